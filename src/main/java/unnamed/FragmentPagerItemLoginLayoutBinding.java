/*
 * Binds a PagerItemLoginVM to a login page that holds a password form and an SMS-code form. The
 * phone, password and SMS-code fields copy user input back into the model through inverse
 * listeners. Nine observable fields of the model are registered, so their changes arrive in
 * onFieldChange. Each observable, the model itself and a full refresh own one bit of mDirtyFlags.
 * executeBindings snapshots and clears those bits, rereads only the values whose masks match, then
 * applies text, visibility, icons, enabled state and commands.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garlebex.teacher.BR;

public class FragmentPagerItemLoginLayoutBinding extends FragmentPagerItemLoginBinding {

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
    private final android.widget.LinearLayout mboundView0;
    /**
     * The phone input, bound two-way to viewModel.phone.
     */
    @NonNull
    private final com.garlebex.teacher.view.widget.ClearEditText mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Eye icon beside the password: its drawable follows passwordVisible, its visibility follows
     * passwordVisibility, and a click runs togglePasswordCommand.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Container whose visibility comes from smsLoginVisibility, as mboundView2's comes from
     * pwdLoginVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * SMS code input, bound two-way to viewModel.smsCode.
     */
    @NonNull
    private final android.widget.EditText mboundView9;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            com.garlebex.teacher.ui.login.vm.PagerItemLoginVM viewModel = FragmentPagerItemLoginLayoutBinding.this.mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    // Setting phone notifies its observers, which sets bit 0x1 and leads to
                    // setText on the same view. setText returns early for equal content, so the
                    // echo neither loops nor rewrites the field.
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Same round trip for etPassword and viewModel.password, whose echo returns under bit 0x4.
     */
    private android.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            com.garlebex.teacher.ui.login.vm.PagerItemLoginVM viewModel = FragmentPagerItemLoginLayoutBinding.this.mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Same round trip for mboundView9 and viewModel.smsCode, echoed under bit 0x40.
     */
    private android.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            //         is viewModel.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsCode
            android.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
            // viewModel
            com.garlebex.teacher.ui.login.vm.PagerItemLoginVM viewModel = FragmentPagerItemLoginLayoutBinding.this.mViewModel;
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSmsCode = viewModel.smsCode;

                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {

                    viewModelSmsCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentPagerItemLoginLayoutBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen views are mapped by index. The five passed to the superclass are btnLogin at 7,
        // btnSendCode at 10, btnSwitchMode at 5, etPassword at 3 and tvAgreement at 13; the rest
        // fill the private fields of the same index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPagerItemLoginLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 sizes the table of observable registrations: local ids 0 to 8, one per observable
        // handled in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing each tag removes the marker mapBindings used to find the view; setRootTag then
        // attaches this binding to the root.
        this.btnLogin.setTag(null);
        this.btnSendCode.setTag(null);
        this.btnSwitchMode.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garlebex.teacher.view.widget.ClearEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.tvAgreement.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x400, the full-refresh bit. Every mask in executeBindings
                // includes it, so the next pass reads and applies everything. It is also the only
                // bit that attaches the three text watchers.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that executeBindings uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted and routed to setViewModel; other ids return false, so a caller
        // can tell the variable is not in this layout.
        if (8 == variableId) {
            setViewModel((com.garlebex.teacher.ui.login.vm.PagerItemLoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garlebex.teacher.ui.login.vm.PagerItemLoginVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every mask except the watcher-only 0x400 test. A new model therefore
            // rereads and re-registers all nine observables and the commands, but leaves the
            // existing text watchers in place.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings, from 0 for phone to 8
        // for sendCodeEnabled. Each handler sets bit 1 shifted left by its id, so id 6, smsCode,
        // sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPwdLoginVisibility((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelPasswordVisibility((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelSmsLoginVisibility((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelSmsCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSendCodeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSendCodeEnabled((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Observable fields report a set as BR._all, so only that id marks phone dirty; returning
        // true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwdLoginVisibility(android.databinding.ObservableInt ViewModelPwdLoginVisibility, int fieldId) {
        // ObservableInt reports a set the same way, so a new pwdLoginVisibility value marks bit
        // 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // password sets 0x4, which rewrites etPassword only through the 0x604 block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordVisible(android.databinding.ObservableBoolean ViewModelPasswordVisible, int fieldId) {
        // passwordVisible sets 0x8, which reselects the eye drawable in the 0x608 block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordVisibility(android.databinding.ObservableInt ViewModelPasswordVisibility, int fieldId) {
        // passwordVisibility sets 0x10, which reapplies the eye icon's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsLoginVisibility(android.databinding.ObservableInt ViewModelSmsLoginVisibility, int fieldId) {
        // smsLoginVisibility sets 0x20, which shows or hides mboundView8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(android.databinding.ObservableField<java.lang.String> ViewModelSmsCode, int fieldId) {
        // smsCode sets 0x40, read back by the 0x640 block into mboundView9.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendCodeText(android.databinding.ObservableField<java.lang.String> ViewModelSendCodeText, int fieldId) {
        // sendCodeText sets 0x80, which relabels btnSendCode.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendCodeEnabled(android.databinding.ObservableBoolean ViewModelSendCodeEnabled, int fieldId) {
        // sendCodeEnabled sets 0x100, which only the 0x700 test picks up.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during this pass leaves its bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.phone
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        // viewModel.phone.get()
        java.lang.String viewModelPhoneGet = null;
        // viewModel.pwdLoginVisibility
        android.databinding.ObservableInt viewModelPwdLoginVisibility = null;
        // viewModel.pwdLoginVisibility.get()
        int viewModelPwdLoginVisibilityGet = 0;
        // viewModel.password
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;
        // viewModel.passwordVisible
        android.databinding.ObservableBoolean viewModelPasswordVisible = null;
        // viewModel.passwordVisible.get()
        boolean viewModelPasswordVisibleGet = false;
        // viewModel.passwordVisibility
        android.databinding.ObservableInt viewModelPasswordVisibility = null;
        // viewModel.passwordVisibility.get()
        int viewModelPasswordVisibilityGet = 0;
        // viewModel.smsLoginVisibility
        android.databinding.ObservableInt viewModelSmsLoginVisibility = null;
        // viewModel.smsLoginVisibility.get()
        int viewModelSmsLoginVisibilityGet = 0;
        // viewModel.smsCode
        android.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
        // viewModel.smsCode.get()
        java.lang.String viewModelSmsCodeGet = null;
        // viewModel.sendCodeText
        android.databinding.ObservableField<java.lang.String> viewModelSendCodeText = null;
        // viewModel.sendCodeText.get()
        java.lang.String viewModelSendCodeTextGet = null;
        // viewModel.sendCodeEnabled
        android.databinding.ObservableBoolean viewModelSendCodeEnabled = null;
        // viewModel.sendCodeEnabled.get()
        boolean viewModelSendCodeEnabledGet = false;
        // viewModel.clearVisibilityCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelClearVisibilityCommand = null;
        // viewModel.togglePasswordCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTogglePasswordCommand = null;
        // viewModel.switchSmsCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSwitchSmsCommand = null;
        // viewModel.forgetPwdCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelForgetPwdCommand = null;
        // viewModel.loginCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginCommand = null;
        // viewModel.checkPhoneCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCheckPhoneCommand = null;
        // viewModel.switchPwdCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSwitchPwdCommand = null;
        // viewModel.registerLoginCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRegisterLoginCommand = null;
        // viewModel.openEyeIcon
        android.graphics.drawable.Drawable viewModelOpenEyeIcon = null;
        // viewModel.closeEyeIcon
        android.graphics.drawable.Drawable viewModelCloseEyeIcon = null;
        // viewModel.passwordVisible ? viewModel.openEyeIcon : viewModel.closeEyeIcon
        android.graphics.drawable.Drawable viewModelPasswordVisibleViewModelOpenEyeIconViewModelCloseEyeIcon = null;
        // viewModel
        com.garlebex.teacher.ui.login.vm.PagerItemLoginVM viewModel = this.mViewModel;

        // 0x7ff covers all eleven bits, so this outer test fails only when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Each mask below is the field's own bit plus 0x200 for a new model and 0x400 for a
            // full refresh. For example, a change to sendCodeText alone gives 0x80: 0x80 & 0x680
            // is nonzero and every other block is skipped, so only btnSendCode's text is
            // rewritten.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Registering under id 0 replaces any earlier phone field. Passing null, when
                    // the model is missing, removes the registration, so the old model's field no
                    // longer triggers rebinds.
                    updateRegistration(0, viewModelPhone);

                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }

            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwdLoginVisibility
                        viewModelPwdLoginVisibility = viewModel.pwdLoginVisibility;
                    }
                    updateRegistration(1, viewModelPwdLoginVisibility);

                    // With a null model or field the value stays 0, which is View.VISIBLE, so the
                    // container shows.
                    if (viewModelPwdLoginVisibility != null) {
                        // read viewModel.pwdLoginVisibility.get()
                        viewModelPwdLoginVisibilityGet = viewModelPwdLoginVisibility.get();
                    }
            }

            // Registration id 2 keeps later model-side changes to password flowing into
            // onFieldChange.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(2, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }

            // The eye drawables are plain fields, not observables. Changing openEyeIcon or
            // closeEyeIcon alone is not seen until passwordVisible, the model or a full refresh
            // marks this block.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordVisible
                        viewModelPasswordVisible = viewModel.passwordVisible;
                    }
                    updateRegistration(3, viewModelPasswordVisible);

                    if (viewModelPasswordVisible != null) {
                        // read viewModel.passwordVisible.get()
                        viewModelPasswordVisibleGet = viewModelPasswordVisible.get();
                    }

                    // A null passwordVisible counts as false and selects closeEyeIcon; with no
                    // model both drawables are null.
                    if (viewModel != null) {
                        // read viewModel.openEyeIcon
                        viewModelOpenEyeIcon = viewModel.openEyeIcon;
                        // read viewModel.closeEyeIcon
                        viewModelCloseEyeIcon = viewModel.closeEyeIcon;
                    }

                    // read viewModel.passwordVisible.get() ? viewModel.openEyeIcon : viewModel.closeEyeIcon
                    viewModelPasswordVisibleViewModelOpenEyeIconViewModelCloseEyeIcon = ((viewModelPasswordVisibleGet) ? (viewModelOpenEyeIcon) : (viewModelCloseEyeIcon));
            }

            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordVisibility
                        viewModelPasswordVisibility = viewModel.passwordVisibility;
                    }
                    updateRegistration(4, viewModelPasswordVisibility);

                    if (viewModelPasswordVisibility != null) {
                        // read viewModel.passwordVisibility.get()
                        viewModelPasswordVisibilityGet = viewModelPasswordVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsLoginVisibility
                        viewModelSmsLoginVisibility = viewModel.smsLoginVisibility;
                    }
                    updateRegistration(5, viewModelSmsLoginVisibility);

                    if (viewModelSmsLoginVisibility != null) {
                        // read viewModel.smsLoginVisibility.get()
                        viewModelSmsLoginVisibilityGet = viewModelSmsLoginVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsCode
                        viewModelSmsCode = viewModel.smsCode;
                    }
                    updateRegistration(6, viewModelSmsCode);

                    if (viewModelSmsCode != null) {
                        // read viewModel.smsCode.get()
                        viewModelSmsCodeGet = viewModelSmsCode.get();
                    }
            }

            // A null model or field leaves the send-code label null.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendCodeText
                        viewModelSendCodeText = viewModel.sendCodeText;
                    }
                    updateRegistration(7, viewModelSendCodeText);

                    if (viewModelSendCodeText != null) {
                        // read viewModel.sendCodeText.get()
                        viewModelSendCodeTextGet = viewModelSendCodeText.get();
                    }
            }

            // sendCodeEnabled defaults to false, so with no model or field btnSendCode ends up
            // disabled.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendCodeEnabled
                        viewModelSendCodeEnabled = viewModel.sendCodeEnabled;
                    }
                    updateRegistration(8, viewModelSendCodeEnabled);

                    if (viewModelSendCodeEnabled != null) {
                        // read viewModel.sendCodeEnabled.get()
                        viewModelSendCodeEnabledGet = viewModelSendCodeEnabled.get();
                    }
            }
            // Commands are plain fields, not observables, so they are reread only on a new model
            // or a full refresh (0x600).
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearVisibilityCommand
                        viewModelClearVisibilityCommand = viewModel.clearVisibilityCommand;
                        // read viewModel.togglePasswordCommand
                        viewModelTogglePasswordCommand = viewModel.togglePasswordCommand;
                        // read viewModel.switchSmsCommand
                        viewModelSwitchSmsCommand = viewModel.switchSmsCommand;
                        // read viewModel.forgetPwdCommand
                        viewModelForgetPwdCommand = viewModel.forgetPwdCommand;
                        // read viewModel.loginCommand
                        viewModelLoginCommand = viewModel.loginCommand;
                        // read viewModel.checkPhoneCommand
                        viewModelCheckPhoneCommand = viewModel.checkPhoneCommand;
                        // read viewModel.switchPwdCommand
                        viewModelSwitchPwdCommand = viewModel.switchPwdCommand;
                        // read viewModel.registerLoginCommand
                        viewModelRegisterLoginCommand = viewModel.registerLoginCommand;
                    }
            }
        }
        // Phone text is written only under 0x601, so changes to other fields do not reset
        // mboundView1.
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Attached only under 0x400; the listeners read mViewModel when they fire, so swapping
            // the model needs no new watchers.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The int goes straight to setVisibility, so the model supplies the View visibility
            // constant itself.
            this.mboundView2.setVisibility(viewModelPwdLoginVisibilityGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Focus changes of etPassword go to clearVisibilityCommand, the one command typed to
            // take a Boolean.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onFocusChangeCommand(this.etPassword, viewModelClearVisibilityCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelTogglePasswordCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSwitchMode, viewModelSwitchSmsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelForgetPwdCommand, false);
            // The last argument is true for the login, send-code and register clicks and false for
            // the others; its effect is decided in ViewAdapter.onClickCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLogin, viewModelLoginCommand, true);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSendCode, viewModelCheckPhoneCommand, true);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelSwitchPwdCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelRegisterLoginCommand, true);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Shows openEyeIcon while passwordVisible is true and closeEyeIcon otherwise.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelPasswordVisibleViewModelOpenEyeIconViewModelCloseEyeIcon);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The eye icon's visibility comes from its own observable, so it can change without
            // reselecting the drawable.
            this.mboundView4.setVisibility(viewModelPasswordVisibilityGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The SMS container and the password container take separate visibility values, so the
            // model alone decides which form shows.
            this.mboundView8.setVisibility(viewModelSmsLoginVisibilityGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // smsCode text is rewritten only under 0x640, so edits elsewhere leave the code field
            // as typed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelSmsCodeGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The label and the enabled state of btnSendCode come from separate observables, bits
            // 0x80 and 0x100, so each can change without redrawing the other.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnSendCode, viewModelSendCodeTextGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.btnSendCode.setEnabled(viewModelSendCodeEnabledGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.pwdLoginVisibility
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.passwordVisible
        flag 4 (0x10L): viewModel.passwordVisibility
        flag 5 (0x20L): viewModel.smsLoginVisibility
        flag 6 (0x40L): viewModel.smsCode
        flag 7 (0x80L): viewModel.sendCodeText
        flag 8 (0x100L): viewModel.sendCodeEnabled
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
    //end
}
