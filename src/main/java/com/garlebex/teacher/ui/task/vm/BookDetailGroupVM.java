/*
 * Item view model for one category group in the book detail list. The constructor builds one
 * BookDetailItemVM per detail entry and hands each the same selectedAll ObservableBoolean, so the
 * group's select-all button and its children read and write one flag. Selection state is mirrored
 * in three places: each child's selected flag, the Detail entity's selected field, and the parent
 * fragment view model's detailEntities list. That list holds whole group entities, not single
 * details.
 */
package com.garlebex.teacher.ui.task.vm;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.entity.ZYXDetailsEntity;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * 一级分类栏目vm对象
 * 处理分类图标、子项列表和全选
 */
public class BookDetailGroupVM extends me.goldze.mvvmhabit.base.ItemViewModel<ZYXBookDetailsFragmentVM> {
    /**
     * 该大类分组第几项
     */
    public int position = 0;
    /**
     * 该大类分组的实体对象
     */
    public ObservableField<ZYXDetailsEntity> groupEntity = new ObservableField<>();
    /**
     * 分类图标
     */
    public Drawable typeDrawable;
    /**
     * 当前分组的选中和未选中 切换
     */
    public Drawable checkedDrawable;
    public Drawable uncheckedDrawable;
    /**
     * 是否全选
     */
    public ObservableBoolean selectedAll = new ObservableBoolean(false);
    /**
     * 子章节内容
     */
    public ObservableList<BookDetailItemVM> items = new ObservableArrayList<>();
    /**
     * item绑定
     */
    public ItemBinding<BookDetailItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_zyx_child_layout);
    /**
     * 全选事件
     */
    public BindingCommand selectCommand = new BindingCommand(new BindingAction() {
        // Flips select-all and pushes the new state into every child's view flag and entity.
        // Turning it on adds the group to detailEntities once. Turning it off removes it, as no
        // child is left selected.
        @Override
        public void call() {
            //大分组上全选按钮选中状态
            selectedAll.set(!selectedAll.get());
            // Both the entity flag and the view flag are written because BookDetailItemVM later
            // decides select-all by scanning isSelected() on the entities, not the view flags.
            for (BookDetailItemVM item : items) {
                //挨个把章节内的所有二级标题选中
                item.detail.get().setSelected(selectedAll.get());
                item.selected.set(selectedAll.get());
            }
            //如果是全选,没有该实体就要加入到fragmentVM的集合中
            if (selectedAll.get() && !viewModel.detailEntities.contains(groupEntity.get())) {
                // The contains check keeps a group entity in detailEntities at most once, even if
                // a child click already added it.
                viewModel.detailEntities.add(groupEntity.get());
            } else if (!selectedAll.get()) {
                viewModel.detailEntities.remove(groupEntity.get());
            }
        }
    });

    /**
     * @param viewModel 标题列表处理的Vm
     * @param entity    每个分类实体
     */
    public BookDetailGroupVM(@NonNull ZYXBookDetailsFragmentVM viewModel, ZYXDetailsEntity entity) {
        super(viewModel);
        groupEntity.set(entity);
        //选中和未选中图标
        checkedDrawable = ContextCompat.getDrawable(Utils.getContext(), R.mipmap.icon_checked);
        uncheckedDrawable = ContextCompat.getDrawable(Utils.getContext(), R.mipmap.icon_uncheck);
        //按分类类型设置图标
        switch (entity.getType()) {
            case 5:
                typeDrawable = ContextCompat.getDrawable(Utils.getContext(), R.mipmap.icon_ksp);
                break;
            case 6:
                typeDrawable = ContextCompat.getDrawable(Utils.getContext(), R.mipmap.icon_djz);
                break;
            case 7:
                typeDrawable = ContextCompat.getDrawable(Utils.getContext(), R.mipmap.icon_ddc);
                break;
            case 8:
                typeDrawable = ContextCompat.getDrawable(Utils.getContext(), R.mipmap.icon_qxk);
                break;
        }
        // Null or empty data gives no children. selectedAll starts true when every child
        // arrives preselected.
        if (entity.getData() != null && entity.getData().size() > 0) {
            boolean allSelected = true;
            for (ZYXDetailsEntity.Detail detailEntity : entity.getData()) {
                BookDetailItemVM item = new BookDetailItemVM(viewModel, detailEntity, entity, selectedAll);
                items.add(item);
                if (!item.selected.get()) {
                    allSelected = false;
                }
            }
            // Example: three details with two preselected leaves allSelected false, so selectedAll
            // is set false and the group's button shows unchecked.
            selectedAll.set(allSelected);
        }
    }
}
