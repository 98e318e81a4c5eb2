/*
 * Notice publishing screen: an optional 'genre' integer from the arguments sets the view model's
 * noticeType, and a request is started as soon as the view is set up.
 */
package com.garlebex.teacher.ui.grade.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.ui.grade.vm.PublishNoticeFragmentVM;
import com.garlebex.teacher.utils.ImageUtils;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentPublishNoticeBinding;

public class PublishNoticeFragment extends BaseFragment<FragmentPublishNoticeBinding,PublishNoticeFragmentVM> {


    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
        ImageUtils.setBackgroundImg(getActivity(),binding.toolbar,R.mipmap.bg_title);
        // noticeType from initParam is already set when this runs, since initParam comes before
        // initData.
        viewModel.requestNetwork();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle=getArguments();
        // Without arguments, noticeType keeps its default; with arguments but no 'genre' key,
        // Bundle.getInt returns 0.
        if(bundle!=null) viewModel.noticeType=bundle.getInt("genre");
    }

    @Override
    public PublishNoticeFragmentVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Uses the same factory and fragment scope as the other grade screens, so rotation keeps
        // the view model.
        return ViewModelProviders.of(this, factory).get(PublishNoticeFragmentVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_publish_notice_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
