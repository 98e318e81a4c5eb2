package com.garlebex.teacher.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.task.vm.ZLXTestPaperFragmentVM;
import com.lxj.xpopup.impl.PartShadowPopupView;

import unnamed.DialogZlxLevelSelectedBinding;

/**
 * @description 难度筛选
 */
public class ZLXLevelSelectedDialog extends PartShadowPopupView {

    private DialogZlxLevelSelectedBinding binding;

    /**
     * Replaces the default content in attachPopupContainer with a data-bound view, so the layout
     * binds to zlxTestPaperFragmentVM.
     */
    public ZLXLevelSelectedDialog(@NonNull Context context, ZLXTestPaperFragmentVM zlxTestPaperFragmentVM) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_zlx_level_selected_layout, null, false);
        binding.setViewModel(zlxTestPaperFragmentVM);
        // This inflation only supplies layout params. They are copied to the bound root so it
        // sizes the same way, then attachPopupContainer is cleared so only the bound view
        // remains.
        View contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), attachPopupContainer, false);
        View childView = binding.getRoot();
        childView.setLayoutParams(contentView.getLayoutParams());
        attachPopupContainer.removeAllViews();
        attachPopupContainer.addView(childView);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_zlx_level_selected_layout;
    }
}
