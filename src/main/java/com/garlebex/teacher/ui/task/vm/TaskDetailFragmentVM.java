/*
 * Drives a task detail screen. requestNetwork loads one task by taskId and taskType, publishes it
 * in taskDetail and turns each class list entry into a StudentTaskItemVM row of taskItems. The
 * delete, reissue, urge and correct-all requests follow the same DataRepository and RxJava
 * pattern: urge and correct-all reload the detail on a 200 code, and delete posts
 * "update_class_task" on RxBus before finishing. An RxBus subscription reloads the detail when
 * "update_task_details_list" arrives. Callers set taskId and taskType before requestNetwork or
 * initData, since both read these fields directly.
 */
package com.garlebex.teacher.ui.task.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.data.source.http.Result.Result;
import com.garlebex.teacher.data.source.http.Result.TaskDetailResult;
import com.garlebex.teacher.entity.TaskDetailEntity;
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
import me.goldze.mvvmhabit.utils.Utils;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class TaskDetailFragmentVM extends BaseViewModel<DataRepository> {

    /**
     * Holds the last TaskDetailEntity from a 200 response with data; a failed request or a 200
     * response without data leaves the previous value in place.
     */
    public ObservableField<TaskDetailEntity> taskDetail = new ObservableField<>();
    public ObservableList<StudentTaskItemVM> taskItems = new ObservableArrayList<>();
    /**
     * Each StudentTaskItemVM is bound to the BR.viewModel variable of item_student_task_layout.
     */
    public ItemBinding<StudentTaskItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_student_task_layout);
    public ObservableInt listVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt bottomVisibility = new ObservableInt(View.GONE);
    public ObservableBoolean isEmpty = new ObservableBoolean(false);
    /**
     * Fired by operationCommand with operationNames so the view can offer both operations; as a
     * SingleLiveEvent, each value is delivered once rather than replayed to later observers.
     */
    public SingleLiveEvent<String[]> operationNamesEvent = new SingleLiveEvent<>();
    private String[] operationNames = {"删除作业", "补发作业"};
    /**
     * Assigned only in initData; a taskType with no matching case leaves both as they were, which
     * is null before any match.
     */
    public Drawable titleDrawable, buttonDrawable;
    /**
     * Sent with taskId to getTaskDetail and used by initData to pick the drawables, so it has to
     * be set before either runs.
     */
    public int taskType;
    public String taskId;
    private Disposable rxBusDisposable;

    public TaskDetailFragmentVM(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Receives every String posted on the default RxBus but reacts only to
        // "update_task_details_list", so other strings such as "update_class_task" pass through
        // without effect here.
        rxBusDisposable = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String params) throws Exception {
                        if ("update_task_details_list".equals(params)) {
                            requestNetwork();
                        }
                    }
                });
        // The disposable is kept in a field so removeRxBus can remove this same subscription from
        // RxSubscriptions.
        RxSubscriptions.add(rxBusDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Pairs with registerRxBus, which must have run for rxBusDisposable to refer to a
        // subscription.
        RxSubscriptions.remove(rxBusDisposable);
    }

    /**
     * Called from requestNetwork when the response code is 401; each stored account string is
     * overwritten with an empty string and the mobile-network setting with false before
     * navigation.
     */
    public void logout() {
        //清空本地保存的用户信息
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
        //回到登录/注册的引导界面
        startActivity(AccountManagementActivity.class);
        //销毁所有activity
        AppManager.getAppManager().finishAllActivity();
    }

    public void requestNetwork() {
        // Passed to addSubscribe so the base view model holds the subscription; showDialog runs on
        // subscribe, and both the result and the error path call dismissDialog.
        addSubscribe(model.getTaskDetail(taskId, taskType)
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<TaskDetailResult>() {
                    @Override
                    public void accept(@NonNull TaskDetailResult result) throws Exception {
                        dismissDialog();
                        if (200 == result.getCode()) {
                            // Rows are cleared only on code 200, so a 200 response with null data
                            // or an empty class list ends with no rows and isEmpty set to true.
                            taskItems.clear();
                            if (result.getData() != null) {
                                TaskDetailEntity detail = result.getData();
                                taskDetail.set(detail);
                                // Each class list entry becomes one row, and every row also gets
                                // the task's id, title and genre; a class list of 3 entries yields
                                // 3 rows that share the same task id.
                                if (detail.getClass_list() != null && detail.getClass_list().size() > 0) {
                                    for (TaskDetailEntity.StudentTaskEntity studentTaskEntity : detail.getClass_list()) {
                                        StudentTaskItemVM itemVM = new StudentTaskItemVM(TaskDetailFragmentVM.this, detail.getId(), detail.getTitle(), detail.getGenre(), studentTaskEntity);
                                        taskItems.add(itemVM);
                                    }
                                }
                            }
                        } else if (401 == result.getCode()) {
                            // A 401 code logs out first, then the toast shows the server message.
                            logout();
                            ToastUtils.showShort(result.getMessage());
                        } else {
                            ToastUtils.showShort(result.getMessage());
                        }
                        // isEmpty follows the row count after every response, whatever the code;
                        // for example, a 500 code after an earlier successful load keeps the old
                        // rows and leaves isEmpty false.
                        if (taskItems.size() > 0) {
                            isEmpty.set(false);
                        } else {
                            isEmpty.set(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                        // The error path sets isEmpty to true without touching taskItems.
                        isEmpty.set(true);
                    }
                }));
    }

    /**
     * Deletes the task by taskId without a progress dialog; the server message is shown whatever
     * the code.
     */
    public void deleteTask() {
        addSubscribe(model.deleteTask(taskId)
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<Result>() {
                    @Override
                    public void accept(@NonNull Result result) throws Exception {
                        if (200 == result.getCode()) {
                            // TaskListFragmentVM listens for this string and reloads its first
                            // page.
                            RxBus.getDefault().post("update_class_task");
                            // The screen closes only after a successful delete; on any other code
                            // it stays open and shows the message.
                            finish();
                        }
                        ToastUtils.showShort(result.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    /**
     * Asks the server to reissue the task by taskId and only shows the returned message; no detail
     * or row state changes, whatever the code.
     */
    public void replacementTask() {
        addSubscribe(model.replacementTask(taskId)
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<Result>() {
                    @Override
                    public void accept(@NonNull Result result) throws Exception {
                        ToastUtils.showShort(result.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    /**
     * Wraps toUrge so a data-bound view can trigger it.
     */
    public BindingCommand toUrgeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            toUrge();
        }
    });

    /**
     * Sends an urge request for taskId; a 200 code reloads the detail and rows through
     * requestNetwork, and the message is shown for any code.
     */
    public void toUrge() {
        addSubscribe(model.toUrge(taskId)
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<Result>() {
                    @Override
                    public void accept(@NonNull Result result) throws Exception {
                        if (200 == result.getCode()) {
                            requestNetwork();
                        }
                        ToastUtils.showShort(result.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    public BindingCommand correctAllCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            correctAll();
        }
    });

    /**
     * Same flow as toUrge, using model.correctAll: reload on 200, show the message in every case,
     * and show the error text on failure.
     */
    public void correctAll() {
        addSubscribe(model.correctAll(taskId)
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<Result>() {
                    @Override
                    public void accept(@NonNull Result result) throws Exception {
                        if (200 == result.getCode()) {
                            requestNetwork();
                        }
                        ToastUtils.showShort(result.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    //补发/删除
    public BindingCommand operationCommand = new BindingCommand(new BindingAction() {
        // The command only publishes operationNames; the observer of operationNamesEvent handles
        // the choice.
        @Override
        public void call() {
            //通知界面显示操作选项
            operationNamesEvent.setValue(operationNames);
        }
    });

    /**
     * Loads the title and button drawables for taskType from the application context. Types 2, 3,
     * 5, 7, 9 and 14 each have a pair, and any other value leaves both fields unchanged. Call it
     * after taskType is set and before the view reads the fields, because they are plain fields
     * that do not notify bindings.
     */
    public void initData() {
        //根据作业类型修改相应的图片
        switch (taskType) {
            case 2:
                titleDrawable = ContextCompat.getDrawable(Utils.getContext(), R.mipmap.title_zuolianxi);
                buttonDrawable = ContextCompat.getDrawable(Utils.getContext(), R.mipmap.btn_zuolianxi);
                break;
            case 3:
                titleDrawable = ContextCompat.getDrawable(Utils.getContext(), R.mipmap.titl_aidiandu);
                buttonDrawable = ContextCompat.getDrawable(Utils.getContext(), R.mipmap.btn_aidiandu);
                break;
            case 5:
                titleDrawable = ContextCompat.getDrawable(Utils.getContext(), R.mipmap.titl_zyx);
                buttonDrawable = ContextCompat.getDrawable(Utils.getContext(), R.mipmap.btn_zaoyuxi);
                break;
            case 14:
                titleDrawable = ContextCompat.getDrawable(Utils.getContext(), R.mipmap.titl_qinfuxi);
                buttonDrawable = ContextCompat.getDrawable(Utils.getContext(), R.mipmap.btn_qinfuxi);
                break;
            case 9:
                titleDrawable = ContextCompat.getDrawable(Utils.getContext(), R.mipmap.titl_moerduo);
                buttonDrawable = ContextCompat.getDrawable(Utils.getContext(), R.mipmap.btn_moerduo);
                break;
            case 7:
                titleDrawable = ContextCompat.getDrawable(Utils.getContext(), R.mipmap.titl_kcz);
                buttonDrawable = ContextCompat.getDrawable(Utils.getContext(), R.mipmap.btn_kuchuangzuo);
                break;
        }
    }
}
