/*
 * Backs the profile-completion screen. The constructor loads the stored Chinese name, English
 * name, birthday and sex from the repository, and shows a placeholder for any empty value. Most
 * commands just post events or open screens. sexCommand toggles the sex and writes it to the
 * repository straight away, and submit later reads it back from there. submitCommand requires a
 * Chinese name and builds multipart text fields, plus an avatar part when one can be built. It
 * sends them with modUserInfo, and on code 200 it saves the values locally, opens MainActivity and
 * finishes all activities. valueOrEmpty turns the placeholder or null into an empty string
 * wherever a value is sent or saved.
 */
package com.garlebex.teacher.ui.login.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.garlebex.teacher.R;
import com.garlebex.teacher.data.source.http.Result.Result;
import com.garlebex.teacher.ui.login.ResetPwdActivity;
import com.garlebex.teacher.ui.main.MainActivity;
import com.garlebex.teacher.utils.ImageUtils;
import com.garlebex.teacher.utils.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.DataRepository;
import unnamed.RxTransformers;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import io.reactivex.functions.Consumer;

/**
 * 完善个人信息
 */

public class InformationEntryVM extends BaseViewModel<DataRepository> {

    public InformationEntryVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // Sets this class's own private model field, which all commands below use. Field
        // initializers have already run after super(), so the observables assigned next already
        // exist.
        this.model = repository;
        boyIcon = ContextCompat.getDrawable(application, R.mipmap.btn_boy);
        girlIcon = ContextCompat.getDrawable(application, R.mipmap.btn_girl);

        // Empty stored values show the placeholder "未设置". A field the user never edits is
        // submitted as an empty value instead of that placeholder text.
        if (!TextUtils.isEmpty(repository.getUserName())) {
            username.set(repository.getUserName());
        } else {
            username.set("未设置");
        }
        if (!TextUtils.isEmpty(repository.getEnUserName())) {
            englishName.set(repository.getEnUserName());
        } else {
            englishName.set("未设置");
        }
        if (!TextUtils.isEmpty(repository.getBirthday())) {
            birthday.set(repository.getBirthday());
        } else {
            birthday.set("未设置");
        }

        // Only "1" counts as male; null or any other stored value leaves isMale false.
        if ("1".equals(repository.getSex())) {
            isMale.set(true);
        } else {
            isMale.set(false);
        }
    }

    private DataRepository model;
    public Drawable boyIcon, girlIcon;
    public ObservableField<String> username = new ObservableField<>("未设置");
    public ObservableField<String> englishName = new ObservableField<>("未设置");
    public ObservableField<String> birthday = new ObservableField<>("未设置");
    public ObservableBoolean isMale = new ObservableBoolean(false);
    public String avatarPath;
    private MultipartBody.Part avatarPart;//头像
    /**
     * Posts 0 or 1 from the two tab-select commands.
     */
    public SingleLiveEvent<Integer> tabIndex = new SingleLiveEvent<>();
    public SingleLiveEvent finishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent pageEvent = new SingleLiveEvent<>();

    /**
     * Starts MainActivity first and then finishes the activities tracked by AppManager.
     */
    public BindingCommand mainCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(MainActivity.class);
            AppManager.getAppManager().finishAllActivity();
        }
    });
    public BindingCommand cancelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            pageEvent.call();
        }
    });
    public BindingCommand sexCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flips the flag and saves "1" for male or "2" otherwise. submit sends model.getSex(),
            // so this save is what keeps the sent value in step with the switch.
            isMale.set(!isMale.get());
            if (isMale.get()) {
                model.saveSex("1");
            } else {
                model.saveSex("2");
            }
        }
    });
    public BindingCommand selectFirstTab = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            tabIndex.setValue(0);
        }
    });
    public BindingCommand selectSecondTab = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            tabIndex.setValue(1);
        }
    });
    public BindingCommand skipCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finishEvent.call();
        }
    });

    public BindingCommand resetPwdCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ResetPwdActivity.class);
        }
    });

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Only the Chinese name is checked; the placeholder counts as unset.
            if (TextUtils.isEmpty(username.get()) || "未设置".equals(username.get())) {
                ToastUtils.toastMessage("请填写您的中文名");
                return;
            }

            // Text fields are sent as RequestBody values created with a null media type.
            Map<String, RequestBody> map = new HashMap<>();
            map.put("uid", RequestBody.create(null, model.getUserId()));
            // The sex comes from the repository rather than from isMale; it is up to date once the
            // user has toggled it.
            map.put("sex", RequestBody.create(null, model.getSex()));
            map.put("username", RequestBody.create(null, username.get()));
            map.put("english_name", RequestBody.create(null, valueOrEmpty(englishName.get())));
            map.put("birthday", RequestBody.create(null, valueOrEmpty(birthday.get())));

            // An avatar is attached only when a path was set and compression returns a file;
            // otherwise avatarPart is left as it was.
            if (!TextUtils.isEmpty(avatarPath)) {
                File file = ImageUtils.compressImage(getApplication(), avatarPath);
                if (file != null) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    avatarPart = MultipartBody.Part.createFormData("avatar", file.getName(), requestBody);
                }
            }

            // avatarPart is a field, so it is null if no avatar was ever built, or it still holds
            // the part from an earlier submit when this one built none.
            addSubscribe(model.modUserInfo(map, avatarPart)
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
                            // Only code 200 saves anything locally; any other code shows the
                            // server message and the user stays on this screen.
                            if (200 == result.getCode()) {
                                startActivity(MainActivity.class);//进入主界面
                                model.saveUserInfo(0);
                                model.saveEnUserName(valueOrEmpty(englishName.get()));
                                if (!TextUtils.isEmpty(avatarPath)) {
                                    // Saves avatarPath as given, and only when one was chosen, so
                                    // an earlier stored value remains otherwise.
                                    model.saveHeadImgUrl(avatarPath);
                                }
                                model.saveUserName(username.get());
                                model.saveBirthday(valueOrEmpty(birthday.get()));
                                model.saveSex(model.getSex());//本地记录性别
                                // Runs after MainActivity is started, as in mainCommand.
                                AppManager.getAppManager().finishAllActivity();
                            } else {
                                ToastUtils.showShort(result.getMessage());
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
    });

    /**
     * Maps null or the placeholder to an empty string and returns other values unchanged; for
     * example, "未设置" becomes "" and "Tom" stays "Tom".
     */
    private String valueOrEmpty(String value) {
        if (value == null || "未设置".equals(value)) {
            return "";
        }
        return value;
    }

}
