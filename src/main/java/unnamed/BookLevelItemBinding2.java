/*
 * Binds one book-level list item's view model to a RelativeLayout that holds a single styled title
 * text view. Change notices from the view model and from its two observables (level and selected)
 * set bits in mDirtyFlags. requestRebind then leads to executeBindings, which takes a copy of the
 * flags, clears them, and reads only the view-model members whose bits are set. It then applies
 * the title text, the selected or normal background and text color, the text watcher and the click
 * command to titleText. Text edited in titleText flows back through titletextAttrChanged into the
 * level entity's title.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garlebex.teacher.entity.BookLevelEntity;
import com.garlebex.teacher.ui.task.vm.BookLevelItemVM;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class BookLevelItemBinding2 extends BookLevelItemBindingBase2  {

    /**
     * Null because the layout includes no other layouts, so mapBindings resolves only views in
     * this hierarchy.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id, so the only entries in the bindings array are the
     * two views that carry binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.garlebex.teacher.view.widget.TextViewFont titleText;
    /**
     * Reverse direction of the title binding. The watcher installed in executeBindings calls this
     * when titleText's text changes, and it copies the new string into the entity currently held
     * by viewModel.level.
     */
    private android.databinding.InverseBindingListener titletextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.level.get().title
            //         is viewModel.level.get().setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(titleText);
            // localize variables for thread safety
            // viewModel
            com.garlebex.teacher.ui.task.vm.BookLevelItemVM viewModel0 = mViewModel;
            // viewModel.level.get()
            com.garlebex.teacher.entity.BookLevelEntity viewModelLevelGet = null;
            // viewModel.level.get() != null
            boolean viewModelLevelGetJavaLangObjectNull = false;
            // viewModel.level != null
            boolean viewModelLevelJavaLangObjectNull = false;
            // viewModel.level
            android.databinding.ObservableField<com.garlebex.teacher.entity.BookLevelEntity> viewModelLevel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // Each link of viewModel.level.get() is checked in turn. If any link is null, the
            // edited text is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel0) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelLevel = viewModel0.level;
                viewModelLevelJavaLangObjectNull = (viewModelLevel) != (null);
                if (viewModelLevelJavaLangObjectNull) {
                    viewModelLevelGet = viewModelLevel.get();
                    viewModelLevelGetJavaLangObjectNull = (viewModelLevelGet) != (null);
                    if (viewModelLevelGetJavaLangObjectNull) {
                        // Writes through the entity's setter rather than placing a new value into
                        // the level ObservableField.
                        viewModelLevelGet.setTitle((java.lang.String) callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a two-slot array before the private constructor runs: slot
     * 0 is the root RelativeLayout and slot 1 is the title view.
     */
    public BookLevelItemBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BookLevelItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding tracks: 0 for level and 1 for
        // selected, matching updateRegistration and onFieldChange below.
        super(bindingComponent, root, 2);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag mapBindings used to find each view, now that the view is held in
        // a field.
        this.rootLayout.setTag(null);
        this.titleText = (com.garlebex.teacher.view.widget.TextViewFont) bindings[1];
        this.titleText.setTag(null);
        // Links root back to this binding. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x8 only, yet this still refreshes everything. Every mask tested in
     * executeBindings (0xf, 0xd, 0xe, 0xc) contains 0x8, and 0x8 alone reinstalls the text
     * watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any change notice until the next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 8 is accepted; any other id returns false and changes nothing. A non-null
     * variable of another type fails the cast with ClassCastException, while null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((BookLevelItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 means the view model was replaced. Masks 0xd, 0xc and 0xe all contain it, so title,
     * click command and styling are reread, but the watcher block (0x8) is skipped. Example: dirty
     * 0x4 gives 0x4 & 0xd = 0x4, so the level branch runs.
     */
    @Override
    public void setViewModel(@Nullable BookLevelItemVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding that variable 8 changed, then schedules the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateRegistration: 0 for level, 1 for selected.
     * Other slots report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelSelectedObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 (the observable itself changed, as after set()) marks 0x1 and returns true.
     * Other ids are ignored. 0x1 falls only in masks 0xf and 0xd, so only the title is refreshed.
     */
    private boolean onChangeViewModelEntity(ObservableField<BookLevelEntity> viewModelLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change of selected marks 0x2. That bit falls only in 0xf and 0xe, so background and text
     * color are refreshed while title and command are left alone.
     */
    private boolean onChangeViewModelSelectedObservable(ObservableBoolean viewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives during this pass
     * sets new bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.level.get()
        com.garlebex.teacher.entity.BookLevelEntity viewModelLevelGet = null;
        // viewModel.level.get().title
        java.lang.String viewModelLevelGetTitle = null;
        // viewModel.normalTextColor
        int viewModelNormalTextColor = 0;
        // viewModel.onClickCommand
        BindingCommand viewModelOnClickCommand = null;
        // viewModel.selectedTextColor
        int viewModelSelectedTextColor = 0;
        // viewModel.level
        android.databinding.ObservableField<com.garlebex.teacher.entity.BookLevelEntity> viewModelLevel = null;
        // viewModel.normalBackground
        android.graphics.drawable.Drawable viewModelNormalBackground = null;
        // viewModel.selected.get()
        boolean viewModelSelectedGet = false;
        // viewModel.selected
        android.databinding.ObservableBoolean viewModelSelected = null;
        // viewModel
        com.garlebex.teacher.ui.task.vm.BookLevelItemVM viewModel = mViewModel;
        // viewModel.selectedBackground
        android.graphics.drawable.Drawable viewModelSelectedBackground = null;

        // 0xf covers the four bits that mDirtyFlags can hold. Bits 0x10 to 0x80 appear only in the
        // local copy, set below.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is level, view model or full refresh. A selected-only change (0x2) skips
            // rereading the title.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.level
                    viewModelLevel = viewModel.level;
                }
                // Registering slot 0 on each reread moves the listener to whichever
                // ObservableField level holds now, or drops it when level is null.
                updateRegistration(0, viewModelLevel);


                // The title stays null if the view model, level or its value is null, and setText
                // below is still called with it.
                if (viewModelLevel != null) {
                    // read viewModel.level.get()
                    viewModelLevelGet = viewModelLevel.get();
                }


                if (viewModelLevelGet != null) {
                    // read viewModel.level.get().title
                    viewModelLevelGetTitle = viewModelLevelGet.getTitle();
                }
            }
            // 0xc: the click command depends only on the view model, so level and selected changes
            // skip it.
            if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.onClickCommand
                    viewModelOnClickCommand = viewModel.onClickCommand;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.selected;
                }
                // Keeps slot 1 listening to the current selected observable, so a later selected
                // change comes back as bit 0x2.
                updateRegistration(1, viewModelSelected);


                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }
                // Turns the selected state into local bits so only the pair actually shown is
                // read. 0x20 and 0x80 select the selected color and background; 0x10 and 0x40
                // select the normal ones. Example: dirty 0x2 with selected true becomes 0xa2.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelSelectedGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // With a null view model, selected reads as false, so this branch runs and leaves the
        // color at 0 and the background null.
        if ((dirtyFlags & 0x10L) != 0) {


                if (viewModel != null) {
                    // read viewModel.normalTextColor
                    viewModelNormalTextColor = viewModel.normalTextColor;
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {


                if (viewModel != null) {
                    // read viewModel.normalBackground
                    viewModelNormalBackground = viewModel.normalBackground;
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectedBackground
                    viewModelSelectedBackground = viewModel.selectedBackground;
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectedTextColor
                    viewModelSelectedTextColor = viewModel.selectedTextColor;
                }
        }
        // Uses the same mask as the title read above, so the view is only written when the title
        // was actually reread.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelLevelGetTitle);
        }
        // Background and color are applied together from one selected value, so they cannot
        // disagree after a pass.
        if ((dirtyFlags & 0xeL) != 0) {

            // View.setBackground exists from API 16 on
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                // Below API 16 the background is not changed; only the text color is applied.
                this.titleText.setBackground(viewModelSelectedGet ? viewModelSelectedBackground : viewModelNormalBackground);
            }
            this.titleText.setTextColor(viewModelSelectedGet ? viewModelSelectedTextColor : viewModelNormalTextColor);
        }
        // The watcher is installed only on full refresh. The listener reads mViewModel when it
        // fires, so a view-model swap needs no reinstall.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, titletextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Rebinds the click command whenever the view model changes; a null view model passes
            // a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleText, viewModelOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.level
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.normalTextColor
        flag 5 (0x20L): viewModel.selectedTextColor
        flag 6 (0x40L): viewModel.normalBackground
        flag 7 (0x80L): viewModel.selectedBackground
      flag mapping end*/
}
