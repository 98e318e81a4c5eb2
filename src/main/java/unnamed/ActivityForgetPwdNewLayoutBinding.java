/*
 * Keeps a password-reset form's widgets in step with the ForgetPwdViewModel held in mViewModel, in
 * both directions. Each change is recorded as a bit in mDirtyFlags: setViewModel sets 0x20,
 * invalidateAll sets 0x40, and changes on the five observables registered under ids 0 to 4 come in
 * through onFieldChange and set 0x1 to 0x10. requestRebind leads to executeBindings, which takes
 * and clears the flags, re-reads only the viewModel fields whose masks match, and writes them into
 * the views. The two EditText listeners carry typed text back into viewModel.mobile and
 * viewModel.smsCode.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garlebex.teacher.BR;

public class ActivityForgetPwdNewLayoutBinding extends ForgetPwdBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id-to-index
     * table; only the views it finds in the root fill the bindings array.
     */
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
    private final android.widget.TextView mboundView2;
    /**
     * executeBindings writes mobile into mboundView3 and smsCode into mboundView4, and their text
     * watchers feed edits back. mboundView2 shows password. mboundView5 shows sendButtonText,
     * follows sendEnabled and runs sendCodeCommand on click. mboundView6 runs verifyCodeCommand.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on every text change in mboundView3 once executeBindings has attached this listener
        // under bit 0x40. It reads the current text as a String and stores it in viewModel.mobile.
        // If viewModel or mobile is null, the edit is dropped and the model is left unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobile
            android.databinding.ObservableField<java.lang.String> viewModelMobile = null;
            // viewModel
            com.garlebex.teacher.ui.login.vm.ForgetPwdViewModel viewModel = ActivityForgetPwdNewLayoutBinding.this.mViewModel;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMobile = viewModel.mobile;

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {

                    // Setting the field notifies the registration made under id 1, so
                    // onChangeViewModelMobile sets 0x2 and the next pass writes this same string
                    // back into mboundView3 through setText.
                    viewModelMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Mirror of the mboundView3 listener for mboundView4 and viewModel.smsCode. A successful
        // set notifies registration id 2, which sets 0x4 and re-pushes the code text on the next
        // pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            //         is viewModel.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsCode
            android.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
            // viewModel
            com.garlebex.teacher.ui.login.vm.ForgetPwdViewModel viewModel = ActivityForgetPwdNewLayoutBinding.this.mViewModel;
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

    /**
     * mapBindings returns an array of 7 slots, and the private constructor reads indices 0 to 6
     * from it.
     */
    public ActivityForgetPwdNewLayoutBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPwdNewLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the five registration ids, 0 to 4, that executeBindings passes to
        // updateRegistration. bindings[0] and bindings[1] become the backgroundView and toolbar
        // fields that the base class holds.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        // Each mapped view's tag is cleared once its reference is stored, so every view ends up
        // with a null tag.
        this.backgroundView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.toolbar.setTag(null);
        // setRootTag ties root to this binding. invalidateAll then overwrites the all-ones initial
        // value of mDirtyFlags with 0x40 and schedules the first binding pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any other pending bits. Nothing is lost, because 0x40
        // is in every mask executeBindings tests, so the next pass re-reads every field and also
        // attaches the text watchers.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that the writers use. Any set bit means a pass is
        // still pending.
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
        // Only variableId 8 is accepted, and it is routed to setViewModel. Any other id returns
        // false and leaves the binding unchanged. A value of the wrong type fails the cast.
        if (8 == variableId) {
            setViewModel((com.garlebex.teacher.ui.login.vm.ForgetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garlebex.teacher.ui.login.vm.ForgetPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x20 is in every mask except 0x40, so a new viewModel, or a null one, re-reads all
        // five observables and both commands on the next pass. Text watchers are not re-attached,
        // because the listeners always read mViewModel at the moment of use.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is password, 1 mobile, 2 smsCode,
        // 3 sendButtonText and 4 sendEnabled. An unknown id returns false. Each handler maps its
        // id to the bit of the same position, so id 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMobile((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSmsCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSendButtonText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSendEnabled((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Only a notification whose fieldId equals BR._all sets the bit and returns true. Any
        // other fieldId returns false and leaves mDirtyFlags as it is. The four handlers below
        // follow the same rule with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobile(android.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(android.databinding.ObservableField<java.lang.String> ViewModelSmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendButtonText(android.databinding.ObservableField<java.lang.String> ViewModelSendButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendEnabled(android.databinding.ObservableBoolean ViewModelSendEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being updated then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.password
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;
        // viewModel.mobile
        android.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        // viewModel.mobile.get()
        java.lang.String viewModelMobileGet = null;
        // viewModel.smsCode
        android.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
        // viewModel.smsCode.get()
        java.lang.String viewModelSmsCodeGet = null;
        // viewModel.sendButtonText
        android.databinding.ObservableField<java.lang.String> viewModelSendButtonText = null;
        // viewModel.sendButtonText.get()
        java.lang.String viewModelSendButtonTextGet = null;
        // viewModel.sendEnabled
        android.databinding.ObservableBoolean viewModelSendEnabled = null;
        // viewModel.sendEnabled.get()
        boolean viewModelSendEnabledGet = false;
        // viewModel.sendCodeCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendCodeCommand = null;
        // viewModel.verifyCodeCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVerifyCodeCommand = null;
        // viewModel
        com.garlebex.teacher.ui.login.vm.ForgetPwdViewModel viewModel = this.mViewModel;

        // 0x7f covers all seven bits. When a pass starts with no bits set, every read is skipped
        // and all the locals keep their null or false defaults.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is 0x40 | 0x20 | 0x01, so password is re-read on a full invalidate, a new
            // viewModel or a password change. Every block below uses the same pattern with its own
            // field bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    // Re-registering under id 0 moves the change listener to the current password
                    // field. With a null viewModel the null value is passed, so nothing is
                    // observed under that id.
                    updateRegistration(0, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.mobile;
                    }
                    updateRegistration(1, viewModelMobile);

                    if (viewModelMobile != null) {
                        // read viewModel.mobile.get()
                        viewModelMobileGet = viewModelMobile.get();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsCode
                        viewModelSmsCode = viewModel.smsCode;
                    }
                    updateRegistration(2, viewModelSmsCode);

                    if (viewModelSmsCode != null) {
                        // read viewModel.smsCode.get()
                        viewModelSmsCodeGet = viewModelSmsCode.get();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendButtonText
                        viewModelSendButtonText = viewModel.sendButtonText;
                    }
                    updateRegistration(3, viewModelSendButtonText);

                    if (viewModelSendButtonText != null) {
                        // read viewModel.sendButtonText.get()
                        viewModelSendButtonTextGet = viewModelSendButtonText.get();
                    }
            }

            // With a null viewModel or a null sendEnabled, viewModelSendEnabledGet stays false, so
            // the later setEnabled call disables mboundView5.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendEnabled
                        viewModelSendEnabled = viewModel.sendEnabled;
                    }
                    updateRegistration(4, viewModelSendEnabled);

                    if (viewModelSendEnabled != null) {
                        // read viewModel.sendEnabled.get()
                        viewModelSendEnabledGet = viewModelSendEnabled.get();
                    }
            }
            // The commands are not observed, so they are re-read only on 0x60: a full invalidate
            // or a new viewModel. Replacing sendCodeCommand on the same viewModel has no effect on
            // the views until one of those happens.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendCodeCommand
                        viewModelSendCodeCommand = viewModel.sendCodeCommand;
                        // read viewModel.verifyCodeCommand
                        viewModelVerifyCodeCommand = viewModel.verifyCodeCommand;
                    }
            }
        }
        // The apply phase tests the same masks as the read phase. A view is written only in a pass
        // that also read its value, so a stale null is never pushed.
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMobileGet);
        }
        // The watchers are attached only on 0x40. setViewModel alone does not re-attach them, and
        // it does not need to, because each listener looks up mViewModel when it runs.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSmsCodeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSendButtonTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The enabled state and the label text of mboundView5 have separate bits, 0x10 and
            // 0x8. Toggling sendEnabled does not rewrite the button text.
            this.mboundView5.setEnabled(viewModelSendEnabledGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both click handlers are re-bound together whenever the commands are re-read. With a
            // null viewModel, both are bound with null commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelSendCodeCommand, true);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelVerifyCodeCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.password
        flag 1 (0x2L): viewModel.mobile
        flag 2 (0x4L): viewModel.smsCode
        flag 3 (0x8L): viewModel.sendButtonText
        flag 4 (0x10L): viewModel.sendEnabled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
