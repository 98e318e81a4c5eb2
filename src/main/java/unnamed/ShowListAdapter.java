package unnamed;

import com.garlebex.teacher.ui.growthshow.vm.GrowthShowItemVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * List adapter of the growth show feed.
 */
public class ShowListAdapter extends BindingRecyclerViewAdapter<GrowthShowItemVM> {
}
