/*
 * Item view model for one detail row inside a category group. Its allSelected field is the parent
 * group's selectedAll flag, so a row click can switch the group's select-all button directly. Both
 * commands toggle the row, write the new state into the Detail entity, then rescan the group's
 * details. A group stays in the fragment view model's detailEntities while any of its details is
 * selected and is removed when none are.
 */
package com.garlebex.teacher.ui.task.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.garlebex.teacher.R;
import com.garlebex.teacher.entity.ZYXDetailsEntity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * 栏目子项处理vm
 */
public class BookDetailItemVM extends me.goldze.mvvmhabit.base.ItemViewModel<ZYXBookDetailsFragmentVM> {
    /**
     * 子栏目实体
     */
    public ObservableField<ZYXDetailsEntity.Detail> detail = new ObservableField<>();
    /**
     * 是否当前行被选中
     */
    public ObservableBoolean selected = new ObservableBoolean(false);
    /**
     * 是否显示标记
     */
    public ObservableBoolean showTag = new ObservableBoolean(false);
    /**
     * markValue and markVisibility are not set anywhere in this class; 8 is the value of
     * View.GONE.
     */
    public ObservableInt markValue = new ObservableInt(0);
    public ObservableInt markVisibility = new ObservableInt(8);
    /**
     * 跟随分组变化
     * 该章节是否全选
     */
    public ObservableBoolean allSelected;
    /**
     * 选中状态变化图标
     */
    public Drawable checkedDrawable;
    public Drawable uncheckedDrawable;
    /**
     * Parent group entity; its getData() list is rescanned on every click to decide select-all and
     * list membership.
     */
    public ZYXDetailsEntity group;

    /**
     * 选中事件
     */
    public BindingCommand selectCommand = new BindingCommand(new BindingAction() {
        // The toggle is written to the entity before the scan below, because the scan reads
        // isSelected() on every detail of the group, including this one.
        @Override
        public void call() {
            //选中状态取反并赋值给被选中字段
            selected.set(!selected.get());
            detail.get().setSelected(selected.get());
            //当前子章节被选中 就在ZYXBookDetailsFragmentVM 维护的list里添加该分组
            if (selected.get()) {
                if (!viewModel.detailEntities.contains(group)) {
                    viewModel.detailEntities.add(group);
                }
                // Example: a group of three where two are already selected; selecting the third
                // finds no unselected detail, so the loop ends and allSelected becomes true.
                for (ZYXDetailsEntity.Detail item : group.getData()) {
                    if (!item.isSelected()) {
                        //有子项未选中时 全选按钮是未选中
                        allSelected.set(false);
                        // The early return skips the allSelected.set(true) below once one
                        // unselected detail is found.
                        return;
                    }
                }
                //当前章节所有子项都选中,全选按钮显示选中
                allSelected.set(true);
            } else {
                // Clearing any one row always clears the group's select-all flag, whatever the
                // other rows hold.
                allSelected.set(false);
                // If another detail of the group is still selected, the method returns and the
                // group stays in detailEntities.
                for (ZYXDetailsEntity.Detail item : group.getData()) {
                    if (item.isSelected()) {
                        return;
                    }
                }
                //没有子项选中时删除该分组
                if (viewModel.detailEntities.contains(group)) {
                    viewModel.detailEntities.remove(group);
                }
            }
        }
    });
    /**
     * 切换事件,与选中事件处理相同
     */
    public BindingCommand toggleCommand = new BindingCommand(new BindingAction() {
        // Runs the same steps as selectCommand; a change made to only one of the two commands
        // gives rows different behaviour depending on which command the layout binds.
        @Override
        public void call() {
            selected.set(!selected.get());
            detail.get().setSelected(selected.get());
            if (selected.get()) {
                if (!viewModel.detailEntities.contains(group)) {
                    viewModel.detailEntities.add(group);
                }
                for (ZYXDetailsEntity.Detail item : group.getData()) {
                    if (!item.isSelected()) {
                        allSelected.set(false);
                        return;
                    }
                }
                allSelected.set(true);
            } else {
                allSelected.set(false);

                for (ZYXDetailsEntity.Detail item : group.getData()) {
                    if (item.isSelected()) {
                        return;
                    }
                }
                if (viewModel.detailEntities.contains(group)) {
                    viewModel.detailEntities.remove(group);
                }
            }
        }
    });

    /**
     * selectedAll is the parent group's flag and is shared, not copied, so writes here are seen by
     * the group's button.
     */
    public BookDetailItemVM(@NonNull ZYXBookDetailsFragmentVM viewModel, ZYXDetailsEntity.Detail detailEntity, ZYXDetailsEntity entity, ObservableBoolean selectedAll) {
        super(viewModel);
        detail.set(detailEntity);
        allSelected = selectedAll;
        this.group = entity;
        //选中和未选中状态图标设置
        checkedDrawable = ContextCompat.getDrawable(Utils.getContext(), R.mipmap.icon_checked);
        uncheckedDrawable = ContextCompat.getDrawable(Utils.getContext(), R.mipmap.icon_uncheck);

        //分类5、6、7、8显示标记
        if (detailEntity.getCategory() == 5 || detailEntity.getCategory() == 8) {
            showTag.set(true);
        } else if (detailEntity.getCategory() == 6 || detailEntity.getCategory() == 7) {
            showTag.set(true);
        }
        if (detailEntity.isSelected()) {
            selected.set(true);
        } else {
            selected.set(false);
            // One unselected detail forces the shared flag false; the group constructor later
            // recomputes it over all rows anyway.
            allSelected.set(false);
        }
    }
}
