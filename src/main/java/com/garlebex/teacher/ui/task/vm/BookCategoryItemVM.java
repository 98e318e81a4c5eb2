/*
 * Backs one category row in the book-selection screen and builds its second-level children. For
 * each level entity under the category, the constructor marks only the first as selected. It wraps
 * each entity in a BookLevelTwoItemVM that shares this row's level3Items list and the row
 * position, so the selected child can fill that list when it is built.
 */
package com.garlebex.teacher.ui.task.vm;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.entity.BookLevelEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BookCategoryItemVM extends ItemViewModel<BookSelectFragmentVM> {

    public int selectedIndex=0;
    public ObservableField<BookLevelEntity> level = new ObservableField<>();
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter levelAdapter = new me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<>();
    /**
     * Kept in the same order as levelEntity.getLevel(). An empty level list leaves both this list
     * and level3Items without items from this class.
     */
    public ObservableList<BookLevelTwoItemVM> level2Items = new ObservableArrayList<>();
    public ItemBinding<BookLevelTwoItemVM> level2ItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_item_level_2_layout);
    public ObservableList<BookLevelThreeItemVM> level3Items = new ObservableArrayList<>();
    public ItemBinding<BookLevelThreeItemVM> level3ItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_book_level_3_layout);

    public BookCategoryItemVM(BookSelectFragmentVM viewModel, BookLevelEntity levelEntity, int position){
        super(viewModel);
        level.set(levelEntity);
        for(int i=0;i<levelEntity.getLevel().size();i++){
            BookLevelEntity level = levelEntity.getLevel().get(i);
            // The flag must be written before the child is constructed, because BookLevelTwoItemVM
            // reads isSelected in its constructor to decide whether to load third-level data. With
            // three entries, only index 0 triggers that load.
            if(i==0){
                level.setSelected(true);
            }else{
                level.setSelected(false);
            }
            BookLevelTwoItemVM level2ItemVM = new BookLevelTwoItemVM(viewModel,level,position,level3Items);
            level2Items.add(level2ItemVM);
        }
    }

}
