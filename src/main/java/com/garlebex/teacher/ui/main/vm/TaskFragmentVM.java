/*
 * Backs the task screen. requestNetwork loads the user's schools into schools, takes the first one
 * as the selected school and requests its class tasks, wrapping each ClassTaskEntity in a
 * ClassItemViewModel for the bound list. The visibility flags choose between the no-school,
 * no-task and task-list views. Clicks are relayed to the view as SingleLiveEvents for the school
 * picker, adding a task, adding a class and the update dialog. An RxBus listener re-runs
 * requestNetwork on "update_task", which addSchool posts after a 200 alongside "update_class", and
 * requestNewVersion raises updateDialogCommand when the server's version code is higher than the
 * installed one.
 */
package com.garlebex.teacher.ui.main.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.view.View;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.data.source.http.Result.ClassTaskResult;
import com.garlebex.teacher.data.source.http.Result.Result;
import com.garlebex.teacher.data.source.http.Result.SchoolResult;
import com.garlebex.teacher.data.source.http.Result.UpdateResult;
import com.garlebex.teacher.entity.ClassTaskEntity;
import com.garlebex.teacher.entity.SchoolEntity;
import com.garlebex.teacher.ui.login.AccountManagementActivity;
import com.garlebex.teacher.utils.CacheUtils;

import java.util.ArrayList;
import java.util.List;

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

public class TaskFragmentVM extends BaseViewModel<DataRepository> {
    /**
     * Replaced on each 200 school response; index 0 is the school whose tasks are loaded and whose
     * name is shown. It stays empty until a load returns schools, which keeps schoolSelectClick
     * from raising the picker.
     */
    public final List<SchoolEntity> schools = new ArrayList<>();
    //选中学校名称
    public ObservableField<String> schoolName = new ObservableField<>();
    //用于选择学校
    public SingleLiveEvent schoolSelectCommand = new SingleLiveEvent<>();
    //添加任务
    public SingleLiveEvent addTaskCommand = new SingleLiveEvent<>();

    //主内容可见性
    public ObservableInt contentVisibility = new ObservableInt(View.VISIBLE);
    //占位布局可见性
    public ObservableInt placeholderVisibility = new ObservableInt(View.GONE);
    //无关注学校
    public ObservableBoolean noSchoolVisible = new ObservableBoolean(false);
    //无班级任务
    public ObservableBoolean noTaskVisible = new ObservableBoolean(false);
    //班级任务列表显示或隐藏
    public ObservableBoolean taskListVisible = new ObservableBoolean(false);

    /**
     * Cleared and refilled by requestClassTask on a 200 code, and cleared by requestNetwork when
     * the user has no school.
     */
    public final ObservableList<ClassItemViewModel> taskItems = new ObservableArrayList<>();
    //8 为列表项绑定的变量 id
    public ItemBinding<ClassItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_class_task_layout);


    public TaskFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 学校选择
     */
    public BindingCommand schoolSelectClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With no school loaded, or none followed, the picker event is not raised and the
            // click does nothing.
            if (schools.size() > 0) {
                schoolSelectCommand.call();
            }
        }
    });

    /**
     * 添加作业点击事件
     */
    public BindingCommand addTaskClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            addTaskCommand.call();
        }
    });

    //更新用
    public UpdateResult.DataBean updateData;
    //更新下载地址
    public String downloadUrl;
    //更新显示
    public SingleLiveEvent updateDialogCommand=new SingleLiveEvent<>();

    /**
     * Raised with no payload by addClassClick; the observing view decides what adding a class
     * involves.
     */
    public SingleLiveEvent addClassCommand=new SingleLiveEvent<>();
    public BindingCommand addClassClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            addClassCommand.call();
        }
    });

    /**
     * 添加学校
     *
     * @param name
     */
    public void addSchool(String name) {
        // Same flow as the class screen's addSchool: on a 200 code both update tags are posted,
        // and "update_task" makes this view model's own listener reload schools and tasks.
        addSubscribe(model.addSchool(name)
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
                            RxBus.getDefault().post("update_class");
                            RxBus.getDefault().post("update_task");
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

    /**
     * Clears the same account fields as the class screen's logout, while the user centre's version
     * also blanks the stored class name.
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

    /**
     * Kept so removeRxBus can remove the same Disposable that registerRxBus added to
     * RxSubscriptions.
     */
    private Disposable subscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Only "update_task" triggers a reload here; "update_class" is left to the class screen.
        subscription= RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if("update_task".equals(s)){
                            requestNetwork();
                        }
                    }
                });
        RxSubscriptions.add(subscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(subscription);
    }

    //请求班级作业
    public void requestClassTask(final String educationBureauId) {
        // The argument goes straight to getClassTask; requestNetwork passes the id of the first
        // school in schools.
        addSubscribe(model.getClassTask(educationBureauId)
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<ClassTaskResult>() {
                    @Override
                    public void accept(ClassTaskResult result) throws Exception {
                        dismissDialog();
                        if(200 == result.getCode()){
                            // Cleared only on a 200 code, so after a 401 or another code the
                            // earlier tasks remain and decide the flags below.
                            taskItems.clear();
                            if(result.getData()!=null){
                                for(int i=0;i<result.getData().size();i++){
                                    ClassTaskEntity entity=result.getData().get(i);
                                    // Each item gets this view model and one entity, keeping
                                    // response order; null data leaves the list empty.
                                    ClassItemViewModel itemVM=new ClassItemViewModel(TaskFragmentVM.this,entity);
                                    taskItems.add(itemVM);
                                }
                            }
                        }else if(401 == result.getCode()){
                            logout();
                            ToastUtils.showShort(result.getMessage());
                        }else{
                            ToastUtils.showShort(result.getMessage());
                        }
                        // Example: a 200 with two tasks shows the list and hides the no-task view;
                        // a 200 with none shows the no-task view.
                        if(taskItems.size()>0){
                            noTaskVisible.set(false);
                            taskListVisible.set(true);
                        }else{
                            noTaskVisible.set(true);
                            taskListVisible.set(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                        // On failure the task list is hidden and the no-task view shown, with
                        // taskItems left unchanged.
                        noTaskVisible.set(true);
                        taskListVisible.set(false);
                    }
                }));
    }

    /**
     * 请求网络获取数据
     */
    public void requestNetwork() {
        //获取学校数据
        addSubscribe(model.getSchoolList(model.getUserId())
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<SchoolResult>() {
                    @Override
                    public void accept(SchoolResult result) throws Exception {
                        // On a 200 the schools list is replaced by the response's data, and null
                        // data leaves it empty.
                        if (200 == result.getCode()) {
                            schools.clear();
                            if (result.getData() != null) {
                                schools.addAll(result.getData());
                            }
                            // Example: schools [A, B] means tasks are requested with A's id and
                            // schoolName shows A's name; B is only reachable through the picker.
                            if (schools.size() > 0) {
                                noSchoolVisible.set(false);
                                //获取当前选中学校，并显示
                                requestClassTask(schools.get(0).getId());
                                schoolName.set(schools.get(0).getName());
                            } else {
                                // The no-school flag is set, and any earlier tasks are cleared
                                // and hidden.
                                noSchoolVisible.set(true);
                                taskItems.clear();
                                // The no-task view stays hidden too, leaving the no-school view as
                                // the only placeholder shown.
                                noTaskVisible.set(false);
                                taskListVisible.set(false);
                            }
                        } else if (401 == result.getCode()) {
                            // A 401 ends the session through logout without changing the
                            // visibility flags.
                            logout();
                            ToastUtils.showShort(result.getMessage());
                        } else {
                            // Other codes mark the no-school view but leave schools, taskItems and
                            // the task flags as they were.
                            noSchoolVisible.set(true);
                            ToastUtils.showShort(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                        // A failed request sets only the no-school flag; the task views keep their
                        // previous state.
                        noSchoolVisible.set(true);
                    }
                }));
    }

    //请求新版本
    public void requestNewVersion() {
        // Asks the update service about the "android" platform, showing the loading dialog until
        // either consumer dismisses it.
        addSubscribe(model.checkUpdata("android")
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<UpdateResult>() {
                    @Override
                    public void accept(UpdateResult result) throws Exception {
                        dismissDialog();
                        if (200 == result.getCode()) {
                            // The response's title is parsed as the server's version code and
                            // compared with the installed code. Example: installed 12, title "13",
                            // so the url and data are stored and the dialog event fires; title
                            // "12" or lower does nothing, not even a toast.
                            int vCode = CacheUtils.getVersionCode(Utils.getContext());
                            int rVersionCode = Integer.parseInt(result.getData().getTitle());
                            if (vCode < rVersionCode) {
                                // Both fields are set before updateDialogCommand fires, so its
                                // observer can read the url and data when it handles the event.
                                downloadUrl = result.getData().getUrl();
                                updateData = result.getData();
                                updateDialogCommand.call();
                            }
                        } else {
                            // Non-200 codes only toast the server message; updateData and
                            // downloadUrl keep any earlier values.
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
}
