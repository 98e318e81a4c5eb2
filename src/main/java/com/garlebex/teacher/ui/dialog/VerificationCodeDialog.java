/*
 * Shows an image captcha fetched for verificationKey, lets the user type the code, and hands that
 * code to an optional confirm listener. initPopupContent wires the confirm and cancel buttons and
 * loads the first image, and tapping the image loads it again from the same key-derived URL. The
 * listeners are set through plain setters, so a callback fires only if it was set before the user
 * taps a button.
 */
package com.garlebex.teacher.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppConstants;
import com.garlebex.teacher.utils.ToastUtils;
import com.lxj.xpopup.core.BasePopupView;

/**
 * @description 验证码dialog
 */
@SuppressLint("ViewConstructor")
public class VerificationCodeDialog extends BasePopupView {

    @FunctionalInterface
    public interface ConfirmClickListener {
        void acceptVerificationCode(String verificationCode);
    }

    @FunctionalInterface
    public interface CancelClickListener {
        void onClick();
    }

    /**
     * Fixed for each dialog, so every image load and reload uses this same key.
     */
    private final String verificationKey;
    @Nullable
    private ConfirmClickListener confirmListener = null;
    @Nullable
    private CancelClickListener cancelListener = null;


    public VerificationCodeDialog(@NonNull Context context, String verificationKey) {
        super(context);
        this.verificationKey = verificationKey;
    }

    private void confirm(View view) {
        EditText et_verification_code = findViewById(R.id.et_verification_code);
        String verificationCode = et_verification_code.getText().toString().trim();
        // An empty or all-space entry shows a prompt and returns early, leaving the popup open for
        // another try.
        if (TextUtils.isEmpty(verificationCode)) {
            ToastUtils.toastMessage(et_verification_code.getContext().getString(R.string.please_input_verification_code));
            return;
        }
        // The popup is dismissed before the listener receives the trimmed code, so the listener
        // runs while the dialog is already closing.
        dismiss();
        if (confirmListener != null) {
            confirmListener.acceptVerificationCode(verificationCode);
        }
    }

    private void cancel(View view) {
        dismiss();
        if (cancelListener != null) {
            cancelListener.onClick();
        }
    }

    private void refreshVerificationCode() {
        ImageView iv_verification_code = findViewById(R.id.iv_verification_code);
        Glide.with(iv_verification_code)
                .load(AppConstants.imageVerificationCodeURL(verificationKey))
                .into(iv_verification_code);

        // The click listener is set again on each load, but the view holds only one listener, so
        // taps do not stack.
        iv_verification_code.setOnClickListener(v -> refreshVerificationCode());
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        findViewById(R.id.tv_confirm).setOnClickListener(this::confirm);
        findViewById(R.id.tv_cancel).setOnClickListener(this::cancel);

        refreshVerificationCode();
    }

    public void setOnCancelClickListener(CancelClickListener listener) {
        cancelListener = listener;
    }

    public void setOnConfirmClickListener(ConfirmClickListener listener) {
        confirmListener = listener;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.dialog_verification_code;
    }
}
