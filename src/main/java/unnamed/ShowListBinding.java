/*
 * Binds a list screen to a ShowListActivityVM and a ShowListAdapter. The view model's item list
 * feeds a RecyclerView, its empty flag decides which of two visibility values each of two
 * containers receives, and one command handles the header image's click. setAdapter, setViewModel,
 * invalidateAll and onFieldChange record pending work as bits in mDirtyFlags under the object
 * lock. executeBindings takes and clears those bits, rereading and re-registering only the
 * observables whose masks match. Its slots 0 to 3 must match the cases in onFieldChange.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garlebex.teacher.ui.growthshow.vm.GrowthShowItemVM;
import com.garlebex.teacher.ui.growthshow.vm.ShowListActivityVM;
import com.lsp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ShowListBinding extends GrowthRecordActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views go to indices 5 and 6 of the 7-slot bindings array; bound views use
        // indices 0 to 4.
        sViewsWithIds.put(R.id.top, 5);
        sViewsWithIds.put(com.garlebex.teacher.R.id.iv_czx_title, 6);
    }
    /**
     * Bits: 0x1 listVisibility, 0x2 emptyState, 0x4 items, 0x8 noDataVisibility, 0x10 adapter,
     * 0x20 view model, 0x40 full invalidate; 0x80 to 0x400 are set only on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout layoutContainer;

    public ShowListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShowListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (SmartRefreshLayout) bindings[3]
            , (Toolbar) bindings[5]
            );
        this.primaryImage.setTag(null);
        this.layoutContainer = (LinearLayout) bindings[2];
        this.layoutContainer.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.contentLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone matches the 0x7f, 0x74, 0x6b and 0x40 checks, so a full pass rereads
                // everything and also sets the recycler's managers.
                mDirtyFlags = 0x40L;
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
        // Id 3 is the adapter and id 8 the view model; any other id returns false.
        if (3 == variableId) {
            setAdapter((ShowListAdapter) variable);
        } else if (8 == variableId) {
            setViewModel((ShowListActivityVM) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable ShowListAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // 0x10 is only in the 0x74 mask, so a new adapter reruns setAdapter on the
            // RecyclerView and nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ShowListActivityVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every view-model mask, so all fields and the command are read again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as registered in executeBindings: 0 listVisibility, 1 emptyState, 2 items, 3
        // noDataVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((ObservableList<GrowthShowItemVM>) object, fieldId);
            case 3 :
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleVisible(ObservableInt viewModelVisibleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(ObservableBoolean viewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<GrowthShowItemVM> viewModelObservableList, int fieldId) {
        // Any change to the list arrives with fieldId 0, so an insert or removal sets 0x4, and the
        // adapter is bound again with the same list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleGone(ObservableInt viewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during the pass set new bits
            // rather than being lost.
            mDirtyFlags = 0;
        }
        boolean viewModelIsEmptyGet = false;
        ObservableInt viewModelVisibleVisible = null;
        int viewModelVisibleVisibleGet = 0;
        ItemBinding itemBinding = null;
        ObservableList<GrowthShowItemVM> viewModelObservableList = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyViewModelVisibleVisibleViewModelVisibleGone = 0;
        int viewModelIsEmptyViewModelVisibleGoneViewModelVisibleVisible = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoadMoreCommand = null;
        ObservableInt viewModelVisibleGone = null;
        int viewModelVisibleGoneGet = 0;
        ObservableBoolean viewModelIsEmpty = null;
        ShowListAdapter adapter = this.adapter;
        ShowListActivityVM viewModel = this.viewModel;

        if ((dirtyFlags & 0x7fL) != 0) {


                // Mask 0x74 means the items changed, the adapter or view model changed, or a full
                // invalidate; the item binding and list are read together because setAdapter takes
                // both.
                if((dirtyFlags & 0x74L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.itemBinding
                        itemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.items;
                    }
                    // Registering null when there is no view model detaches slot 2 from any
                    // earlier list.
                    updateRegistration(2, viewModelObservableList);
                }


                if((dirtyFlags & 0x6bL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.emptyState;
                    }
                    updateRegistration(1, viewModelIsEmpty);
                    if(viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
                    // Each branch sets two bits, so both visibility fields are read whichever way
                    // emptyState goes: true sets 0x100 and 0x400, false sets 0x80 and 0x200, and
                    // the 0x300 and 0x480 masks each match one bit of either pair.
                    if((dirtyFlags & 0x6bL) != 0) {
                        if(viewModelIsEmptyGet) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }
                }

                // The click command is reread only for a new view model or a full invalidate; it
                // comes from onBackCommand.
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.onBackCommand;
                    }
                }
        }
        if ((dirtyFlags & 0x300L) != 0) {
                if(viewModel != null) {
                    // read viewModel.visibleVisible
                    viewModelVisibleVisible = viewModel.listVisibility;
                }
                updateRegistration(0, viewModelVisibleVisible);
                if(viewModelVisibleVisible != null) {
                    // read viewModel.visibleVisible.get()
                    viewModelVisibleVisibleGet = viewModelVisibleVisible.get();
                }
        }
        if ((dirtyFlags & 0x480L) != 0) {
                if(viewModel != null) {
                    // read viewModel.visibleGone
                    viewModelVisibleGone = viewModel.noDataVisibility;
                }
                updateRegistration(3, viewModelVisibleGone);
                if(viewModelVisibleGone != null) {
                    // read viewModel.visibleGone.get()
                    viewModelVisibleGoneGet = viewModelVisibleGone.get();
                }
        }
        // Example: emptyState true, listVisibility View.VISIBLE and noDataVisibility View.GONE
        // make layoutContainer visible and hide refreshLayout; emptyState false swaps the two.
        // With a null view model, both ints stay 0.
        if ((dirtyFlags & 0x6bL) != 0) {

                // read viewModel.isEmpty ? viewModel.visibleVisible : viewModel.visibleGone
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyViewModelVisibleVisibleViewModelVisibleGone = ((viewModelIsEmptyGet) ? (viewModelVisibleVisibleGet) : (viewModelVisibleGoneGet));
                // read viewModel.isEmpty ? viewModel.visibleGone : viewModel.visibleVisible
                viewModelIsEmptyViewModelVisibleGoneViewModelVisibleVisible = ((viewModelIsEmptyGet) ? (viewModelVisibleGoneGet) : (viewModelVisibleVisibleGet));
        }

        if ((dirtyFlags & 0x60L) != 0) {
            // primaryImage's clicks run the command read above; it is null when there is no view
            // model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.primaryImage, viewModelLoadMoreCommand, false);
        }
        if ((dirtyFlags & 0x6bL) != 0) {

            this.layoutContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyViewModelVisibleVisibleViewModelVisibleGone);
            this.refreshLayout.setVisibility(viewModelIsEmptyViewModelVisibleGoneViewModelVisibleVisible);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // A linear layout manager and a vertical line manager are fixed per binding, so they
            // are applied only on a full invalidate.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            ViewAdapter.setLineManager(this.recyclerView, LineManagers.vertical());
        }
        if ((dirtyFlags & 0x74L) != 0) {

            // The item binding, list and adapter are passed together, so a change to any of the
            // three rebinds the RecyclerView with the current values of all of them.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, viewModelObservableList, adapter, null, null);
        }
    }
}
