/*
 * Screen for adding a student to one class: the class id arrives in the fragment arguments, a
 * request is started on the view model, and two view-model events drive the UI. A text message is
 * copied into the bound studentName field. A boolean result either opens a popup list built around
 * the same view model, or greys out and disables the submit button and puts a hint in place of the
 * name.
 */
package com.garlebex.teacher.ui.grade.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.ui.dialog.CodeListDialog;
import com.garlebex.teacher.ui.grade.vm.AddStudentFragmentVM;
import com.garlebex.teacher.utils.ImageUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.AddStudentFragmentBinding;

public class AddStudentFragment extends BaseFragment<AddStudentFragmentBinding,AddStudentFragmentVM> {

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
        ImageUtils.setBackgroundImg(getActivity(),binding.toolbar,R.mipmap.bg_title);
        // The view model already holds classId from initParam by this point, because the base
        // fragment calls initParam before initData.
        viewModel.requedtNetwork();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle=getArguments();
        // Arguments must be set, since the bundle is read without a null check; a missing
        // 'class_id' key leaves classId null.
        viewModel.classId=bundle.getString("class_id");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.messageEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String message) {
                // Each message replaces studentName, which the layout reads through the viewModel
                // binding variable.
                viewModel.studentName.set(message);
            }
        });
        viewModel.hasClassEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean hasClass) {
                // hasClass is unboxed here, so the event must carry true or false, not null. True
                // opens a dismissible popup, and the dialog receives the view model itself.
                if(hasClass){
                    new XPopup.Builder(getActivity())
                            .dismissOnTouchOutside(true)
                            .dismissOnBackPressed(true)
                            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                            .asCustom(new CodeListDialog(getActivity(),viewModel))
                            .show();
                }else {
                    // No code available: disable the submit button and show a hint
                    binding.submitButton.setBackground(getActivity().getResources().getDrawable(R.drawable.radius_gary_bg));
                    // The hint goes into studentName, the same field the message observer fills,
                    // so a later message would replace it.
                    viewModel.studentName.set(getActivity().getResources().getString(R.string.tip_none_code));
                    binding.submitButton.setEnabled(false);
                    binding.submitButton.setTextColor(getActivity().getResources().getColor(R.color.text_gray));
                    binding.submitButton.setCompoundDrawables(null,null,null,null);
                }
            }
        });
    }

    @Override
    public AddStudentFragmentVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // ViewModelProviders scopes the instance to this fragment, so it survives configuration
        // changes; the application-wide factory builds it.
        return ViewModelProviders.of(this, factory).get(AddStudentFragmentVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_add_student_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
