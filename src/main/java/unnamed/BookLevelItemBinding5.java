/*
 * Binds one book-level list row: a BookLevel3ViewModel drives the text, colour, background and
 * click command of tvTitle inside rlRoot, and text typed into tvTitle flows back into the entity's
 * title. Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads just the view-model
 * fields they cover and writes just the affected view properties. The entity field and the
 * selection flag are watched in registration slots 0 and 1, which onFieldChange maps back to dirty
 * bits, and the selection state decides which colour and background pair is read.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlebex.teacher.entity.BookLevelEntity;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class BookLevelItemBinding5 extends BookLevel3ZlxItemBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // Inverse Binding Event Handlers
    private InverseBindingListener titleInverseListener = new InverseBindingListener() {
        // Copies the tvTitle text into viewModel.entity.get() through setTitle, walking view
        // model, entity field and entity value and stopping silently at the first null, so an edit
        // made while any of them is missing is not stored. executeBindings attaches this listener
        // on the invalidateAll pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.title
            //         is viewModel.entity.setTitle((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTitle);
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity
            ObservableField<BookLevelEntity> viewModelEntity = null;
            // viewModel
            BookLevel3ViewModel viewModel = mViewModel;
            // viewModel.entity.get()
            BookLevelEntity viewModelEntityGet = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEntity = viewModel.entity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {
                    viewModelEntityGet = viewModelEntity.get();

                    viewModelEntityJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityJavaLangObjectNull) {
                        viewModelEntityGet.setTitle(callbackArg_0);
                    }
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
      0x1 : viewModel.entity
      0x2 : viewModel.selectedObservable
      0x4 : viewModel
      0x8 : invalidateAll
      0x10 : viewModel.normalTextColor
      0x20 : viewModel.selectedTextColor
      0x40 : viewModel.normalBackground
      0x80 : viewModel.selectedBackground
     flag mapping end*/
    // views
    @NonNull
    private final RelativeLayout rlRoot;
    @NonNull
    private final TextView tvTitle;
    
    public BookLevelItemBinding5(@Nullable DataBindingComponent bindingComponent, 
                @NonNull View root) {
        // mapBindings collects 2 views: index 0 is the root RelativeLayout and index 1 the title
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));      
    }
    private BookLevelItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the number of observable registration slots, matching ids 0 and 1 used by
        // updateRegistration.
        super(bindingComponent, root, 2
            );
        this.rlRoot = (RelativeLayout) bindings[0];
        // Clears the binding tag mapBindings used to locate this view.
        this.rlRoot.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with just the invalidateAll bit, so the first pass
        // refreshes every view and attaches the text listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every group mask (0xd, 0xc, 0xe), so this single bit forces a
                // full refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8, the view model, is accepted; any other id changes nothing and
        // returns false.
        if (8 == variableId) {
            setViewModel((BookLevel3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookLevel3ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in the 0xd, 0xc and 0xe masks, so a new view model re-reads title, title
            // command and selection on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing in one locked step means a change arriving mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookLevel3ViewModel viewModel = mViewModel;
        String viewModelEntityGetTitle;
        BindingCommand viewModelTitleCommand;
        boolean viewModelSelected;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.entity.get().title
                ObservableField<BookLevelEntity> viewModelEntity = (viewModel != null) ? viewModel.entity : null;
                // Points slot 0 at the current entity field, or at nothing when it is null, so
                // replacing the entity raises 0x1 via onFieldChange.
                updateRegistration(0, viewModelEntity);
                BookLevelEntity viewModelEntityGet = (viewModelEntity != null) ? viewModelEntity.get() : null;
                viewModelEntityGetTitle = (viewModelEntityGet != null) ? viewModelEntityGet.getTitle() : null;
            } else {
                viewModelEntityGetTitle = null;
            }
            // read viewModel.titleCommand
            viewModelTitleCommand = ((dirtyFlags & 0xcL) != 0 && viewModel != null) ? viewModel.titleCommand : null;
            long selectedDirtyFlags = dirtyFlags & 0xeL;
            if (selectedDirtyFlags != 0) {
                // read viewModel.selectedObservable.get()
                ObservableBoolean viewModelSelectedObservable = (viewModel != null) ? viewModel.selectedObservable : null;
                updateRegistration(1, viewModelSelectedObservable);
                viewModelSelected = (viewModelSelectedObservable != null) ? viewModelSelectedObservable.get() : false;
                if (selectedDirtyFlags != 0) {
                    // Only the derived bits for the current state are set, so only that colour and
                    // background are read below. Example: selection flips to true, dirtyFlags 0x2
                    // becomes 0xa2, selectedTextColor and selectedBackground are read, and the
                    // normal pair stays 0 and null.
                    if (viewModelSelected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
            } else {
                viewModelSelected = false;
            }
        } else {
            viewModelEntityGetTitle = null;
            viewModelTitleCommand = null;
            viewModelSelected = false;
        }

        // Each value is read only when its derived bit was set above; otherwise, or with no view
        // model, it stays 0 or null.
        int viewModelNormalTextColor = ((dirtyFlags & 0x10L) != 0 && viewModel != null) ? viewModel.normalTextColor : 0;
        Drawable viewModelNormalBackground = ((dirtyFlags & 0x40L) != 0 && viewModel != null) ? viewModel.normalBackground : null;
        Drawable viewModelSelectedBackground = ((dirtyFlags & 0x80L) != 0 && viewModel != null) ? viewModel.selectedBackground : null;
        int viewModelSelectedTextColor = ((dirtyFlags & 0x20L) != 0 && viewModel != null) ? viewModel.selectedTextColor : 0;

        long selectedDirtyFlags = dirtyFlags & 0xeL;
        int viewModelSelectedViewModelSelectedTextColorViewModelNormalTextColor;
        Drawable viewModelSelectedViewModelSelectedBackgroundViewModelNormalBackground;
        if (selectedDirtyFlags != 0) {
            // read viewModel.selectedObservable.get() ? viewModel.selectedTextColor : viewModel.normalTextColor
            viewModelSelectedViewModelSelectedTextColorViewModelNormalTextColor = (viewModelSelected) ? (viewModelSelectedTextColor) : (viewModelNormalTextColor);
            // read viewModel.selectedObservable.get() ? viewModel.selectedBackground : viewModel.normalBackground
            viewModelSelectedViewModelSelectedBackgroundViewModelNormalBackground = (viewModelSelected) ? (viewModelSelectedBackground) : (viewModelNormalBackground);
        } else {
            viewModelSelectedViewModelSelectedTextColorViewModelNormalTextColor = 0;
            viewModelSelectedViewModelSelectedBackgroundViewModelNormalBackground = null;
        }

        // Skipped for a selection-only pass (0x2), so the null title from the branch above never
        // overwrites the text.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityGetTitle);
        }
        if (selectedDirtyFlags != 0) {
            // View.setBackground exists from API 16 on; older builds keep their background but
            // still get the text colour.
            if(ViewDataBinding.getBuildSdkInt() >= 16) {
                this.tvTitle.setBackground(viewModelSelectedViewModelSelectedBackgroundViewModelNormalBackground);
            }
            this.tvTitle.setTextColor(viewModelSelectedViewModelSelectedTextColorViewModelNormalTextColor);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tvTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null,
            (TextViewBindingAdapter.AfterTextChanged)null
            , titleInverseListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTitle, viewModelTitleCommand, false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the entity field and slot 1 the selection flag; any other slot reports no
        // change.
        switch (localFieldId) {
        case 0: {
            return onChangeViewModelEntity((ObservableField) object, fieldId);
        }
        case 1: {
            return onChangeViewModelSelectedObservable((ObservableBoolean) object, fieldId);
        }
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<BookLevelEntity> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a whole-value change, marks the entity dirty and returns true so a
            // rebind is scheduled; other property ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSelectedObservable(ObservableBoolean ViewModelSelectedObservable, int fieldId) {
        switch (fieldId) {
            // Raises 0x2 under the same rule, so the next pass re-reads selection and reapplies
            // colour and background.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
}
