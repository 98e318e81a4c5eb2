/*
 * Drives the registration page, with press-scale feedback on the register and send-code buttons
 * and a verification dialog for SMS codes. A parent AccountManagementVM passed in through
 * setParentVM is handed on to this fragment's own view model in initData. A send-code event opens
 * VerificationCodeDialog for the entered phone number. The confirmed code goes into captcha before
 * sendCodeCommand runs.
 */
package com.garlebex.teacher.ui.login.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.ui.dialog.VerificationCodeDialog;
import com.garlebex.teacher.ui.login.vm.AccountManagementVM;
import com.garlebex.teacher.ui.login.vm.PagerItemRegisterVM;
import com.garlebex.teacher.utils.ViewAnimUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentPagerItemRegisterBinding;

public class PagerItemRegisterFragment extends BaseFragment<FragmentPagerItemRegisterBinding, PagerItemRegisterVM>
        implements View.OnTouchListener {
    private AccountManagementVM parentVM;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_pager_item_register_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Copies whatever parentVM holds right now. setParentVM must therefore run before
        // initData, or accountVM stays null.
        viewModel.accountVM = parentVM;
        binding.btnRegister.setOnTouchListener(this);
        binding.btnSendCode.setOnTouchListener(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //发起短信验证请求
        viewModel.sendCodeEvent.observe(this, v -> {
            // Skips the dialog when the fragment has no context.
            Context context = getContext();
            if (context == null) {
                return;
            }
            VerificationCodeDialog dialog = new VerificationCodeDialog(context, viewModel.phone.get());
            dialog.setOnConfirmClickListener(code -> {
                viewModel.captcha.set(code);
                viewModel.sendCodeCommand.execute();
            });
            // The dialog closes on back but not on a touch outside, the same as on the login page.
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
        // Returns false so the button still receives the touch and performs its click.
        return false;
    }

    /**
     * Takes effect only if called before initData runs, because a later call never reaches the
     * view model.
     */
    public void setParentVM(AccountManagementVM parentVM) {
        this.parentVM = parentVM;
    }

    @Override
    public PagerItemRegisterVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(PagerItemRegisterVM.class);
    }

}
