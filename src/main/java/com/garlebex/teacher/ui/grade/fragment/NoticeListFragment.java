/*
 * Paged list of notices: the view model keeps the current page number and the notices collection,
 * and this fragment drives both from the refresh layout. The first load requests whatever page the
 * view model holds. Pull-to-refresh empties the list and restarts from page 1. Load-more advances
 * one page and requests it, so the list is only emptied on refresh.
 */
package com.garlebex.teacher.ui.grade.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.ui.grade.vm.NoticeListFragmentVM;
import com.garlebex.teacher.utils.ImageUtils;
import com.garlebex.teacher.view.widget.ClassicsFooter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.NoticeListAdapter;
import unnamed.NoticeListFragmentBinding;
import unnamed.RefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class NoticeListFragment extends BaseFragment<NoticeListFragmentBinding,NoticeListFragmentVM> {

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
        ImageUtils.setBackgroundImg(getActivity(),binding.toolbar,R.mipmap.bg_title);
        binding.setAdapter(new NoticeListAdapter(getActivity()));
        // Uses the stored page as is, so a view model kept across a configuration change requests
        // its last page rather than page 1.
        viewModel.requestNetwork(viewModel.page);
        ClassicsHeader header=new ClassicsHeader(getActivity());
        header.setAccentColorId(R.color.trans);
        binding.refreshLayout.setRefreshHeader(header);
        // The Translate spinner style makes the footer slide in with the content while more rows
        // load.
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity())
        .setSpinnerStyle(SpinnerStyle.Translate));
        binding.refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.page=1;
                // Clearing before the request keeps old rows from staying above the fresh first
                // page.
                viewModel.notices.clear();
                viewModel.requestNetwork(viewModel.page);
                // The header closes right after the request is issued, not from its response.
                binding.refreshLayout.finishRefresh();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.page++;
                // For example, after two load-mores starting from page 1 this requests page 3; a
                // refresh then sets it back to 1.
                viewModel.requestNetwork(viewModel.page);
                // Like the refresh case, the footer closes right after the request is issued.
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public NoticeListFragmentVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(NoticeListFragmentVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_notice_list_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
