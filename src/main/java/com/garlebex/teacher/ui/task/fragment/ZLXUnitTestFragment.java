/*
 * Lists unit test papers in a pull-to-refresh layout backed by ZLXUnitTestFragmentVM, paging by
 * the view model's page field. Pull-down clears the list and reloads from page 1, and pull-up
 * advances page and requests again. When the view model fires refreshEvent, the selected papers go
 * back to the calling activity under result code 200, and the host activity closes.
 */
package com.garlebex.teacher.ui.task.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.ui.task.vm.ZLXUnitTestFragmentVM;
import com.garlebex.teacher.view.widget.ClassicsFooter;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.RefreshListener;
import unnamed.UnitTestFragmentBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class ZLXUnitTestFragment extends BaseFragment<UnitTestFragmentBinding,ZLXUnitTestFragmentVM> {


    @Override
    public void initData() {
        super.initData();
        viewModel.requestNetwork();
        ClassicsHeader header = new ClassicsHeader(getActivity());
        header.setAccentColorId(R.color.trans);
        binding.refreshLayout.setRefreshHeader(header);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity())
                    .setSpinnerStyle(SpinnerStyle.Translate));
        // Clearing testPaperItems before requestNetwork keeps the reloaded first page from mixing
        // with old items. The header is closed right after the request is sent, not when its reply
        // arrives.
        binding.refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.testPaperItems.clear();
                viewModel.page = 1;
                viewModel.requestNetwork();
                binding.refreshLayout.finishRefresh();
            }
        });
        // Unlike a refresh, the list is not cleared here; only page changes. For example, from
        // page 1, one pull asks for page 2.
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.page++;
                viewModel.requestNetwork();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // testPapers is cast to ArrayList, so at runtime it must be an ArrayList holding
                // Parcelable items. Result code 200 matches the code
                // ZLXDailyTestFragment.onActivityResult checks for.
                Intent obj = new Intent();
                obj.putParcelableArrayListExtra("selected_list",(ArrayList)viewModel.testPapers);
                getActivity().setResult(200,obj);
                getActivity().finish();
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ZLXUnitTestFragmentVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ZLXUnitTestFragmentVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_zlx_unit_test_layout;
    }
}
