/*
 * Backs one book row in the book-selection screen. A tap records the book as the selection on the
 * parent view model and opens a details screen chosen by the parent's genre, passing the book id,
 * title and genre in a Bundle.
 */
package com.garlebex.teacher.ui.task.vm;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.garlebex.teacher.entity.BookEntity;
import com.garlebex.teacher.ui.task.fragment.ADDBookDetailsFragment;
import com.garlebex.teacher.ui.task.fragment.ZYXBookDetailsFragment;

import me.goldze.mvvmhabit.base.ItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;

public class BookItemVM extends ItemViewModel<BookSelectFragmentVM> {
        public ObservableField<BookEntity> book = new ObservableField<>();
        public BookItemVM(@NonNull BookSelectFragmentVM viewModel, BookEntity book) {
            super(viewModel);
            this.book.set(book);
        }

        public BindingCommand onClickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                viewModel.selectedBook = book.get();
                Bundle bundle = new Bundle();
                bundle.putString("book_id", book.get().getId());
                bundle.putString("title", book.get().getTitle());
                bundle.putInt("genre", viewModel.genre);
                // Genres 5 and 14 open the ZYX details screen, and 3, 9 and 15 open the ADD
                // details screen. Any other genre opens nothing, though selectedBook is still set.
                // The genre also serves as the request code for the result.
                if(viewModel.genre==5||viewModel.genre==14){
                    viewModel.startContainerActivityForResult(ZYXBookDetailsFragment.class.getCanonicalName(), bundle,viewModel.genre);
                }else if(viewModel.genre==3||viewModel.genre==9||viewModel.genre==15){
                    viewModel.startContainerActivityForResult(ADDBookDetailsFragment.class.getCanonicalName(), bundle,viewModel.genre);
                }
            }
        });


}
