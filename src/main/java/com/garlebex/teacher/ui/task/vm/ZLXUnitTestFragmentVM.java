/*
 * Backs the unit-test paper list screen. requestNetwork asks the repository for the current user's
 * papers, filtered by keyword and paged by page, and shows a dialog while loading. On a 200
 * response it wraps each paper in a UnitTestPaperItemVM, and a 401 logs the user out. The refresh
 * command only raises refreshEvent for the view to act on, and the paper command opens a preview
 * of the first entry in testPapers.
 */
package com.garlebex.teacher.ui.task.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.data.source.http.Result.TestPaperResult;
import com.garlebex.teacher.entity.TestPaperEntity;
import com.garlebex.teacher.ui.login.AccountManagementActivity;
import com.garlebex.teacher.ui.task.fragment.ZLXPreviewFrgment;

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

public class ZLXUnitTestFragmentVM extends BaseViewModel<DataRepository> {

    public ObservableList<UnitTestPaperItemVM> testPaperItems = new ObservableArrayList<>();
    public ItemBinding<UnitTestPaperItemVM> testPaperItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_testpaper_layout);;
    /**
     * Read by onPaperClickCommand, which uses only its first element.
     */
    public List<TestPaperEntity> testPapers = new ArrayList<>();
    public SingleLiveEvent refreshEvent = new SingleLiveEvent();
    /**
     * Sent as-is with every list request, so set it before calling requestNetwork to filter.
     */
    public String keyword="";//搜索关键字
    /**
     * On success, page 1 replaces the current list and any other page appends to it. The caller
     * sets it before each request; it is not advanced here.
     */
    public int page = 1;

    public ZLXUnitTestFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }


    public BindingCommand onPaperClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With no papers the tap does nothing. Otherwise, the first paper's id and title go to
            // the preview screen in the Bundle.
            if(testPapers.size()>0){
                Bundle bundle = new Bundle();
                bundle.putString("id",testPapers.get(0).getId());
                bundle.putString("title",testPapers.get(0).getTitle());
                startContainerActivity(ZLXPreviewFrgment.class.getCanonicalName(),bundle);
            }
        }
    });

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Starting the request is left to whoever observes refreshEvent.
            refreshEvent.call();
        }
    });

    //登出操作
    public void logout(){
        //清除登录状态
        model.saveEnUserName("");//用户英文名字
        model.saveHeadImgUrl("");//用户头像
        model.saveBirthday("");//用户生日
        model.saveSex("");//用户性别
        model.saveToken("");//用户token
        model.savePassword("");//用户密码
        model.saveSchool("");//用户学校
        model.saveSchoolId("");//用户学校id
        model.saveUserId("");//用户id
        model.saveUserName("");//用户名
        model.saveUseMobileNetState(false);//关闭流量
        // Runs after the stored user fields are overwritten. The account screen is started, then
        // every activity held by AppManager is finished, so the user is sent to the account screen
        // with the rest of the app closed. requestNetwork calls this on a 401 response.
        startActivity(AccountManagementActivity.class);
        AppManager.getAppManager().finishAllActivity();
    }

    public void requestNetwork(){ //请求网络
        // The user id comes from the repository, while keyword and page come from this view model.
        // addSubscribe hands the subscription to the base view model so it is disposed along with
        // it.
        addSubscribe(((DataRepository)model).getPricticeList(((DataRepository)model).getUserId(),keyword,page).compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<TestPaperResult>() {
                    @Override
                    public void accept(TestPaperResult result) throws Exception {
                        dismissDialog();
                        // Example: on success with page 2 and ten papers returned, ten new item
                        // view models are appended after the existing ones. A null data list adds
                        // nothing.
                        if(200==result.getCode()){
                            // The list and the picks are cleared only after a 200 response for
                            // page 1. A failed refresh keeps the old items on screen.
                            if(page==1) { testPaperItems.clear(); testPapers.clear(); }
                            if(result.getData()!=null){
                                for(int i=0;i<result.getData().size();i++){
                                    TestPaperEntity testPaperEntity = result.getData().get(i);
                                    UnitTestPaperItemVM paperItemVM = new UnitTestPaperItemVM(ZLXUnitTestFragmentVM.this,testPaperEntity);
                                    testPaperItems.add(paperItemVM);
                                }
                            }
                        }else if(401==result.getCode()){
                            // A 401 resets the stored session and leaves this screen, and the
                            // server message is still shown. Any other code keeps the list
                            // unchanged and only shows the message.
                            logout();
                            ToastUtils.showShort(result.getMessage());
                        }else{
                            ToastUtils.showShort(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error from the request dismisses the dialog opened in doOnSubscribe
                        // and shows the exception message, leaving the list untouched.
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

}
