/*
 * Item view model for one task row in the task list, showing submitted versus total students and
 * opening the task's detail page on click. The constructor fills submitText from the entity, and
 * the click command sends the task's id and genre to TaskDetailFragment through the list fragment
 * view model.
 */
package com.garlebex.teacher.ui.task.vm;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.garlebex.teacher.entity.TaskListEntity;
import com.garlebex.teacher.ui.task.fragment.TaskDetailFragment;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;

/**
 * 任务列表-班级的任务
 */
public class TaskItemVM extends me.goldze.mvvmhabit.base.ItemViewModel<TaskListFragmentVM> {
    /**
     * vm对应的任务实体
     */
    public ObservableField<TaskListEntity.TaskEntity> task = new ObservableField<>();
    /**
     * 提交字段名
     */
    public ObservableField<String> submitText = new ObservableField<>("提交：0/0");
    /**
     * 对应的任务列表fragment Vm
     */
    private TaskListFragmentVM listVM;
    /**
     * vm的点击事件
     */
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        // The detail screen receives only task_id and genre, so any other task data it needs has
        // to come from elsewhere.
        @Override
        public void call() {
            //进入TaskDetailFragment页面,并传递参数
            Bundle bundle = new Bundle();
            bundle.putString("task_id", task.get().getId());
            bundle.putInt("genre", task.get().getGenre());
            // listVM refers to the same object as the inherited viewModel field.
            listVM.startContainerActivity(TaskDetailFragment.class.getCanonicalName(), bundle);
        }
    });

    public TaskItemVM(@NonNull TaskListFragmentVM viewModel, TaskListEntity.TaskEntity entity) {
        // Until this runs, submitText holds the "提交：0/0" default; for example, 12 done out of 30
        // students gives "提交：12/30".
        super(viewModel);
        //设置任务实体
        task.set(entity);
        //设置任务列表Fragment Vm
        this.listVM = viewModel;
        //这里提交字段是 提交的/总共的
        submitText.set("提交：" + entity.getDone_num_student() + "/" + entity.getTotal_num_student());
    }
}
