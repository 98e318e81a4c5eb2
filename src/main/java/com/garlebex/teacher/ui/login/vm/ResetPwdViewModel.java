/*
 * Backs the reset-password screen: it checks that the two entries match, then sends the stored
 * mobile, a verification code and the new password to the repository, and closes the screen on a
 * 200 reply. The mobile is read from the repository when the view model is built, while code is a
 * public field that this class only reads. Each password field has its own visibility toggle, a
 * flag and a one-shot event kept in step, plus a Boolean command that shows or hides a bound
 * control.
 */
package com.garlebex.teacher.ui.login.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.garlebex.teacher.R;
import com.garlebex.teacher.data.source.http.Result.Result;
import com.garlebex.teacher.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.DataRepository;
import unnamed.RxTransformers;
import unnamed.Callback;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import io.reactivex.functions.Consumer;

public class ResetPwdViewModel extends BaseViewModel<DataRepository> {
    private static final String TAG = ResetPwdViewModel.class.getSimpleName();
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");
    public ObservableBoolean passwordVisible = new ObservableBoolean(false);
    public ObservableBoolean confirmVisible = new ObservableBoolean(false);
    public SingleLiveEvent<Boolean> passwordToggleEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> confirmToggleEvent = new SingleLiveEvent<>();
    public ObservableInt passwordVisibility = new ObservableInt(View.INVISIBLE);
    public ObservableInt confirmVisibility = new ObservableInt(View.INVISIBLE);
    /**
     * Filled from the repository in the constructor; resetCommand sends it together with code.
     */
    public String mobile;
    public String code;


    /**
     * Reads all four values at press time.
     */
    public BindingCommand resetCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            resetPassword(mobile, code, password.get(), confirmPassword.get());
        }
    });

    private void resetPassword(String phone, String captcha, String password,String confirm) {
        // Both fields start as empty strings, so two untouched fields count as equal and the
        // request is still sent. A mismatch shows a toast and stops before any request is made.
        if (!password.equals(confirm)){
            ToastUtils.toastMessage("两次密码输入不一样");
            return;
        }
        // The confirmation is used only for the check above, and only the first password is sent.
        addSubscribe(model.onResetPass(phone, captcha, password)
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
                            // The server's message is shown on every reply, but only a 200 closes
                            // the screen.
                            ToastUtils.showShort(result.getMessage());
                            if (result.getCode() == 200){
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

    public ResetPwdViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // These two fields have no initializer of their own, so declaring them after the
        // constructor does not overwrite the values set here.
        openEyeIcon = ContextCompat.getDrawable(application, R.mipmap.account_open);
        closeEyeIcon = ContextCompat.getDrawable(application, R.mipmap.account_close);
        mobile = model.getMobile();
    }

    public Drawable openEyeIcon;
    public Drawable closeEyeIcon;

    //显示密码
    public BindingCommand togglePasswordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            passwordVisible.set(!passwordVisible.get());
            // Null counts as hidden: the first press posts true and later presses alternate, which
            // matches passwordVisible.
            passwordToggleEvent.setValue(passwordToggleEvent.getValue() == null ||
                    !passwordToggleEvent.getValue());
        }
    });

    /**
     * 显示确认密码
     */
    public BindingCommand toggleConfirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            confirmVisible.set(!confirmVisible.get());
            // Uses the same pattern for the confirm field, independent of the first password's
            // state.
            confirmToggleEvent.setValue(confirmToggleEvent.getValue() == null ||
                    !confirmToggleEvent.getValue());
        }
    });

    /**
     * true shows the bound control, and false makes it INVISIBLE so it keeps its layout space.
     * confirmVisibilityCommand does the same for the confirm field.
     */
    public BindingCommand<Boolean> passwordVisibilityCommand = new BindingCommand<>(new Callback<Boolean>() {
        @Override
        public void call(Boolean b) {
            if (b) {
                passwordVisibility.set(View.VISIBLE);
            } else {
                passwordVisibility.set(View.INVISIBLE);
            }
        }
    });

    public BindingCommand<Boolean> confirmVisibilityCommand = new BindingCommand<>(new Callback<Boolean>() {
        @Override
        public void call(Boolean b) {
            if (b) {
                confirmVisibility.set(View.VISIBLE);
            } else {
                confirmVisibility.set(View.INVISIBLE);
            }
        }
    });


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
