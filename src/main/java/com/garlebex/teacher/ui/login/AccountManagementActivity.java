/*
 * Shows a two-page pager for login and register, and keeps the view model's tab flags, the left
 * panel's background and the title text in step with the page on screen. The page can change by
 * swiping, which reaches onPageSelected, or through the view model's pageIndex; both paths set the
 * background and title the same way. The pager has no adapter until the view model fires
 * initEvent, which supplies the fragments and titles. Two background bitmaps load asynchronously
 * and are scaled to the left panel's laid-out size. The login bitmap also sets the right panel's
 * top margin.
 */
package com.garlebex.teacher.ui.login;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.ui.login.vm.AccountManagementVM;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.AccountManagementBinding;
import unnamed.ClassTaskPagerAdapter;

public class AccountManagementActivity extends BaseActivity<AccountManagementBinding, AccountManagementVM> {
    /**
     * Both drawables stay null until their Glide callbacks run, so a page switch before then sets
     * a null background and clears the panel.
     */
    private Drawable drawableLogin;
    private Drawable drawableRegister;
    /**
     * The default of 200 is only a placeholder; the login image callback replaces it before it is
     * applied as a margin.
     */
    private int marginHeight = 200;

    @Override
    public void initData() {
        super.initData();
        //使用DataBinding设置标题栏
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .init();
        viewModel.initData();
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Index 0 is the login page and 1 is the register page; any other index changes
                // nothing.
                if(i == 0){
                    viewModel.loginTabSelected.set(true);
                    viewModel.registerTabSelected.set(false);
                    binding.leftLayout.setBackground(drawableLogin);
                    binding.titleText.setText(getResources().getString(R.string.title_account_login));
                }else if(i == 1){
                    viewModel.loginTabSelected.set(false);
                    viewModel.registerTabSelected.set(true);
                    binding.leftLayout.setBackground(drawableRegister);
                    binding.titleText.setText(getResources().getString(R.string.title_account_register));
                }
            }
        });
        Glide.with(this)
                .asBitmap()
                .load(R.mipmap.bg_login)//图片
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull final Bitmap resource,
                                                @Nullable Transition<? super Bitmap> transition) {
                        // Posting defers the scaling until the panel has been measured;
                        // createScaledBitmap throws if the width or height is still 0.
                        binding.leftLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                Bitmap bitmap = Bitmap.createScaledBitmap(resource,binding.leftLayout.getWidth(),binding.leftLayout.getHeight(),false);
                                drawableLogin = new BitmapDrawable(bitmap);
                                binding.leftLayout.setBackground(drawableLogin);
                                // The margin is a quarter of the panel's height, for example 300
                                // px for a 1200 px panel, and it is applied to the right panel
                                // below.
                                marginHeight = binding.leftLayout.getHeight()/4;
                                // With weight 0 the right panel's height comes only from its
                                // content, and its top margin pushes it down.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,0);
                                params.topMargin = marginHeight;
                                binding.rightLayout.setLayoutParams(params);
                            }
                        });
                    }
                });
        Glide.with(this)
                .asBitmap()
                .load(R.mipmap.bg_register)//图片
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull final Bitmap resource,
                                                @Nullable Transition<? super Bitmap> transition) {
                        binding.leftLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                Bitmap bitmap = Bitmap.createScaledBitmap(resource,binding.leftLayout.getWidth(),binding.leftLayout.getHeight(),false);
                                // The register drawable is only stored here, because the login
                                // page shows first; it is applied when page 1 is selected.
                                drawableRegister = new BitmapDrawable(bitmap);
                            }
                        });
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // setCurrentItem also fires onPageSelected when the page actually changes, so the
        // background and title may be set twice with the same values.
        viewModel.pageIndex.observe(this, integer -> {
            if(integer == 0)
                {
                binding.viewPager.setCurrentItem(0);
                binding.leftLayout.setBackground(drawableLogin);
                binding.titleText.setText(getResources().getString(R.string.title_account_login));
                }
            else if(integer == 1){
                binding.viewPager.setCurrentItem(1);
                binding.leftLayout.setBackground(drawableRegister);
                binding.titleText.setText(getResources().getString(R.string.title_account_register));
            }
        });
        viewModel.initEvent.observe(this, o -> {
            // A new adapter is built each time initEvent fires, from whatever fragments and titles
            // the view model holds at that moment.
            ClassTaskPagerAdapter pagerAdapter = new ClassTaskPagerAdapter(getSupportFragmentManager(), viewModel.fragments,viewModel.titles);
            binding.viewPager.setAdapter(pagerAdapter);
        });
    }

    @Override
    public int initVariableId() {
        // binding variable id
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_management_layout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //结束掉splash这个activity
        AppManager.getAppManager().finishActivity(SplashActivity.class);
    }

    @Override
    public AccountManagementVM initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(AccountManagementVM.class);
    }
}
