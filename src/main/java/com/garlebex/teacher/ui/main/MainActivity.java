/*
 * Runs the main screen as a bottom tab bar of four tabs, each pairing the label in mTexts with the
 * fragment class at the same index in mFragment. initData stores the context and then builds the
 * tabs, and every tab change re-marks which label is selected. A back press exits the app only if
 * it comes within 2000 ms of the previous one. Each resume closes the splash activity through
 * AppManager.
 */
package com.garlebex.teacher.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.login.SplashActivity;
import com.garlebex.teacher.ui.main.fragment.ClassFragment;
import com.garlebex.teacher.ui.main.fragment.ShowListFragment;
import com.garlebex.teacher.ui.main.fragment.TaskFragment;
import com.garlebex.teacher.ui.main.fragment.UserCenterFragment;
import com.garlebex.teacher.view.FragmentTabHost;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ActivityMainBinding;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {

    private FragmentTabHost mFragmentTabHost;
    /**
     * mTexts and mFragment are parallel arrays: initBottomTab loops over mTexts and indexes
     * mFragment with the same i, so both need the same length and order.
     */
    private String[] mTexts = {"作业", "班级", "成长秀", "我的"};
    private Class[] mFragment = {TaskFragment.class, ClassFragment.class, ShowListFragment.class, UserCenterFragment.class};
    /**
     * Set in initData before initBottomTab runs, because the tab host setup receives it.
     */
    private Context mContext;

    /**
     * Zero means no earlier back press has been recorded; otherwise it holds the time in
     * milliseconds of the last press that showed the exit toast.
     */
    private long time = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }



    private View getView(int i) {
        View view = View.inflate(this, R.layout.tab_content_layout, null);
        ((TextView) view.findViewById(R.id.text)).setText(mTexts[i]);
        return view;
    }

    /**
     * Hides, in one transaction, every fragment the manager finds under the tags "0" up to the
     * number of fragment classes minus one. Missing tags are skipped, and the commit allows state
     * loss.
     */
    private void hideAllFragment() {
        //隐藏所有的fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //隐藏全部页面
        for (int i = 0; i < mFragment.length; i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("" + i);
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    private void initBottomTab() {
        mFragmentTabHost = findViewById(R.id.tabhost);
        // The fragment manager and the container id are handed over before any addTab call.
        mFragmentTabHost.setup(mContext, getSupportFragmentManager(), R.id.frameLayout);
        for (int i = 0; i < mTexts.length; i++) {
            TabHost.TabSpec tabSpec = mFragmentTabHost.newTabSpec(mTexts[i]).setIndicator(getView(i));
            mFragmentTabHost.addTab(tabSpec, mFragment[i], null);
            mFragmentTabHost.getTabWidget().setDividerDrawable(null);
        }

        // Marks the first tab's label as selected at start, because upDateTab only runs when the
        // tab changes.
        mFragmentTabHost.getTabWidget().getChildTabViewAt(0).findViewById(R.id.text).setSelected(true);
        mFragmentTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String s) {
                upDateTab(mFragmentTabHost);
            }
        });

    }

    /**
     * Walks every tab view and sets only the current tab's label selected, so exactly one label
     * shows the selected state.
     */
    private void upDateTab(FragmentTabHost tabhost) {
        for (int i = 0; i < tabhost.getTabWidget().getTabCount(); i++) {
            TextView textView = tabhost.getTabWidget().getChildTabViewAt(i).findViewById(R.id.text);
            if (tabhost.getCurrentTab() == i) {
                textView.setSelected(true);
            } else {
                textView.setSelected(false);
            }
        }
    }

    @Override
    public void initData() {
        mContext = this;
        initBottomTab();
    }

    @Override
    public void onBackPressed() {
        // For example, a first press at 10000 ms stores 10000. A press at 11500 gives a gap of
        // 1500, which is under 2000, so the app exits. A press at 13000 instead shows the toast
        // again and moves the stored time to 13000.
        if(time<=0) {
            ToastUtils.showShort( "再按一次退出");
            time = System.currentTimeMillis();
        }else {
            long pre = System.currentTimeMillis();
            if (pre - time < 2000) {
                AppManager.getAppManager().AppExit();
            } else {
                ToastUtils.showShort( "再按一次退出");
                time = pre;
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume and finishes any SplashActivity that AppManager still tracks.
        AppManager.getAppManager().finishActivity(SplashActivity.class);
    }

}
