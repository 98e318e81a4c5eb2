/*
 * Backs one third-level filter chip in the book-selection screen, styled from its selected flag.
 * It posts its entity to the parent's levelThreeCommand both when it is built already selected and
 * on every tap. A tap first clears every entry in the parent's levelThreeItems, so at most one
 * chip in that list stays selected.
 */
package com.garlebex.teacher.ui.task.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.garlebex.teacher.R;
import com.garlebex.teacher.entity.BookLevelEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class BookLevelThreeItemVM extends ItemViewModel<BookSelectFragmentVM>{
    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableField<BookLevelEntity> level = new ObservableField<>();

    public Drawable normalBackground;
    public Drawable selectedBackground;
    public int selectedTextColor;
    public int normalTextColor;
    //选中监听
    public SingleLiveEvent<BookLevelEntity> selectEvent;
    public BookLevelThreeItemVM(BookSelectFragmentVM viewModel, BookLevelEntity levelEntity) {
        super(viewModel);
        selectEvent = viewModel.levelThreeCommand;
        level.set(levelEntity);
        this.normalBackground = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.radius_white_bg_24);
        this.selectedBackground = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.radius_green_bg);
        this.selectedTextColor = ContextCompat.getColor(viewModel.getApplication(), R.color.text_green);
        this.normalTextColor = ContextCompat.getColor(viewModel.getApplication(), R.color.text_white);
        if(levelEntity.isSelected()){
            selected.set(true);
            // Firing from the constructor tells the observer about a pre-selected entity as soon
            // as the row is created, without a tap. Since the event is shared, building several
            // selected chips leaves the last one's entity as the value.
            selectEvent.setValue(levelEntity);
        }else{
            selected.set(false);
        }

    }

    public BindingCommand onClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The clear-all runs before the toggle. If this chip belongs to levelThreeItems, its
            // flag is already false, so the toggle turns it on.
            for (BookLevelThreeItemVM levelThreeItemVM : viewModel.levelThreeItems) {
                levelThreeItemVM.selected.set(false);
                levelThreeItemVM.level.get().setSelected(false);
            }
            level.get().setSelected(!level.get().isSelected());
            if (level.get().isSelected()) {
                selected.set(true);
            } else {
                selected.set(false);
            }
            selectEvent.setValue(level.get());
        }
    });


}
