/*
 * Item view model for one paper in the unit-test paper list, with multi-choice selection. A click
 * toggles checked, writes it into the TestPaperEntity, and adds the entity to or removes it from
 * the fragment view model's testPapers list, so that list always holds the papers currently
 * checked through these items.
 */
package com.garlebex.teacher.ui.task.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.garlebex.teacher.R;
import com.garlebex.teacher.entity.TestPaperEntity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * 单元测试试卷item vm
 */
public class UnitTestPaperItemVM extends me.goldze.mvvmhabit.base.ItemViewModel<ZLXUnitTestFragmentVM> {
    /**
     * 试卷实体
     */
    public ObservableField<TestPaperEntity> paper = new ObservableField<>();
    /**
     * 是否选中
     */
    public ObservableBoolean checked = new ObservableBoolean(false);
    /**
     * 该考卷的题目数量
     */
    public ObservableField<String> numText = new ObservableField<>();
    /**
     * 选中图标
     */
    public Drawable checkedDrawable;
    /**
     * 未选中图标
     */
    public Drawable uncheckedDrawable;
    /**
     * 选中UI变化 并维护选中的考卷集合
     */
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // checked always starts false because the constructor never reads
            // testPaper.isSelected(), so the first click always selects.
            checked.set(!checked.get());
            //设置当前点击item的实体状态
            paper.get().setSelected(checked.get());
            //维护选中考卷的集合
            if (paper.get().isSelected() && !viewModel.testPapers.contains(paper.get())) {
                viewModel.testPapers.add(paper.get());
            } else if (!paper.get().isSelected() && viewModel.testPapers.contains(paper.get())) {
                viewModel.testPapers.remove(paper.get());
            }
        }
    });

    public UnitTestPaperItemVM(@NonNull ZLXUnitTestFragmentVM viewModel, TestPaperEntity testPaper) {
        super(viewModel);
        paper.set(testPaper);
        //被选中显示图标
        checkedDrawable = ContextCompat.getDrawable(Utils.getContext(), R.mipmap.icon_checked);
        //未被选中显示图标
        uncheckedDrawable = ContextCompat.getDrawable(Utils.getContext(), R.mipmap.icon_uncheck);
        // numText stays null when the count is null or empty; a count of "20" shows "共20题".
        if (!TextUtils.isEmpty(testPaper.getNum())) {
            numText.set("共" + testPaper.getNum() + "题");
        }
    }
}
