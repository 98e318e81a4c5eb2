/*
 * Wraps one BookEntity for ZLXDailyTestFragmentVM. The click command writes into that parent's
 * currentBook and uses its categoryId both as the genre argument and as the request code.
 */
package unnamed;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.garlebex.teacher.entity.BookEntity;
import com.garlebex.teacher.ui.task.fragment.ADDBookDetailsFragment;
import com.garlebex.teacher.ui.task.vm.ZLXDailyTestFragmentVM;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One book of the daily test list (twin of BookItemVM). A click keeps the book as currentBook and
 * opens its details for a result.
 */
public class BookItem extends ItemViewModel<ZLXDailyTestFragmentVM> {
    public ObservableField<BookEntity> book = new ObservableField<>();

    public BookItem(@NonNull ZLXDailyTestFragmentVM viewModel, BookEntity book) {
        super(viewModel);
        this.book.set(book);
    }

    /**
     * This field is initialised before the constructor body sets book, but it reads book only when
     * clicked, so it sees the value set there. A null book makes the click throw.
     */
    public BindingCommand onClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.currentBook = book.get();
            Bundle bundle = new Bundle();
            bundle.putString("book_id", book.get().getId());
            bundle.putString("title", book.get().getTitle());
            bundle.putInt("genre", viewModel.categoryId);
            // categoryId doubles as the request code. For example, categoryId 3 sends genre 3 and
            // request code 3, so a returned result arrives under code 3.
            viewModel.startContainerActivityForResult(ADDBookDetailsFragment.class.getCanonicalName(), bundle, viewModel.categoryId);
        }
    });
}
