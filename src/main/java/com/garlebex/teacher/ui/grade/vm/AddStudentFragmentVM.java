/*
 * Adds one student to a class from a phone number and a name. `submitCommand` checks the phone
 * with `RegexUtils.isMobileExact` before `addStuRequest` sends `classId`, `phone` and
 * `studentName`. `requedtNetwork` loads the class codes for `classId` into `classCodes`.
 * `hasClassEvent` gets true from `checkClassCommand` when codes are held, and false from
 * `requedtNetwork` when none are. `classId` must be set before either request, and only
 * `requedtNetwork` returns early when it is empty. A 401 reply to the class-code request clears
 * the stored account through `logout`.
 */
package com.garlebex.teacher.ui.grade.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.garlebex.teacher.R;
import com.garlebex.teacher.data.source.http.Result.ClassCodeResult;
import com.garlebex.teacher.data.source.http.Result.Result;
import com.garlebex.teacher.entity.ClassCodeEntity;
import com.garlebex.teacher.ui.login.AccountManagementActivity;

import java.util.ArrayList;
import java.util.List;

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
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RegexUtils;

public class AddStudentFragmentVM extends BaseViewModel<DataRepository> {
    //弹出消息通知
    public SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();

    //手机号码
    public ObservableField<String> phone = new ObservableField<>();

    //学生姓名
    public ObservableField<String> studentName = new ObservableField<>();

    //是否存在班级
    public SingleLiveEvent<Boolean> hasClassEvent = new SingleLiveEvent<>();

    //添加班级列表
    public List<ClassCodeEntity> classCodes;

    //有班级编号时通知界面
    public BindingCommand checkClassCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only ever posts true. When the list is null or empty nothing is posted, so the false
            // case comes solely from the end of `requedtNetwork`.
            if (classCodes != null && classCodes.size() > 0){
                hasClassEvent.setValue(true);
            }
        }
    });

    //提交按钮点击
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An invalid phone stops here with a toast and no request is sent; the name is not
            // checked before sending.
            if (RegexUtils.isMobileExact(phone.get())){
                addStuRequest();
            } else
                ToastUtils.showLong(Utils.getContext().getResources().getString(R.string.tip_error_phone));
        }
    });

    /**
     * 班级号码
     */
    public String classId;

    public AddStudentFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * On code 200 it posts "update_class" and "update_task" on the `RxBus` so listeners reload,
     * then closes the screen. Any other code leaves the screen open and shows the server message.
     */
    public void addStuRequest() {
        addSubscribe(model.addStudentNew(classId,phone.get(),studentName.get())
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<Result>() {
                    @Override
                    public void accept(Result result) throws Exception {
                        if (200 == result.getCode()) {
                            // The string has to match what listeners compare with;
                            // `ClassDetailFragmentVM` reloads its student list on exactly
                            // "update_class".
                            RxBus.getDefault().post("update_class");
                            RxBus.getDefault().post("update_task");
                            ToastUtils.showShort("添加成功");
                            finish();
                        } else {
                            ToastUtils.showShort(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }


    /**
     * Blanks the stored profile, token and password fields and turns off the mobile network
     * setting, then opens `AccountManagementActivity` and asks `AppManager` to finish all
     * activities.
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
        model.saveUseMobileNetState(false);
        startActivity(AccountManagementActivity.class);
        AppManager.getAppManager().finishAllActivity();
    }

    public void requedtNetwork(){
        // With no class id, no request is made and `hasClassEvent` stays unposted.
        if (TextUtils.isEmpty(classId)){
            return;
        }
        addSubscribe(model.getClassCode(classId)
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ClassCodeResult>() {
                    @Override
                    public void accept(ClassCodeResult result) throws Exception {
                        if (200 == result.getCode()) {
                            if (result.getData() != null) {
                                // A fresh list is built only when data is present; a 200 reply
                                // with null data keeps whatever `classCodes` already held.
                                classCodes = new ArrayList<>();
                                classCodes.addAll(result.getData());
                            }
                        } else if (401 == result.getCode()){
                            logout();
                            ToastUtils.showShort(result.getMessage());
                        }else {
                            ToastUtils.showShort(result.getMessage());
                        }

                        // Runs after every reply code, so a 401, another error code or an empty
                        // list with no earlier codes posts false. A thrown error only shows a
                        // toast and posts nothing.
                        if (classCodes == null || classCodes.size() == 0){
                            hasClassEvent.setValue(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }
}
