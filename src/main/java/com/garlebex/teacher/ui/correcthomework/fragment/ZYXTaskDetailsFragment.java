/*
 * Pages through a task's question items in a ViewPager and keeps the view model's currentItem, a
 * position text such as "3/10" and a progress bar in step with the visible page. initParam reads
 * the task id, the answer flag and the student id into the view model, and initData starts the
 * load and listens for page swipes. loadFinishedEvent installs the pager adapter and selects the
 * first item, while pageChangeEvent lets the view model move the pager itself. Pausing also
 * releases all video players.
 */
package com.garlebex.teacher.ui.correcthomework.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jzvd.Jzvd;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.ui.correcthomework.vm.ZYXTaskDetailsFragmentVM;
import com.garlebex.teacher.utils.ImageUtils;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentZyxDetailsBinding;
import unnamed.TaskDetailsPagerAdapter;

public class ZYXTaskDetailsFragment extends BaseFragment<FragmentZyxDetailsBinding, ZYXTaskDetailsFragmentVM> {


	@Override
	public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return R.layout.fragment_zyx_details_layout;
	}

	@Override
	public ZYXTaskDetailsFragmentVM initViewModel() {
		AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
		return ViewModelProviders.of(this,factory).get(ZYXTaskDetailsFragmentVM.class);
	}

	@Override
	public int initVariableId() {
		return BR.viewModel;
	}

	private static final String TAG = "ZYXDetailsActivity";

	@Override
	public void initData() {
		super.initData();
		ImmersionBar.with(this).titleBar(binding.toolbar).statusBarDarkFont(true).init();
		//加载背景
		ImageUtils.setBackgroundImg(getActivity(), binding.linearLayout, R.mipmap.bg_kqyx);

		viewModel.requestNetWork();

		binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int i) {
				// Progress uses integer division: page index 2 of 7 gives the text "3/7" and
				// (3*100)/7 = 42 percent. The last page always gives 100.
				viewModel.currentItem = viewModel.questionItems.get(i);
				viewModel.progressText.set((i+1)+"/"+viewModel.questionItems.size());
				binding.progressBar.setProgress((i+1)*100/viewModel.questionItems.size());

			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});



	}

	@Override
	public void initParam() {
		super.initParam();
		Bundle arguments = getArguments();
		// Without arguments the fields keep their defaults. A missing "is_answer" key reads as 0
		// into taskType.
		if (arguments!=null){
			viewModel.taskId = arguments.getString("test_id");
			viewModel.taskType = arguments.getInt("is_answer");
			viewModel.studentId = arguments.getString("student_id");
		}

	}

	@Override
	public void initViewObservable() {
		super.initViewObservable();
		viewModel.loadFinishedEvent.observe(this, new Observer() {
			@Override
			public void onChanged(@Nullable Object o) {
				// A new adapter is set on every load event. With an empty list the first item and
				// the progress are left alone, which also avoids dividing by zero; four items
				// start at 100/4 = 25.
				binding.viewPager.setAdapter(new TaskDetailsPagerAdapter(getActivity()));
				if (viewModel.questionItems.size()>0) {
					viewModel.currentItem = viewModel.questionItems.get(0);
					binding.progressBar.setProgress(100/viewModel.questionItems.size());
				}
			}
		});
		viewModel.progressPercentEvent.observe(this, new Observer<Integer>() {
			@Override
			public void onChanged(@Nullable Integer aInteger) {
				binding.progressBar.setProgress(aInteger);
			}
		});
		viewModel.pageChangeEvent.observe(this, new Observer<Integer>() {
			@Override
			public void onChanged(@Nullable Integer integer) {
				binding.viewPager.setCurrentItem(integer);
				// Only in-range positions update currentItem and the position text, but the pager
				// is asked to move first in every case.
				if (viewModel.questionItems.size()>integer){
					viewModel.currentItem = viewModel.questionItems.get(integer);
					viewModel.progressText.set((integer+1)+"/"+viewModel.questionItems.size());
				}

			}
		});
		viewModel.playingEvent.observe(this, new Observer<Boolean>() {
			@Override
			public void onChanged(@Nullable Boolean aBoolean) {
			}
		});
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		viewModel.onDestory();
	}

	@Override
	public void onPause() {
		super.onPause();
		viewModel.onPause();
		// Stops every Jzvd video player when the screen pauses, in addition to the view model's
		// own pause handling.
		Jzvd.releaseAllVideos();
	}

	private void setIsRecording(boolean isRecording) {
		// Relies on currentItem being set, which happens once loading finishes or a page is
		// selected. INVISIBLE keeps the recording view's space when not recording.
		viewModel.currentItem.isRecording.set(isRecording);
		if (isRecording) {
			viewModel.currentItem.recordVisibility.set(View.VISIBLE);
		} else {
			viewModel.currentItem.recordVisibility.set(View.INVISIBLE);
		}
	}




}
