package unnamed;

import com.garlebex.teacher.ui.task.vm.TaskItemVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * List adapter of one task group's task rows.
 */
public class ItemAdapter extends BindingRecyclerViewAdapter<TaskItemVM> {
}
