/*
 * Row view model for one student on the class detail screen; a click on the row hands this item to
 * the parent's deleteEvent and leaves the parent to act on it.
 */
package com.garlebex.teacher.ui.grade.vm;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.garlebex.teacher.entity.StudentEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;

public class StudentItemVM extends ItemViewModel<ClassDetailFragmentVM> {
    public ObservableField<StudentEntity> student = new ObservableField<>();
    /**
     * This command is built before the constructor assigns detailVM, but detailVM is only read
     * when call() runs, and by then it is set.
     */
    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            detailVM.deleteEvent.setValue(StudentItemVM.this);
        }
    });


    /**
     * Holds the same object passed to the superclass, kept under its concrete type for the click
     * command.
     */
    public ClassDetailFragmentVM detailVM;

    public StudentItemVM(@NonNull ClassDetailFragmentVM viewModel, StudentEntity student) {
        super(viewModel);
        this.student.set(student);
        this.detailVM=viewModel;
    }
}
