/*
 * Drives the splash screen: a one-second timer started in the constructor checks the app signature
 * when it ends. If the check fails, it shows an error and exits. If it passes, it either asks the
 * view to show the agreement, when that has not been accepted, or routes the user by login state.
 */
package com.garlebex.teacher.ui.login.vm;

import android.app.Application;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.garlebex.teacher.R;
import com.garlebex.teacher.app.RepositoryProvider;
import com.garlebex.teacher.ui.login.AccountManagementActivity;
import com.garlebex.teacher.ui.login.WelcomeActivity;
import com.garlebex.teacher.ui.login.InformationEntryActivity;
import com.garlebex.teacher.ui.main.MainActivity;
import com.garlebex.teacher.utils.CacheUtils;
import com.garlebex.teacher.utils.ToastUtils;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.Utils;

public class SplashViewModel extends BaseViewModel<DataRepository> {
    /**
     * Uses a single one-second interval, and only onFinish does any work. onCleared cancels the
     * timer, so a cleared splash never routes.
     */
    private SplashCountDown countDown = new SplashCountDown(1000, 1000);
    public SingleLiveEvent agreementEvent = new SingleLiveEvent();

    public SplashViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        countDown.start();
    }

    /**
     * 根据登录状态和信息填写状态跳转到对应界面
     */
    public void autoLogin() {

        // 已登录且信息已填写
        if (!TextUtils.isEmpty(model.getToken()) && model.getUserInfo() == 0) {
            // A stored token with user info 0 goes to the main screen. TextUtils.isEmpty treats
            // both a null and an empty token as logged out.
            startActivity(MainActivity.class);
        } else if (!TextUtils.isEmpty(model.getToken()) && model.getUserInfo() == 1) {
            startActivity(InformationEntryActivity.class);
        } else {
            // Reached without a token, or with a token and a user-info value other than 0 or 1.
            // The first launch shows the welcome pages, which lead on to the account screen.
            startActivity(model.getFirstLaunchState() ? WelcomeActivity.class : AccountManagementActivity.class);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        countDown.cancel();
    }

    class SplashCountDown extends CountDownTimer {
        public SplashCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            if (CacheUtils.checkSignature(Utils.getContext())) {
                // The agreement flag is read from RepositoryProvider's repository rather than from
                // this view model's model.
                boolean state = RepositoryProvider.provideDemoRepository().getAgreementState();
                if (!state) {
                    // Raises agreementEvent and stops here; autoLogin is not called on this
                    // branch.
                    agreementEvent.call();
                } else {
                    autoLogin();
                }
            } else {
                ToastUtils.toastMessage(Utils.getContext().getResources().getString(R.string.tip_sign_error));
                AppManager.getAppManager().AppExit();
            }
        }
    }
}
