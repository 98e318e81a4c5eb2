/*
 * Binds a music-preview screen to an MEDPreviewFragmentVM. A RecyclerView with a linear layout
 * shows the view model's musicItems through the supplied MedPreviewAdapter, and the back image
 * runs onBackCommand. The other views named in sViewsWithIds are only located and handed to the
 * superclass; nothing here binds them. Setters and the single list registration set bits in
 * mDirtyFlags, and executeBindings takes and clears them under the lock. It then applies only the
 * blocks whose masks those bits hit. The constructor's invalidateAll makes the first pass set the
 * layout manager as well.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.task.vm.MEDPreviewFragmentVM;

public class MedPreviewFragmentBinding extends FragmentMedPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Thirteen views that have ids but no binding expressions, each pinned to one of bindings
     * slots 4 through 16. The private constructor casts each slot to the matching superclass
     * field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.musics_player_disc_view, 4);
        sViewsWithIds.put(com.lsp.R.id.top, 5);
        sViewsWithIds.put(R.id.iv_title, 6);
        sViewsWithIds.put(R.id.musics_player_title, 7);
        sViewsWithIds.put(R.id.musics_player_progress_container, 8);
        sViewsWithIds.put(R.id.musics_player_seekbar, 9);
        sViewsWithIds.put(R.id.musics_player_current_time, 10);
        sViewsWithIds.put(R.id.musics_player_total_time, 11);
        sViewsWithIds.put(R.id.iv_play_mode, 12);
        sViewsWithIds.put(R.id.musics_player_play_prev_btn, 13);
        sViewsWithIds.put(R.id.musics_player_play_ctrl_btn, 14);
        sViewsWithIds.put(R.id.musics_player_play_next_btn, 15);
        sViewsWithIds.put(R.id.musics_list_btn, 16);
    }
    /**
     * LinearLayout at bindings slot 2, held here only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // bit 0: observed list, 1-2: variables, 3: full rebind
    private long mDirtyFlags = -1L;

    public MedPreviewFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 17 slots, 0 through 16. Slots 0 to 3 are the tagged views whose tags the
        // constructor clears; the rest come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MedPreviewFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots: only the music list, in slot 0, is registered.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[5]
            );
        this.backImage.setTag(null);
        this.controlLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.listRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because the masks 0xf, 0xc and 0x8 in
                // executeBindings all contain 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 routes to setAdapter and id 8 to setViewModel. Any other id returns false, and a
        // value of the wrong type fails the cast.
        if (3 == variableId) {
            setAdapter((MedPreviewAdapter) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.garlebex.teacher.ui.task.vm.MEDPreviewFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable MedPreviewAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xf, so a new adapter reattaches the list without
            // rebinding the back click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garlebex.teacher.ui.task.vm.MEDPreviewFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xf and 0xc, so a new view model reloads the list, its item
            // binding and the back command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered here; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.garlebex.teacher.ui.task.vm.MusicItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.garlebex.teacher.ui.task.vm.MusicItemVM> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed together under the lock, so changes that arrive
            // during the pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MedPreviewAdapter adapter = this.adapter;
        MEDPreviewFragmentVM viewModel = this.viewModel;
        // Mask 0xf covers every bit, so any dirty bit re-runs setAdapter. Example: a musicItems
        // change sets 0x1. 0x1 & 0xf is nonzero, so the adapter is refreshed, while 0x1 & 0xc = 0
        // leaves the back click alone.
        long listDirty = dirtyFlags & 0xfL;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        ObservableList viewModelObservableList = null;

        if (listDirty != 0) {
            if (viewModel != null) {
                viewModelItemBinding = viewModel.itemBinding;
                viewModelObservableList = viewModel.musicItems;
            }
            // Registering a null list drops whatever list an earlier view model left in slot 0.
            updateRegistration(0, viewModelObservableList);
            // The back command is fetched inside the list block. This works because 0xc is a
            // subset of 0xf, so whenever the click block below runs, this block has already run.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelBackCommand = viewModel.onBackCommand;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backImage, viewModelBackCommand, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The linear layout manager depends on no variable, so it is set only on a full
            // rebind.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.listRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if (listDirty != 0) {
            // With no view model, both the item binding and the list passed here are null, but the
            // current adapter is still passed.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.listRecycler, viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
    }
}
