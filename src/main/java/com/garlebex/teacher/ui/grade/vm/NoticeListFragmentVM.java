/*
 * Lists the current user's notices page by page. `requestNetwork(page)` fetches one page for
 * `model.getUserId()` and wraps each `NoticeEntity` in a `NoticeItemVM` whose parent is this view
 * model. Page 1 empties `notices` first and later pages append to it. `isEmpty` is recomputed from
 * the row count after every reply. `publishCommand` opens `PublishNoticeFragment`, and a 401 reply
 * clears the stored account through `logout`.
 */
package com.garlebex.teacher.ui.grade.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.data.source.http.Result.NoticeResult;
import com.garlebex.teacher.entity.NoticeEntity;
import com.garlebex.teacher.ui.grade.fragment.PublishNoticeFragment;
import com.garlebex.teacher.ui.login.AccountManagementActivity;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DataRepository;
import unnamed.RxTransformers;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.utils.ToastUtils;
import io.reactivex.functions.Consumer;

public class NoticeListFragmentVM extends BaseViewModel<DataRepository> {

    /**
     * `requestNetwork` reads its own page parameter, which shadows this field.
     */
    public int page = 1;

    public ObservableList<NoticeItemVM> notices = new ObservableArrayList<>();
    public ItemBinding<NoticeItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_notice_layout);

    //控制RecyclerView的显示与隐藏
    public ObservableInt listVisibility = new ObservableInt(View.VISIBLE);
    //控制缺省布局的显示与隐藏
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);
    //控制缺省布局的显示与隐藏
    public ObservableBoolean isEmpty = new ObservableBoolean(false);

    public NoticeListFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Opens the publish screen in a container activity with genre 6 in the bundle.
     */
    public BindingCommand publishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("genre",6);
            startContainerActivity(PublishNoticeFragment.class.getCanonicalName(), bundle);
        }
    });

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

    public void requestNetwork(int page){
        // The list is cleared before the request is sent, so a failed first page leaves it empty.
        // For example, page 1 with 10 notices then page 2 with 10 gives 20 rows.
        if (page == 1){
            notices.clear();
        }
        // Notices are requested for the stored user id, so a blank id after logout sends a blank
        // user.
        addSubscribe(model.getNoticeList(model.getUserId(), page)
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<NoticeResult>() {
                    @Override
                    public void accept(NoticeResult result) throws Exception {
                        dismissDialog();
                        // Rows are appended only on 200; other codes leave the list as it stood
                        // when the request was sent.
                        if (200 == result.getCode()) {
                            if (result.getData() != null) {
                                for (int i = 0; i < result.getData().getList().size(); i++) {
                                    NoticeEntity entity = result.getData().getList().get(i);
                                    NoticeItemVM item = new NoticeItemVM(NoticeListFragmentVM.this, entity);
                                    notices.add(item);
                                }
                            }
                        } else if (401 == result.getCode()){
                            logout();
                            ToastUtils.showShort(result.getMessage());
                        }else {
                            ToastUtils.showShort(result.getMessage());
                        }

                        // Runs for every reply code, so an empty first page or a refused first
                        // page shows the empty state.
                        if (notices.size() > 0){
                            isEmpty.set(false);
                        } else
                            isEmpty.set(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());

                        // An error shows the empty state only when notices holds no rows.
                        isEmpty.set(notices.size() == 0);
                    }
                }));

    }

}
