/*
 * Binds a register page's phone field, SMS code field, send-code button and register button to a
 * PagerItemRegisterVM in both directions. Observable changes and setViewModel each OR a bit into
 * userFlags and request a rebind. executeBindings then takes and clears those bits under the lock,
 * re-reads only the view model values whose bits are set, moves their listener registrations and
 * pushes the values into the views. Three inverse listeners copy edited text from the views back
 * into view model fields. They are attached only on a full invalidation.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.login.vm.PagerItemRegisterVM;
import com.garlebex.teacher.view.widget.ClearEditText;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PagerItemRegisterBinding extends FragmentPagerItemRegisterBinding
{

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Gives untagged views a slot in the bindings array: ll_cod_login goes to slot 5 and ll_code
     * to slot 6, which the constructor hands to the parent as its two LinearLayouts.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static
    {
        viewIds.put(R.id.ll_cod_login, 5);
        viewIds.put(R.id.ll_code, 6);
    }

    /**
     * Pushes the etSmsCode text into viewModel.smsCode whenever it changes; does nothing while the
     * view model or that field is null.
     */
    private InverseBindingListener checkNumWatcher = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            String image = TextViewBindingAdapter.getTextString(etSmsCode);
            PagerItemRegisterVM viewModel = PagerItemRegisterBinding.this.viewModel;
            boolean hasViewModel;
            hasViewModel = (viewModel != null);
            boolean hasField;
            if (hasViewModel)
            {
                ObservableField<String> ObservableFieldString = viewModel.smsCode;
                hasField = (ObservableFieldString != null);
                if (hasField)
                {
                    ObservableFieldString.set(image);
                }
            }

        }
    };
    /**
     * Copies btnSendCode text back into viewModel.sendCodeText, with the same null handling.
     */
    private InverseBindingListener checkBtnWatcher = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            String image = TextViewBindingAdapter.getTextString(btnSendCode);
            PagerItemRegisterVM viewModel = PagerItemRegisterBinding.this.viewModel;
            boolean hasViewModel;
            hasViewModel = (viewModel != null);
            boolean hasField;
            if (hasViewModel)
            {
                ObservableField<String> ObservableFieldString = viewModel.sendCodeText;
                hasField = (ObservableFieldString != null);
                if (hasField)
                {
                    ObservableFieldString.set(image);
                }
            }

        }
    };
    /**
     * Same pattern as the other two watchers, copying etPhone text into viewModel.phone.
     */
    private InverseBindingListener phoneNumWatcher = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            String image = TextViewBindingAdapter.getTextString(etPhone);
            PagerItemRegisterVM viewModel = PagerItemRegisterBinding.this.viewModel;
            boolean hasViewModel;
            hasViewModel = (viewModel != null);
            boolean hasField;
            if (hasViewModel)
            {
                ObservableField<String> ObservableFieldString = viewModel.phone;
                hasField = (ObservableFieldString != null);
                if (hasField)
                {
                    ObservableFieldString.set(image);
                }
            }

        }
    };

    /**
     * Dirty bits: 1 smsCode, 2 sendCodeText, 4 sendCodeEnabled, 8 phone, 16 view model replaced,
     * 32 full invalidation. It starts as -1 (every bit set), but the constructor's invalidateAll
     * replaces that with 32.
     */
    private long userFlags = -1L;
    @NonNull
    private final LinearLayout llContainer;
    @NonNull
    private final ClearEditText etPhone;

    /**
     * mapBindings walks root and fills a 7-slot array: slots 0 to 4 come from tagged views, and
     * slots 5 and 6 come through viewIds.
     */
    public PagerItemRegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private PagerItemRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The 4 is the number of observable local ids (0 to 3) this binding registers. Slots 2, 3
        // and 4 become etSmsCode, btnSendCode and btnRegister.
        super(bindingComponent, root, 4, (EditText) bindings[2], (TextView) bindings[3]
                , (ImageView) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6]
        );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.etSmsCode.setTag(null);
        this.btnSendCode.setTag(null);
        this.btnRegister.setTag(null);
        this.llContainer = (LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.etPhone = (ClearEditText) bindings[1];
        this.etPhone.setTag(null);
        // Links this binding to root so it can later be found from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns rather than ORs. Bit 32 lies inside every mask in executeBindings (0x3f,
            // 0x30, 0x31, 0x32, 0x34, 0x38, 0x20), so this one bit forces a complete pass.
            userFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any set bit, including the 32 left by the constructor, means a rebind is still owed.
            if (userFlags != 0)
            {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 8 is handled; any other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        if (8 == variableId)
        {
            setViewModel((PagerItemRegisterVM) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setViewModel(@Nullable PagerItemRegisterVM viewModel)
    {
        this.viewModel = viewModel;
        synchronized (this)
        {
            // Bit 16 falls in 0x30 and in every per-field mask. A new view model therefore
            // re-reads both commands and all four observables and moves their registrations to the
            // new fields.
            userFlags |= 16L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * localFieldId is the index passed to updateRegistration: 0 smsCode, 1 sendCodeText, 2
     * sendCodeEnabled, 3 phone. Returning true asks the framework for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
            {
                return onChangeViewModelCheckNum((ObservableField<String>) object, fieldId);
            }
            case 1:
            {
                return onChangeViewModelCheckBtn((ObservableField<String>) object, fieldId);
            }
            case 2:
            {
                return onChangeViewModelSentSmsBtnClick((ObservableBoolean) object, fieldId);
            }
            case 3:
            {
                return onChangeViewModelPhoneNum((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelCheckNum(ObservableField<String> ObservableFieldString, int fieldId)
    {
        // fieldId 0 means the observable as a whole changed. Any other property id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                userFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCheckBtn(ObservableField<String> ObservableFieldString, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                userFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSentSmsBtnClick(ObservableBoolean ObservableBooleanSentSmsBtnClick, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                userFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneNum(ObservableField<String> ObservableFieldString, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                userFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long userFlags = 0;
        BindingCommand registerCommand = null;
        BindingCommand sendCodeClick = null;
        String smsCode = null;
        boolean sentSmsBtnClick = false;
        String checkBtn = null;
        String phoneNum = null;
        synchronized (this)
        {
            // Reading and clearing the flags in one locked step means a change during this pass
            // sets fresh bits and schedules another rebind instead of being lost.
            userFlags = this.userFlags;
            this.userFlags = 0;
        }
        PagerItemRegisterVM viewModel = this.viewModel;
        // 0x3f covers all six dirty bits, so with nothing dirty no view model value is read.
        if ((userFlags & 0x3f) != 0)
        {
            // The commands are plain fields with no listener, so they are re-read only when the
            // view model changes (16) or on full invalidation (32).
            if ((userFlags & 0x30) != 0)
            {

                if (viewModel != null)
                {
                    registerCommand = viewModel.registerCommand;
                    sendCodeClick = viewModel.checkPhoneCommand;
                }
            }
            if ((userFlags & 0x31) != 0)
            {
                ObservableField<String> ObservableFieldString = null;
                if (viewModel != null)
                {
                    ObservableFieldString = viewModel.smsCode;
                }
                // Moves local id 0 to the current smsCode field; a null view model passes null,
                // which drops the old registration. Example: with flags 1, 1 & 0x31 != 0, so only
                // this block and the etSmsCode setText below run.
                updateRegistration(0, ObservableFieldString);
                if (ObservableFieldString != null)
                {
                    smsCode = ObservableFieldString.get();
                }
            }
            if ((userFlags & 0x32) != 0)
            {
                ObservableField<String> ObservableFieldString = null;
                if (viewModel != null)
                {
                    ObservableFieldString = viewModel.sendCodeText;
                }
                updateRegistration(1, ObservableFieldString);
                if (ObservableFieldString != null)
                {
                    checkBtn = ObservableFieldString.get();
                }

            }
            if ((userFlags & 0x34) != 0)
            {

                ObservableBoolean ObservableBooleanSentSmsBtnClick = null;
                if (viewModel != null)
                {
                    ObservableBooleanSentSmsBtnClick = viewModel.sendCodeEnabled;
                }
                updateRegistration(2, ObservableBooleanSentSmsBtnClick);
                if (ObservableBooleanSentSmsBtnClick != null)
                {
                    // Stays false while the view model or field is null, which leaves btnSendCode
                    // not clickable below.
                    sentSmsBtnClick = ObservableBooleanSentSmsBtnClick.get();
                }
            }
            if ((userFlags & 0x38) != 0)
            {
                ObservableField<String> ObservableFieldString = null;
                if (viewModel != null)
                {
                    ObservableFieldString = viewModel.phone;
                }

                updateRegistration(3, ObservableFieldString);
                if (ObservableFieldString != null)
                {
                    phoneNum = ObservableFieldString.get();
                }
            }
        }
        // Uses the same mask as the read above, so a view is written only when its value was
        // re-read in this pass.
        if ((userFlags & 0x31) != 0)
        {
            TextViewBindingAdapter.setText(this.etSmsCode, smsCode);
        }
        // Only the full-invalidation bit reaches this block, so the three watchers are attached
        // after construction and not again on setViewModel.
        if ((userFlags & 0x20) != 0)
        {
            TextViewBindingAdapter.setTextWatcher(etSmsCode, null, null, null, checkNumWatcher);
            TextViewBindingAdapter.setTextWatcher(btnSendCode, null, null, null, checkBtnWatcher);
            TextViewBindingAdapter.setTextWatcher(etPhone, null, null, null, phoneNumWatcher);
        }
        if ((userFlags & 0x34) != 0)
        {
            this.btnSendCode.setClickable(sentSmsBtnClick);
        }
        if ((userFlags & 0x32) != 0)
        {
            TextViewBindingAdapter.setText(this.btnSendCode, checkBtn);
        }
        // Both click commands are rebound together whenever the view model changes or everything
        // is invalidated; a null view model passes null commands.
        if ((userFlags & 0x30) != 0)
        {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSendCode, sendCodeClick, true);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnRegister, registerCommand, false);
        }
        if ((userFlags & 0x38) != 0)
        {

            TextViewBindingAdapter.setText(this.etPhone, phoneNum);
        }
    }
}
