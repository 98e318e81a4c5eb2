/*
 * Item view model for one group in the task list, wrapping a TaskListEntity and building one
 * TaskItemVM child per task it contains. The children are shown through itemBinding with the
 * item_task_child_layout layout and the ItemAdapter instance held in adapter.
 */
package com.garlebex.teacher.ui.task.vm;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.entity.TaskListEntity;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ItemAdapter;

/**
 * 任务列表分类
 */
public class TaskGroupItemVM extends me.goldze.mvvmhabit.base.ItemViewModel<TaskListFragmentVM> {
    /**
     * 任务列表实体
     */
    public ObservableField<TaskListEntity> taskList = new ObservableField<>();
    /**
     * 任务
     */
    public ObservableList<TaskItemVM> items = new ObservableArrayList<>();
    /**
     * item布局绑定
     */
    public ItemBinding<TaskItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_task_child_layout);
    /**
     * 适配器
     */
    public ItemAdapter adapter = new ItemAdapter();

    /**
     * A null or empty task list leaves items empty and the group shows no children.
     */
    public TaskGroupItemVM(@NonNull TaskListFragmentVM viewModel, TaskListEntity list) {
        super(viewModel);
        taskList.set(list);
        if (list.getList() != null && list.getList().size() > 0) {
            for (TaskListEntity.TaskEntity task : list.getList()) {
                // Children receive the list fragment view model, not this group, so their clicks
                // navigate through the fragment view model directly.
                TaskItemVM itemVM = new TaskItemVM(viewModel, task);
                items.add(itemVM);
            }
        }
    }
}
