/*
 * Backs the user-centre screen. The constructor seeds the shown name, avatar value, version name
 * and cache size from the repository and CacheUtils, and each click either opens a screen directly
 * or raises a SingleLiveEvent for the view to handle (avatar choice, logout confirmation, cache
 * clearing, new version). modUserHeadImg compresses and uploads the image named by headImgUrl as a
 * multipart request and, on a 200, stores that value and posts "update_home_head_img". An RxBus
 * listener refreshes name and avatar when "update_user_info" is posted. requestNewVersion compares
 * version codes as the task screen does but also tells the user when no update exists.
 */
package com.garlebex.teacher.ui.main.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.garlebex.teacher.data.source.http.Result.Result;
import com.garlebex.teacher.data.source.http.Result.UpdateResult;
import com.garlebex.teacher.ui.login.AccountManagementActivity;
import com.garlebex.teacher.ui.login.ForgetPwdActivity;
import com.garlebex.teacher.ui.usercenter.fragment.FeedbackFragment;
import com.garlebex.teacher.ui.usercenter.fragment.UserInfoFragment;
import com.garlebex.teacher.utils.CacheUtils;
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
import me.goldze.mvvmhabit.utils.Utils;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class UserCenterFragmentVM extends BaseViewModel<DataRepository> {
    //头像: the view offers 查看大图 / 拍照 / 从相册选择
    public SingleLiveEvent changeAvatarCommand = new SingleLiveEvent<>();
    /**
     * Raised by logoutClick. The view asks to confirm the log out.
     */
    public SingleLiveEvent logoutCommand = new SingleLiveEvent<>();
    //清理缓存
    public SingleLiveEvent clearCacheCommand = new SingleLiveEvent<>();
    //用户基本信息
    public ObservableField<String> userName = new ObservableField<>();
    /**
     * Starts with the stored avatar value; modUserHeadImg hands whatever this holds to
     * ImageUtils.compressImage, so the view must set it to the chosen image before calling that
     * method.
     */
    public ObservableField<String> headImgUrl = new ObservableField<>();
    //缓存大小
    public ObservableField<String> cacheSize = new ObservableField<>();
    //当前版本号
    public ObservableField<String> versionName = new ObservableField<>();
    //有新版本
    public SingleLiveEvent newVersionCommand=new SingleLiveEvent();


    /**
     * Each field is read once here; only the "update_user_info" listener refreshes the name and
     * avatar afterwards.
     */
    public UserCenterFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        userName.set(repository.getUserName());
        headImgUrl.set(repository.getHeadImgUrl());
        versionName.set(CacheUtils.getVersionName(Utils.getContext()));
        cacheSize.set(CacheUtils.getAppCacheSize(Utils.getContext()));
    }

    /**
     * 忘记密码按钮点击事件
     */
    public BindingCommand forgetPwdClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // ForgetPwdActivity receives "intent_flag" set to "reset" as its only bundle extra.
            Bundle bundle=new Bundle();
            bundle.putString("intent_flag","reset");
            startActivity(ForgetPwdActivity.class,bundle);
        }
    });

    /**
     * 退出登录 row
     */
    public BindingCommand logoutClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            logoutCommand.call();
        }
    });

    /**
     * 版本更新的点击
     */
    public BindingCommand versionClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Starts the update check at once instead of raising an event; the outcome arrives as
            // a toast or through newVersionCommand.
            requestNewVersion();
        }
    });

    /**
     * 清理缓存的按钮点击事件
     */
    public BindingCommand clearCacheClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            clearCacheCommand.call();
        }
    });

    /**
     * 头像点击事件
     */
    public BindingCommand changeAvatarClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            changeAvatarCommand.call();
        }
    });

    /**
     * 用户信息点击事件
     */
    public BindingCommand userInfoClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(UserInfoFragment.class.getCanonicalName());
        }
    });

    /**
     * 意见反馈点击
     */
    public BindingCommand feedbackClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(FeedbackFragment.class.getCanonicalName());
        }
    });

    /**
     * logoutClick only raises logoutCommand, and this method does the actual work: it clears the
     * same fields as the other screens plus the stored class name, then starts
     * AccountManagementActivity before finishing all tracked activities.
     */
    public void logout() {
        model.saveEnUserName("");
        model.saveHeadImgUrl("");
        model.saveBirthday("");
        model.saveSex("");
        model.saveToken("");
        model.savePassword("");
        model.saveSchool("");
        model.saveSchoolId("");
        model.saveUserId("");
        model.saveUserName("");
        model.saveClassName("");
        model.saveUseMobileNetState(false);
        startActivity(AccountManagementActivity.class);
        AppManager.getAppManager().finishAllActivity();
    }

    /**
     * Multipart part holding the compressed avatar under the form name "avatar", rebuilt on each
     * upload.
     */
    private MultipartBody.Part avatarPart;

    //提交个人头像
    public void modUserHeadImg() {

        Map<String, RequestBody> maps = new HashMap<>();
        // The user id travels as its own text part keyed "uid"; passing a null media type to
        // RequestBody.create sends it as UTF-8 with no content type.
        maps.put("uid", RequestBody.create(null, model.getUserId()));

        //压缩图片在提交
        File imgFile = ImageUtils.compressImage(getApplication(), headImgUrl.get());
        // The compressed file, not the source image, is sent, and its own file name becomes the
        // part's filename.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);
        avatarPart = MultipartBody.Part.createFormData("avatar", imgFile.getName(), requestBody);

        addSubscribe(model.modUserHeadImg(maps, avatarPart)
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
                        if (200 == result.getCode()) {
                            // Only after the server accepts the upload is the new value stored and
                            // the home screen notified through "update_home_head_img"; on other
                            // codes the stored avatar keeps its old value.
                            model.saveHeadImgUrl(headImgUrl.get());
                            RxBus.getDefault().post("update_home_head_img");
                            ToastUtils.showShort(result.getMessage());
                        } else {
                            ToastUtils.showShort(result.getMessage());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed upload dismisses the dialog and toasts the error; nothing is
                        // stored.
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    private Disposable subscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Name and avatar are re-read from the repository rather than taken from the event, so
        // whoever posts "update_user_info" must save the new values first.
        subscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if ("update_user_info".equals(s)) {
                            userName.set(model.getUserName());
                            headImgUrl.set(model.getHeadImgUrl());
                        }
                    }
                });
        // Registered with RxSubscriptions so removeRxBus can remove the same handle.
        RxSubscriptions.add(subscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(subscription);
    }

    //下载链接
    public String newVersionUrl;
    public UpdateResult.DataBean newVersionData;

    //请求新版本信息
    public void requestNewVersion() {
        // Unlike the task screen, the result here is always reported: a toast when current,
        // newVersionCommand when newer, or the server message.
        addSubscribe(model.checkUpdata("android").compose(
                RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<UpdateResult>() {
                    @Override
                    public void accept(UpdateResult updateResult) throws Exception {
                        dismissDialog();
                        if (200 == updateResult.getCode()) {
                            int vCode = CacheUtils.getVersionCode(Utils.getContext());
                            // Example: installed code 12 and title "13" store the url and data and
                            // fire newVersionCommand; title "12" shows the "already latest" toast
                            // instead.
                            int rVersionCode = Integer.parseInt(updateResult.getData().getTitle());
                            if (vCode < rVersionCode) {
                                // Both fields are set before the event fires, so the observer can
                                // read them while handling it.
                                newVersionUrl = updateResult.getData().getUrl();
                                newVersionData = updateResult.getData();
                                newVersionCommand.call();
                            }else{
                                ToastUtils.toastMessage("您已是最新版本！");
                            }
                        } else {
                            // Non-200 codes toast the server message and keep any earlier
                            // newVersionUrl and newVersionData.
                            ToastUtils.showShort(updateResult.getMessage());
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
}
