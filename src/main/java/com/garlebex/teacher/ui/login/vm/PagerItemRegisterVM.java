/*
 * Backs the registration page, where a user signs up with a phone number and an SMS code. A code
 * request sends the phone and an entered captcha, and on success starts a 60-second countdown that
 * disables the send button and counts down its text until it finishes or the view model is
 * cleared. Registration calls onRegisterLogin with 1; on code 200 it stores the returned profile
 * and decrypted token, then routes by the user-info flag as the login page does. On code 205 it
 * switches the account screen back to its login tab through accountVM when that is set.
 */
package com.garlebex.teacher.ui.login.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;

import com.garlebex.teacher.R;
import com.garlebex.teacher.data.source.http.Result.LoginResult;
import com.garlebex.teacher.data.source.http.Result.Result;
import com.garlebex.teacher.ui.login.InformationEntryActivity;
import com.garlebex.teacher.ui.main.MainActivity;
import com.garlebex.teacher.utils.CryptoUtils;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.DataRepository;
import unnamed.RxTransformers;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.utils.Utils;
import me.goldze.mvvmhabit.utils.RegexUtils;

public class PagerItemRegisterVM extends BaseViewModel<DataRepository> {
    /**
     * Link to the account screen's view model, used only by the 205 branch to change tabs. It can
     * be null, which that branch checks.
     */
    public AccountManagementVM accountVM;
    public ObservableField<String> captcha = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> smsCode = new ObservableField<>("");
    public ObservableField<String> sendCodeText = new ObservableField<>("获取验证码");
    /**
     * Uses the same 60,000 ms / 1,000 ms timing as the login page's timer. Only a 200 reply starts
     * it, and onCleared cancels it.
     */
    RegisterCountDown countDown = new RegisterCountDown(60000, 1000);
    public ObservableBoolean sendCodeEnabled = new ObservableBoolean(true);
    public final SingleLiveEvent<Void> sendCodeEvent = new SingleLiveEvent<>();


    public PagerItemRegisterVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        countDown.cancel();
    }

    /**
     * 获取验证码
     **/
    public BindingCommand<Void> sendCodeCommand = new BindingCommand<>(() -> {
        // Passes the phone as it is at press time; the captcha is read inside the request.
        requireSmsVerification(phone.get());
    });

    public ObservableField<String> hint = new ObservableField<>("");

    /**
     * Validates the phone format and only raises sendCodeEvent on success. A bad number shows
     * tip_error_phone and nothing is sent.
     */
    public BindingCommand checkPhoneCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (RegexUtils.isMobileExact(phone.get())) {
                sendCodeEvent.call();
            } else {
                ToastUtils.showLong(Utils.getContext().getResources().getString(R.string.tip_error_phone));
            }
        }
    });

    public BindingCommand registerCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            login(phone.get(), smsCode.get());
        }
    });

    /**
     * Handles the reply the same way as the login page's SMS login, except that the third argument
     * is 1 and code 205 has its own branch.
     */
    private void login(String mobile, String code) {
        addSubscribe(model.onRegisterLogin(mobile, code, 1)
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<LoginResult>() {
                    @Override
                    public void accept(LoginResult loginResult) throws Exception {
                        dismissDialog();
                        if (200 == loginResult.getCode()) {
                            // Stores the mobile passed in, which matches what was sent to the
                            // server.
                            model.saveMobile(mobile);
                            model.saveUserId(loginResult.getData().getUid());
                            String token = CryptoUtils.Decrypt(loginResult.getData().getToken(), "YOUR_DECRYPT_KEY");
                            // Splits only on '|' and keeps the text before the first pipe.
                            model.saveToken(token.split("[||]")[0]);
                            model.saveEnUserName(loginResult.getData().getEnglish_name());
                            model.saveHeadImgUrl(loginResult.getData().getAvatar());
                            model.saveSchool(loginResult.getData().getSchool());
                            model.saveSchoolId(loginResult.getData().getSid());
                            model.saveUserName(loginResult.getData().getUsername());
                            model.saveBirthday(loginResult.getData().getBirthday());
                            model.saveSex(loginResult.getData().getSex());
                            model.saveUserInfo(loginResult.getData().getUserInfo());
                            if (1 == loginResult.getData().getUserInfo()) {
                                startActivity(InformationEntryActivity.class);
                            } else {
                                startActivity(MainActivity.class);
                                AppManager.getAppManager().finishAllActivity();
                            }
                        } else if (205 == loginResult.getCode()) {
                            // Shows the message first, then moves the account screen to page 0
                            // with the login tab selected and the register tab cleared, so only
                            // one tab flag is set.
                            ToastUtils.showShort(loginResult.getMessage());
                            if (accountVM != null) {
                                accountVM.pageIndex.setValue(0);
                                accountVM.loginTabSelected.set(true);
                                accountVM.registerTabSelected.set(false);
                            }
                        } else {
                            ToastUtils.showShort(loginResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    /**
     * Uses the mobile given by sendCodeCommand and the captcha field. A non-200 reply only toasts
     * its message and leaves the button enabled.
     */
    @SuppressLint("CheckResult")
    private void requireSmsVerification(String mobile) {
        addSubscribe(model.getCaptcha(mobile, "1", captcha.get())
                .compose(RxTransformers.schedulersTransformer())
                .subscribe(new Consumer<Result>() {
                    @Override
                    public void accept(Result result) throws Exception {
                        if (result.getCode() == 200) {
                            countDown.start();
                            sendCodeEnabled.set(false);
                        }
                        ToastUtils.showShort(result.getMessage());

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    /**
     * 发送短信验证码倒计时
     */
    class RegisterCountDown extends CountDownTimer {
        public RegisterCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // For example, 12,700 ms left shows 12秒后重发.
            sendCodeText.set(millisUntilFinished / 1000 + "秒后重发");
        }

        @Override
        public void onFinish() {
            // Re-enables the send button so a new code can be requested.
            sendCodeText.set("重新验证");
            sendCodeEnabled.set(true);
        }
    }
}
