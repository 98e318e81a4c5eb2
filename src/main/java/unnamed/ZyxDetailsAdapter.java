package unnamed;

import com.garlebex.teacher.ui.task.vm.BookDetailItemVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * List adapter of one ZYX book details group's child rows.
 */
public class ZyxDetailsAdapter extends BindingRecyclerViewAdapter<BookDetailItemVM> {
}
