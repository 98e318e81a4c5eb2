/*
 * Shows a paged book list in a pull-to-refresh layout, backed by ZLXDailyTestFragmentVM. Setup
 * fixes the view model's category and loads the first data. It then wires pull-down to reload from
 * page one and pull-up to fetch the next page, both through requestBook with the view model's
 * categoryId, pageNum and keyword. When a launched activity returns result code 200, the fragment
 * adds the view model's current book to that result, passes it on to its own activity's caller,
 * and closes.
 */
package com.garlebex.teacher.ui.task.fragment;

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
import com.garlebex.teacher.ui.task.vm.ZLXDailyTestFragmentVM;
import com.garlebex.teacher.view.widget.ClassicsFooter;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentDailyTestLayoutBinding;
import unnamed.RefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class ZLXDailyTestFragment extends BaseFragment<FragmentDailyTestLayoutBinding, ZLXDailyTestFragmentVM> {

    private int genre;

    @Override
    public void initData() {
        super.initData();
        // The category is set before requestNetwork so that the first request and every later
        // requestBook call use it.
        viewModel.categoryId = 15;
        viewModel.requestNetwork();
        ClassicsHeader header = new ClassicsHeader(getActivity());
        header.setAccentColorId(R.color.trans);
        binding.refreshLayout.setRefreshHeader(header);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity())
                    .setSpinnerStyle(SpinnerStyle.Translate));
        // A pull-down starts over: pageNum goes back to 1 and books is emptied before the request,
        // so the new page one is not appended to old rows. finishRefresh runs as soon as the
        // request is issued, not when its reply arrives.
        binding.refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.pageNum = 1;
                viewModel.books.clear();
                viewModel.requestBook(viewModel.categoryId, viewModel.pageNum, viewModel.keyword);
                binding.refreshLayout.finishRefresh();
            }
        });
        // Pull-up asks for the next page without clearing books. For example, after a refresh at
        // page 1, two pulls request page 3.
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.pageNum++;
                viewModel.requestBook(viewModel.categoryId, viewModel.pageNum, viewModel.keyword);
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the same result code ZLXUnitTestFragment sets when it returns a selection. With
        // no returned Intent, the code is still forwarded, but without the book.
        if (resultCode == 200) {
            if (data != null)   data.putExtra("selected_book",viewModel.currentBook);
            getActivity().setResult(resultCode,data);
            getActivity().finish();
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ZLXDailyTestFragmentVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ZLXDailyTestFragmentVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_daily_test_layout;
    }
}
