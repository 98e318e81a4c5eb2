/*
 * Backs a login page with two modes, password and SMS code, switched by setting the visibility of
 * the two forms as an opposite pair. Both modes call the repository and show a dialog while the
 * request runs. On a 200 reply they store the returned profile and a token decrypted from the
 * reply, then open either the information-entry screen or the main screen depending on the
 * user-info flag. SMS codes are requested with the phone and the entered captcha, and a successful
 * request starts a 60-second countdown that drives the send button's text and enabled state until
 * it finishes or the view model is cleared.
 */
package com.garlebex.teacher.ui.login.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.garlebex.teacher.R;
import com.garlebex.teacher.data.source.http.Result.LoginResult;
import com.garlebex.teacher.data.source.http.Result.Result;
import com.garlebex.teacher.ui.login.ForgetPwdActivity;
import com.garlebex.teacher.ui.login.InformationEntryActivity;
import com.garlebex.teacher.ui.main.MainActivity;
import com.garlebex.teacher.utils.CryptoUtils;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.DataRepository;
import unnamed.RxTransformers;
import unnamed.Callback;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.utils.Utils;
import me.goldze.mvvmhabit.utils.RegexUtils;

public class PagerItemLoginVM extends BaseViewModel<DataRepository> {
    /**
     * Prefilled in the constructor with the mobile the repository last saved, which both login
     * success paths write back.
     */
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> captchaCode = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>("");
    /**
     * Driven by clearVisibilityCommand and starts INVISIBLE, so the bound control keeps its layout
     * space while hidden.
     */
    public ObservableInt passwordVisibility = new ObservableInt(View.INVISIBLE);
    public ObservableBoolean passwordVisible = new ObservableBoolean(false);
    /**
     * Fired together with passwordVisible. Both start as hidden (the event as null, which is read
     * as false), so each toggle keeps them in step.
     */
    public SingleLiveEvent<Boolean> passwordVisibleEvent = new SingleLiveEvent<>();
    /**
     * The two switch commands always set pwdLoginVisibility and smsLoginVisibility as an opposite
     * pair, and they start VISIBLE and GONE, so only one form shows at a time.
     */
    public ObservableInt pwdLoginVisibility = new ObservableInt(View.VISIBLE);
    public Drawable openEyeIcon;
    public Drawable closeEyeIcon;
    public final SingleLiveEvent<Void> sendCodeEvent = new SingleLiveEvent<>();

    public PagerItemLoginVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        phone.set(repository.getMobile());
        openEyeIcon = ContextCompat.getDrawable(application, R.mipmap.account_open);
        closeEyeIcon = ContextCompat.getDrawable(application, R.mipmap.account_close);
    }

    /**
     * Maps the Boolean pushed by the view to a visibility: true gives VISIBLE, false gives
     * INVISIBLE rather than GONE.
     */
    public BindingCommand<Boolean> clearVisibilityCommand = new BindingCommand<>((Callback<Boolean>) b -> {
        if (b) {
            passwordVisibility.set(View.VISIBLE);
        } else {
            passwordVisibility.set(View.INVISIBLE);
        }
    });
    /**
     * 获取验证码
     **/
    public BindingCommand<Void> sendCodeCommand = new BindingCommand<>(this::requireSmsVerification);

    /***忘记密码***/
    public BindingCommand forgetPwdCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("intent_flag", "forget");
            startActivity(ForgetPwdActivity.class, bundle);
        }
    });
    //显示密码
    public BindingCommand togglePasswordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            passwordVisible.set(!passwordVisible.get());
            // A null value counts as hidden, so the first press posts true and later presses
            // alternate false, true, and so on.
            passwordVisibleEvent.setValue(passwordVisibleEvent.getValue() == null ||
                    !passwordVisibleEvent.getValue());
        }
    });
    //点击按钮获取验证码登录切换
    public BindingCommand switchSmsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            pwdLoginVisibility.set(View.GONE);
            // smsLoginVisibility is declared further down. This works because the body runs only
            // when the command fires, after every field initializer has run.
            smsLoginVisibility.set(View.VISIBLE);
        }
    });
    /***登录***/
    public BindingCommand loginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            login();
        }
    });

    /**
     * Password login sends the phone and password as they are at press time, with no local
     * validation, and handles the reply in the consumers below.
     */
    private void login() {
        addSubscribe(model.onLogin(phone.get(), password.get())
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog is shown when the subscription starts, and both the success
                        // and error consumers dismiss it first, so every ending closes it.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<LoginResult>() {
                    @Override
                    public void accept(LoginResult loginResult) throws Exception {
                        dismissDialog();
                        // Only code 200 counts as success. Any other code just shows the server's
                        // message and stores nothing.
                        if (200 == loginResult.getCode()) {
                            model.saveMobile(phone.get());
                            model.saveUserId(loginResult.getData().getUid());
                            // The token arrives encrypted and is decrypted before storage, while
                            // the rest of the profile is stored as received.
                            String token = CryptoUtils.Decrypt(loginResult.getData().getToken(), "YOUR_DECRYPT_KEY");
                            // The regex [||] is a character class holding only '|', so the split
                            // breaks at every pipe and index 0 keeps the text before the first
                            // one. For example, a decrypted "abc|123|x" stores "abc", and with no
                            // pipe the whole string is stored.
                            model.saveToken(token.split("[||]")[0]);
                            model.saveEnUserName(loginResult.getData().getEnglish_name());
                            model.saveHeadImgUrl(loginResult.getData().getAvatar());
                            model.saveSchool(loginResult.getData().getSchool());
                            model.saveSchoolId(loginResult.getData().getSid());
                            model.saveUserName(loginResult.getData().getUsername());
                            model.saveBirthday(loginResult.getData().getBirthday());
                            model.saveSex(loginResult.getData().getSex());
                            model.saveUserInfo(loginResult.getData().getUserInfo());
                            // A user-info value of 1 opens the information-entry screen and leaves
                            // the current activities alone. Any other value opens the main screen
                            // and then calls finishAllActivity.
                            if (1 == loginResult.getData().getUserInfo()) {
                                startActivity(InformationEntryActivity.class);
                            } else {
                                startActivity(MainActivity.class);
                                AppManager.getAppManager().finishAllActivity();
                            }

                        } else {
                            ToastUtils.showShort(loginResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Network or parsing failures surface only as a toast of the exception
                        // message, and nothing is stored.
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }


    /****验证码登录********/
    public ObservableField<String> smsCode = new ObservableField<>("");
    public ObservableField<String> sendCodeText = new ObservableField<>("获取验证码");
    public ObservableInt smsLoginVisibility = new ObservableInt(View.GONE);
    /**
     * A 60,000 ms countdown that ticks once a second. Only a 200 reply to a code request starts
     * it, and onCleared cancels it.
     */
    LoginCountDown loginCountDown = new LoginCountDown(60000, 1000);
    /**
     * Cleared when the countdown starts and set again in LoginCountDown.onFinish.
     */
    public ObservableBoolean sendCodeEnabled = new ObservableBoolean(true);


    /**
     * Checks the phone with RegexUtils.isMobileExact and, on success, only raises sendCodeEvent
     * for the view; the code request itself goes through sendCodeCommand. A failed check shows the
     * tip_error_phone string.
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

    //切换到密码登录
    public BindingCommand switchPwdCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            pwdLoginVisibility.set(View.VISIBLE);
            smsLoginVisibility.set(View.GONE);
        }
    });

    public BindingCommand registerLoginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reads phone and smsCode at press time and passes them in, so the success path saves
            // exactly the number that was sent.
            login(phone.get(), smsCode.get());
        }
    });

    /**
     * SMS-code login handles the reply the same way as the password login, but calls
     * onRegisterLogin with 0 as the third argument, where PagerItemRegisterVM passes 1.
     */
    private void login(String mobile, String code) {
        addSubscribe(model.onRegisterLogin(mobile, code, 0)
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
                                       // Saves the mobile passed in rather than reading the phone
                                       // field again.
                                       model.saveMobile(mobile);
                                       model.saveUserId(loginResult.getData().getUid());
                                       String token = CryptoUtils.Decrypt(loginResult.getData().getToken(), "YOUR_DECRYPT_KEY");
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
                           }
                ));
    }


    /**
     * Requests an SMS code using the phone and the captcha entered on this page, passing the "1"
     * argument through unchanged. Every reply's message is toasted, but only a 200 starts the
     * countdown and disables the send button.
     */
    @SuppressLint("CheckResult")
    private void requireSmsVerification() {
        addSubscribe(model.getCaptcha(phone.get(), "1", captchaCode.get())
                .compose(RxTransformers.schedulersTransformer())
                .subscribe(new Consumer<Result>() {
                    @Override
                    public void accept(Result result) throws Exception {
                        if (result.getCode() == 200) {
                            loginCountDown.start();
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

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the timer so its callbacks no longer write sendCodeText and sendCodeEnabled after
        // the view model is cleared.
        loginCountDown.cancel();
    }

    /**
     * 发送短信验证码倒计时
     */
    class LoginCountDown extends CountDownTimer {
        /**
         * Each instance writes the outer view model's fields, so it belongs to that view model and
         * is cancelled with it.
         */
        public LoginCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds, rounded down: for example, 59,400 ms left shows 59秒后重发.
            sendCodeText.set(millisUntilFinished / 1000 + "秒后重发");
        }

        @Override
        public void onFinish() {
            // Resets the button text and re-enables sending so another code can be requested.
            sendCodeText.set("重新验证");
            sendCodeEnabled.set(true);
        }
    }
}
