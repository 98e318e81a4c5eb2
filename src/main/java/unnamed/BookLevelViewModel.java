/*
 * Item view model for a book level: it stores the level entity and builds one ItemViewModel per
 * child level. Every child gets the same parent view model, itemIndex and childItems list. The
 * lists and item bindings are exposed for a layout to bind through the viewModel variable.
 */
package unnamed;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.entity.BookLevelEntity;
import com.garlebex.teacher.ui.task.vm.ZLXTestPaperFragmentVM;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BookLevelViewModel extends me.goldze.mvvmhabit.base.ItemViewModel<ZLXTestPaperFragmentVM> {
    public int selectedIndex = 1;
    public ObservableField<BookLevelEntity> levelEntity = new ObservableField<>();
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = new me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<>();
    public ObservableList<ItemViewModel> itemList = new ObservableArrayList<>();
    public ItemBinding<ItemViewModel> levelItemBinding = ItemBinding.of(BR.viewModel, R.layout.
            item_item_level_2_zlx_layout);

    public ObservableList<BookLevel3ViewModel> childItems = new ObservableArrayList<>();
    public ItemBinding<BookLevel3ViewModel> childItemBinding = ItemBinding.of(BR.viewModel, R.layout.
            item_book_level_3_zlx_layout);

    public BookLevelViewModel(ZLXTestPaperFragmentVM parentViewModel, BookLevelEntity bookLevelEntity, int itemIndex) {
        super(parentViewModel);
        levelEntity.set(bookLevelEntity);
        // getLevel() is read on every pass and must return a non-null list; an empty list leaves
        // itemList empty.
        for (int i = 0; i < bookLevelEntity.getLevel().size(); i++) {
            BookLevelEntity child = bookLevelEntity.getLevel().get(i);
            // 仅当 currentTab 为 1 时预先选中第一个子项
            if (i == 0) {
                if (parentViewModel.currentTab == 1) {
                    child.setSelected(true);
                } else {
                    child.setSelected(false);
                }
            } else {
                child.setSelected(false);
            }
            // childItems is still empty at this point; all children receive this same list
            // instance.
            ItemViewModel itemViewModel = new ItemViewModel(parentViewModel, child, itemIndex, childItems);
            itemList.add(itemViewModel);
        }
    }
}
