/*
 * Drives a category picker of up to three levels that leads to a paged book list for a task type
 * (genre). requestNetwork loads the first-level categories and picks the first one.
 * getLevel_2_Data fills the second level from that choice, and getLevel_3_Data fills a third-level
 * list supplied by the caller. When a chosen category has no children, the chain stops and
 * requestBook loads books for it. selectedLevelIds records the chosen id per level and getLevelIds
 * joins them for the request, while page and bookLevelId hold the current paging state. A 401
 * reply clears the stored account data and returns to the account screen.
 */
package com.garlebex.teacher.ui.task.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.data.source.http.Result.BookResult;
import com.garlebex.teacher.data.source.http.Result.LevelResult;
import com.garlebex.teacher.entity.BookEntity;
import com.garlebex.teacher.entity.BookLevelEntity;
import com.garlebex.teacher.ui.login.AccountManagementActivity;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DataRepository;
import unnamed.RxTransformers;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import io.reactivex.functions.Consumer;

public class BookSelectFragmentVM extends BaseViewModel<DataRepository> {
    public int genre;
    public int selectedLevelIndex = 0;
    public String bookLevelId;
    /**
     * Page 1 clears bookItems before loading; higher pages append to it.
     */
    public int page = 1;
    public BookEntity selectedBook;
    public ObservableList<BookLevelItemVM> levelOneItems = new ObservableArrayList();
    public ItemBinding<BookLevelItemVM> levelOneItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_book_level_1_layout);
    public ObservableList<BookCategoryItemVM> levelTwoItems = new ObservableArrayList();
    public ItemBinding<BookCategoryItemVM> levelTwoItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_book_level_2_layout);
    public ObservableList<BookItemVM> bookItems = new ObservableArrayList();
    public ItemBinding<BookItemVM> bookItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_book_layout);
    /**
     * Not created here: it points at the list last passed to getLevel_3_Data and is null until
     * that first call.
     */
    public ObservableList<BookLevelThreeItemVM> levelThreeItems;
    public SingleLiveEvent<BookLevelEntity> levelOneCommand = new SingleLiveEvent();
    public SingleLiveEvent<BookLevelEntity> levelTwoCommand = new SingleLiveEvent();
    public SingleLiveEvent<BookLevelEntity> levelThreeCommand = new SingleLiveEvent();
    /**
     * TreeMap keeps ids sorted by level index, so the joined ids come out in level order whatever
     * order the levels were chosen in. Putting the same index again replaces the earlier id.
     */
    public Map<Integer, String> selectedLevelIds = new TreeMap<>();
    public ObservableInt contentVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);
    public ObservableBoolean isEmpty=new ObservableBoolean(false);

    public BookSelectFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Joins the map's values with commas in key order. For example, {1:"a1", 2:"b7"} gives
     * "a1,b7", and an empty map gives an empty string, which requestBook then skips.
     */
    private String getLevelIds(Map<Integer, String> map) {
        StringBuffer buffer = new StringBuffer();
        for (String s : map.values()) {
            if (TextUtils.isEmpty(buffer)) {
                buffer.append(s);
            } else {
                buffer.append("," + s);
            }
        }
        return buffer.toString();
    }

    //分类第二级
    public void getLevel_2_Data(BookLevelEntity level_1) {
        // Cleared first so the second level always matches the latest first-level choice.
        levelTwoItems.clear();
        if (level_1.getLevel() != null && level_1.getLevel().size() > 0) {
            for (int i = 0; i < level_1.getLevel().size(); i++) {
                BookLevelEntity entity = level_1.getLevel().get(i);
                BookCategoryItemVM levelItemVM = new BookCategoryItemVM(BookSelectFragmentVM.this, entity, i);
                levelTwoItems.add(levelItemVM);
            }
        } else {
            // A first-level category with no children loads its books at once from page 1, using
            // its own id instead of the joined selectedLevelIds.
            bookLevelId = level_1.getId();
            page = 1;
            requestBook(genre, page, bookLevelId);
        }
    }

    //分类第三级
    public void getLevel_3_Data(BookLevelEntity level_2, ObservableList<BookLevelThreeItemVM> items, int selectedLevel) {
        // The caller's list is cleared and kept as levelThreeItems, so this view model refers to
        // whichever list is currently shown.
        items.clear();
        levelThreeItems = items;
        // Third-level items are the children of level_2's first child. If that list is missing or
        // empty, level_2 counts as the final choice.
        if (level_2.getLevel() != null && level_2.getLevel().size()>0&&level_2.getLevel().get(0).getLevel() != null && level_2.getLevel().get(0).getLevel().size() > 0) {
            BookLevelEntity level_3 = level_2.getLevel().get(0);
            List<BookLevelEntity> levels = level_3.getLevel();
            if (levels != null && levels.size() > 0) {
                for (int i = 0; i < levels.size(); i++) {
                    BookLevelEntity entity = levels.get(i);
                    // The first entry starts selected and the rest are cleared, so each reload
                    // resets any earlier highlight.
                    if (i == 0) {
                        entity.setSelected(true);
                    } else {
                        entity.setSelected(false);
                    }
                    BookLevelThreeItemVM levelItemVM = new BookLevelThreeItemVM(BookSelectFragmentVM.this, entity);
                    items.add(levelItemVM);
                }
            }
        } else {
            // Records level_2's id at the caller's level index, then requests page 1 with all
            // recorded ids joined. For example, an earlier {1:"a1"} plus level 2 with id "b7"
            // gives bookLevelId "a1,b7".
            selectedLevelIds.put(selectedLevel,level_2.getId());
            page = 1;
            bookLevelId = getLevelIds(selectedLevelIds);
            requestBook(genre, page, bookLevelId);
        }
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

    /**
     * Uses its page argument, not the field. For a null or empty category id it returns before
     * showing a dialog, so the list keeps its items.
     */
    public void requestBook(int typeId, int page, String bookLevelId) {
        if (TextUtils.isEmpty(bookLevelId)) {
            return;
        }
        if (page == 1) {
            bookItems.clear();
        }
        addSubscribe(model.getBooks(typeId, page, bookLevelId)
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BookResult>() {
                    @Override
                    public void accept(BookResult bookResult) throws Exception {
                        dismissDialog();
                        if (200 == bookResult.getCode()) {
                            if (bookResult.getData() != null && bookResult.getData().size() > 0) {
                                for (int i = 0; i < bookResult.getData().size(); i++) {
                                    BookItemVM bookItemVM = new BookItemVM(BookSelectFragmentVM.this, bookResult.getData().get(i));
                                    bookItems.add(bookItemVM);
                                }
                            }

                        } else if (401 == bookResult.getCode()) {
                            logout();
                            ToastUtils.showShort(bookResult.getMessage());
                        } else {
                            isEmpty.set(false);
                            ToastUtils.showShort(bookResult.getMessage());
                        }
                        // isEmpty follows the list size after every reply, whatever the code.
                        if (bookItems.size() > 0) {
                            isEmpty.set(false);
                        } else {
                            isEmpty.set(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the dialog closes and the list keeps what it had, so a page-1
                        // request that fails leaves it empty.
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    public void requestNetwork() {
        addSubscribe(model.getBookLevel(genre)
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<LevelResult>() {
                    @Override
                    public void accept(LevelResult result) throws Exception {
                        dismissDialog();
                        if (200 == result.getCode()) {
                            // Only a 200 reply replaces the first level; error replies leave the
                            // old categories in place.
                            levelOneItems.clear();
                            if (result.getData() != null) {
                                for (int i = 0; i < result.getData().size(); i++) {
                                    BookLevelEntity entity = result.getData().get(i);
                                    // The first category is marked selected and its children load
                                    // straight away, so the screen opens with a default choice; an
                                    // empty category list loads nothing further.
                                    if (i == 0) {
                                        entity.setSelected(true);
                                    } else {
                                        entity.setSelected(false);
                                    }
                                    BookLevelItemVM levelItemVM = new BookLevelItemVM(BookSelectFragmentVM.this, entity);
                                    levelOneItems.add(levelItemVM);
                                }
                                if (levelOneItems.size() > 0) {
                                    BookLevelEntity level1 = levelOneItems.get(0).level.get();
                                    getLevel_2_Data(level1);
                                }
                            } else {
                                // With no category data, books are requested with the current
                                // bookLevelId, which requestBook skips while it is unset.
                                page = 1;
                                requestBook(genre, page, bookLevelId);
                            }

                        } else if (401 == result.getCode()) {
                            logout();
                            ToastUtils.showShort(result.getMessage());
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

}
