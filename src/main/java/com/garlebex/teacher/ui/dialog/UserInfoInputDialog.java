/*
 * Pops up a single text field whose trimmed entry is written into either the username or the
 * englishName field of an InformationEntryVM, depending on inputType. onCreate looks up the views,
 * picks the title from inputType and wires both buttons. Each button closes the popup, and only OK
 * with non-blank text writes to the view model.
 */
package com.garlebex.teacher.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.login.vm.InformationEntryVM;
import com.lxj.xpopup.core.BasePopupView;

/**
 * @description 用户信息输入窗
 */
public class UserInfoInputDialog extends BasePopupView {

    private TextView titleView;//标题
    private EditText contentEdit;//输入窗
    private TextView cancelButton;//取消按钮
    private TextView okButton;//确定按钮

    private InformationEntryVM entryVM;//ViewModel
    private int inputType;//0-姓名，1-英文名

    /**
     * Leaves entryVM null and inputType 0, so OK only dismisses without storing anything.
     */
    public UserInfoInputDialog(@NonNull Context context) {
        super(context);
    }

    public UserInfoInputDialog(@NonNull Context context, InformationEntryVM mEntryVM, int type) {
        super(context);
        this.entryVM = mEntryVM;
        this.inputType = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        titleView = findViewById(R.id.title);
        contentEdit = findViewById(R.id.et_content);
        cancelButton = findViewById(R.id.bt_cancel);
        okButton = findViewById(R.id.bt_ok);
        // Any inputType other than 0 or 1 keeps the title the layout supplies, and OK then stores
        // nothing.
        if (inputType == 0) {
            titleView.setText(R.string.dialog_tip_1);
        } else if (inputType == 1) {
            titleView.setText(R.string.dialog_tip_2);
        }

        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        okButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text made only of spaces trims to empty and is dropped; for example "  Li " is
                // stored as "Li".
                if (!TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
                    if (inputType == 0) {
                        if (entryVM != null) {
                            entryVM.username.set(contentEdit.getText().toString().trim());
                        }
                    } else if (inputType == 1) {
                        if (entryVM != null) {
                            entryVM.englishName.set(contentEdit.getText().toString().trim());
                        }
                    }
                }
                // Runs whether or not a value was stored, so OK always closes the popup.
                dismiss();
            }
        });
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.dialog_userinfo_input_layout;
    }
}
