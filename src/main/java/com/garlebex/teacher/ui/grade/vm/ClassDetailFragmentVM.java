/*
 * Shows one class and its students. The caller sets `classInfo`, then `requestNetwork` fetches the
 * students for its id and wraps each in a `StudentItemVM` row. It also derives `studentCountText`
 * and `isEmpty` from the row count. `delete` asks the server to remove a student and drops the row
 * only on success. `registerRxBus` listens for "update_class", which `AddStudentFragmentVM` posts
 * after a student is added, and reloads the list. `addStudentCommand` opens `AddStudentFragment`
 * with the class id under "class_id".
 */
package com.garlebex.teacher.ui.grade.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.data.source.http.Result.Result;
import com.garlebex.teacher.data.source.http.Result.StudentsResult;
import com.garlebex.teacher.entity.ClassEntity;
import com.garlebex.teacher.entity.StudentEntity;
import com.garlebex.teacher.ui.grade.fragment.AddStudentFragment;
import com.garlebex.teacher.ui.login.AccountManagementActivity;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DataRepository;
import unnamed.RxTransformers;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class ClassDetailFragmentVM extends BaseViewModel<DataRepository> {
    //接收刷新数据的Rxbus
    private Disposable rxBusSubscription;

    /**
     * Must hold a class with a non-empty id before `requestNetwork` or `delete` is used; `delete`
     * reads it without a null check.
     */
    public ObservableField<ClassEntity> classInfo = new ObservableField<>();

    //班级人数文字
    public ObservableField<String> studentCountText = new ObservableField<>("班级人数：");

    //控制RecyclerView的显示
    public ObservableInt listVisibility = new ObservableInt(View.VISIBLE);
    //控制缺省界面的显示
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);
    //判断列表是否为空
    public ObservableBoolean isEmpty = new ObservableBoolean(false);

    //列表删除事件
    public SingleLiveEvent<StudentItemVM> deleteEvent = new SingleLiveEvent<>();

    //学生列表
    public ObservableList<StudentItemVM> students = new ObservableArrayList<>();

    //数据绑定
    public ItemBinding<StudentItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_student_layout);

    //添加学生
    public BindingCommand addStudentCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With no class loaded the tap does nothing.
            if (classInfo.get() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("class_id", classInfo.get().getId());
                startContainerActivity(AddStudentFragment.class.getCanonicalName(), bundle);
            }
        }
    });

    /**
     * 删除请求
     * @param item  被删除的学生条目
     */
    public void delete(final StudentItemVM item){
        // Builds the request from the current class id and the row's student id, so both
        // `classInfo` and the row's student must be non-null.
        addSubscribe(model.deleteStudent(classInfo.get().getId(), item.student.get().getId())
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
                            // The row is removed locally only after the server reports 200.
                            // isEmpty and the count text are then recomputed from the rows that remain.
                            students.remove(item);
                            studentCountText.set(students.size() + "人");
                            if (students.size() > 0){
                                isEmpty.set(false);
                            } else
                                isEmpty.set(true);
                        } else {
                            // A refused delete keeps the row and the count unchanged.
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

    public ClassDetailFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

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

    /**
     * 注册RxBus
     */
    @Override
    public void registerRxBus() {
        // The base registration runs first, then this screen adds its own subscription to the
        // shared bus.
        super.registerRxBus();
        rxBusSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String message) throws Exception {
                        // Only "update_class" triggers a reload; other strings on the same bus,
                        // such as "update_task", are ignored.
                        if ("update_class".equals(message)) {
                            requestNetwork();
                        }
                    }
                });
        // Registered with RxSubscriptions so that removeRxBus can release this same
        // subscription.
        RxSubscriptions.add(rxBusSubscription);
    }
    /**
     * 移除RxBus
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Releases the subscription created in `registerRxBus`; the reload stops reacting to bus
        // messages after this.
        RxSubscriptions.remove(rxBusSubscription);
    }
    /**
     * 请求班级学生列表
     */
    public void requestNetwork(){
        // A missing class or empty id skips the load silently, leaving rows, count text and
        // `isEmpty` as they were.
        if (classInfo.get() != null && !TextUtils.isEmpty(classInfo.get().getId())){
            addSubscribe(model.getGradeDetail(classInfo.get().getId())
                    .compose(RxTransformers.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // The dialog opened here is dismissed first in both the success and
                            // the error branch.
                            showDialog();
                        }
                    })
                    .subscribe(new Consumer<StudentsResult>() {
                        @Override
                        public void accept(StudentsResult result) throws Exception {
                            dismissDialog();
                            if (200 == result.getCode()) {
                                // Clearing only on 200 means a refused refresh keeps the rows
                                // already shown.
                                students.clear();
                                if (result.getData() != null) {
                                    for (int i = 0; i < result.getData().size(); i++) {
                                        StudentEntity entity = result.getData().get(i);
                                        // Each row gets this view model as its parent, so row
                                        // actions can reach `delete` and `deleteEvent`.
                                        StudentItemVM itemVM = new StudentItemVM(ClassDetailFragmentVM.this, entity);
                                        students.add(itemVM);
                                    }
                                }
                            } else if (401 == result.getCode()){
                                // A 401 clears the stored account and returns to the account
                                // screen before the message is shown.
                                logout();
                                ToastUtils.showShort(result.getMessage());
                            } else {
                                ToastUtils.showShort(result.getMessage());
                            }

                            // The count text follows the rows. For example, 12 rows give "12人".
                            studentCountText.set(students.size() + "人");
                            if (students.size() > 0){
                                isEmpty.set(false);
                            } else
                                isEmpty.set(true);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            dismissDialog();
                            ToastUtils.showShort(throwable.getMessage());

                            // On a thrown error the empty state is set even if earlier rows are
                            // still held, and `studentCountText` keeps its previous value.
                            isEmpty.set(true);
                        }
                    }));
        }
    }

}
