/*
 * Shows one notice passed in the fragment arguments, with the names of the classes it targets laid
 * out as tags in a flow layout. initParam stores the parcelled notice on the view model. initData
 * builds the tag adapter only when both the notice and its class list are present.
 */
package com.garlebex.teacher.ui.grade.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.entity.NoticeEntity;
import com.garlebex.teacher.ui.grade.vm.NoticeDetailFragmentVM;
import com.garlebex.teacher.utils.ImageUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.NoticeDetailFragmentBinding;

public class NoticeDetailFragment extends BaseFragment<NoticeDetailFragmentBinding,NoticeDetailFragmentVM> {


    private void setTag(List<NoticeEntity.ClassInfo> list){
        // The adapter wraps the given list, and each tag is a fresh notice_class_item_layout view
        // showing one class name.
        binding.tagFlowLayout.setAdapter(new TagAdapter<NoticeEntity.ClassInfo>(list) {
            @Override
            public View getView(FlowLayout parent, int position, NoticeEntity.ClassInfo classInfo) {
                View itemView= LayoutInflater.from(getActivity())
                        .inflate(R.layout.notice_class_item_layout,binding.tagFlowLayout,false);
                TextView tvTagClass=itemView.findViewById(R.id.tv_tag_class);
                tvTagClass.setText(classInfo.getName());

                return itemView;
            }
        });
        binding.tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // Tag clicks take no action and return false.
                return false;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
        ImageUtils.setBackgroundImg(getActivity(),binding.toolbar,R.mipmap.bg_title);
        // If either value is null, no adapter is set and the tag area stays empty.
        if(viewModel.notice.get()!=null&&viewModel.notice.get().getClasses_list()!=null)
        setTag(viewModel.notice.get().getClasses_list());
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle=getArguments();
        // The bundle is read without a null check, so arguments must be set; a missing 'notice'
        // key yields null, which initData handles.
        viewModel.notice.set(bundle.getParcelable("notice"));
    }

    @Override
    public NoticeDetailFragmentVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(NoticeDetailFragmentVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_notice_detail_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
