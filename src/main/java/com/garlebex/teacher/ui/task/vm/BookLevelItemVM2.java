/*
 * Item view model for one level chip in a single-choice list held in the fragment view model's
 * levelItems. A click clears the selected state of every item, view flag and entity alike, then
 * toggles this item's entity and copies the result into selected. The chosen entity is published
 * through levelSelectEvent, which each item takes from the parent view model, so every chip
 * reports to one event.
 */
package com.garlebex.teacher.ui.task.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.garlebex.teacher.R;
import com.garlebex.teacher.entity.BookLevelEntity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Colours and drawables are resolved once per item; the layout picks between the default and
 * selected pair by the selected flag.
 */
public class BookLevelItemVM2 extends me.goldze.mvvmhabit.base.ItemViewModel<ZYXBookDetailsFragmentVM> {
    /**
     * 是否选中
     */
    public ObservableBoolean selected = new ObservableBoolean(false);
    /**
     * 该条item相关实体
     */
    public ObservableField<BookLevelEntity> level = new ObservableField<>();
    /**
     * 默认背景色
     */
    public Drawable bgDrawable;
    /**
     * 默认文字颜色
     */
    public int textColor;
    /**
     * 选中后的背景色
     */
    public Drawable selectedBgDrawable;
    /**
     * 选中后文字的颜色
     */
    public int selectedTextColor;
    /**
     * 级别选中事件
     */
    public SingleLiveEvent<BookLevelEntity> levelEvent;
    /**
     * 选中事件处理
     */
    public BindingCommand selectCommand = new BindingCommand(new BindingAction() {
        // Clearing all items first keeps at most one chip selected in the list.
        @Override
        public void call() {
            //所有条目先设为未选中
            for (BookLevelItemVM2 item : viewModel.levelItems) {
                item.selected.set(false);
                item.level.get().setSelected(false);
            }
            level.get().setSelected(!level.get().isSelected());
            if (level.get().isSelected()) {
                selected.set(true);
            } else {
                selected.set(false);
            }
            //发送选中的级别
            levelEvent.setValue(level.get());
        }
    });

    public BookLevelItemVM2(ZYXBookDetailsFragmentVM viewModel, BookLevelEntity bookLevel) {
        super(viewModel);
        // Aliases the parent's event rather than creating one, so observers only need to watch
        // levelSelectEvent on the fragment view model.
        levelEvent = viewModel.levelSelectEvent;
        level.set(bookLevel);
        bgDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.radius_white_bg_24);
        selectedBgDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.radius_green_bg);
        textColor = ContextCompat.getColor(viewModel.getApplication(), R.color.text_green);
        selectedTextColor = ContextCompat.getColor(viewModel.getApplication(), R.color.text_white);
        // Initial highlight follows the entity, so a level selected before the list was rebuilt
        // shows as selected.
        if (bookLevel.isSelected()) {
            selected.set(true);
        } else {
            selected.set(false);
        }
    }
}
