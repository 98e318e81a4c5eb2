/*
 * Offers a popup of task types to publish. Each of seven text buttons opens PublishTaskFragment
 * through the task view model's startContainerActivity, with a Bundle holding only an int "genre".
 * The close button does not navigate. The dialog itself is the click listener for every button and
 * dispatches on the view id. The popup dismisses after any handled tap.
 */
package com.garlebex.teacher.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.main.vm.TaskFragmentVM;
import com.garlebex.teacher.ui.task.fragment.PublishTaskFragment;
import com.lxj.xpopup.core.BasePopupView;

public class PublishTaskDialog extends BasePopupView implements View.OnClickListener{
    private Context context;
    /**
     * Performs the navigation; the dialog only builds the arguments.
     */
    private TaskFragmentVM taskViewModel;

    private ImageView closeButton;
    private TextView zyxButton;
    private TextView addButton;
    private TextView zlxButton;
    private TextView qfxButton;
    private TextView kczButton;
    private TextView medButton;
    private TextView fggButton;
    public PublishTaskDialog(@NonNull Context context, TaskFragmentVM vm) {
        super(context);
        this.context = context;
        this.taskViewModel = vm;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.dialog_arrange_task_layout;
    }

    /**
     * Binds each button and registers this dialog as its listener; each id must exist in
     * dialog_arrange_task_layout or the setOnClickListener call throws.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this);
        zyxButton = findViewById(R.id.tv_zyx);
        zyxButton.setOnClickListener(this);
        addButton = findViewById(R.id.tv_add);
        addButton.setOnClickListener(this);
        zlxButton = findViewById(R.id.tv_zlx);
        zlxButton.setOnClickListener(this);
        qfxButton = findViewById(R.id.tv_qfx);
        qfxButton.setOnClickListener(this);
        kczButton = findViewById(R.id.tv_kcz);
        kczButton.setOnClickListener(this);
        medButton = findViewById(R.id.tv_med);
        medButton.setOnClickListener(this);
        fggButton = findViewById(R.id.tv_fgg);
        fggButton.setOnClickListener(this);
    }

    /**
     * Each navigation case builds a fresh Bundle whose only entry is "genre", e.g. tv_add sends 3
     * and tv_fgg sends 6, all to the same fragment class name.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()){
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_zyx:
                bundle = new Bundle();
                bundle.putInt("genre", 5);
                taskViewModel.startContainerActivity(PublishTaskFragment.class.getCanonicalName(), bundle);
                break;
            case R.id.tv_add:
                bundle = new Bundle();
                bundle.putInt("genre", 3);
                taskViewModel.startContainerActivity(PublishTaskFragment.class.getCanonicalName(), bundle);
                break;
            case R.id.tv_zlx:
                bundle = new Bundle();
                bundle.putInt("genre", 2);
                taskViewModel.startContainerActivity(PublishTaskFragment.class.getCanonicalName(), bundle);
                break;
            case R.id.tv_qfx:
                bundle = new Bundle();
                bundle.putInt("genre", 14);
                taskViewModel.startContainerActivity(PublishTaskFragment.class.getCanonicalName(), bundle);
                break;
            case R.id.tv_kcz:
                bundle = new Bundle();
                bundle.putInt("genre", 7);
                taskViewModel.startContainerActivity(PublishTaskFragment.class.getCanonicalName(), bundle);
                break;
            case R.id.tv_med:
                bundle = new Bundle();
                bundle.putInt("genre", 9);
                taskViewModel.startContainerActivity(PublishTaskFragment.class.getCanonicalName(), bundle);
                break;
            case R.id.tv_fgg:
                bundle = new Bundle();
                bundle.putInt("genre", 6);
                taskViewModel.startContainerActivity(PublishTaskFragment.class.getCanonicalName(), bundle);
                break;
        }
        // Runs after the switch for every case, so the popup closes right after a navigation
        // request is made.
        dismiss();
    }
}
