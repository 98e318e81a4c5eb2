/*
 * Lists viewModel.schools in a vertical RecyclerView. Picking one stores its name in
 * viewModel.schoolName, asks the view model for that school's class tasks by id, and closes the
 * popup.
 */
package com.garlebex.teacher.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.entity.SchoolEntity;
import com.garlebex.teacher.ui.dialog.adapter.SchoolAdapter;
import com.garlebex.teacher.ui.main.vm.TaskFragmentVM;
import com.lxj.xpopup.core.BasePopupView;

public class SchoolListDialog extends BasePopupView {
    private Context context;
    private RecyclerView schoolRecyclerView;
    private SchoolAdapter adapter;
    private TaskFragmentVM viewModel;

    public SchoolListDialog(@NonNull Context context, TaskFragmentVM taskViewModel) {
        super(context);
        this.context = context;
        this.viewModel = taskViewModel;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.dialog_school_list_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The adapter gets viewModel.schools as it is when onCreate runs.
        adapter = new SchoolAdapter(context, viewModel.schools);
        schoolRecyclerView = findViewById(R.id.rv_code);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        schoolRecyclerView.setLayoutManager(layoutManager);
        schoolRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SchoolAdapter.SchoolItemClickListener() {
            @Override
            public void onItemClick(SchoolEntity item) {
                // The name is set before the request so the chosen school is shown while tasks
                // load; the popup closes after both.
                viewModel.schoolName.set(item.getName());
                viewModel.requestClassTask(item.getId());
                dismiss();
            }
        });
    }
}
