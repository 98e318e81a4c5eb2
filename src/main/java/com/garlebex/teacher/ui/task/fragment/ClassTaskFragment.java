/*
 * Shows a class's tasks in a two-tab ViewPager under a styled toolbar. initParam hands the
 * "class_id" argument to the view model, and initData asks the view model to load. When
 * reloadAction fires, a new pager adapter is built from the view model's tab fragments and titles,
 * and latestTabCommand then selects tab 0 or 1. A page-change listener restyles the two tab labels
 * so the selected one shows white text on a blue background and the other shows gray text on
 * white.
 */
package com.garlebex.teacher.ui.task.fragment;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.ui.task.vm.ClassTaskFragmentVM;
import com.garlebex.teacher.utils.ImageUtils;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.ClassTaskBinding;
import unnamed.ClassTaskPagerAdapter;
import me.goldze.mvvmhabit.utils.Utils;

public class ClassTaskFragment extends BaseFragment<ClassTaskBinding, ClassTaskFragmentVM> {

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .init();

        ImageUtils.setBackgroundImg(getActivity(), binding.toolbar, R.mipmap.bg_title);

        // The listener below is added after this call, and its styling only applies when the
        // selected page changes.
        viewModel.initData();

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @SuppressLint("NewApi")
            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 are handled; any other position leaves both labels as
                // they were.
                if (position == 0) {
                    binding.firstTab.setTextColor(Utils.getContext().getResources().getColor(R.color.white));
                    binding.firstTab.setBackground(Utils.getContext().getResources().getDrawable(R.drawable.radius_blue_bg_15));
                    binding.secondTab.setTextColor(Utils.getContext().getResources().getColor(R.color.text_gray));
                    binding.secondTab.setBackground(Utils.getContext().getResources().getDrawable(R.drawable.radius_white_bg_15));

                } else if (position == 1) {
                    binding.firstTab.setTextColor(Utils.getContext().getResources().getColor(R.color.text_gray));
                    binding.firstTab.setBackground(Utils.getContext().getResources().getDrawable(R.drawable.radius_white_bg_15));
                    binding.secondTab.setTextColor(Utils.getContext().getResources().getColor(R.color.white));
                    binding.secondTab.setBackground(Utils.getContext().getResources().getDrawable(R.drawable.radius_blue_bg_15));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        // Expects the fragment's arguments to carry "class_id"; the id is stored on the view model
        // for its loading.
        viewModel.classId = bundle.getString("class_id");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.reloadAction.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // A fresh adapter is set each time reloadAction fires, so the pager shows the
                // current tabFragments and tabTitles lists. The child fragment manager ties the
                // tab fragments to this fragment.
                ClassTaskPagerAdapter adapter = new ClassTaskPagerAdapter(
                        getChildFragmentManager(), viewModel.tabFragments, viewModel.tabTitles);
                binding.viewPager.setAdapter(adapter);
            }
        });

        // Values other than 0 and 1 leave the current page unchanged. Moving to a different page
        // also triggers onPageSelected, which restyles the tab labels to match.
        viewModel.latestTabCommand.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (integer == 0) {
                    binding.viewPager.setCurrentItem(0);
                } else if (integer == 1) {
                    binding.viewPager.setCurrentItem(1);
                }
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_class_task_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ClassTaskFragmentVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ClassTaskFragmentVM.class);
    }
}
