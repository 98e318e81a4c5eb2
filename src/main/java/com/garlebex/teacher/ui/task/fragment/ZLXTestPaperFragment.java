/*
 * Hosts two tabs of test papers in a ViewPager. The selected tab is mirrored in
 * ZLXTestPaperFragmentVM as currentTab plus two selection flags, and swipes and view-model tab
 * requests both set that state. The pager adapter is attached only once the view model signals
 * initDoneAction. A level-selection dialog, created once and shared, is shown or hidden from
 * filterSubject and anchored according to the current tab. Choosing a first level asks the view
 * model for second-level data, and a third-level pick restarts the current tab's list with that
 * level's id as keyword.
 */
package com.garlebex.teacher.ui.task.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.entity.BookLevelEntity;
import com.garlebex.teacher.ui.dialog.ZLXLevelSelectedDialog;
import com.garlebex.teacher.ui.task.vm.ZLXTestPaperFragmentVM;
import com.garlebex.teacher.utils.ImageUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.ClassTaskPagerAdapter;
import unnamed.ZlxTestPaperFragmentBinding;

public class ZLXTestPaperFragment extends BaseFragment<ZlxTestPaperFragmentBinding,ZLXTestPaperFragmentVM> {

    /**
     * Made once in initData and reused, so the filterSubject observer can check isShow on the same
     * instance before showing or dismissing it.
     */
    private ZLXLevelSelectedDialog zlxLevelSelectedDialog;

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .init();
        ImageUtils.setBackgroundImg(getActivity(),binding.toolbar, R.mipmap.bg_title);
        viewModel.initData();
        viewModel.requestNetwork();
        zlxLevelSelectedDialog = new ZLXLevelSelectedDialog(getContext(),viewModel);
        // Keeps currentTab and both flags in line with swipes. Positions other than 0 and 1 leave
        // them as they are.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    viewModel.currentTab = 0;
                    viewModel.isUnitTabSelected.set(true);
                    viewModel.isDailyTabSelected.set(false);
                } else if (position == 1) {
                    viewModel.currentTab = 1;
                    viewModel.isUnitTabSelected.set(false);
                    viewModel.isDailyTabSelected.set(true);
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
        Bundle arguments = getArguments();
        // Without arguments, bookId keeps its current value. With arguments but no "genre" key, it
        // becomes 0.
        if (arguments != null)
        viewModel.bookId = arguments.getInt("genre");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A tab request from the view model moves the pager and sets the flags directly. When the
        // page actually changes, onPageSelected also runs and sets the same flags plus currentTab.
        viewModel.tabIndexSubject.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer i) {
                if (i == 0) {
                    binding.viewPager.setCurrentItem(0);
                    viewModel.isUnitTabSelected.set(true);
                    viewModel.isDailyTabSelected.set(false);
                } else if (i == 1) {
                    binding.viewPager.setCurrentItem(1);
                    viewModel.isUnitTabSelected.set(false);
                    viewModel.isDailyTabSelected.set(true);
                }
            }
        });
        viewModel.initDoneAction.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Built only after initDoneAction, once tabFragments and tabTitles are filled in.
                // The tab fragments are nested, so they go to the child FragmentManager.
                ClassTaskPagerAdapter adapter = new ClassTaskPagerAdapter(getChildFragmentManager()
                        , viewModel.tabFragments, viewModel.tabTitles);
                binding.viewPager.setAdapter(adapter);
            }
        });
        viewModel.filterSubject.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // true opens the dialog unless it is already showing. The anchor is subtitleText
                // on tab 0 and titleText on any other tab. false closes the dialog only if it is
                // open.
                if (aBoolean) {
                    if (zlxLevelSelectedDialog.isShow()) return;
                    TextView anchorView = viewModel.currentTab == 0 ? binding.subtitleText : binding.titleText;
                    new XPopup.Builder(getContext()).atView(anchorView)
                            .asCustom(zlxLevelSelectedDialog)
                            .show();
                } else {
                    if (zlxLevelSelectedDialog.isShow()) zlxLevelSelectedDialog.dismiss();
                }
            }
        });
        viewModel.filterSubject.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {

            }
        });
        viewModel.level1Subject.observe(this, new Observer<BookLevelEntity>() {
            @Override
            public void onChanged(@Nullable BookLevelEntity entity) {
                // A first-level pick only loads second-level data. The lists are not reloaded
                // until a third level is chosen.
                viewModel.getLevel_2_Data(entity);
            }
        });
        viewModel.level3Subject.observe(this, new Observer<BookLevelEntity>() {
            @Override
            public void onChanged(@Nullable BookLevelEntity bookLevelEntity) {
                // Restarts the current tab's list at page 1, filtered by the chosen level id. On
                // the daily tab, the categoryId set by that fragment is left as it was, so it
                // still applies to the new request.
                if (viewModel.currentTab == 0) {
                    viewModel.unitTestFragment.initViewModel().page = 1;
                    viewModel.unitTestFragment.initViewModel().keyword = bookLevelEntity.getId();
                    viewModel.unitTestFragment.initViewModel().requestNetwork();
                } else if (viewModel.currentTab == 1) {
                    viewModel.dailyTestFragment.initViewModel().pageNum = 1;
                    viewModel.dailyTestFragment.initViewModel().keyword = bookLevelEntity.getId();
                    viewModel.dailyTestFragment.initViewModel().requestNetwork();
                }

            }
        });

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ZLXTestPaperFragmentVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ZLXTestPaperFragmentVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_zlx_testpaper_layout;
    }
}
