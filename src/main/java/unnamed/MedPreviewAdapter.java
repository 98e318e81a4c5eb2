package unnamed;

import com.garlebex.teacher.ui.task.vm.MusicItemVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * List adapter of the MED preview screen's music rows.
 */
public class MedPreviewAdapter extends BindingRecyclerViewAdapter<MusicItemVM> {
}
