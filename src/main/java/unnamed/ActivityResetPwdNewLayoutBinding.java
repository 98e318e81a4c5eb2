/*
 * Keeps a reset-password form and a ResetPwdViewModel in sync in both directions. Six observables
 * of the model are registered in slots 0 to 5: two text fields, two visibility booleans and two
 * visibility ints. A change in any of them sets that slot's bit in mDirtyFlags, and setViewModel
 * and invalidateAll set bits 0x40 and 0x80. executeBindings snapshots and clears the bits, reads
 * from the model only the values whose bits are set, and writes only the matching views. Two
 * inverse listeners run the other way, copying typed text from each EditText back into the model's
 * password and confirmPassword fields.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garlebex.teacher.BR;

public class ActivityResetPwdNewLayoutBinding extends ActivityResetPwdNewBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * The text view at index 8, which runs the model's reset command when clicked.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener firstEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Installed on firstEditText as its after-change hook, so each edit pushes the current
        // text into viewModel.password. With no model, or a null password field, the text is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(firstEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            com.garlebex.teacher.ui.login.vm.ResetPwdViewModel viewModel = ActivityResetPwdNewLayoutBinding.this.viewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;


            // The model is read through the outer instance at call time, so the listener writes
            // into whichever model was set most recently.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    // Setting the field notifies its observers. This binding hears it through slot
                    // 0 and marks bit 0x1.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Mirror of the first listener for secondEditText and viewModel.confirmPassword. Its change
     * comes back through slot 1 and bit 0x2.
     */
    private android.databinding.InverseBindingListener secondEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            //         is viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(secondEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPassword
            android.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
            // viewModel
            com.garlebex.teacher.ui.login.vm.ResetPwdViewModel viewModel = ActivityResetPwdNewLayoutBinding.this.viewModel;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelConfirmPassword = viewModel.confirmPassword;

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {

                    viewModelConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityResetPwdNewLayoutBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the number of bound views, so bindings holds indexes 0 to 8. The three
        // LinearLayouts sit at 0, 2 and 5, the toolbar at 1, the EditTexts at 3 and 6, the
        // ImageView at 4, and the two views kept in this class at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityResetPwdNewLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves the local observable slots 0 to 5 that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        // The tags only served to locate the views during mapBindings. Clearing them leaves each
        // view's tag free once bound.
        this.firstEditText.setTag(null);
        this.firstLayout.setTag(null);
        this.imageView.setTag(null);
        // Index 7 is the image beside the second field. It receives the confirm eye icon, the
        // confirm visibility and the confirm toggle command.
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.secondEditText.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, yet every block in executeBindings tests a mask containing
                // 0x80. A full pass therefore reads and writes everything, including attaching the
                // text watchers that only this bit triggers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, and true again as soon as any
            // change bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only variable here. Any other id leaves state unchanged and returns false.
        if (8 == variableId) {
            setViewModel((com.garlebex.teacher.ui.login.vm.ResetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A replaced model changes every path read from it, so bit 0x40 is part of every read mask. On
     * the next pass all six observables are re-read and re-registered, and all five commands are
     * re-read.
     */
    public void setViewModel(@Nullable com.garlebex.teacher.ui.login.vm.ResetPwdViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Listeners of this binding hear that variable 8 changed before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 password, 1
        // confirmPassword, 2 passwordVisible, 3 confirmVisible, 4 passwordVisibility, 5
        // confirmVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelPasswordVisibility((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelConfirmVisibility((android.databinding.ObservableInt) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested for it.
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Only a whole-object change (BR._all) counts. The handler sets bit 0x1 and returns true,
        // so the base class schedules a rebind. The other five handlers follow the same pattern
        // with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(android.databinding.ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordVisible(android.databinding.ObservableBoolean ViewModelPasswordVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmVisible(android.databinding.ObservableBoolean ViewModelConfirmVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordVisibility(android.databinding.ObservableInt ViewModelPasswordVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmVisibility(android.databinding.ObservableInt ViewModelConfirmVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed inside the lock. A change that arrives during the pass
            // sets fresh bits and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.password
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;
        // viewModel.confirmPassword
        android.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        // viewModel.confirmPassword.get()
        java.lang.String viewModelConfirmPasswordGet = null;
        // viewModel.passwordVisible
        android.databinding.ObservableBoolean viewModelPasswordVisible = null;
        // viewModel.passwordVisible.get()
        boolean viewModelPasswordVisibleGet = false;
        // viewModel.confirmVisible
        android.databinding.ObservableBoolean viewModelConfirmVisible = null;
        // viewModel.confirmVisible.get()
        boolean viewModelConfirmVisibleGet = false;
        // viewModel.passwordVisibility
        android.databinding.ObservableInt viewModelPasswordVisibility = null;
        // viewModel.passwordVisibility.get()
        int viewModelPasswordVisibilityGet = 0;
        // viewModel.confirmVisibility
        android.databinding.ObservableInt viewModelConfirmVisibility = null;
        // viewModel.confirmVisibility.get()
        int viewModelConfirmVisibilityGet = 0;
        // viewModel.passwordVisibilityCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelPasswordVisibilityCommand = null;
        // viewModel.togglePasswordCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTogglePasswordCommand = null;
        // viewModel.confirmVisibilityCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelConfirmVisibilityCommand = null;
        // viewModel.toggleConfirmCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToggleConfirmCommand = null;
        // viewModel.resetCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelResetCommand = null;
        // viewModel.openEyeIcon
        android.graphics.drawable.Drawable viewModelOpenEyeIcon = null;
        // viewModel.closeEyeIcon
        android.graphics.drawable.Drawable viewModelCloseEyeIcon = null;
        // viewModel.passwordVisible ? viewModel.openEyeIcon : viewModel.closeEyeIcon
        android.graphics.drawable.Drawable viewModelPasswordVisibleViewModelOpenEyeIconViewModelCloseEyeIcon = null;
        // viewModel.confirmVisible ? viewModel.openEyeIcon : viewModel.closeEyeIcon
        android.graphics.drawable.Drawable viewModelConfirmVisibleViewModelOpenEyeIconViewModelCloseEyeIcon = null;
        // viewModel
        com.garlebex.teacher.ui.login.vm.ResetPwdViewModel viewModel = this.viewModel;

        // Because 0xff covers all eight bits, any pending change enters the read phase. Each inner
        // mask pairs one observable's bit with 0x40 and 0x80; for example, 0xc1 is 0x80 | 0x40 |
        // 0x1 for password.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    // Registration runs even when the field is null. With no model, or no password
                    // field, the old listener is dropped instead of leaving the previous
                    // observable watched.
                    updateRegistration(0, viewModelPassword);

                    // With no field the text stays null, and setText below receives null.
                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.confirmPassword;
                    }
                    updateRegistration(1, viewModelConfirmPassword);

                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.get()
                        viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordVisible
                        viewModelPasswordVisible = viewModel.passwordVisible;
                    }
                    updateRegistration(2, viewModelPasswordVisible);

                    if (viewModelPasswordVisible != null) {
                        // read viewModel.passwordVisible.get()
                        viewModelPasswordVisibleGet = viewModelPasswordVisible.get();
                    }

                    // Both icons are plain fields rather than observables, so they are re-read
                    // only when this block runs for bit 0x4, 0x40 or 0x80.
                    if (viewModel != null) {
                        // read viewModel.openEyeIcon
                        viewModelOpenEyeIcon = viewModel.openEyeIcon;
                        // read viewModel.closeEyeIcon
                        viewModelCloseEyeIcon = viewModel.closeEyeIcon;
                    }

                    // read viewModel.passwordVisible.get() ? viewModel.openEyeIcon : viewModel.closeEyeIcon
                    viewModelPasswordVisibleViewModelOpenEyeIconViewModelCloseEyeIcon = ((viewModelPasswordVisibleGet) ? (viewModelOpenEyeIcon) : (viewModelCloseEyeIcon));
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmVisible
                        viewModelConfirmVisible = viewModel.confirmVisible;
                    }
                    updateRegistration(3, viewModelConfirmVisible);

                    if (viewModelConfirmVisible != null) {
                        // read viewModel.confirmVisible.get()
                        viewModelConfirmVisibleGet = viewModelConfirmVisible.get();
                    }

                    // The icons are read again here because this block can run when the
                    // password-icon block did not, for example when only bit 0x8 is set.
                    if (viewModel != null) {
                        // read viewModel.openEyeIcon
                        viewModelOpenEyeIcon = viewModel.openEyeIcon;
                        // read viewModel.closeEyeIcon
                        viewModelCloseEyeIcon = viewModel.closeEyeIcon;
                    }

                    // read viewModel.confirmVisible.get() ? viewModel.openEyeIcon : viewModel.closeEyeIcon
                    viewModelConfirmVisibleViewModelOpenEyeIconViewModelCloseEyeIcon = ((viewModelConfirmVisibleGet) ? (viewModelOpenEyeIcon) : (viewModelCloseEyeIcon));
            }

            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordVisibility
                        viewModelPasswordVisibility = viewModel.passwordVisibility;
                    }
                    updateRegistration(4, viewModelPasswordVisibility);

                    // A missing observable leaves the value at 0, which is View.VISIBLE, so the
                    // eye image stays shown.
                    if (viewModelPasswordVisibility != null) {
                        // read viewModel.passwordVisibility.get()
                        viewModelPasswordVisibilityGet = viewModelPasswordVisibility.get();
                    }
            }

            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmVisibility
                        viewModelConfirmVisibility = viewModel.confirmVisibility;
                    }
                    updateRegistration(5, viewModelConfirmVisibility);

                    if (viewModelConfirmVisibility != null) {
                        // read viewModel.confirmVisibility.get()
                        viewModelConfirmVisibilityGet = viewModelConfirmVisibility.get();
                    }
            }
            // Commands are plain fields. They are re-read only when the model is replaced or on a
            // full pass, never on an observable change.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordVisibilityCommand
                        viewModelPasswordVisibilityCommand = viewModel.passwordVisibilityCommand;
                        // read viewModel.togglePasswordCommand
                        viewModelTogglePasswordCommand = viewModel.togglePasswordCommand;
                        // read viewModel.confirmVisibilityCommand
                        viewModelConfirmVisibilityCommand = viewModel.confirmVisibilityCommand;
                        // read viewModel.toggleConfirmCommand
                        viewModelToggleConfirmCommand = viewModel.toggleConfirmCommand;
                        // read viewModel.resetCommand
                        viewModelResetCommand = viewModel.resetCommand;
                    }
            }
        }
        // Write phase: each view is updated only when a bit in its mask is set. A password change
        // alone (0x1) therefore rewrites firstEditText and nothing else.
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstEditText, viewModelPasswordGet);
        }
        // Only a full pass attaches the watchers, so the inverse listeners are installed on each
        // invalidateAll and not on each model change.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstEditTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Focus changes on each field feed its visibility command. Clicks on the two eye
            // images run the toggle commands, and a click on the index-8 text runs reset, the only
            // call passed true as its last argument.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onFocusChangeCommand(this.firstEditText, viewModelPasswordVisibilityCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, viewModelTogglePasswordCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onFocusChangeCommand(this.secondEditText, viewModelConfirmVisibilityCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelToggleConfirmCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelResetCommand, true);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Example: passwordVisible true gives openEyeIcon and false gives closeEyeIcon. With
            // no model both icons are null, so the image receives a null drawable.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelPasswordVisibleViewModelOpenEyeIconViewModelCloseEyeIcon);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The model's int goes straight to setVisibility with no mapping in between.
            this.imageView.setVisibility(viewModelPasswordVisibilityGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondEditText, viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, viewModelConfirmVisibleViewModelOpenEyeIconViewModelCloseEyeIcon);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Same as for imageView, but driven by confirmVisibility in slot 5 and bit 0x20.
            this.mboundView7.setVisibility(viewModelConfirmVisibilityGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.password
        flag 1 (0x2L): viewModel.confirmPassword
        flag 2 (0x4L): viewModel.passwordVisible
        flag 3 (0x8L): viewModel.confirmVisible
        flag 4 (0x10L): viewModel.passwordVisibility
        flag 5 (0x20L): viewModel.confirmVisibility
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
