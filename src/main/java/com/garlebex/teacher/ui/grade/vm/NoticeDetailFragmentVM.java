/*
 * Holds one `NoticeEntity` in `notice` for the notice detail screen to bind. It issues no requests
 * and only passes the application and repository to `BaseViewModel`.
 */
package com.garlebex.teacher.ui.grade.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.garlebex.teacher.entity.NoticeEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.DataRepository;

public class NoticeDetailFragmentVM extends BaseViewModel<DataRepository> {

    public ObservableField<NoticeEntity> notice = new ObservableField<>();

    public NoticeDetailFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

}
