/*
 * Lists the contents of one book so the user can tick items, then returns the ticked items to the
 * caller. initParam reads the book id, genre and title from the fragment arguments. initData
 * passes the id to the view model, picks a title from the genre and starts the request. The
 * reloadAction observer then either finishes with the selection or shows a toast.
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
import com.garlebex.teacher.ui.task.vm.ADDBookDetailsFragmentVM;
import com.garlebex.teacher.utils.ImageUtils;
import com.garlebex.teacher.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.AddBookDetailsFragmentBinding;
import me.goldze.mvvmhabit.utils.Utils;

public class ADDBookDetailsFragment extends BaseFragment<AddBookDetailsFragmentBinding, ADDBookDetailsFragmentVM> {

    /**
     * Held between initParam and initData, which copies it into the view model before the request
     * starts.
     */
    private String book_id;

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .init();

        viewModel.bookId = book_id;

        // Genres 3 and 15 each get their own title string; any other genre leaves the title text
        // as the layout defines it.
        if (viewModel.bookType == 3) {
            binding.titleTextView.setText(Utils.getContext().getResources().getString(R.string.tv_title_publish_add));
        } else if (viewModel.bookType == 15) {
            binding.titleTextView.setText(Utils.getContext().getResources().getString(R.string.tv_title_publish_mryl));
        }

        ImageUtils.setBackgroundImg(getActivity(), binding.toolbar, R.mipmap.bg_title);

        // Runs after bookId and bookType are set, so the request sees both values.
        viewModel.requestNetwork();
    }

    @Override
    public void initParam() {
        super.initParam();

        Bundle bundle = getArguments();
        book_id = bundle.getString("book_id");
        viewModel.bookType = bundle.getInt("genre");
        viewModel.title = bundle.getString("title");

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fires when the view model posts reloadAction; an empty selection keeps the screen open
        // and shows a toast saying nothing has been ticked yet.
        viewModel.reloadAction.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (viewModel.selectedSons.size() > 0) {

                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("selected_list", (ArrayList) viewModel.selectedSons);
                    // Result code 200 is the value BookSelectFragment.onActivityResult checks for
                    // before passing a selection back up.
                    getActivity().setResult(200, intent);
                    getActivity().finish();
                } else {
                    ToastUtils.toastMessage("还没有勾选内容");
                }
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_add_book_details_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ADDBookDetailsFragmentVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ADDBookDetailsFragmentVM.class);
    }
}
