/*
 * Centered user-agreement popup with two buttons. One records acceptance in the demo repository
 * and closes the popup; the other exits the app through AppManager. The constructor's listener
 * runs from onDismiss, so it fires on any dismissal of the popup, not only after the agree button.
 */
package com.garlebex.teacher.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.garlebex.teacher.R;
import com.garlebex.teacher.app.RepositoryProvider;
import com.lxj.xpopup.core.CenterPopupView;

import me.goldze.mvvmhabit.base.AppManager;

/**
 * @description 用户协议窗
 * Accepting stores the acceptance and closes the popup, which tells the listener. Declining
 * leaves the app without telling the listener.
 */
public class AgreementDialog extends CenterPopupView {

    private OnAgreementDismissListener dismissListener;

    public AgreementDialog(@NonNull Context context, OnAgreementDismissListener listener) {
        super(context);
        this.dismissListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_agreement_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_agree).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving before dismiss means the stored state is already true when the listener
                // runs in onDismiss.
                RepositoryProvider.provideDemoRepository().saveAgreementState(true);
                dismiss();
            }
        });
        findViewById(R.id.tv_disagree).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getAppManager().AppExit();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // The listener may be null; then dismissal only closes the popup.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public interface OnAgreementDismissListener {
        void onDismiss();
    }
}
