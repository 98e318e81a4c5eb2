/*
 * Shows the item list for one paper under an immersive toolbar with a background image. initParam
 * copies the caller's arguments into ZLXItemListFragmentVM, and initData then asks the view model
 * to load, so the paper id, title, answer flag and student id need to be in place before that
 * request.
 */
package com.garlebex.teacher.ui.task.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.ui.task.vm.ZLXItemListFragmentVM;
import com.garlebex.teacher.utils.ImageUtils;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentZlxItemListBinding;

public class ZLXItemListFragment extends BaseFragment<FragmentZlxItemListBinding,ZLXItemListFragmentVM> {

    @Override
    public void initData() {
        super.initData();
        // Lays the status bar over the toolbar and keeps the status-bar text light.
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarDarkFont(false)
                .init();
        ImageUtils.setBackgroundImg(getActivity(),binding.containerLayout, R.mipmap.bg_lan);
        viewModel.requestNetwork();
    }

    @Override
    public void initParam() {
        super.initParam();
        // Expects a non-null argument Bundle. A missing string key gives null, and a missing
        // is_answer gives 0.
        Bundle bundle = getArguments();
        viewModel.paperId = bundle.getString("id");
        viewModel.title = bundle.getString("title");
        viewModel.isAnswer = bundle.getInt("is_answer");
        viewModel.studentId = bundle.getString("student_id");
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ZLXItemListFragmentVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ZLXItemListFragmentVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_zlx_item_list_layout;
    }
}
