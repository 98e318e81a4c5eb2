package com.garlebex.teacher.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.dialog.adapter.ClassCodeAdapter;
import com.garlebex.teacher.ui.grade.vm.AddStudentFragmentVM;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * @description 学生编号列表窗
 * Lists viewModel.classCodes. Picking one sends its code through messageEvent, which the screen
 * writes into the student field, and closes the popup.
 */
public class CodeListDialog extends CenterPopupView {
    private Context context;
    private ClassCodeAdapter adapter;
    private AddStudentFragmentVM viewModel;

    public CodeListDialog(@NonNull Context context, AddStudentFragmentVM viewModel) {
        super(context);
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_code_list_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The screen opens this popup only when classCodes holds at least one code.
        adapter = new ClassCodeAdapter(context, viewModel.classCodes);
        RecyclerView codeRecyclerView = findViewById(R.id.rv_code);
        codeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        codeRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ClassCodeAdapter.ClassCodeItemClickListener() {
            @Override
            public void onItemClick(String code) {
                viewModel.messageEvent.setValue(code);
                dismiss();
            }
        });
    }
}
