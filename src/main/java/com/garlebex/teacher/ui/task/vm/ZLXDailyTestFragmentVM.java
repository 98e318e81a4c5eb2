/*
 * Loads a paged list of books for a category and keyword, wrapping each returned entry as a
 * BookItem row in books and keeping isEmpty in step with the row count. requestNetwork passes the
 * categoryId, pageNum and keyword fields to requestBook, so callers set those fields first and
 * advance pageNum themselves to page further, since nothing here changes it. A 401 code hands off
 * to CacheUtils.logout.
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
import com.garlebex.teacher.data.source.http.Result.BookResult;
import com.garlebex.teacher.entity.BookEntity;
import com.garlebex.teacher.utils.CacheUtils;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BookItem;
import unnamed.DataRepository;
import unnamed.RxTransformers;
import me.goldze.mvvmhabit.utils.ToastUtils;
import io.reactivex.functions.Consumer;

public class ZLXDailyTestFragmentVM extends BaseViewModel<DataRepository> {
    public BookEntity currentBook;
    public int type = 1;
    public String keyword;
    /**
     * 1-based; requestBook treats page 1 as a fresh load.
     */
    public int pageNum = 1;
    public int categoryId;
    public ObservableList<BookItem> books = new ObservableArrayList<>();
    public ItemBinding<BookItem> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_book_zlx_layout);
    public ObservableInt listVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt hintVisibility = new ObservableInt(View.GONE);
    public ObservableBoolean isEmpty = new ObservableBoolean(false);

    public ZLXDailyTestFragmentVM(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void requestNetwork() {
        requestBook(categoryId, pageNum, keyword);
    }

    /**
     * Page 1 clears books before the request is sent, and later pages append after the existing
     * rows: 20 rows plus a page of 8 gives 28.
     */
    public void requestBook(int categoryId, final int page, String keyword) {
        if (page == 1) {
            books.clear();
        }
        addSubscribe(model.getBooks(categoryId, page, keyword)
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BookResult>() {
                    @Override
                    public void accept(@NonNull BookResult result) throws Exception {
                        dismissDialog();
                        if (200 == result.getCode()) {
                            // A 200 response with null or empty data adds nothing, so a page past
                            // the end leaves the existing rows as they are.
                            if (result.getData() != null && result.getData().size() > 0) {
                                for (int i = 0; i < result.getData().size(); i++) {
                                    BookItem bookItem = new BookItem(ZLXDailyTestFragmentVM.this, result.getData().get(i));
                                    books.add(bookItem);
                                }
                            }
                        } else if (401 == result.getCode()) {
                            CacheUtils.logout(ZLXDailyTestFragmentVM.this);
                            ToastUtils.showShort(result.getMessage());
                        } else {
                            isEmpty.set(false);
                            ToastUtils.showShort(result.getMessage());
                        }
                        // isEmpty ends up true exactly when books holds no rows after the
                        // response, whatever the code was.
                        if (books.size() > 0) {
                            isEmpty.set(false);
                        } else {
                            isEmpty.set(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // A failure only dismisses the dialog and shows the message; books and
                        // isEmpty keep their values.
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }
}
