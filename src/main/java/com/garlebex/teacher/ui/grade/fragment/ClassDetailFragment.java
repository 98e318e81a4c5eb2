/*
 * Class detail screen: the class entity parcelled into the arguments is placed on the view model,
 * a student count label is built from it, and the class data is requested, again on every
 * pull-to-refresh. Deleting a student takes two steps: the view model posts the row's item view
 * model on deleteEvent, this fragment asks for confirmation in a popup, and only the confirm
 * button hands the item back to viewModel.delete.
 */
package com.garlebex.teacher.ui.grade.fragment;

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
import com.garlebex.teacher.ui.dialog.QsxTipDialog;
import com.garlebex.teacher.ui.grade.vm.ClassDetailFragmentVM;
import com.garlebex.teacher.ui.grade.vm.StudentItemVM;
import com.garlebex.teacher.utils.ImageUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.ClassDetailFragmentBinding;
import unnamed.RefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ClassDetailFragment extends BaseFragment<ClassDetailFragmentBinding,ClassDetailFragmentVM> {

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
        // Skipped when no entity was passed. Otherwise the label is the fixed prefix plus
        // student_num, so a student_num of 30 gives "班级人数：30".
        if(viewModel.classInfo.get()!=null) viewModel.studentCountText.set("班级人数："+viewModel.classInfo.get().getStudent_num());
        viewModel.requestNetwork();
        ImageUtils.setBackgroundImg(getActivity(),binding.imageView,R.mipmap.bg_lan);
        ClassicsHeader header=new ClassicsHeader(getActivity());
        header.setAccentColorId(R.color.trans);
        binding.refreshLayout.setRefreshHeader(header);
        binding.refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.requestNetwork();
                // The header is closed as soon as requestNetwork returns, not from any response
                // callback.
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle=getArguments();
        // Arguments must exist. The 'class_entity' parcelable may be absent, and the null check in
        // initData allows for that.
        viewModel.classInfo.set(bundle.getParcelable("class_entity"));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.deleteEvent.observe(this, new Observer<StudentItemVM>() {
            @Override
            public void onChanged(@Nullable StudentItemVM item) {
                // A new popup is built and shown for each delivered event.
                new XPopup.Builder(getActivity())
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new QsxTipDialog(getActivity(),getResources().getString(R.string.tip_delete_stu),
                                new QsxTipDialog.TipDialogListener() {
                            @Override
                            public void onConfirmClick() {
                                // The item captured from the event is the one deleted, so
                                // confirming removes exactly the row that raised it.
                                viewModel.delete(item);
                            }

                            @Override
                            public void onCancleClick() {

                            }
                        }))
                        .show();
            }
        });
    }

    @Override
    public ClassDetailFragmentVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ClassDetailFragmentVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_class_detail_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
