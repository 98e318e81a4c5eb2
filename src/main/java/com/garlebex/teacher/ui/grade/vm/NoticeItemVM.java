/*
 * Row view model for one notice in the list: it keeps the notice entity in an observable field for
 * data binding and, when its command fires, opens the notice detail screen through the parent list
 * view model.
 */
package com.garlebex.teacher.ui.grade.vm;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.garlebex.teacher.entity.NoticeEntity;
import com.garlebex.teacher.ui.grade.fragment.NoticeDetailFragment;

import me.goldze.mvvmhabit.base.ItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;

public class NoticeItemVM extends ItemViewModel<NoticeListFragmentVM> {

    public ObservableField<NoticeEntity> notice = new ObservableField<>();

    public NoticeItemVM(@NonNull NoticeListFragmentVM viewModel, NoticeEntity notice) {
        super(viewModel);
        this.notice.set(notice);

    }

    /**
     * 打开详情
     */
    public BindingCommand openDetailCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Reads the current notice only when the command runs, passes it as a Parcelable under
            // the key "notice", and has the parent start the container activity that hosts
            // NoticeDetailFragment, named by its canonical class name.
            Bundle bundle = new Bundle();
            bundle.putParcelable("notice",notice.get());
            viewModel.startContainerActivity(NoticeDetailFragment.class.getCanonicalName(),bundle);
        }
    });
}
