/*
 * Displays a titled web page whose title and URL are read from the fragment arguments.
 */
package com.garlebex.teacher.ui.login.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AgreementBindingBase;

public class AgreementWebFragment extends BaseFragment<AgreementBindingBase, BaseViewModel> {
    private String title = "协议";
    private String webUrl = "";

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_web_agreement;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).titleBar(binding.titleBar).statusBarDarkFont(true).init();
        binding.tvTitle.setText(title);
        // Uses whatever values initParam left in the fields. With no arguments, that is the
        // default title and an empty URL.
        binding.webView.loadUrl(webUrl);

    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle extras = getArguments();
        if (extras != null) {
            // If arguments exist but lack a key, Bundle.getString returns null, and that null
            // replaces the default.
            title = extras.getString("title");
            webUrl = extras.getString("url");
        }
    }

}
