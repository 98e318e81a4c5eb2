/*
 * Keeps the state for a two-tab screen whose tabs show a login page and a register page. initData
 * fills two parallel lists, titles and fragments, in matching order so that index 0 is login and
 * index 1 is register, and then fires initEvent so the view can build its pager from those lists.
 * The two tab commands post the page index on pageIndex and switch the selection flags. The view
 * is expected to call initData once, before it reads the lists.
 */
package com.garlebex.teacher.ui.login.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.login.fragment.PagerItemLoginFragment;
import com.garlebex.teacher.ui.login.fragment.PagerItemRegisterFragment;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 账号管理管理
 */

public class AccountManagementVM extends BaseViewModel<DataRepository> {

    /**
     * Normal and selected icons for each tab, loaded once from resources when the view model is
     * built.
     */
    public Drawable loginIcon, loginSelectedIcon, registerIcon, registerSelectedIcon;

    public AccountManagementVM(@NonNull Application application, DataRepository model) {
        super(application, model);
        loginIcon = ContextCompat.getDrawable(application, R.mipmap.btn_login);
        loginSelectedIcon = ContextCompat.getDrawable(application, R.mipmap.btn_login_selected);
        registerSelectedIcon = ContextCompat.getDrawable(application, R.mipmap.btn_register_selected);
        registerIcon = ContextCompat.getDrawable(application, R.mipmap.btn_register);
    }

    /**
     * Parallel to fragments: entry i is the title of fragment i, so both lists must be added to in
     * the same order.
     */
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Fired at the end of initData, once both lists are complete.
     */
    public SingleLiveEvent initEvent = new SingleLiveEvent();

    /**
     * Carries the page the view should show: 0 for login, 1 for register.
     */
    public SingleLiveEvent<Integer> pageIndex = new SingleLiveEvent<>();

    /**
     * Exactly one of these two flags is true after any tab command, and login starts selected.
     */
    public ObservableBoolean loginTabSelected = new ObservableBoolean(true);
    public ObservableBoolean registerTabSelected = new ObservableBoolean(false);
    public ObservableInt selectedTab = new ObservableInt(0);
    public ObservableInt tabColor = new ObservableInt(4);

    /**
     * Calling this again appends a second login/register pair to both lists.
     */
    public void initData() {
        titles.add("登录");
        PagerItemLoginFragment pagerItemLoginFragment = new PagerItemLoginFragment();
        fragments.add(pagerItemLoginFragment);
        titles.add("注册");
        PagerItemRegisterFragment pagerItemRegisterFragment = new PagerItemRegisterFragment();
        // Only the register fragment gets a reference back to this view model.
        pagerItemRegisterFragment.setParentVM(this);
        fragments.add(pagerItemRegisterFragment);
        initEvent.call();
    }

    /**
     * Shows page 0 and marks the login tab as selected.
     */
    public BindingCommand loginTabCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            pageIndex.setValue(0);
            loginTabSelected.set(true);
            registerTabSelected.set(false);
        }
    });
    /**
     * Same as the login command, but for page 1 and the register tab.
     */
    public BindingCommand registerTabCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            pageIndex.setValue(1);
            loginTabSelected.set(false);
            registerTabSelected.set(true);
        }
    });


}
