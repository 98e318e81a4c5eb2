/*
 * One selectable class row in the publish-notice list, owned by `PublishNoticeFragmentVM`.
 * `selectCommand` flips the selected flag on the shared `SimpleClassEntity` and mirrors it into
 * `checked`, so the parent's `getClassIds`, which reads the entity flags, sees the same choice.
 * The constructor loads both backgrounds and text colours for the layout to pick from. It also
 * builds the label from name and student count, so a class named A with 30 students shows
 * "A(30人）".
 */
package com.garlebex.teacher.ui.grade.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.garlebex.teacher.R;
import com.garlebex.teacher.entity.SimpleClassEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.utils.Utils;

public class PublishClassItemVM extends ItemViewModel<PublishNoticeFragmentVM> {
    public ObservableField<SimpleClassEntity> classEntity = new ObservableField<>();
    public ObservableField<String> classLabel = new ObservableField<>();
    /**
     * Mirrors the entity's selected flag for the view; starts false regardless of the entity's
     * flag until a command sets it.
     */
    public ObservableBoolean checked = new ObservableBoolean(false);

    /**
     * 未选中背景
     */
    public Drawable unselectedBg;
    /**
     * 未选中文字颜色
     */
    public int unselectedTextColor;
    /**
     * 选中背景
     */
    public Drawable selectedBg;
    /**
     * 选中文字颜色
     */
    public int selectedTextColor;

    //班级选择
    public BindingCommand selectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Toggles the entity first and then copies its new state, so the entity flag stays the
            // source of truth; the entity must be non-null here.
            classEntity.get().setSelected(!classEntity.get().isSelected());
            if (classEntity.get().isSelected()) {
                checked.set(true);
            } else {
                checked.set(false);
            }
        }
    });


    public PublishClassItemVM(@NonNull PublishNoticeFragmentVM viewModel, SimpleClassEntity classEntity) {
        super(viewModel);
        this.classEntity.set(classEntity);
        unselectedBg = ContextCompat.getDrawable(Utils.getContext(), R.drawable.radius_bg_gray_5);
        unselectedTextColor = ContextCompat.getColor(Utils.getContext(), R.color.text_gray);
        selectedBg = ContextCompat.getDrawable(Utils.getContext(), R.drawable.radius_bg_blue_5);
        selectedTextColor = ContextCompat.getColor(Utils.getContext(), R.color.text_white);

        // A null entity leaves the label empty but the row is still created.
        if (classEntity != null) {
            classLabel.set(classEntity.getName() + "(" + classEntity.getStudent_num() + "人）");
        }
    }

}
