/*
 * Item view model for one class card on the task tab. It holds the class entity and its new-task
 * count for data binding, and a click opens ClassTaskFragment in a container activity.
 */
package com.garlebex.teacher.ui.main.vm;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.garlebex.teacher.entity.ClassTaskEntity;
import com.garlebex.teacher.ui.task.fragment.ClassTaskFragment;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One class card on the task tab. A click opens the class's tasks.
 */
public class ClassItemViewModel extends ItemViewModel<TaskFragmentVM> {
    public ObservableField<ClassTaskEntity> entity = new ObservableField<>();
    //新作业数
    public ObservableField<String> newTaskNum = new ObservableField<>();

    public ClassItemViewModel(@NonNull TaskFragmentVM viewModel, ClassTaskEntity entity) {
        super(viewModel);
        this.entity.set(entity);
        // Copied once at construction; later changes to the entity's count don't reach this field
        // unless it is set again.
        newTaskNum.set(entity.getNewTaskNum());
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Only the class id goes to the task screen, under the key class_id.
            bundle.putString("class_id", entity.get().getId());
            viewModel.startContainerActivity(ClassTaskFragment.class.getCanonicalName(), bundle);
        }
    });
}
