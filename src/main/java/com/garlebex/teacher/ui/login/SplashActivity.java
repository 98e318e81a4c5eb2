/*
 * Launch screen; its only behavior is to show the agreement dialog when the view model fires
 * agreementEvent. When the dialog is dismissed, the view model's autoLogin runs. The account and
 * profile screens close this activity from their onResume.
 */
package com.garlebex.teacher.ui.login;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.ui.dialog.AgreementDialog;
import com.garlebex.teacher.ui.login.vm.SplashViewModel;
import com.lxj.xpopup.XPopup;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.SplashBinding;

public class SplashActivity extends BaseActivity<SplashBinding, SplashViewModel> {

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int initVariableId() {
        // binding variable id
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash_layout;
    }

    @Override
    public SplashViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SplashViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any emission triggers the dialog; the value itself is ignored.
        viewModel.agreementEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showAgreeDialog();
            }
        });
    }

    public void showAgreeDialog(){
        XPopup.Builder builder =  new XPopup.Builder(this);
        // Back and outside touches are both disabled, so the only way to close the dialog is its
        // own dismissal, which then calls autoLogin.
        builder.dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new AgreementDialog(this, new AgreementDialog.OnAgreementDismissListener() {
                    @Override
                    public void onDismiss() {
                        viewModel.autoLogin();
                    }
                }))
                .show();
    }
}
