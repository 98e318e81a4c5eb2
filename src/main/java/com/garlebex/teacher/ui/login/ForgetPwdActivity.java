/*
 * Serves two modes, reset and forget, chosen by the "intent_flag" extra. initParam stores that
 * flag in the view model's phone field, and initData reads it to put the matching title string
 * into the view model's password field. The title therefore appears only if initParam has run
 * before initData. The send-code event opens a verification dialog for the current mobile number;
 * confirming it stores the entered image code and runs the SMS command.
 */
package com.garlebex.teacher.ui.login;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.ui.dialog.VerificationCodeDialog;
import com.garlebex.teacher.ui.login.vm.ForgetPwdViewModel;
import com.garlebex.teacher.utils.ImageUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ForgetPwdBinding;

public class ForgetPwdActivity extends BaseActivity<ForgetPwdBinding, ForgetPwdViewModel> {

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .init();
        ImageUtils.setBackgroundImg(this, binding.backgroundView, R.mipmap.bg_reset_pwd);
        // A flag other than "reset" or "forget", or a missing extra, leaves the title empty.
        if ("reset".equals(viewModel.phone)) {
            viewModel.password.set(getResources().getString(R.string.reset_title));
        }else if("forget".equals(viewModel.phone)){
            viewModel.password.set(getResources().getString(R.string.forget_title));
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        //跳转界面携带的数据
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            //页面类型标记
            viewModel.phone = bundle.getString("intent_flag");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //发送验证码
        viewModel.sendCodeEvent.observe(this, o -> {
            VerificationCodeDialog dialog = new VerificationCodeDialog(this, viewModel.mobile.get());
            // The image code must be set before smsCommand runs, because the command reads it from
            // the view model.
            dialog.setOnConfirmClickListener(imageCode -> {
                viewModel.imageCode.set(imageCode);
                viewModel.smsCommand.execute();
            });
            // Back closes the dialog, but a touch outside it does not.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(dialog)
                    .show();
        });
    }

    @Override
    public int initVariableId() {
        // binding variable id
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd_new_layout;
    }

    @Override
    public ForgetPwdViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ForgetPwdViewModel.class);
    }
}
