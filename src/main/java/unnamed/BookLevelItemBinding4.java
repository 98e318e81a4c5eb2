/*
 * Binds one list row, a RelativeLayout holding a single TextViewFont, to a BookLevelThreeItemVM.
 * The text shows the level entity's title, and the selected flag switches the text colour and
 * background. The entity holder and the selected boolean are observed as local fields 0 and 1;
 * their callbacks and setViewModel set bits in mDirtyFlags, and executeBindings clears those bits
 * and updates only the matching view properties. The title is two-way: a text watcher, installed
 * only on full passes, calls titleChangeListener, which writes the view's text back into the
 * entity.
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

import com.garlebex.teacher.entity.BookLevelEntity;
import com.garlebex.teacher.ui.task.vm.BookLevelThreeItemVM;
import com.garlebex.teacher.view.widget.TextViewFont;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class BookLevelItemBinding4 extends BookLevel3ItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextViewFont mboundView1;

    /**
     * Two slots are used, the root layout at 0 and the text view at 1; no extra ids are mapped, so
     * sViewsWithIds stays null.
     */
    public BookLevelItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BookLevelItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of tracked observables, matching local field ids 0 and 1.
        super(bindingComponent, root, 2);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextViewFont) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 lies inside every mask used in executeBindings (0xf, 0xd, 0xc, 0xe, 0x8), so setting it
     * alone forces a full pass, including installing the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only id 8 is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((BookLevelThreeItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in masks 0xd, 0xc and 0xe, so a new view model refreshes the title, click command
     * and selection styling but not the watcher, which reads mViewModel when it fires.
     */
    @Override
    public void setViewModel(@Nullable BookLevelThreeItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Field 0 is the entity holder and field 1 the selected boolean; returning true schedules a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<BookLevelEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<BookLevelEntity> ViewModelEntity, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the entity dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedObservable(ObservableBoolean ViewModelSelectedObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are copied and zeroed under the lock, so changes arriving during the pass are kept for
     * the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelSelectedObservableBoolean = false;
        BookLevelThreeItemVM ViewModel = mViewModel;
        ObservableField<BookLevelEntity> ViewModelEntity = null;
        BindingCommand ViewModelOnClickCommand = null;
        BookLevelEntity ViewModelEntityGet = null;
        Drawable ViewModelSelectedObservableViewModelSelectedBackgroundViewModelNormalBackground = null;
        int ViewModelSelectedObservableViewModelSelectedTextColorViewModelNormalTextColor = 0;
        int ViewModelNormalTextColor = 0;
        ObservableBoolean ViewModelSelectedObservable1 = null;
        int ViewModelSelectedTextColor = 0;
        Drawable ViewModelSelectedBackground = null;
        String ViewModelEntityGetTitle = null;
        Drawable ViewModelNormalBackground = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means entity, view model or invalidate-all. Each link of level, get() and
            // getTitle() is null-checked, so a null anywhere leaves the title null, and the text
            // is set to null.
            if ((dirtyFlags & 0xdL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.entity
                    ViewModelEntity = ViewModel.level;
                }
                // Registering, or unregistering when the holder is null, keeps entity changes
                // flowing to onChangeViewModelEntity.
                updateRegistration(0, ViewModelEntity);


                if (ViewModelEntity != null) {
                    // read ViewModel.entity.get()
                    ViewModelEntityGet = ViewModelEntity.get();
                }


                if (ViewModelEntityGet != null) {
                    // read ViewModel.entity.get().getTitle()
                    ViewModelEntityGetTitle = ViewModelEntityGet.getTitle();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.onClickCommand
                    ViewModelOnClickCommand = ViewModel.onClickCommand;
                }
            }
            // 0xe means selected, view model or invalidate-all; the boolean stays false when the
            // view model or its holder is null.
            if ((dirtyFlags & 0xeL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.selected
                    ViewModelSelectedObservable1 = ViewModel.selected;
                }
                updateRegistration(1, ViewModelSelectedObservable1);


                if (ViewModelSelectedObservable1 != null) {
                    // read ViewModel.selected.get()
                    ViewModelSelectedObservableBoolean = ViewModelSelectedObservable1.get();
                }
                // Adds two bits per state to the local copy: true adds 0x20 and 0x80 (selected
                // colour and background), and false adds 0x10 and 0x40, so only two of the four
                // style fields are read below.
                if(ViewModelSelectedObservableBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // The colour stays 0 when there is no view model, and a colour int of 0 is fully
        // transparent.
        if ((dirtyFlags & 0x10L) != 0) {
            if (ViewModel != null) {
                // read ViewModel.normalTextColor
                ViewModelNormalTextColor = ViewModel.normalTextColor;
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (ViewModel != null) {
                // read ViewModel.normalBackground
                ViewModelNormalBackground = ViewModel.normalBackground;
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (ViewModel != null) {
                // read ViewModel.selectedBackground
                ViewModelSelectedBackground = ViewModel.selectedBackground;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (ViewModel != null) {
                // read ViewModel.selectedTextColor
                ViewModelSelectedTextColor = ViewModel.selectedTextColor;
            }
        }
        // Example: with selected true, the text colour is selectedTextColor and the background is
        // selectedBackground; with false, the normal pair is used, and with no view model the
        // result is colour 0 and a null background.
        if ((dirtyFlags & 0xeL) != 0) {
            // read ViewModel.selected.get() ? ViewModel.selectedTextColor : ViewModel.normalTextColor
            ViewModelSelectedObservableViewModelSelectedTextColorViewModelNormalTextColor = ViewModelSelectedObservableBoolean ? ViewModelSelectedTextColor : ViewModelNormalTextColor;
            // read ViewModel.selected.get() ? ViewModel.selectedBackground : ViewModel.normalBackground
            ViewModelSelectedObservableViewModelSelectedBackgroundViewModelNormalBackground = ViewModelSelectedObservableBoolean ? ViewModelSelectedBackground : ViewModelNormalBackground;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, ViewModelEntityGetTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // View.setBackground exists only from API 16, so on older builds the background is
            // left as is while the text colour still updates.
            if(getBuildSdkInt() >= 16) {

                        this.mboundView1.setBackground(ViewModelSelectedObservableViewModelSelectedBackgroundViewModelNormalBackground);
                    }
            this.mboundView1.setTextColor(ViewModelSelectedObservableViewModelSelectedTextColorViewModelNormalTextColor);
        }
        // The watcher is attached only on the invalidate-all bit, so it is added on full passes
        // rather than on every entity or selection change.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleChangeListener);
        }
        // 0xc: the click command is a plain field, re-read only when the view model changes or
        // everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, ViewModelOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.selected.get() is false, uses viewModel.normalTextColor
        flag 5 (0x20L): viewModel.selected.get() is true, uses viewModel.selectedTextColor
        flag 6 (0x40L): viewModel.selected.get() is false, uses viewModel.normalBackground
        flag 7 (0x80L): viewModel.selected.get() is true, uses viewModel.selectedBackground
    flag mapping end*/
    private InverseBindingListener titleChangeListener = new InverseBindingListener(){

        // Runs when the text view's text changes and copies that text into the current entity's
        // title. If the view model, its level holder or the held entity is null, the text is
        // dropped. mViewModel is read at event time, so the listener always follows the view model
        // set most recently.
        @Override
        public void onChange() {
        // Inverse of viewModel.entity.get().title
        //         is viewModel.entity.get().setTitle((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            BookLevelThreeItemVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity
            ObservableField<BookLevelEntity> viewModelEntity = null;
            // viewModel.entity.get() != null
            boolean viewModelEntityGetJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel.entity.get()
            BookLevelEntity viewModelEntityGet = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.level;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntityGet = viewModelEntity.get();

                    viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityGetJavaLangObjectNull) {




                        viewModelEntityGet.setTitle(callbackArg0);
                    }
                }
            }
        }
    };
}
