/*
 * Shows a bottom popup with the correct answer and explanation of viewModel.currentQuestion when
 * type is 2. Its next button then advances through the view model's nextCommand before closing.
 * For any other type only the dismiss behaviour applies.
 */
package com.garlebex.teacher.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.task.vm.ZLXPreviewFragmentVM;
import com.lxj.xpopup.core.BottomPopupView;

public class STExplainDialog extends BottomPopupView {
    private TextView optionText;
    private TextView explainText;
    private TextView nextButton;
    private ImageView dismissButton;

    /**
     * Only the value 2 triggers the answer text and the next command.
     */
    private int type;
    private ZLXPreviewFragmentVM viewModel;

    public STExplainDialog(@NonNull Context context, ZLXPreviewFragmentVM viewModel, int mType) {
        super(context);
        this.viewModel = viewModel;
        this.type = mType;
    }

    /**
     * Leaves viewModel null and type 0, so nothing is read from the view model.
     */
    public STExplainDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_st_explain_layout;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        optionText = findViewById(R.id.tv_opt);
        explainText = findViewById(R.id.tv_explain);
        nextButton = findViewById(R.id.tv_next);
        dismissButton = findViewById(R.id.iv_dismiss);
        // For any other type the option and explanation views keep their layout text.
        if (2 == type) {
            optionText.setText("正确答案：" + viewModel.currentQuestion.get().getAnswer());
            explainText.setText("解析：" + viewModel.currentQuestion.get().getExplain());
        }
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Advancing happens before dismissal and only for type 2; other types just close.
                if (2 == type) {
                    viewModel.nextCommand.execute();
                }
                dismiss();
            }
        });
        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }
}
