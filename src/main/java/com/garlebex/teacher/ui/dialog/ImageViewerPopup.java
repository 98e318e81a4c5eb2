package com.garlebex.teacher.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.ImageViewerPopupView;

/**
 * @description 大图查看窗
 * With a delete listener, a delete button sits over the image's top right corner; tapping it
 * tells the listener and closes the viewer. Without one (null) it is a plain viewer.
 */
public class ImageViewerPopup extends ImageViewerPopupView {

    private OnDeleteClickListener deleteListener;

    public ImageViewerPopup(@NonNull Context context, OnDeleteClickListener listener) {
        super(context);
        this.deleteListener = listener;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        if (deleteListener == null) {
            return;
        }
        ImageView deleteButton = new ImageView(getContext());
        deleteButton.setImageResource(android.R.drawable.ic_menu_delete);
        deleteButton.setContentDescription("删除");
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        deleteButton.setPadding(padding, padding, padding, padding);
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteListener.onClick();
                dismiss();
            }
        });
        addView(deleteButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public interface OnDeleteClickListener {
        void onClick();
    }
}
