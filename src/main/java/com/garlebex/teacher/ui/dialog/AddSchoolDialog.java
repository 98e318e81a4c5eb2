/*
 * Shows a centered popup that reads a school code and passes it to addSchool on one of two view
 * models. Each constructor fills one view-model field and leaves the other null, so the OK handler
 * reaches at most one of them. Cancel only closes the popup.
 */
package com.garlebex.teacher.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.main.vm.ClassFragmentVM;
import com.garlebex.teacher.ui.main.vm.TaskFragmentVM;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * @description 加入学校窗
 * Takes a school code and hands it to the view model that opened the popup.
 */
public class AddSchoolDialog extends CenterPopupView {

    /**
     * Assigned in onCreate, so it stays null until the popup is created; only the click handlers
     * read it.
     */
    private EditText contentEdit;//学校编号
    private ClassFragmentVM classViewModel;
    private TaskFragmentVM taskViewModel;

    public AddSchoolDialog(@NonNull Context context, ClassFragmentVM viewModel) {
        super(context);
        this.classViewModel = viewModel;
    }

    public AddSchoolDialog(@NonNull Context context, TaskFragmentVM viewModel) {
        super(context);
        this.taskViewModel = viewModel;
    }

    @Override
    protected int getImplLayoutId() {
        // Shares the generic input layout with CommentDialog; onCreate relabels the title and hint
        // for this use.
        return R.layout.dialog_userinfo_input_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView titleView = findViewById(R.id.title);
        titleView.setText("加入学校");
        contentEdit = findViewById(R.id.et_content);
        contentEdit.setHint("请输入学校编号");
        findViewById(R.id.bt_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.bt_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input sends nothing; the popup closes either way.
                String code = contentEdit.getText().toString().trim();
                // Trimming first means input of only spaces counts as blank, e.g. "  " becomes ""
                // and nothing is sent.
                if (!TextUtils.isEmpty(code)) {
                    // Checks the class-tab model first. If a constructor was given a null model,
                    // neither branch runs and the popup just closes.
                    if (classViewModel != null) {
                        classViewModel.addSchool(code);
                    } else if (taskViewModel != null) {
                        taskViewModel.addSchool(code);
                    }
                }
                dismiss();
            }
        });
    }
}
