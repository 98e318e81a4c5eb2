/*
 * Lets the user pick a book by drilling through book levels and browsing a paged book list. The
 * genre from the arguments is copied into the view model, which loads the first data. Choosing a
 * level-one entry loads level-two data, and choosing a level-three entry sets the level id and
 * reloads page 1. Pull-to-refresh restarts at page 1 and pulling up loads the next page, both for
 * the current genre and level. When a launched screen finishes with result code 200, the chosen
 * book is added to its result and both are passed to this fragment's own caller.
 */
package com.garlebex.teacher.ui.task.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.entity.BookLevelEntity;
import com.garlebex.teacher.ui.task.vm.BookSelectFragmentVM;
import com.garlebex.teacher.utils.ImageUtils;
import com.garlebex.teacher.view.widget.ClassicsFooter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentBookSelectBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class BookSelectFragment extends BaseFragment<FragmentBookSelectBinding, BookSelectFragmentVM> {

    /**
     * Stays 0 when no arguments are supplied, and initData copies it into viewModel.genre.
     */
    private int genre;

    @Override
    public void initData() {
        super.initData();

        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .autoDarkModeEnable(true)
                .init();

        ImageUtils.setBackgroundImg(getActivity(), binding.layout, R.mipmap.bg_home);

        viewModel.genre = genre;

        viewModel.requestNetwork();
        //设置经典样式的 Header
        ClassicsHeader header = new ClassicsHeader(getActivity());
        header.setAccentColorId(R.color.trans);
        binding.refreshLayout.setRefreshHeader(header);
        //设置经典样式的 Footer
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Translate));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // Page and list are reset together so the reload replaces the list rather than
                // appending to it; for example, after two load-mores page is 3, and a refresh
                // sends page 1 again.
                viewModel.page = 1;
                viewModel.bookItems.clear();

                viewModel.requestBook(viewModel.genre, viewModel.page, viewModel.bookLevelId);

                // The refresh indicator is closed right away, not when the response arrives.
                binding.refreshLayout.finishRefresh();
            }
        });

        // Only onLoadMore is used through this registration; pull-to-refresh goes to the listener
        // set above, so onRefresh here stays empty.
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                // Page counts up from its current value with the same genre and level, so for
                // example page 1 becomes 2 and the next page's books are requested.
                viewModel.page++;
                viewModel.requestBook(viewModel.genre, viewModel.page, viewModel.bookLevelId);

                // Like the refresh above, the load-more indicator closes without waiting for the
                // request.
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();

        Bundle bundle = getArguments();
        if (bundle != null) {
            genre = bundle.getInt("genre");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.levelOneCommand.observe(this, new Observer<BookLevelEntity>() {
            @Override
            public void onChanged(@Nullable BookLevelEntity bookLevelEntity) {
                viewModel.getLevel_2_Data(bookLevelEntity);
            }
        });

        viewModel.levelThreeCommand.observe(this, new Observer<BookLevelEntity>() {
            @Override
            public void onChanged(@Nullable BookLevelEntity bookLevelEntity) {
                // A new level restarts paging at 1; bookItems is not cleared in this observer.
                viewModel.bookLevelId = bookLevelEntity.getId();
                viewModel.page = 1;
                viewModel.requestBook(viewModel.genre, viewModel.page, viewModel.bookLevelId);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 200) {
            if (data != null) {
                // The book picked here is attached to whatever the child screen returned; with no
                // result intent, setResult below receives null and no book is attached.
                data.putExtra("selected_book", viewModel.selectedBook);
            }
            // The same result code 200 is passed on, so this activity's caller sees the same
            // success code the child screen sent.
            getActivity().setResult(resultCode, data);
            getActivity().finish();
        }
    }

    @Override
    public BookSelectFragmentVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(BookSelectFragmentVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_book_select_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
