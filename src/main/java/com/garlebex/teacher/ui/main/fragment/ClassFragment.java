/*
 * Runs the class tab: it sets up the immersive title bar and the background image and loads data
 * through ClassFragmentVM.requestNetwork. That load runs once at start and again on each
 * pull-to-refresh. An AddSchoolDialog popup opens, bound to the same view model, whenever
 * refreshCommand emits. The view model comes from the app's ViewModelFactory and is scoped to this
 * fragment.
 */
package com.garlebex.teacher.ui.main.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.ui.dialog.AddSchoolDialog;
import com.garlebex.teacher.ui.main.vm.ClassFragmentVM;
import com.garlebex.teacher.utils.ImageUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.ClassFragmentBinding;
import unnamed.RefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ClassFragment extends BaseFragment<ClassFragmentBinding, ClassFragmentVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_class_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .titleBar(binding.titleBar)
                .autoDarkModeEnable(true)
                .init();
        ImageUtils.setBackgroundImg(getActivity(), binding.ivBackground, R.mipmap.bg_home);
        // The first load happens here, and each pull-to-refresh repeats the same call.
        viewModel.requestNetwork();
        ClassicsHeader header = new ClassicsHeader(getActivity());
        // A transparent accent colour for the pull-to-refresh header.
        header.setAccentColorId(R.color.trans);
        binding.refreshLayout.setRefreshHeader(header);
        binding.refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.requestNetwork();
                // Called as soon as requestNetwork returns, not from a completion callback, so the
                // refresh spinner does not wait for the data.
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The emitted value is ignored: any emission opens the add-school popup.
        viewModel.refreshCommand.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The keyboard is not opened automatically when the popup appears.
                new XPopup.Builder(getActivity())
                        .autoOpenSoftInput(false)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new AddSchoolDialog(getActivity(), viewModel))
                        .show();
            }
        });
    }

    @Override
    public ClassFragmentVM initViewModel() {
        // The factory is obtained with the Application, so it does not keep a reference to the
        // activity.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ClassFragmentVM.class);
    }

}
