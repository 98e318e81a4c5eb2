/*
 * Backs the class-list screen. requestNetwork first fetches the user's schools and, only when that
 * list is non-empty, requests the classes, wrapping each ClassEntity in a ClassItemViewModel2 for
 * the bound list. The observable flags tell the layout whether to show the no-school view, the
 * empty-class view or the class list. A String listener on RxBus, set up in registerRxBus, re-runs
 * the whole fetch when "update_class" is posted, and addSchool posts that tag itself after a 200
 * response. A 401 code from either request clears the stored account and returns to the account
 * screen through logout.
 */
package com.garlebex.teacher.ui.main.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.view.View;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.data.source.http.Result.ClassResult;
import com.garlebex.teacher.data.source.http.Result.Result;
import com.garlebex.teacher.data.source.http.Result.SchoolResult;
import com.garlebex.teacher.entity.ClassEntity;
import com.garlebex.teacher.ui.grade.fragment.NoticeListFragment;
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

/**
 * model, addSubscribe, showDialog, dismissDialog and the start helpers used below are not declared
 * here and come from BaseViewModel, which receives the repository through super.
 */
public class ClassFragmentVM extends BaseViewModel<DataRepository> {
    //空布局的可见性
    public ObservableInt emptyVisibility = new ObservableInt(View.VISIBLE);
    //内容的可见性
    public ObservableInt contentVisibility = new ObservableInt(View.GONE);
    //无学校界面，显示或隐藏
    public ObservableBoolean noSchoolVisible = new ObservableBoolean(false);
    //无班级时，显示或隐藏
    public ObservableBoolean emptyListVisible = new ObservableBoolean(false);
    //班级列表，显示或隐藏
    public ObservableBoolean classListVisible = new ObservableBoolean(false);

    /**
     * Rebuilt by requestClassInfo on each 200 response, and its size after every response decides
     * between the empty view and the list.
     */
    public ObservableList<ClassItemViewModel2> classItems = new ObservableArrayList<>();
    //8 为列表项绑定的变量 id
    public ItemBinding<ClassItemViewModel2> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_class_layout);

    /**
     * Fired with no payload by refreshClick, so what a refresh actually does is left to whoever
     * observes this event.
     */
    public SingleLiveEvent refreshCommand=new SingleLiveEvent<>();

    public ClassFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 通知点击事件
     */
    public BindingCommand noticeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens NoticeListFragment inside the base class's container activity, identified only
            // by the fragment's canonical class name.
            startContainerActivity(NoticeListFragment.class.getCanonicalName());
        }
    });

    /**
     * 刷新点击事件
     */
    public BindingCommand refreshClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshCommand.call();
        }
    });

    /**
     * 添加学校
     *
     * @param name
     */
    public void addSchool(String name) {
        // On a 200 code both "update_class" and "update_task" are posted, so this screen's RxBus
        // listener reloads its classes and any listener for the task tag reloads as well; the
        // server message is toasted whatever the code.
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
                        // Network or parsing failures only toast the throwable's message; no
                        // visibility flag changes.
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    /**
     * Blanks each stored account field in turn and turns off the mobile-network setting, then
     * starts AccountManagementActivity before finishing every activity AppManager tracks; both
     * requests below call this on a 401 code.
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
     * Kept so removeRxBus hands the same Disposable to RxSubscriptions.remove that registerRxBus
     * added.
     */
    private Disposable subscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Receives every String posted on RxBus and reacts only to "update_class"; other tags,
        // "update_task" included, are ignored here.
        subscription= RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if("update_class".equals(s)){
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

    //请求班级信息
    public void requestClassInfo() {
        // Classes are requested for the stored user id, with the loading dialog shown on
        // subscribe; both the success and the error consumer dismiss it.
        addSubscribe(model.getClassList(model.getUserId())
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<ClassResult>() {
                    @Override
                    public void accept(ClassResult result) throws Exception {
                        dismissDialog();
                        if(200 == result.getCode()){
                            // The list is cleared only on a 200 code, so after a 401 or another
                            // code the classes loaded earlier stay and still count in the
                            // visibility check below.
                            classItems.clear();
                            if(result.getData()!=null){
                                // Example: data with three ClassEntity objects yields three
                                // ClassItemViewModel2 objects, each given this view model and its
                                // entity, in response order; null data leaves the list empty.
                                for(int i=0;i<result.getData().size();i++){
                                    ClassEntity classEntity=result.getData().get(i);
                                    ClassItemViewModel2 itemVM=new ClassItemViewModel2(ClassFragmentVM.this,classEntity);
                                    classItems.add(itemVM);
                                }
                            }
                        }else if(401 == result.getCode()){
                            logout();
                            ToastUtils.showShort(result.getMessage());
                        }else{
                            ToastUtils.showShort(result.getMessage());
                        }
                        // Example: a 200 with an empty data list leaves 0 items, so the empty view
                        // shows; a later code such as 500 after an earlier load of 2 classes keeps
                        // those 2, so the list stays visible.
                        if(classItems.size()>0){
                            emptyListVisible.set(false);
                            classListVisible.set(true);
                        }else{
                            emptyListVisible.set(true);
                            classListVisible.set(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                        // On failure the list is hidden and the empty view shown, while classItems
                        // itself is left as it was.
                        emptyListVisible.set(true);
                        classListVisible.set(false);
                    }
                }));
    }

    /**
     * 请求网络获取数据
     */
    public void requestNetwork() {
        //获取学校数据
        requestSchool();
    }

    //请求学校信息
    public void requestSchool() {
        // The school list is loaded without the dialog; along this path classes are requested only
        // after a 200 with at least one school, so a user with no followed school goes straight to
        // the no-school view.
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
                        if (200 == result.getCode()) {
                            //学校列表有数据
                            if (result.getData() != null && result.getData().size() > 0) {
                                noSchoolVisible.set(false);
                                requestClassInfo();
                            } else {
                                //无已关注学校
                                noSchoolVisible.set(true);
                                // The no-school view comes with the empty-class flag set and the
                                // list hidden, the same three settings used by the other failure
                                // branches below.
                                emptyListVisible.set(true);
                                classListVisible.set(false);
                            }
                        } else if (401 == result.getCode()) {
                            // A 401 clears the session through logout; the visibility flags are
                            // not touched.
                            logout();
                            ToastUtils.showShort(result.getMessage());
                        } else {
                            ToastUtils.showShort(result.getMessage());
                            //无已关注学校
                            noSchoolVisible.set(true);
                            emptyListVisible.set(true);
                            classListVisible.set(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                        // A failed request counts as having no school, so the same three flags are
                        // set as for an empty list.
                        noSchoolVisible.set(true);
                        emptyListVisible.set(true);
                        classListVisible.set(false);
                    }
                }));
    }
}
