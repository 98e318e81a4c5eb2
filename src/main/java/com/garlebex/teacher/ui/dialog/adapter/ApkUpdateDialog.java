/*
 * Presents an available app update from an UpdateResult.DataBean and reports the user's choice
 * through ApkUpdateListener. onCreate fills the title and intro, hides the close button when the
 * update is mandatory, and wires both buttons. The update button does not dismiss, so the caller
 * can later call showProgress and setProgressBar to turn the same popup into a download progress
 * view. Both buttons also share onTouch for a press-scale effect.
 */
package com.garlebex.teacher.ui.dialog.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.garlebex.teacher.R;
import com.garlebex.teacher.data.source.http.Result.UpdateResult;
import com.garlebex.teacher.utils.ViewAnimUtils;
import com.lxj.xpopup.core.BasePopupView;

/**
 * @description APK版本更新窗
 */
public class ApkUpdateDialog extends BasePopupView implements View.OnTouchListener {

    // 版本更新信息
    private UpdateResult.DataBean updateData;
    /**
     * Set only by the three-argument constructor and used for the string lookup in onCreate.
     */
    private Context context;

    // Views
    private TextView titleView, contentView;//标题、内容
    private TextView cancelButton, updateButton;//关闭、立即更新
    private NumberProgressBar progressBar;//进度条

    // Listeners
    private ApkUpdateListener updateListener;

    public ApkUpdateDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * updateData and updateListener must be non-null, because onCreate() and both buttons use them
     * directly.
     */
    public ApkUpdateDialog(@NonNull Context context, UpdateResult.DataBean updateData, ApkUpdateListener updateListener) {
        super(context);
        this.context = context;
        this.updateData = updateData;
        this.updateListener = updateListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        titleView = findViewById(R.id.tv_title);
        titleView.setText(context.getResources().getString(R.string.module_update_new_title, updateData.getCodename()));

        contentView = findViewById(R.id.tv_content);
        contentView.setText(updateData.getIntro());

        updateButton = findViewById(R.id.tv_update);
        cancelButton = findViewById(R.id.tv_cancel);

        progressBar = findViewById(R.id.number_progress_bar);

        // A must value of 1 marks a forced update, so the user gets no close button to tap.
        if (updateData.getMust() == 1) {//强制更新
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
        }

        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is told before the popup is dismissed.
                updateListener.onCancel();
                dismiss();
            }
        });
        cancelButton.setOnTouchListener(this);
        updateButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                updateListener.onUpdate();
            }
        });
        updateButton.setOnTouchListener(this);
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.dialog_apk_update_layout;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ViewAnimUtils.scaleView(true, 0.95f, view);
                break;
            case MotionEvent.ACTION_UP:
                ViewAnimUtils.scaleView(false, 1.0f, view);
                break;
        }
        // Returning false leaves the event unconsumed, so the click listeners still fire after the
        // scale animation starts.
        return false;
    }

    /**
     * Valid only after onCreate() has run, since progressBar is assigned there.
     */
    public void setProgressBar(int value) {
        progressBar.setProgress(value);
    }

    /**
     * Switches to the download state: the intro is hidden but keeps its space, the progress bar
     * appears, and the update button is disabled against repeat taps. Relabeling the close button
     * does not change its visibility, so on a forced update it stays hidden.
     */
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.INVISIBLE);
        cancelButton.setText("取消");
        updateButton.setEnabled(false);
    }

    // 更新操作回调
    public interface ApkUpdateListener {

        void onUpdate();

        void onCancel();
    }
}
