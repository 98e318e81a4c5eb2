/*
 * Publishes a notice to chosen classes. `requestNetwork` loads the user's classes into
 * `classItems` as `PublishClassItemVM` rows, which the user toggles one by one or all at once with
 * `selectAllCommand`. `publishCommand` calls `publishNotice`, which checks the class selection,
 * title and content in that order. It then sends the title, content and the comma-joined selected
 * ids. The selection lives on each row's `SimpleClassEntity`, and `checked` mirrors it for the
 * view.
 */
package com.garlebex.teacher.ui.grade.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.data.source.http.Result.Result;
import com.garlebex.teacher.data.source.http.Result.SimpleClassResult;
import com.garlebex.teacher.entity.SimpleClassEntity;
import com.garlebex.teacher.ui.login.AccountManagementActivity;
import com.garlebex.teacher.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DataRepository;
import unnamed.RxTransformers;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.utils.Utils;

public class PublishNoticeFragmentVM extends BaseViewModel<DataRepository> {

    /**
     * Flipped only by `selectAllCommand`; toggling single rows does not update it. So after
     * select-all, unchecking one row and pressing select-all again clears every row.
     */
    public ObservableBoolean allSelected = new ObservableBoolean(false);

    /**
     * 公告类型
     */
    public int noticeType;
    //标题
    public ObservableField<String> titleText = new ObservableField<>("发布公告");

    //公告标题
    public ObservableField<String> noticeTitle = new ObservableField<>();
    /**
     * Together with `noticeTitle`, it must be non-empty before `publishNotice` sends anything.
     */
    public ObservableField<String> noticeContent = new ObservableField<>();
    /**
     * 被选中的班级ids
     */
    private String classIds;

    // 班级列表
    public ObservableList<PublishClassItemVM> classItems = new ObservableArrayList<>();

    public ItemBinding<PublishClassItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_class_notice_layout);

    //发布公告
    public BindingCommand publishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            publishNotice();
        }
    });

    /**
     * 全选
     */
    public BindingCommand selectAllCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The new flag is written to every row's entity and `checked`, overriding any
            // single-row choices.
            allSelected.set(!allSelected.get());
            for (PublishClassItemVM item : classItems) {
                item.classEntity.get().setSelected(allSelected.get());
                item.checked.set(allSelected.get());
            }
        }
    });


    /**
     * Drawables loaded once in the constructor for the select-all indicator.
     */
    public Drawable checkedIcon;
    public Drawable uncheckedIcon;

    public PublishNoticeFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);

        checkedIcon = ContextCompat.getDrawable(Utils.getContext(),R.mipmap.icon_checked);
        uncheckedIcon = ContextCompat.getDrawable(Utils.getContext(),R.mipmap.icon_uncheck);
    }

    /**
     * Joins the ids of selected rows in list order. For example, rows 3 selected, 5 not, and 8
     * selected give "3,8". No selection gives an empty string.
     */
    public String getClassIds(){
        StringBuffer buffer = new StringBuffer();
        for (PublishClassItemVM item : classItems){
            if (item.classEntity.get().isSelected()){
                // The buffer being empty decides whether a comma is needed, so only the first id
                // goes in without one.
                if (TextUtils.isEmpty(buffer.toString())){
                    buffer.append(item.classEntity.get().getId());
                }else {
                    buffer.append("," + item.classEntity.get().getId());
                }
            }
        }
        return buffer.toString();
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

    public void publishNotice(){
        // Stored in the field and reused for the request below, so the ids sent are those selected
        // at tap time.
        classIds = getClassIds();
        if (TextUtils.isEmpty(classIds)){
            ToastUtils.toastMessage("请选择至少一个班级");
            return;
        }
        if (TextUtils.isEmpty(noticeTitle.get())){
            ToastUtils.toastMessage("请添加公告标题");
            return;
        }
        if (TextUtils.isEmpty(noticeContent.get())){
            ToastUtils.toastMessage("请添加公告内容");
            return;
        }
        addSubscribe(model.publishNotice(noticeTitle.get(),noticeContent.get(),classIds)
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<Result>() {
                    @Override
                    public void accept(Result result) throws Exception {
                        // The screen closes only on 200, but the server message is shown for every
                        // code.
                        if (200 == result.getCode()) {
                            finish();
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

    public void requestNetwork(){
        addSubscribe(model.getAllClass(model.getUserId())
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<SimpleClassResult>() {
                    @Override
                    public void accept(SimpleClassResult result) throws Exception {
                        dismissDialog();
                        if (200 == result.getCode()) {
                            // Rebuilt only on 200. The new rows wrap fresh entities, so earlier
                            // selections are dropped while `allSelected` keeps its old value.
                            classItems.clear();
                            if (result.getData() != null) {
                                for (int i = 0; i < result.getData().size(); i++) {
                                    SimpleClassEntity entity = result.getData().get(i);
                                    // Each row gets this view model as its parent.
                                    PublishClassItemVM item = new PublishClassItemVM(PublishNoticeFragmentVM.this, entity);
                                    classItems.add(item);
                                }
                            }
                        } else if (401 == result.getCode()){
                            // A 401 clears the stored account and returns to the account screen
                            // before the message is shown.
                            logout();
                            ToastUtils.showShort(result.getMessage());
                        }else {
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
