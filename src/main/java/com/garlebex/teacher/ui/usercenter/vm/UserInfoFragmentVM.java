/*
 * View model for the profile screen. requestNetWork fills the bound fields from the server and
 * keeps the loaded UserEntity as the baseline. save compares each edited value with that baseline
 * and sends a separate update request only for each value that differs. Each successful update
 * writes the new value into the baseline and into the repository's stored copy, then posts
 * update_user_info on RxBus. avatarPath holds a picked avatar until it is uploaded.
 */
package com.garlebex.teacher.ui.usercenter.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.garlebex.teacher.R;
import com.garlebex.teacher.data.source.http.Result.Result;
import com.garlebex.teacher.data.source.http.Result.UserInfoResult;
import com.garlebex.teacher.entity.UserEntity;
import com.garlebex.teacher.utils.ImageUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import unnamed.DataRepository;
import unnamed.RxTransformers;

/**
 * 个人信息: loads User/user_info, and on save sends each changed item to User/updateuserinfo.
 */
public class UserInfoFragmentVM extends BaseViewModel<DataRepository> {
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    /**
     * school and grade are display only: they are filled from stored values and never sent by
     * save.
     */
    public ObservableField<String> school = new ObservableField<>();
    public ObservableField<String> grade = new ObservableField<>();
    public ObservableField<String> birthday = new ObservableField<>();
    //头像地址, a URL or, after a pick, a local path
    public ObservableField<String> avatarUrl = new ObservableField<>();
    //the layout's name for avatarUrl (same field)
    public ObservableField<String> iconPath = avatarUrl;
    //newly picked avatar file, uploaded on save
    public String avatarPath;
    //true = 男 ("1"), false = 女 ("2")
    public ObservableBoolean sex = new ObservableBoolean(true);
    //男 option checked / unchecked, 女 option unchecked / checked
    public Drawable sexTrue, sexFalse, iconTrue, iconFalse;
    public SingleLiveEvent avatarClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent birthdayClickEvent = new SingleLiveEvent<>();

    /**
     * The values last loaded from or saved to the server, to send only what changed.
     */
    private UserEntity user = new UserEntity();

    public UserInfoFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // iconTrue and iconFalse reuse the same two drawables in reverse order, so the 女 option
        // always looks the opposite of the 男 option.
        sexTrue = ContextCompat.getDrawable(application, R.mipmap.icon_checked);
        sexFalse = ContextCompat.getDrawable(application, R.mipmap.icon_uncheck);
        iconTrue = sexFalse;
        iconFalse = sexTrue;
    }

    //返回
    public BindingCommand headerCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //头像
    public BindingCommand avatarCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            avatarClickEvent.call();
        }
    });
    /**
     * Second name for the same command, so two views can bind it.
     */
    public BindingCommand ivAvatarCommand = avatarCommand;

    //出生年月
    public BindingCommand headCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            birthdayClickEvent.call();
        }
    });

    //男
    public BindingCommand sexCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            sex.set(true);
        }
    });

    //女
    public BindingCommand iconCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            sex.set(false);
        }
    });

    //保存
    public BindingCommand gradeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            save();
        }
    });

    /**
     * User/user_info for the stored user id. School and class come from the stored values.
     */
    public void requestNetWork() {
        // Set before the request, so these show even if the server call fails.
        school.set(model.getSchool());
        grade.set(model.getClassName());
        addSubscribe(model.getPersonInfo(model.getUserId())
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<UserInfoResult>() {
                    @Override
                    public void accept(UserInfoResult result) throws Exception {
                        dismissDialog();
                        // A missing data object counts as failure, and only the message is shown.
                        if (200 == result.getCode() && result.getData() != null) {
                            // Replacing the baseline here means a later save sends only what the
                            // user changes after this load.
                            user = result.getData();
                            userName.set(user.getUsername());
                            phone.set(user.getMobile());
                            birthday.set(user.getBirthday());
                            avatarUrl.set(user.getAvatar());
                            sex.set("1".equals(user.getSex()));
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

    /**
     * Name, sex, birthday and avatar each go by their own call, and only when changed.
     */
    public void save() {
        final String uid = model.getUserId();
        final String name = userName.get();
        // sex always becomes "1" or "2", so a baseline sex that is null or another value makes the
        // first save send sex even if the user never touched it.
        final String sexValue = sex.get() ? "1" : "2";
        final String day = birthday.get();
        // An empty name stops the whole save, so no other change is sent either.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请填写您的中文名");
            return;
        }
        // Each differing item starts its own request. The requests run independently, so one can
        // succeed while another fails, and the baseline records only the successes.
        if (!name.equals(user.getUsername())) {
            update(model.modUserName(uid, name), new Runnable() {
                @Override
                public void run() {
                    user.setUsername(name);
                    model.saveUserName(name);
                }
            });
        }
        if (!sexValue.equals(user.getSex())) {
            update(model.modSex(uid, sexValue), new Runnable() {
                @Override
                public void run() {
                    user.setSex(sexValue);
                    model.saveSex(sexValue);
                }
            });
        }
        // An empty birthday is never sent, so the birthday cannot be cleared from here.
        if (!TextUtils.isEmpty(day) && !day.equals(user.getBirthday())) {
            update(model.modBirthday(uid, day), new Runnable() {
                @Override
                public void run() {
                    user.setBirthday(day);
                    model.saveBirthday(day);
                }
            });
        }
        // Captured in a final local so the success handler stores the path that was uploaded, even
        // if avatarPath changes meanwhile.
        final String path = avatarPath;
        if (!TextUtils.isEmpty(path)) {
            File file = ImageUtils.compressImage(getApplication(), path);
            // If compression fails, nothing is uploaded and avatarPath stays set for the next
            // save.
            if (file != null) {
                Map<String, RequestBody> map = new HashMap<>();
                map.put("uid", RequestBody.create(null, uid));
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // The image goes as a part named avatar, next to a uid text part.
                update(model.modUserHeadImg(map, MultipartBody.Part.createFormData("avatar", file.getName(), body)), new Runnable() {
                    @Override
                    public void run() {
                        avatarPath = null;
                        // The stored head image becomes the local path, not a server URL, since
                        // the response body is not read here.
                        model.saveHeadImgUrl(path);
                    }
                });
            }
        }
    }

    /**
     * On 200 runs onSuccess and posts "update_user_info" so the user center reloads name and
     * avatar. The server's message is shown either way.
     */
    private void update(Observable<Result> call, final Runnable onSuccess) {
        addSubscribe(call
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
                        // onSuccess runs before the bus post, so the stored value is already
                        // updated when update_user_info goes out.
                        if (200 == result.getCode()) {
                            onSuccess.run();
                            RxBus.getDefault().post("update_user_info");
                        }
                        // On a non-200 answer the baseline keeps the old value, so the next save
                        // sends that item again.
                        ToastUtils.showShort(result.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }
}
