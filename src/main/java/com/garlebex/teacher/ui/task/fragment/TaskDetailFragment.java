/*
 * Shows the details of one task picked from the task list. The task id and genre come from the
 * arguments, TaskDetailFragmentVM loads the data, and a TaskDetailAdapter bound to the layout
 * renders it. Pull-to-refresh reloads through the same request. An operations event from the view
 * model opens an attached menu whose first entry deletes the task and whose second replaces it.
 * initParam must find both arguments before initData asks for data.
 */
package com.garlebex.teacher.ui.task.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.ui.task.vm.TaskDetailFragmentVM;
import com.garlebex.teacher.utils.ImageUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentTaskDetailLayoutBinding;
import unnamed.RefreshListener;
import unnamed.TaskDetailAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * 任务列表中点击的任务信息详情界面
 *
 */
public class TaskDetailFragment extends BaseFragment<FragmentTaskDetailLayoutBinding, TaskDetailFragmentVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_task_detail_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The toolbar sits below the status bar and gets the same title background as the publish
        // screen.
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
        ImageUtils.setBackgroundImg(getActivity(), binding.toolbar, R.mipmap.bg_title);
        viewModel.initData();
        TaskDetailAdapter taskListAdapter = new TaskDetailAdapter();
        binding.setAdapter(taskListAdapter);
        viewModel.requestNetwork();

        com.scwang.smartrefresh.layout.header.ClassicsHeader header = new com.scwang.smartrefresh.layout.header.ClassicsHeader(getActivity());
        header.setAccentColorId(R.color.trans);
        binding.refreshLayout.setRefreshHeader(header);

        binding.refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                viewModel.requestNetwork();
                // The spinner closes right after the request is made, not when its response
                // arrives.
                binding.refreshLayout.finishRefresh();
            }
        });

    }

    @Override
    public void initParam() {
        super.initParam();
        //界面传参封装
        Bundle bundle = getArguments();
        // Arguments are read without a null check, so the fragment must be created with a bundle
        // holding task_id and genre; a missing genre reads as 0.
        viewModel.taskId = bundle.getString("task_id");
        viewModel.taskType = bundle.getInt("genre");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.operationNamesEvent.observe(this, o -> {
            //删除 或 替换
            String[] operationNames = (String[]) o;
            // The list opens below binding.anchorView without a dimmed background.
            new XPopup.Builder(getActivity())
                    .hasShadowBg(false)
                    .atView(binding.anchorView)
                    .popupPosition(PopupPosition.Bottom)
                    .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                    .asAttachList(operationNames, null,
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    if (position == 0) {
                                        //删除
                                        viewModel.deleteTask();
                                    } else if (position == 1) {
                                        //替换
                                        viewModel.replacementTask();
                                    }
                                }
                            })
                    .show();
        });
    }

    @Override
    public TaskDetailFragmentVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment through the app-wide factory; unlike on the publish screen, the
        // view model is not added as a lifecycle observer.
        return ViewModelProviders.of(this, factory).get(TaskDetailFragmentVM.class);
    }
}
