/*
 * Item view model for one class chip on the publish-task screen, showing the class name with its
 * student count. Selection is multi-choice and lives on the SimpleClassEntity itself: a click
 * toggles the entity's flag and copies it into selected for the layout. The command never touches
 * the parent view model, so whatever gathers the chosen classes has to read the entities'
 * isSelected() values.
 */
package com.garlebex.teacher.ui.task.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.garlebex.teacher.R;
import com.garlebex.teacher.entity.SimpleClassEntity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * 设置item内容显示属性和事件命令
 * 类名、学生数显示、背景色
 */
public class PublishClassItemVM extends me.goldze.mvvmhabit.base.ItemViewModel<PublishTaskFragmentVM> {
    /**
     * 班级实体
     */
    public ObservableField<SimpleClassEntity> entity = new ObservableField<>();
    /**
     * 显示类名:x学生数
     */
    public ObservableField<String> classLabel = new ObservableField<>();
    /**
     * 是否选中
     */
    public ObservableBoolean selected = new ObservableBoolean(false);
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
     * 选中后的文字颜色
     */
    public int selectedTextColor;
    /**
     * 选中事件
     */
    public BindingCommand selectCommand = new BindingCommand(new BindingAction() {
        // The entity is toggled first and the view flag follows it, so the entity is the source of
        // truth.
        @Override
        public void call() {
            //当前班级实体选中 字段的取反
            entity.get().setSelected(!entity.get().isSelected());
            if (entity.get().isSelected()) {
                //当前实体选中,班级选中字段显示
                selected.set(true);
            } else {
                //未选中,班级选中字段为false
                selected.set(false);
            }
        }
    });

    public PublishClassItemVM(@NonNull PublishTaskFragmentVM viewModel, SimpleClassEntity entity) {
        super(viewModel);
        this.entity.set(entity);
        //显示背景色
        bgDrawable = ContextCompat.getDrawable(Utils.getContext(), R.drawable.radius_bg_gray_5);
        //文字颜色
        textColor = ContextCompat.getColor(Utils.getContext(), R.color.text_gray);
        //选中后背景色
        selectedBgDrawable = ContextCompat.getDrawable(Utils.getContext(), R.drawable.radius_bg_blue_5);
        //选中后文字颜色
        selectedTextColor = ContextCompat.getColor(Utils.getContext(), R.color.text_white);

        // With a null entity the drawables are still loaded, but classLabel stays null and
        // selected stays false.
        if (entity != null) {
            // Example: a class named A with 30 students shows "A(30人）".
            classLabel.set(entity.getName() + "(" + entity.getStudent_num() + "人）");
            selected.set(entity.isSelected());
        }
    }
}
