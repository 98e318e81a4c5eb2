package unnamed;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;

import com.garlebex.teacher.entity.TaskDetailEntity;
import com.garlebex.teacher.ui.task.vm.StudentTaskItemVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * List adapter of the task detail screen's student rows; it also fills each row's score (the
 * teacher's score once given) and state, which the row binding does not reach.
 */
public class TaskDetailAdapter extends BindingRecyclerViewAdapter<StudentTaskItemVM> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, StudentTaskItemVM item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        StudentTaskBinding row = (StudentTaskBinding) binding;
        TaskDetailEntity.StudentTaskEntity task = item.studentTask.get();
        String score = TextUtils.isEmpty(task.getTeacher_score()) ? task.getScore() : task.getTeacher_score();
        row.tvScore.setText(TextUtils.isEmpty(score) ? "--" : score);
        row.tvTaskState.setText(task.getStatus_name());
    }
}
