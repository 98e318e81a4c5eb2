/*
 * Item view model for one test paper in a single-choice list held in the fragment view model's
 * testPaperItems. A click clears the selected flag of every item and entity, then selects this one
 * and records its entity as viewModel.selectedTestPaper. Clicking the paper that is already
 * selected keeps it selected; there is no way back to no selection through this command.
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
 * 试卷实体属性处理vm
 */
public class PublishPaperItemVM extends me.goldze.mvvmhabit.base.ItemViewModel<PublishTaskFragmentVM> {
    /**
     * 试卷实体
     */
    public ObservableField<TestPaperEntity> paper = new ObservableField<>();
    /**
     * 是否选中
     */
    public ObservableBoolean selected = new ObservableBoolean(false);
    /**
     * 显示的文字
     */
    public ObservableField<String> numText = new ObservableField<>();
    /**
     * 默认背景色
     */
    public Drawable bgDrawable;
    /**
     * 选中时的背景色
     */
    public Drawable selectedBgDrawable;
    /**
     * 试卷点击事件,设置被选中的实体类属性
     */
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        // The loop also clears this item, which is set again just below, so exactly one item in
        // testPaperItems ends up selected.
        @Override
        public void call() {
            //循环所有试卷实体item中要设置为不选中
            for (PublishPaperItemVM item : viewModel.testPaperItems) {
                item.selected.set(false);
                item.paper.get().setSelected(false);
            }
            //当前点击试卷选中：布局和实体状态
            selected.set(true);
            // The entity is updated with the view flag so a list rebuilt from the same entities
            // restores the highlight through the constructor.
            paper.get().setSelected(true);
            //记录为选中试卷
            viewModel.selectedTestPaper = paper.get();
        }
    });

    public PublishPaperItemVM(@NonNull PublishTaskFragmentVM viewModel, TestPaperEntity testPaper) {
        super(viewModel);
        paper.set(testPaper);
        //默认背景
        bgDrawable = ContextCompat.getDrawable(Utils.getContext(), R.drawable.radius_bg_gray_1_5);
        //选中后的背景
        selectedBgDrawable = ContextCompat.getDrawable(Utils.getContext(), R.drawable.radius_bg_trans_5);
        // TextUtils.isEmpty also covers null, so numText stays null when there is no count; a
        // count of "12" shows "共12题".
        if (!TextUtils.isEmpty(testPaper.getNum())) {
            numText.set("共" + testPaper.getNum() + "题");
        }
        //初始化 该试卷是否选中
        if (testPaper.isSelected()) {
            selected.set(true);
        } else {
            selected.set(false);
        }
    }
}
