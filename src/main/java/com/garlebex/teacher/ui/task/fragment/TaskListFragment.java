/*
 * Shows a paged list of tasks for a class, using the class id and a list flag taken from the
 * arguments. initParam reads both, and initData passes them to TaskListFragmentVM and requests
 * page 1. The refresh layout drives paging: pull-to-refresh resets to page 1 and clears taskItems
 * first, while load-more asks for the next page without clearing.
 */
package com.garlebex.teacher.ui.task.fragment;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.ui.task.vm.TaskListFragmentVM;
import com.garlebex.teacher.view.widget.ClassicsFooter;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentTaskListLayoutBinding;
import unnamed.RefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 任务列表展示界面
 *
 */
public class TaskListFragment extends BaseFragment<FragmentTaskListLayoutBinding, TaskListFragmentVM> {

    //先给个空构造函数
    public TaskListFragment() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_task_list_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * These values are kept in the arguments, which the system hands back when it recreates the
     * fragment. initParam reads them into fields, and initData copies them into the view model.
     */
    @SuppressLint("ValidFragment")
    public TaskListFragment(String userId, int lastOrCurrent) {
        // The userId parameter is stored under class_id, which is the key initParam reads.
        Bundle bundle = new Bundle();
        bundle.putString("class_id", userId);
        bundle.putInt("flag", lastOrCurrent);
        setArguments(bundle);
    }

    private String classId;
    public int flag;
    /**
     * Page number of the last request, starting at 1, and shared by the refresh and load-more
     * listeners.
     */
    private int page = 1;

    @Override
    public void initData() {
        super.initData();
        viewModel.userId = classId;
        viewModel.listType = flag;
        // page is still 1 here, so the first load asks for the first page.
        viewModel.requestNetwork(page);

        com.scwang.smartrefresh.layout.header.ClassicsHeader header = new com.scwang.smartrefresh.layout.header.ClassicsHeader(getActivity());
        header.setAccentColorId(R.color.trans);
        binding.refreshLayout.setRefreshHeader(header);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Translate));

        binding.refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                // Clearing before the request keeps old rows from mixing with the reloaded first
                // page.
                viewModel.taskItems.clear();
                viewModel.requestNetwork(page);
                binding.refreshLayout.finishRefresh();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                viewModel.requestNetwork(page);
                // Like refresh, load-more closes its spinner right after sending the request
                // rather than when the response arrives.
                binding.refreshLayout.finishLoadMore();
            }

            // Not used here, because setOnLoadMoreListener only delivers onLoadMore, and refresh
            // is handled by the listener above.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        // There is no null check on the arguments, so the fragment must be built with the
        // two-argument constructor or an equivalent bundle.
        classId = getArguments().getString("class_id");
        flag = getArguments().getInt("flag");
    }

    @Override
    public TaskListFragmentVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(TaskListFragmentVM.class);
    }
}
