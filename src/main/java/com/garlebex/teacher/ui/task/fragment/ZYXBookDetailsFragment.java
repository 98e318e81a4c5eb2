/*
 * Shows one book's details for a task type given by "genre", lets the teacher pick levels and
 * entries, and returns the chosen entries to the calling activity. initParam reads book_id and
 * genre from the arguments and initData then copies the id into the view model, sets the title and
 * starts the first request, so bookId must already be set when initData runs. A level-select event
 * triggers a details request for that level. The close event sends back the view model's
 * detailEntities with result code 200.
 */
package com.garlebex.teacher.ui.task.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.entity.BookLevelEntity;
import com.garlebex.teacher.ui.task.vm.ZYXBookDetailsFragmentVM;
import com.garlebex.teacher.utils.ImageUtils;
import com.garlebex.teacher.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.ViewDataBindingBase2;

public class ZYXBookDetailsFragment extends BaseFragment<ViewDataBindingBase2, ZYXBookDetailsFragmentVM> {

    private String bookId;
    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).titleBar(binding.titleLayout).init();
        // Copied into the view model before requestNetwork is called below.
        viewModel.bookId=bookId;
        ImageUtils.setBackgroundImg(getActivity(),binding.titleLayout,R.mipmap.bg_title);
        // Any genre other than 5 or 14 keeps the layout's default title.
        if (viewModel.genre == 5) {
            binding.tvTitle.setText(getResources().getString(R.string.tv_title_publish_zyx));
        } else if (viewModel.genre == 14) {
            binding.tvTitle.setText(getResources().getString(R.string.tv_title_publish_qfx));
        }
        viewModel.requestNetwork();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle dataBundle = getArguments();
        bookId=dataBundle.getString("book_id");
        viewModel.genre=dataBundle.getInt("genre");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.levelSelectEvent.observe(this, new Observer<BookLevelEntity>() {
            @Override
            public void onChanged(@Nullable BookLevelEntity bookLevelEntity) {
                // The event must carry a non-null level; its id selects which details to load.
                viewModel.requestDetails(bookLevelEntity.getId());
            }
        });

        viewModel.closeEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The screen closes only when at least one entry is checked; otherwise it stays
                // open and shows a toast saying nothing has been checked yet.
                if (viewModel.detailEntities.size() > 0) {
                    Intent intent = new Intent();
                    // putParcelableArrayListExtra needs an ArrayList of Parcelable items, hence
                    // the raw cast of the list.
                    intent.putParcelableArrayListExtra("selected_list", (ArrayList) viewModel.detailEntities);
                    getActivity().setResult(200, intent);
                    getActivity().finish();
                } else {
                    ToastUtils.toastMessage("还没有勾选内容");
                }
            }
        });
    }

    @Override
    public ZYXBookDetailsFragmentVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Created through the app's shared factory and scoped to this fragment, so it survives
        // configuration changes of the fragment.
        return ViewModelProviders.of(this, factory).get(ZYXBookDetailsFragmentVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_zyx_book_details_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
