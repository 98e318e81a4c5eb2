/*
 * Handles the forgot-password flow by phone number. The mobile number is prefilled from the
 * repository. smsCommand requests an SMS code from the server; on success it disables the send
 * button and starts a 60-second countdown that rewrites the button text each second and re-enables
 * sending when it ends. verifyCodeCommand checks the entered code with the server; on success it
 * opens ResetPwdActivity with the phone number and code and closes this screen. sendCodeCommand
 * only validates the number format and tells the view through sendCodeEvent. onCleared cancels the
 * countdown so the timer stops updating fields.
 */
package com.garlebex.teacher.ui.login.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.garlebex.teacher.R;
import com.garlebex.teacher.data.source.http.Result.Result;
import com.garlebex.teacher.ui.login.ResetPwdActivity;
import com.garlebex.teacher.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.DataRepository;
import unnamed.RxTransformers;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.utils.Utils;
import me.goldze.mvvmhabit.utils.RegexUtils;

public class ForgetPwdViewModel extends BaseViewModel<DataRepository> {
    private static final String TAG = "ForgetPwdViewModel";

    /**
     * Has no initial value, so it holds null until the view writes to it, and it is sent that way
     * with the code request.
     */
    public ObservableField<String> imageCode = new ObservableField();
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> mobile = new ObservableField<>("");
    public ObservableField<String> smsCode = new ObservableField<>();
    public ObservableField<String> sendButtonText = new ObservableField<>();
    public VisibilityState visibility = new VisibilityState();
    public String phone;
    /**
     * Counts down 60,000 ms in 1,000 ms steps. One instance is shared across requests, and
     * onCleared cancels it.
     */
    CodeCountDownTimer countDownTimer = new CodeCountDownTimer(60000, 1000);
    /**
     * Set to false when a code is sent successfully, and back to true in onFinish.
     */
    public ObservableBoolean sendEnabled = new ObservableBoolean(true);//发送验证码是否可点

    public BindingCommand verifyCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
              verificationCode();
        }
    });

    public BindingCommand sendCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flips the visible flag on every tap, before the number is checked, so it changes
            // even when the number is rejected.
            visibility.visible.set(!visibility.visible.get());
            Log.e(TAG, "call: "+ mobile.get());
            // Only an exact mobile-number match fires sendCodeEvent. Anything else, including an
            // empty field, shows the error tip instead.
            if(RegexUtils.isMobileExact(mobile.get())){
                sendCodeEvent.call();
            }else{
                ToastUtils.showLong(Utils.getContext().getResources()
                        .getString(R.string.tip_error_phone));
            }
        }
    });


    //手机号校验通过后通知界面
    public final SingleLiveEvent<Void> sendCodeEvent = new SingleLiveEvent<>();


    public class VisibilityState { //观察者模式. 观察visible的变化
        public ObservableBoolean visible = new ObservableBoolean(false);
    }

    /**
     * Bound to the request-code action; it calls requireSmsVerification with the current field
     * values.
     */
    public BindingCommand<Void> smsCommand = new BindingCommand(() -> requireSmsVerification());


    public ForgetPwdViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        sendButtonText.set("获取验证码");
        // Prefills the number, so the user can request a code without typing it.
        mobile.set(model.getMobile());

    }

    @SuppressLint("CheckResult")
    private void requireSmsVerification() {
        // Sends the mobile number, the fixed argument "2" and imageCode. The loading dialog is
        // shown when the subscription starts.
        addSubscribe(model.getCaptcha(mobile.get(), "2", imageCode.get())
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<Result>() {
                    @Override
                    public void accept(Result result) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(result.getMessage());
                        // Only code 200 locks the send button and starts the countdown. For any
                        // other code, the server message is shown and the button stays enabled.
                        if (result.getCode() == 200) {
                            sendEnabled.set(false);
                            countDownTimer.start();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The dialog is also dismissed on error, so a failed request never leaves
                        // it on screen.
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    private void verificationCode() {
        // An empty or null code stops here, before any network call.
        if (TextUtils.isEmpty(smsCode.get())) {
            ToastUtils.toastMessage(Utils.getContext().getResources()
                    .getString(R.string.tip_empty_code));
            return;
        }
        addSubscribe(model.verificationCode(mobile.get(),smsCode.get())
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<Result>() {
                    @Override
                    public void accept(Result result) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(result.getMessage());
                        // On code 200, the number and code go to ResetPwdActivity under the keys
                        // "phone" and "code". Any other code only shows the server message.
                        if(result.getCode() == 200){
                            Bundle bundle = new Bundle();
                            bundle.putString("phone",mobile.get());
                            bundle.putString("code",smsCode.get());
                            startActivity(ResetPwdActivity.class,bundle);
                            // Closes this screen after starting the next one, so going back does
                            // not return to the verification step.
                            finish();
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

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the timer so onTick and onFinish no longer write to the fields of a cleared view
        // model.
        countDownTimer.cancel();
    }

    class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Changes the button label to a retry prompt and allows sending again.
            sendButtonText.set("重新验证");
            sendEnabled.set(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division gives whole seconds: with 59,400 ms left the label shows 59, and
            // with 999 ms left it shows 0.
            String mReg = millisUntilFinished / 1000 + "秒后重发";
            sendButtonText.set(mReg);
        }
    }

}
