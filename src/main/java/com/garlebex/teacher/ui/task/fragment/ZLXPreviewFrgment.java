/*
 * Previews a paper's questions and options, backed by ZLXPreviewFragmentVM. Arguments set the
 * paper id, an optional title and whether the view is in review mode, and setup binds the option
 * adapters and starts the load. Progress values from the view model drive the progress bar. A
 * refreshAction event opens an explanation dialog tied to the same view model. The view model's
 * audio player is paused and reset when the fragment is destroyed.
 */
package com.garlebex.teacher.ui.task.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.ui.dialog.STExplainDialog;
import com.garlebex.teacher.ui.task.vm.ZLXPreviewFragmentVM;
import com.garlebex.teacher.utils.ImageUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.TaskOptionAdapter;
import unnamed.ZlxPreviewFragmentBinding;

public class ZLXPreviewFrgment extends BaseFragment<ZlxPreviewFragmentBinding,ZLXPreviewFragmentVM> {

    @Override
    public void initData() {
        super.initData();
        // Each option kind gets its own adapter instance, so the text, image and voice lists don't
        // share one adapter.
        binding.setTextOptAdapter(new TaskOptionAdapter(getActivity()));
        binding.setImgOptAdapter(new TaskOptionAdapter(getActivity()));
        binding.setVoiceOptAdapter(new TaskOptionAdapter(getActivity()));
        viewModel.requestNetwork();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        viewModel.paperId = bundle.getString("id");
        String title =  bundle.getString("title");
        // An empty or missing title keeps whatever title the view model already holds.
        if (!TextUtils.isEmpty(title)) viewModel.title.set(title);
        int is_answer = bundle.getInt("is_answer");
        // Only is_answer values 1 and 2 turn on review mode. Any other value turns it off,
        // including 0 when the key is absent.
        if (is_answer == 1 || is_answer == 2) viewModel.isReview.set(true);
        else viewModel.isReview.set(false);
        viewModel.questionTotal = is_answer;
        viewModel.paperGroupId = bundle.getString("student_id");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarDarkFont(false)
                .init();
        ImageUtils.setBackgroundImg(getActivity(),binding.toolbar, R.mipmap.bg_title);
        viewModel.progressSubject.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer progress) {
                binding.progressBar.setProgress(progress);
            }
        });
        // The dialog receives the view model itself, so what is entered there acts on the same
        // state. The soft keyboard opens along with it.
        viewModel.refreshAction.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                new XPopup.Builder(getActivity())
                        .autoOpenSoftInput(true)
                        .asCustom(new STExplainDialog(getActivity(),viewModel,2))
                        .show();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both the player wrapper and its inner player are checked, since either may not exist.
        // Pausing and then resetting keeps audio from playing on after the screen is gone.
        if (viewModel.audioPlayer != null && viewModel.audioPlayer.getPlayer() != null) {
            viewModel.audioPlayer.getPlayer().pause();
            viewModel.audioPlayer.reset();
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ZLXPreviewFragmentVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ZLXPreviewFragmentVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_zlx_preview_layout;
    }
}
