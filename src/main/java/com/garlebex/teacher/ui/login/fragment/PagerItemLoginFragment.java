/*
 * Drives the login page. It wires press-scale feedback onto the login, send-code and switch-mode
 * buttons, and makes part of the agreement text open the privacy policy in AgreementWebFragment.
 * It also reacts to two view model events: a password-visibility event switches the password field
 * between plain and masked text. A send-code event opens a verification dialog for the entered
 * phone number, and the confirmed code is stored in captchaCode before sendCodeCommand runs. The
 * view model comes from AppViewModelFactory and is scoped to this fragment.
 */
package com.garlebex.teacher.ui.login.fragment;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppConstants;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.ui.dialog.VerificationCodeDialog;
import com.garlebex.teacher.ui.login.vm.PagerItemLoginVM;
import com.garlebex.teacher.utils.ViewAnimUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentPagerItemLoginBinding;

public class PagerItemLoginFragment extends BaseFragment<FragmentPagerItemLoginBinding, PagerItemLoginVM>
        implements View.OnTouchListener {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_pager_item_login_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        super.initData();
        binding.btnLogin.setOnTouchListener(this);
        binding.btnSendCode.setOnTouchListener(this);
        binding.btnSwitchMode.setOnTouchListener(this);
        String str = getResources().getString(R.string.agreement_login);
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        // Clicking the linked text starts a container activity hosting AgreementWebFragment. It
        // passes the title and URL under the "title" and "url" keys that fragment reads.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("url", AppConstants.privacyPolicyUrl());
                startContainerActivity(AgreementWebFragment.class.getCanonicalName(), bundle);
            }
        };
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        // Characters 9 to 17 get both the link and the colour, since end index 18 is exclusive.
        // The agreement string must be at least 18 characters long, or setSpan throws.
        builder.setSpan(clickableSpan, 9, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(foregroundColorSpan, 9, 18, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvAgreement.setText(builder);
        // Without LinkMovementMethod the TextView would not deliver clicks to the ClickableSpan.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //切换密码
        viewModel.passwordVisibleEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Reads the current value from the LiveData rather than from the callback
                // argument. A value of true shows the password as plain text.
                if (viewModel.passwordVisibleEvent.getValue()) {
                    //显示为明文
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //显示为密文
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                //将光标定位到最后
                if (!TextUtils.isEmpty(binding.etPassword.getText()))
                    binding.etPassword.setSelection(binding.etPassword.getText().toString().length());
            }
        });
        //发起短信验证请求
        viewModel.sendCodeEvent.observe(this, v -> {
            // The event can arrive while the fragment has no context, and in that case no dialog
            // is shown.
            Context context = getContext();
            if (context == null) {
                return;
            }
            VerificationCodeDialog dialog = new VerificationCodeDialog(context, viewModel.phone.get());
            // captchaCode is set before sendCodeCommand runs, so the command can read the code the
            // user just entered.
            dialog.setOnConfirmClickListener(code -> {
                viewModel.captchaCode.set(code);
                viewModel.sendCodeCommand.execute();
            });
            // The dialog closes on back but not on a touch outside, so the user must either
            // confirm or press back.
            new XPopup.Builder(context)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(dialog)
                    .show();
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Shrinks the pressed view to 0.95 on DOWN and restores 1.0 on UP or CANCEL.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                ViewAnimUtils.scaleView(true, 0.95f, v);
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                ViewAnimUtils.scaleView(false, 1.0f, v);
                break;
            }
        }
        // Returning false leaves the event unconsumed, so the button's own click handling still
        // runs after the scale animation starts.
        return false;
    }

    @Override
    public PagerItemLoginVM initViewModel() {
        // getActivity() must be non-null at this point. The factory is built from the application,
        // while ViewModelProviders.of(this) keeps one view model per fragment.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(PagerItemLoginVM.class);
    }


}
