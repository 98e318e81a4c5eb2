/*
 * Backs the ZYX book details screen, which loads in two stages. requestNetwork fetches the levels
 * of bookId, marks only the first as selected, wraps each in a BookLevelItemVM2, and then calls
 * requestDetails with the first level's id. requestDetails fetches that level's details for the
 * current genre, wraps each group in a BookDetailGroupVM and sets isEmpty from the result. Both
 * requests answer a 401 by logging out, and closeCommand only raises closeEvent for the view.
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
import com.garlebex.teacher.data.source.http.Result.LevelResult;
import com.garlebex.teacher.data.source.http.Result.ZYXDetailsResult;
import com.garlebex.teacher.entity.BookLevelEntity;
import com.garlebex.teacher.entity.ZYXDetailsEntity;
import com.garlebex.teacher.ui.login.AccountManagementActivity;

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

public class ZYXBookDetailsFragmentVM extends BaseViewModel<DataRepository> {

    /**
     * Must be set before requestNetwork, which sends it unchanged as the book whose levels are
     * loaded.
     */
    public String bookId;
    public int selectedIndex = 0;
    public ObservableList<BookLevelItemVM2> levelItems = new ObservableArrayList<>();
    public ItemBinding<BookLevelItemVM2> levelItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_zyx_details_level_layout);
    public ObservableList<BookDetailGroupVM> detailItems = new ObservableArrayList<>();
    public ItemBinding<BookDetailGroupVM> detailItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_zyx_details_layout);
    public SingleLiveEvent<BookLevelEntity> levelSelectEvent = new SingleLiveEvent<>();
    public SingleLiveEvent closeEvent = new SingleLiveEvent<>();
    /**
     * Sent with every details request, so it must be set before either request runs.
     */
    public int genre;
    public List<ZYXDetailsEntity> detailEntities = new ArrayList<>();
    /**
     * Holds the group list from the last details response that had entries. Empty or failed
     * responses leave it unchanged.
     */
    private List<ZYXDetailsEntity> details;
    public ObservableInt levelVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);
    /**
     * True when the last details response produced no group rows, including non-200 responses.
     */
    public ObservableBoolean isEmpty = new ObservableBoolean(false);


    public ZYXBookDetailsFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            closeEvent.call();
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
        // The stored user fields are overwritten first. Then the account screen is started and
        // every activity held by AppManager is finished; both requests call this on a 401.
        startActivity(AccountManagementActivity.class);
        AppManager.getAppManager().finishAllActivity();
    }

    /**
     * Each call replaces the detail rows rather than adding to them, and no dialog is shown while
     * it runs.
     */
    public void requestDetails( String levelId){
        addSubscribe(((DataRepository)model).getZYXBookDetails(levelId,genre).compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<ZYXDetailsResult>() {
                    @Override
                    public void accept(ZYXDetailsResult zyxDetailsResult) throws Exception {
                        // The list is cleared before the code is checked, so a non-200 reply,
                        // including a 401, empties it and sets isEmpty to true. A thrown error
                        // skips this consumer and keeps the old rows.
                        detailItems.clear();
                        if (200 == zyxDetailsResult.getCode()) {
                            if(zyxDetailsResult.getData()!=null&&zyxDetailsResult.getData().size()>0){
                                details = zyxDetailsResult.getData();
                                for (int i = 0; i < details.size(); i++) {
                                    BookDetailGroupVM groupItem = new BookDetailGroupVM(ZYXBookDetailsFragmentVM.this,zyxDetailsResult.getData().get(i));
                                    detailItems.add(groupItem);
                                }
                            }
                        } else if (401 == zyxDetailsResult.getCode()) {
                            logout();
                            ToastUtils.showShort(zyxDetailsResult.getMessage());
                        } else {
                            ToastUtils.showShort(zyxDetailsResult.getMessage());
                        }

                        // Example: a 200 reply with three groups yields three rows and isEmpty
                        // false. A 200 reply with null or empty data yields no rows and isEmpty
                        // true.
                        if(detailItems.size()>0){
                            isEmpty.set(false);
                        }else{
                            isEmpty.set(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path leaves detailItems and isEmpty as they were.
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }


    public void requestNetwork(){ //请求网络
        // The level list is fetched first because the details request needs a level id. The
        // details call is chained from the success path below rather than started in parallel.
        addSubscribe(((DataRepository)model).getZYXBookDetailsLevel(bookId).compose(RxTransformers.schedulersTransformer())
        .doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).subscribe(new Consumer<LevelResult>() {
                    @Override
                    public void accept(LevelResult result) throws Exception {
                        if(200==result.getCode()){
                            // Cleared only on a 200 reply, so a failed reload keeps the previous
                            // level chips.
                            levelItems.clear();
                            if(result.getData()!=null){
                                for(int i=0;i<result.getData().size();i++){
                                    BookLevelEntity levelEntity = result.getData().get(i);
                                    // Each entity's flag is set before it is wrapped, so only the
                                    // first chip's entity is marked selected. With three levels,
                                    // index 0 is selected and indexes 1 and 2 are not, matching
                                    // the level whose details are loaded right after.
                                    if(i==0){
                                        levelEntity.setSelected(true);
                                    }else{
                                        levelEntity.setSelected(false);
                                    }
                                    BookLevelItemVM2 levelItemVM = new BookLevelItemVM2(ZYXBookDetailsFragmentVM.this,levelEntity);
                                    levelItems.add(levelItemVM);
                                }

                                // With an empty level list no details request is made, so
                                // detailItems and isEmpty keep their earlier state. Otherwise, the
                                // first level's id is used, matching the entity just marked
                                // selected.
                                if(levelItems.size()>0){
                                    BookLevelEntity levelEntity = levelItems.get(0).level.get();
                                    requestDetails(levelEntity.getId());
                                }
                            }
                        }else if(401==result.getCode()){
                            // A 401 logs out and shows the server message, while other codes only
                            // show the message. In both cases no details request follows.
                            logout();
                            ToastUtils.showShort(result.getMessage());
                        }else{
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
