/*
 * Final step of a password reset: the user enters and confirms a new password. The phone number
 * and code come in as extras from the previous screen and are stored in the view model. Two toggle
 * events switch the password and confirm fields between masked and plain text. After each switch
 * the cursor is moved back to the end of the text.
 */
package com.garlebex.teacher.ui.login;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.ui.login.vm.ResetPwdViewModel;
import com.garlebex.teacher.utils.ImageUtils;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ActivityResetPwdNewBinding;

public class ResetPwdActivity extends BaseActivity<ActivityResetPwdNewBinding, ResetPwdViewModel> {

    @Override
    public void initData() {
        super.initData();
        //使用TitleBar管理器
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .init();
        ImageUtils.setBackgroundImg(this, binding.firstLayout, R.mipmap.bg_reset_pwd);
    }

    @Override
    public void initParam() {
        super.initParam();
        //跳转界面携带的数据
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without a bundle, mobile and code keep whatever values the view model already had.
            viewModel.mobile = bundle.getString("phone");
            viewModel.code = bundle.getString("code");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //显示密码
        viewModel.passwordToggleEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // A true value shows the text in plain form, and a false value masks it.
                if(viewModel.passwordToggleEvent.getValue()){
                    binding.firstEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    binding.firstEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation method sends the cursor back to the start; this puts
                // it after the last character, and skips empty text, where there is nothing to
                // move past.
                if(!TextUtils.isEmpty(binding.firstEditText.getText()))
                    binding.firstEditText.setSelection(binding.firstEditText.getText().toString().length());
            }
        });
        //显示确认密码
        viewModel.confirmToggleEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Works the same way as the password toggle above, but for the confirm field.
                if(viewModel.confirmToggleEvent.getValue()){
                    binding.secondEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    binding.secondEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if(!TextUtils.isEmpty(binding.secondEditText.getText()))
                    binding.secondEditText.setSelection(binding.secondEditText.getText().toString().length());
            }
        });
    }

    @Override
    public int initVariableId() {
        // binding variable id
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reset_pwd_new_layout;
    }

    @Override
    public ResetPwdViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ResetPwdViewModel.class);
    }
}
