/*
 * Shows a yes/no popup with a caller-supplied message and reports the choice to an optional
 * TipDialogListener. Each button dismisses first and then notifies the listener.
 */
package com.garlebex.teacher.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.lxj.xpopup.core.BasePopupView;

public class QsxTipDialog extends BasePopupView {

    private TextView contentText;
    private ImageView cancelButton;
    private ImageView confirmButton;
    private String content;
    private TipDialogListener listener;


    /**
     * Leaves content and listener null, so the text is set to null and both buttons only dismiss.
     */
    public QsxTipDialog(@NonNull Context context) {
        super(context);
    }

    public QsxTipDialog(@NonNull Context context, String content, TipDialogListener listener) {
        super(context);
        this.content = content;
        this.listener = listener;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.dialog_qsx_tip_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        contentText = findViewById(R.id.tv_tip_content);
        cancelButton = findViewById(R.id.iv_no);
        confirmButton = findViewById(R.id.iv_yes);

        // Content is applied in onCreate, so it must be supplied through the constructor before
        // the popup is shown.
        contentText.setText(content);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener is optional; without one the tap just closes the popup.
                if (listener != null) {
                    listener.onConfirmClick();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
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
     * One callback per button; exactly one of them fires per tap.
     */
    public interface TipDialogListener{
        void onCancleClick();
        void onConfirmClick();
    }
}
