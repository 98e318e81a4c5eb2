package unnamed;

import com.garlebex.teacher.ui.task.vm.StudentTaskItemVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * List adapter of the task detail screen's student rows.
 */
public class TaskDetailAdapter extends BindingRecyclerViewAdapter<StudentTaskItemVM> {
}
