/*
 * Backs one second-level chip inside a category row of the book-selection screen. It keeps the
 * category's position and that category's level3Items list. Whenever it is built selected or
 * tapped, it hands its entity, that list and the position to the parent's getLevel_3_Data, so the
 * third-level row under the category follows the chosen second-level entry.
 */
package com.garlebex.teacher.ui.task.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.garlebex.teacher.R;
import com.garlebex.teacher.entity.BookLevelEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class BookLevelTwoItemVM extends ItemViewModel<BookSelectFragmentVM> {
    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableField<BookLevelEntity> level = new ObservableField<>();
    /**
     * Index of the owning category row in the parent's levelTwoItems. The tap handler uses it to
     * find the sibling chips to clear.
     */
    private int position;
    /**
     * The owning BookCategoryItemVM's level3Items, shared by every second-level chip of that
     * category.
     */
    private ObservableList<BookLevelThreeItemVM> siblings;
    public Drawable normalBackground;
    public Drawable selectedBackground;
    public int selectedTextColor;
    public int normalTextColor;
    public SingleLiveEvent<BookLevelEntity> selectEvent;
    private BookSelectFragmentVM parentVM;

    public BookLevelTwoItemVM(BookSelectFragmentVM viewModel, BookLevelEntity levelEntity, int position, ObservableList<BookLevelThreeItemVM> siblings) {
        super(viewModel);
        selectEvent = viewModel.levelTwoCommand;
        this.position = position;
        level.set(levelEntity);
        this.siblings = siblings;
        this.parentVM = viewModel;
        this.normalBackground = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.radius_white_bg_24);
        this.selectedBackground = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.radius_green_bg);
        this.selectedTextColor = ContextCompat.getColor(viewModel.getApplication(), R.color.text_green);
        this.normalTextColor = ContextCompat.getColor(viewModel.getApplication(), R.color.text_white);

        // Chips built selected load their third-level data at once. BookCategoryItemVM marks only
        // its first child this way.
        if(levelEntity.isSelected()){
            selected.set(true);
            parentVM.getLevel_3_Data(levelEntity,siblings,position);
        }else{
            selected.set(false);
        }
    }

    public BindingCommand onClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The siblings of the same category are cleared before the toggle, so this chip ends
            // up selected when it is among them. getLevel_3_Data is then called on every tap,
            // including a repeat tap on the chip that is already selected.
            for (BookLevelTwoItemVM levelTwoItemVM : parentVM.levelTwoItems.get(position).level2Items) {
                levelTwoItemVM.selected.set(false);
                levelTwoItemVM.level.get().setSelected(false);
            }
            level.get().setSelected(!level.get().isSelected());
            if (level.get().isSelected()) {
                selected.set(true);
            } else {
                selected.set(false);
            }
            parentVM.getLevel_3_Data(level.get(),siblings,position);

        }
    });


}
