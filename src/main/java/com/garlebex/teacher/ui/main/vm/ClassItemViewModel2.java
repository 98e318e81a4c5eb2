/*
 * Item view model for one class card on the class tab. Binding reads the entity, and a click opens
 * ClassDetailFragment in a container activity.
 */
package com.garlebex.teacher.ui.main.vm;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.garlebex.teacher.entity.ClassEntity;
import com.garlebex.teacher.ui.grade.fragment.ClassDetailFragment;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One class card on the class tab. A click opens the class's details.
 */
public class ClassItemViewModel2 extends ItemViewModel<ClassFragmentVM> {
    public ObservableField<ClassEntity> entity = new ObservableField<>();

    public ClassItemViewModel2(@NonNull ClassFragmentVM viewModel, ClassEntity entity) {
        super(viewModel);
        this.entity.set(entity);
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Unlike the task-tab card, this passes the whole entity as a Parcelable under
            // class_entity, so ClassEntity must stay Parcelable for this call to compile.
            bundle.putParcelable("class_entity", entity.get());
            viewModel.startContainerActivity(ClassDetailFragment.class.getCanonicalName(), bundle);
        }
    });
}
