/*
 * Loads the teacher's task groups into taskItems as TaskGroupItemVM rows, using one of two lists
 * chosen by listType: a single recent group for userId, or paged history groups. In both branches
 * the result code decides the outcome: 200 adds rows, 401 logs out, any other code shows the
 * server message, and isEmpty then tracks whether any rows remain. An RxBus subscription reloads
 * page 1 whenever "update_class_task" is posted, as TaskDetailFragmentVM.deleteTask does after a
 * successful delete. Set userId and listType before calling requestNetwork.
 */
package com.garlebex.teacher.ui.task.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.view.View;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.data.source.http.Result.TaskListRecentResult;
import com.garlebex.teacher.data.source.http.Result.TaskListResult;
import com.garlebex.teacher.entity.TaskListEntity;
import com.garlebex.teacher.ui.login.AccountManagementActivity;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DataRepository;
import unnamed.RxTransformers;
import me.goldze.mvvmhabit.utils.ToastUtils;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class TaskListFragmentVM extends BaseViewModel<DataRepository> {
    /**
     * Sent to both list requests; it is not checked for null or empty here.
     */
    public String userId;
    /**
     * Any value other than 0 or 1 makes requestNetwork do nothing.
     */
    public int listType;//0最近布置的作业，1历史作业
    /**
     * Cleared at the start of a recent load or of history page 1, and appended to by later history
     * pages.
     */
    public ObservableList<TaskGroupItemVM> taskItems = new ObservableArrayList<>();
    public ItemBinding<TaskGroupItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_task_layout);
    public ObservableInt listVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt hintVisibility = new ObservableInt(View.GONE);
    public ObservableBoolean isEmpty = new ObservableBoolean(false);
    private Disposable rxBusDisposable;

    public TaskListFragmentVM(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Reacts only to "update_class_task" and always asks for page 1, so a history list that
        // had loaded several pages drops back to its first page.
        rxBusDisposable = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String params) throws Exception {
                        if ("update_class_task".equals(params)) {
                            requestNetwork(1);
                        }
                    }
                });
        // Kept in rxBusDisposable so removeRxBus can remove this same subscription.
        RxSubscriptions.add(rxBusDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(rxBusDisposable);
    }

    /**
     * Invoked on a 401 code from either list request; every stored account string is emptied and
     * the mobile-network setting set to false before navigation.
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

    /**
     * page is 1-based: page 1 restarts the list and higher pages append, while for listType 0 only
     * page 1 is served.
     */
    public void requestNetwork(final int page) {
        if (listType == 0) {
            // The recent list comes back as a single TaskListEntity, so a request for page 2 or
            // later returns without touching taskItems or isEmpty.
            if (page > 1) {
                return;
            }
            // Rows are cleared before the request is sent, so a failed or non-200 recent load
            // leaves the list empty.
            taskItems.clear();
            addSubscribe(model.getTaskNewList(userId)
                    .compose(RxTransformers.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(@NonNull Disposable disposable) throws Exception {
                            showDialog();
                        }
                    }).subscribe(new Consumer<TaskListRecentResult>() {
                        @Override
                        public void accept(@NonNull TaskListRecentResult result) throws Exception {
                            dismissDialog();
                            if (200 == result.getCode()) {
                                if (result.getData() != null) {
                                    TaskListEntity listEntity = result.getData();
                                    // The single recent entity becomes exactly one row, so a
                                    // successful recent load with data ends with one item.
                                    TaskGroupItemVM itemVM = new TaskGroupItemVM(TaskListFragmentVM.this, listEntity);
                                    taskItems.add(itemVM);
                                }
                            } else if (401 == result.getCode()) {
                                logout();
                                ToastUtils.showShort(result.getMessage());
                            } else {
                                ToastUtils.showShort(result.getMessage());
                            }
                            // For example, a 200 response with null data leaves taskItems empty
                            // after the earlier clear, so isEmpty becomes true.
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
                            isEmpty.set(true);
                        }
                    }));
        } else if (listType == 1) {
            // Only page 1 clears; later pages keep earlier rows and append, so 10 rows from page 1
            // plus 6 from page 2 give 16 rows.
            if (page == 1) {
                taskItems.clear();
            }
            // The page number is sent as a string, so page 3 becomes "3".
            addSubscribe(model.getTaskHistoryList(userId, page+"")
                    .compose(RxTransformers.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(@NonNull Disposable disposable) throws Exception {
                            showDialog();
                        }
                    }).subscribe(new Consumer<TaskListResult>() {
                        @Override
                        public void accept(@NonNull TaskListResult result) throws Exception {
                            dismissDialog();
                            if (200 == result.getCode()) {
                                if (result.getData() != null) {
                                    for (int i = 0; i < result.getData().size(); i++) {
                                        TaskListEntity listEntity = result.getData().get(i);
                                        TaskGroupItemVM itemVM = new TaskGroupItemVM(TaskListFragmentVM.this, listEntity);
                                        taskItems.add(itemVM);
                                    }
                                }
                            } else if (401 == result.getCode()) {
                                logout();
                                ToastUtils.showShort(result.getMessage());
                            } else {
                                ToastUtils.showShort(result.getMessage());
                            }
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
                            // A failure shows the empty state only when taskItems holds no rows.
                            isEmpty.set(taskItems.size() == 0);
                        }
                    }));
        }
    }
}
