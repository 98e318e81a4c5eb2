/*
 * Backs the growth-show list screen: it loads the user's classes, stores the first as the current
 * class, then pages growth-show posts for that class into items, one GrowthShowItemVM per post.
 * Like, comment and comment-delete requests replace the row at a given index with a new item built
 * from the first entity the server returns, while delete removes a row and rebuilds every row
 * after it so each item's position matches its index. Each request shows a dialog on subscribe and
 * dismisses it on result or error, and code 401 logs out. Actions the view must carry out leave
 * through SingleLiveEvents.
 */
package com.garlebex.teacher.ui.growthshow.vm;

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
import com.garlebex.teacher.data.source.http.Result.ClassResult;
import com.garlebex.teacher.data.source.http.Result.GrowthShowResult;
import com.garlebex.teacher.entity.ClassEntity;
import com.garlebex.teacher.entity.GrowthShowEntity;
import com.garlebex.teacher.ui.login.AccountManagementActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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

public class ShowListActivityVM extends BaseViewModel<DataRepository> {
    //评论事件
    public SingleLiveEvent<Map> commentEvent = new SingleLiveEvent<>();
    /**
     * Passed by reference into every item, which copies it into its deletable flag only when
     * built; it starts as GONE.
     */
    public ObservableInt deleteVisibility = new ObservableInt(View.GONE);
    public ObservableInt listVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt noDataVisibility = new ObservableInt(View.GONE);
    /**
     * Set to true when items ends up empty after a page load, a delete or a failed request, and to
     * false once rows exist.
     */
    public ObservableBoolean emptyState = new ObservableBoolean(false);
    //详情事件
    public SingleLiveEvent<GrowthShowEntity> detailEvent = new SingleLiveEvent<>();
    /**
     * Carries the row the user asked to delete, for the screen to handle, for example by passing
     * it to delete.
     */
    public SingleLiveEvent<GrowthShowItemVM> itemClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Map> deleteCommentEvent = new SingleLiveEvent<>();
    public ObservableField<String> classFilter = new ObservableField<>("全部");
    public SingleLiveEvent refreshEvent = new SingleLiveEvent();
    //brief:班级筛选点击事件
    public SingleLiveEvent<String[]> classNamesEvent = new SingleLiveEvent<>();
    //班级名称
    public ObservableField<String> className = new ObservableField<>();
    //brief:班级列表空视图数据
    public ObservableBoolean classEmpty = new ObservableBoolean(false);
    //班级列表
    public List<ClassEntity> classList = new ArrayList<>();
    //brief:班级列表名称数组
    private String[] classNames;
    /**
     * Each entry's position field equals its index here, which the replace-by-index methods depend
     * on.
     */
    public ObservableList<GrowthShowItemVM> items = new ObservableArrayList<>();
    public ItemBinding<GrowthShowItemVM>
            itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_show_layout);
    /**
     * Holds only the page received last, not every loaded post.
     */
    private List<GrowthShowEntity> growthShowList;
    //页面数据大小
    public int pageSize = 3;

    /**
     * 评论
     */
    public void comment(final int position, String itemId, String commentContent, String replyUser) {
        // The server answers with the updated post; only the first returned entity is used, and an
        // empty data list leaves the row unchanged.
        addSubscribe(model.insertComment(itemId,
                commentContent, replyUser).compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<GrowthShowResult>() {
                    @Override
                    public void accept(GrowthShowResult result) throws Exception {
                        dismissDialog();
                        if (200 == result.getCode()) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                GrowthShowEntity entity = result.getData().get(0);
                                GrowthShowItemVM itemVm = new GrowthShowItemVM(ShowListActivityVM.this, entity, position, deleteVisibility);
                                // Replacing the row rebuilds its counts, liker names and comment
                                // rows in one step, and the new item keeps the same position.
                                items.set(position, itemVm);
                            }
                        } else {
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

    /**
     * 删除评论
     */
    public void commentDelete(final int position, String commentId) {
        // The comment id and the current user id from the repository are sent; on success the row
        // is rebuilt from the returned post just as in comment.
        addSubscribe(model.deleteCZXComment(commentId, model.getUserId())
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<GrowthShowResult>() {
                    @Override
                    public void accept(GrowthShowResult result) throws Exception {
                        dismissDialog();
                        if (200 == result.getCode()) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                GrowthShowEntity entity = result.getData().get(0);
                                GrowthShowItemVM itemVm = new GrowthShowItemVM(ShowListActivityVM.this, entity, position, deleteVisibility);
                                items.set(position, itemVm);
                            }
                        } else {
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

    /**
     * Removes the item by object, not by index. The items after it are rebuilt with their new
     * positions.
     */
    public void delete(GrowthShowItemVM item) {
        // The post id comes from the item's own entity, so this works even if the row has moved
        // since the click.
        addSubscribe(model.deleteCZX(item.showEntity.get().getId(), model.getUserId())
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<GrowthShowResult>() {
                    @Override
                    public void accept(GrowthShowResult result) throws Exception {
                        dismissDialog();
                        if (200 == result.getCode()) {
                            // The index is read before removal because the rows from that index on
                            // must be rebuilt with their new positions.
                            int index = items.indexOf(item);
                            items.remove(item);
                            // Example: five rows, deleting index 1 leaves four, and rows 1 to 3
                            // are rebuilt with positions 1 to 3; an item no longer in the list
                            // gives -1 and the loop is skipped.
                            for (int i = index; index >= 0 && i < items.size(); i++) {
                                items.set(i, new GrowthShowItemVM(ShowListActivityVM.this, items.get(i).showEntity.get(), i, deleteVisibility));
                            }
                            if (items.size() > 0) {
                                emptyState.set(false);
                            } else {
                                emptyState.set(true);
                            }
                        } else {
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

    /**
     * 点赞
     */
    public void laud(final int position, String itemId) {
        // Same replace-the-row flow as comment; the returned post's like list decides the count
        // and whether the pressed icon appears.
        addSubscribe(model.laud(itemId).compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<GrowthShowResult>() {
                    @Override
                    public void accept(GrowthShowResult result) throws Exception {
                        dismissDialog();
                        if (200 == result.getCode()) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                GrowthShowEntity entity = result.getData().get(0);
                                GrowthShowItemVM itemVm = new GrowthShowItemVM(ShowListActivityVM.this, entity, position, deleteVisibility);
                                items.set(position, itemVm);
                            }
                        } else {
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

    /**
     * 退出登录
     */
    public void logout() {
        // Every stored account field is overwritten with an empty value and mobile-network use is
        // turned off, so no session data survives the logout.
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
        // The account screen is started before all tracked activities are finished.
        startActivity(AccountManagementActivity.class);
        AppManager.getAppManager().finishAllActivity();
    }

    public ShowListActivityVM(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    public void requestClassList() {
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
                    public void accept(ClassResult classResult) throws Exception {
                        dismissDialog();
                        // classList is emptied on every successful reply, so an empty data list
                        // leaves no stale classes behind.
                        if (200 == classResult.getCode()) {
                            classList.clear();
                            if (classResult.getData() != null && classResult.getData().size() > 0) {
                                classEmpty.set(false);
                                classList.addAll(classResult.getData());
                                // The first class becomes the current one; it must be saved before
                                // requestShowInfo, which reads the class id back from the
                                // repository.
                                model.saveClassId(classList.get(0).getId());
                                model.saveClassName(classList.get(0).getName());
                                className.set(classList.get(0).getName());
                                // Names are copied in class order, so a picked index in classNames
                                // matches the same index in classList.
                                classNames = new String[classList.size()];
                                for (int i = 0; i < classList.size(); i++) {
                                    classNames[i] = classList.get(i).getName();
                                }
                                //加载数据
                                items.clear();
                                // Items are cleared first so page 1 of this class does not append
                                // to rows already shown.
                                requestShowInfo(1, "");
                            } else {
                                classEmpty.set(true);
                            }
                        } else if (401 == classResult.getCode()) {//token过期
                            logout();
                            ToastUtils.showShort(classResult.getMessage());
                        } else {
                            // Any other failure code is treated like having no classes.
                            classEmpty.set(true);
                            ToastUtils.showShort(classResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                        // Only emptyState is set here, while classEmpty keeps its previous value.
                        emptyState.set(true);
                    }
                }));
    }


    /**
     * 班级筛选
     */
    public BindingCommand classSelectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Nothing is sent until a class list has loaded with at least one class.
            if (classNames != null && classNames.length > 0) {
                classNamesEvent.setValue(classNames);
            }
        }
    });

    /**
     * 刷新
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only signals the view; no data is reloaded here.
            refreshEvent.call();
        }
    });

    /**
     * Bound to the empty view, but its action does nothing.
     */
    public BindingCommand emptyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    /**
     * The only entry here that starts the chain: classes first, then page 1 of the first class.
     */
    public void requestNetWork() {
        requestClassList();
    }

    /**
     * 消息回调
     */
    private Disposable disposable;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Any String on the shared bus is seen, but only "update_show_list" acts: it clears the
        // list and reloads page 1 of the current class.
        disposable = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if ("update_show_list".equals(s)) {
                            items.clear();
                            requestShowInfo(1, "");
                        }
                    }
                });
        // The subscription is tracked by RxSubscriptions, and removeRxBus releases it. Both
        // calls must stay paired.
        RxSubscriptions.add(disposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the same subscription stored by registerRxBus, so registerRxBus must run first
        // or disposable is still null.
        RxSubscriptions.remove(disposable);
    }

    /**
     * Appends one page of pageSize posts for the saved class id to items; callers that want a
     * fresh list clear items before asking for page 1.
     */
    public void requestShowInfo(final int page, String quertString) {
        addSubscribe(model.getGrowthShow(model.getClassId(), quertString, pageSize, page)
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<GrowthShowResult>() {
                    @Override
                    public void accept(GrowthShowResult result) throws Exception {
                        dismissDialog();
                        // A 200 reply with null data adds nothing, and the size check below then
                        // decides the empty state.
                        if (200 == result.getCode()) {
                            if (result.getData() != null) {
                                growthShowList = result.getData();
                                for (int i = 0; i < growthShowList.size(); i++) {
                                    // position is the item's index in items, over all pages loaded.
                                    GrowthShowItemVM itemVm = new GrowthShowItemVM(ShowListActivityVM.this, growthShowList.get(i), items.size(), deleteVisibility);
                                    items.add(itemVm);
                                }
                            }
                        } else if (401 == result.getCode()) {//token过期
                            logout();
                            ToastUtils.showShort(result.getMessage());
                        } else {
                            ToastUtils.showShort(result.getMessage());
                            emptyState.set(true);
                        }
                        // This check runs after every response code and sets emptyState from the
                        // row count, e.g. a failed page 2 with rows already shown still leaves
                        // emptyState false.
                        if (items.size() > 0) {
                            emptyState.set(false);
                        } else {
                            emptyState.set(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                        // A network error marks the list empty only if no rows are loaded.
                        emptyState.set(items.size() == 0);
                    }
                }));
    }
}
