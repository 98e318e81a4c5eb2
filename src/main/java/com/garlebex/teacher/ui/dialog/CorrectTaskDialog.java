/*
 * Confirmation popup shown before a correction is submitted. It shows the given tip with the score
 * on a second line and reports which of two image buttons was tapped to a TaskConfirmListener.
 */
package com.garlebex.teacher.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * @description 提交批改确认窗
 * Like QsxTipDialog, with the score to be submitted under the tip.
 */
public class CorrectTaskDialog extends CenterPopupView {

    /**
     * Joined with the score in onCreate, e.g. tip 确认提交 and score 90 give two lines: the tip, then
     * 评分：90.
     */
    private String tip;
    private String score;
    private TaskConfirmListener listener;

    public CorrectTaskDialog(@NonNull Context context, String tip, String score, TaskConfirmListener listener) {
        super(context);
        this.tip = tip;
        this.score = score;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        // Reuses the tip layout; onCreate expects tv_tip_content, iv_yes and iv_no in it.
        return R.layout.dialog_qsx_tip_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView contentText = findViewById(R.id.tv_tip_content);
        contentText.setText(tip + "\n评分：" + score);
        findViewById(R.id.iv_yes).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons dismiss before calling the listener, as in QsxTipDialog.
                dismiss();
                // With a null listener both buttons only close the popup.
                if (listener != null) {
                    listener.onConfirmClick();
                }
            }
        });
        findViewById(R.id.iv_no).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onCancleClick();
                }
            }
        });
    }

    /**
     * iv_yes leads to onConfirmClick and iv_no to onCancleClick, each once per tap.
     */
    public interface TaskConfirmListener {
        void onConfirmClick();

        void onCancleClick();
    }
}
