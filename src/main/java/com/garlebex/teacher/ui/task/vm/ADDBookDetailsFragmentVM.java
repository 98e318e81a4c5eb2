/*
 * Holds a book's section list, where the teacher ticks child entries and submits them to a next
 * screen chosen by bookType. requestNetwork loads the sections for bookId and bookType and wraps
 * each one in an AddBookItemVM whose child item view models hold the entries. selectedSons
 * collects the checked entries. submitCommand joins their ids into a comma list and opens a
 * task-details fragment for type 3, a preview fragment for type 9 or a web page for type 15. A 401
 * reply clears the stored account data and returns to the account screen.
 */
package com.garlebex.teacher.ui.task.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.garlebex.teacher.app.AppConstants;
import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.data.source.http.Result.ADDDetailsResult;
import com.garlebex.teacher.entity.ADDDetailsEntity;
import com.garlebex.teacher.ui.correcthomework.fragment.ADDTaskDetailsFragment;
import com.garlebex.teacher.ui.login.AccountManagementActivity;
import com.garlebex.teacher.ui.task.activity.ZLXWebDetailsActivity;
import com.garlebex.teacher.ui.task.fragment.MEDPreviewFragment;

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
import me.goldze.mvvmhabit.utils.Utils;
import io.reactivex.functions.Consumer;

public class ADDBookDetailsFragmentVM extends BaseViewModel<DataRepository> {
    public int bookType;
    public String bookId;
    public String title;
    /**
     * Bound to item_add_details_layout through sectionItemBinding and cleared at the start of
     * every reply, error replies included.
     */
    public ObservableList<AddBookItemVM> sectionItems = new ObservableArrayList();
    public ItemBinding<AddBookItemVM> sectionItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_add_details_layout);
    public SingleLiveEvent reloadAction = new SingleLiveEvent();
    public ObservableInt contentVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);
    public ObservableBoolean isEmpty=new ObservableBoolean(false);
    /**
     * Checked entries in the order they were added; the submitted ids follow this order. The
     * select-all command adds only entries not already present.
     */
    public List<ADDDetailsEntity.Son> selectedSons = new ArrayList<>();
    public ObservableBoolean allChecked = new ObservableBoolean(false);
    /**
     * Written only by initADDData, so it stays null until the first submit.
     */
    private String selectedIds;
    /**
     * Flips allChecked and pushes the new value to every child: its checkbox, its entity's
     * selected flag and its membership in selectedSons all follow. Example: with one of three
     * children checked and allChecked false, a tap sets allChecked true, checks all three and adds
     * the two missing entities, leaving three in selectedSons.
     */
    public BindingCommand selectAllCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            allChecked.set(!allChecked.get());
            for (AddBookItemVM itemVM : sectionItems) {
                for (AddBookChildItemVM childItemVM : itemVM.sonItems) {
                    childItemVM.checked.set(allChecked.get());
                    childItemVM.son.get().setSelected(allChecked.get());
                    if (childItemVM.checked.get()) {
                        if (!selectedSons.contains(childItemVM.son.get()))
                            selectedSons.add(childItemVM.son.get());
                    } else if (!childItemVM.checked.get() && selectedSons.contains(childItemVM.son.get())) {
                        selectedSons.remove(childItemVM.son.get());
                    }
                }
            }
        }
    });
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Must run first so selectedIds reflects the current selection before it goes into the
            // bundle.
            initADDData(selectedSons);
            Bundle bundle = new Bundle();
            bundle.putString("table_item_id", selectedIds);
            bundle.putInt("flag", bookType);
            // is_answer is always 2 from this screen.
            bundle.putInt("is_answer", 2);
            bundle.putString("title", title);
            // For a bookType other than 3, 9 or 15 the bundle is built but nothing is opened.
            if (bookType == 3) {
                startContainerActivity(ADDTaskDetailsFragment.class.getCanonicalName(), bundle);
            } else if (bookType == 9) {
                startContainerActivity(MEDPreviewFragment.class.getCanonicalName(), bundle);
            } else if (bookType == 15) {
                // With nothing selected there is no id for the page, so the tap does nothing.
                if (TextUtils.isEmpty(selectedIds)) return;
                String [] bookIds=selectedIds.split(",");
                // Only the first selected id is sent as catid; for example, selectedIds "12,40"
                // gives catid=12.
                String url = AppConstants.baseUrl() + "Practice/choose?id=" + bookId + "&catid=" + bookIds[0] + "&type=1";
                new Bundle();
                bundle.putString("url", url);
                startActivity(ZLXWebDetailsActivity.class, bundle);
            }

        }
    });
    public BindingCommand reloadCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            reloadAction.call();
        }
    });
    /**
     * Both icons are loaded once per view model for use by the bindings.
     */
    public Drawable checkedIcon= ContextCompat.getDrawable(Utils.getContext(),R.mipmap.icon_checked);
    public Drawable uncheckedIcon=ContextCompat.getDrawable(Utils.getContext(),R.mipmap.icon_uncheck);
    public ADDBookDetailsFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Joins the entries' ids with commas and no trailing separator: ids 7, 8, 9 give "7,8,9". An
     * empty list gives an empty string, and null leaves selectedIds unchanged.
     */
    public void initADDData(List<ADDDetailsEntity.Son> items) {
        if (items != null) {
            StringBuffer tableBuffer = new StringBuffer();
            for (int i = 0; i < items.size(); i++) {
                if (i == 0) {
                    tableBuffer.append(items.get(i).getId());
                } else {
                    tableBuffer.append(",");
                    tableBuffer.append(items.get(i).getId());
                }
            }
            selectedIds = tableBuffer.toString();
        }
    }

    /**
     * Clears each stored account field by saving empty values and turns off mobile data use. It
     * then opens the account screen before asking AppManager to finish all activities.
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

    public void requestNetwork() {
        addSubscribe(model.getBookModule(bookId, bookType)
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ADDDetailsResult>() {
                    @Override
                    public void accept(ADDDetailsResult result) throws Exception {
                        // The list is cleared before the code is checked, so an error reply also
                        // empties it.
                        sectionItems.clear();
                        if (200 == result.getCode()) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                for (int i = 0; i < result.getData().size(); i++) {
                                    AddBookItemVM itemVM = new AddBookItemVM(ADDBookDetailsFragmentVM.this, result.getData().get(i));
                                    sectionItems.add(itemVM);
                                }
                            }

                        } else if (401 == result.getCode()) {
                            logout();
                            ToastUtils.showShort(result.getMessage());
                        } else {
                            // Overwritten just below, because isEmpty is recomputed from the list
                            // size.
                            isEmpty.set(false);
                            ToastUtils.showShort(result.getMessage());
                        }
                        // The empty state depends only on the list size, so no data, an error code
                        // or a 401 all end with isEmpty true.
                        if (sectionItems.size() > 0) {
                            isEmpty.set(false);
                        } else {
                            isEmpty.set(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a request failure the list and isEmpty keep their previous values.
                        dismissDialog();
                        ToastUtils.showShort( throwable.getMessage());
                    }
                }));
    }

}
