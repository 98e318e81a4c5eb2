/*
 * Backs one first-level filter chip in the book-selection screen, which shows a green or white
 * look from its selected flag. A tap makes it the single selected entry among the parent's
 * levelOneItems and reports its entity through the parent's levelOneCommand event.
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

public class BookLevelItemVM extends ItemViewModel<BookSelectFragmentVM>{
    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableField<BookLevelEntity> level = new ObservableField<>();

    public Drawable normalBackground;
    public Drawable selectedBackground;
    public int selectedTextColor;
    public int normalTextColor;
    //选中监听
    public SingleLiveEvent<BookLevelEntity> selectEvent;
    public BookLevelItemVM(BookSelectFragmentVM viewModel, BookLevelEntity levelEntity) {
        super(viewModel);
        // selectEvent is the parent's shared levelOneCommand rather than a new event, so every
        // chip posts to the same observer.
        selectEvent = viewModel.levelOneCommand;
        level.set(levelEntity);
        this.normalBackground = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.radius_white_bg_24);
        this.selectedBackground = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.radius_green_bg);
        this.selectedTextColor = ContextCompat.getColor(viewModel.getApplication(), R.color.text_green);
        this.normalTextColor = ContextCompat.getColor(viewModel.getApplication(), R.color.text_white);
        // Construction only mirrors the entity's flag into selected and does not fire the event.
        if(levelEntity.isSelected()){
            selected.set(true);
        }else{
            selected.set(false);
        }

    }

    public BindingCommand onClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Every chip and its entity are cleared before the toggle. When this chip is among
            // levelOneItems, its own flag is already false by then, so the toggle always selects
            // it. For example, tapping an already selected chip leaves it selected and fires the
            // event again.
            for (BookLevelItemVM levelItemVM : viewModel.levelOneItems) {
                levelItemVM.selected.set(false);
                levelItemVM.level.get().setSelected(false);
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
