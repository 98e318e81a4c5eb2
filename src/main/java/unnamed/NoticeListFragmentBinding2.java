/*
 * Binds the notice list screen: a NoticeListFragmentVM supplies the notices, item binding, back
 * and publish commands and three observables that decide whether the empty image or the refresh
 * layout shows, while a separately set NoticeListAdapter renders the RecyclerView rows. Setters
 * and observable callbacks only add bits to mDirtyFlags and request a rebind; executeBindings
 * takes and clears them under the lock and updates only the views those bits cover. Observables
 * sit in registration slots 0 to 3, mapped back to bits by onFieldChange. The constructor's
 * invalidateAll pass also installs the layout and line managers.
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

import com.garlebex.teacher.ui.grade.vm.NoticeItemVM;
import com.garlebex.teacher.ui.grade.vm.NoticeListFragmentVM;
import com.lsp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds a NoticeListFragmentVM and a NoticeListAdapter to the notice list layout. Each bit of mDirtyFlags
 * marks one input, or one derived choice, that executeBindings must refresh on its next pass.
 */
public class NoticeListFragmentBinding2 extends NoticeListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // The toolbar is located by resource id instead of a binding tag and lands at index 6; its
        // tag is never cleared.
        sViewsWithIds.put(R.id.top, 6);
    }
    // views
    @NonNull
    private final LinearLayout llContainer;
    @NonNull
    private final ImageView ivEmpty;
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    private final ImageView ivFirst;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
      0x1 : viewModel.visibleVisible
      0x2 : viewModel.isEmpty
      0x4 : viewModel.observableList
      0x8 : viewModel.visibleGone
      0x10 : adapter
      0x20 : viewModel
      0x40 : invalidateAll
      0x80 - 0x400 : visibility fields picked by viewModel.isEmpty
     flag mapping end*/
    
    public NoticeListFragmentBinding2(@Nullable DataBindingComponent bindingComponent, 
                @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));      
    }
    private NoticeListFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable slots (ids 0 to 3); imageView, refreshLayout and the
        // toolbar are handed to the superclass, which assigns them, so only their tags are cleared
        // here.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (SmartRefreshLayout) bindings[4]
            , (Toolbar) bindings[6]
            );
        this.imageView.setTag(null);
        this.llContainer = (LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.ivEmpty = (ImageView) bindings[3];
        this.ivEmpty.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.ivFirst = (ImageView) bindings[2];
        this.ivFirst.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every group mask (0x74, 0x6b, 0x60), and it alone installs the
                // layout and line managers.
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
        // Variable id 3 is the adapter and 8 the view model; any other id returns false.
        if (3 == variableId) {
            setAdapter((NoticeListAdapter) variable);
        }
        else if (8 == variableId) {
            setViewModel((NoticeListFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable NoticeListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x10 falls only in the 0x74 mask, so a new adapter re-runs just the RecyclerView
            // adapter setup.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NoticeListFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 falls in the list, empty-state and command masks, so a new view model refreshes
            // every bound view except the one-time managers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoticeListAdapter adapter = mAdapter;
        NoticeListFragmentVM viewModel = mViewModel;
        // 0x74 joins the list, adapter, view model and invalidateAll bits; the same mask gates the
        // adapter call at the end.
        long listDirtyFlags = dirtyFlags & 0x74L;
        ObservableList viewModelObservableList;
        boolean viewModelIsEmptyGet;
        BindingCommand viewModelPublishCommand;
        BindingCommand viewModelImageCommand;
        ItemBinding viewModelItemBinding;

        if ((dirtyFlags & 0x7fL) != 0) {
            if (listDirtyFlags != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelObservableList = viewModel.notices;
                } else {
                    viewModelItemBinding = null;
                    viewModelObservableList = null;
                }
                updateRegistration(2, viewModelObservableList);
            } else {
                viewModelItemBinding = null;
                viewModelObservableList = null;
            }
            // 0x6b is invalidateAll, view model, emptyVisibility, isEmpty and listVisibility, so a
            // change to either visibility observable re-reads isEmpty too.
            long isEmptyDirtyFlags = dirtyFlags & 0x6bL;
            if (isEmptyDirtyFlags != 0) {
                // read viewModel.isEmpty.get()
                ObservableBoolean viewModelIsEmpty = (viewModel != null) ? viewModel.isEmpty : null;
                updateRegistration(1, viewModelIsEmpty);
                viewModelIsEmptyGet = (viewModelIsEmpty != null) ? viewModelIsEmpty.get() : false;
                if (isEmptyDirtyFlags != 0) {
                    // True sets 0x100 and 0x400, false sets 0x80 and 0x200; either way one bit of
                    // 0x300 and one of 0x480 is on, so both visibility observables below are read
                    // and registered whenever this block runs.
                    if (viewModelIsEmptyGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                viewModelIsEmptyGet = false;
            }
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelImageCommand = viewModel.onBackCommand;
                viewModelPublishCommand = viewModel.publishCommand;
            } else {
                viewModelImageCommand = null;
                viewModelPublishCommand = null;
            }
        } else {
            viewModelIsEmptyGet = false;
            viewModelItemBinding = null;
            viewModelImageCommand = null;
            viewModelObservableList = null;
            viewModelPublishCommand = null;
        }

        int viewModelVisibleVisibleGet = 0;
        if ((dirtyFlags & 0x300L) != 0) {
            // read viewModel.visibleVisible.get()
            ObservableInt viewModelVisibleVisible = (viewModel != null) ? viewModel.listVisibility : null;
            updateRegistration(0, viewModelVisibleVisible);
            if (viewModelVisibleVisible != null) {
                viewModelVisibleVisibleGet = viewModelVisibleVisible.get();
            }
        }
        int viewModelVisibleGoneGet = 0;
        if ((dirtyFlags & 0x480L) != 0) {
            // read viewModel.visibleGone.get()
            ObservableInt viewModelVisibleGone = (viewModel != null) ? viewModel.emptyVisibility : null;
            updateRegistration(3, viewModelVisibleGone);
            if (viewModelVisibleGone != null) {
                viewModelVisibleGoneGet = viewModelVisibleGone.get();
            }
        }

        long visibilityDirtyFlags = dirtyFlags & 0x6bL;
        int ivEmptyVisibility = 0;
        int refreshLayoutVisibility = 0;
        if (visibilityDirtyFlags != 0) {
            // The choice is crossed: with isEmpty true ivEmpty takes listVisibility and the
            // refresh layout emptyVisibility, and false swaps them. Example: isEmpty flips true,
            // 0x2 becomes 0x502, 0x100 and 0x400 read both ints, and only visibilities update.
            // With no view model both ints stay 0, View.VISIBLE, so both views show.
            ivEmptyVisibility = viewModelIsEmptyGet ? viewModelVisibleVisibleGet : viewModelVisibleGoneGet;
            refreshLayoutVisibility = viewModelIsEmptyGet ? viewModelVisibleGoneGet : viewModelVisibleVisibleGet;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // imageView gets the back command and ivFirst the publish command, rebound only on the
            // view model or invalidateAll bit.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, viewModelImageCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivFirst, viewModelPublishCommand, false);
        }
        if (visibilityDirtyFlags != 0) {
            this.ivEmpty.setVisibility(ivEmptyVisibility);
            this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            ViewAdapter.setLineManager(this.recyclerView, LineManagers.vertical());
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // The item binding and list are null when no view model is set.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 listVisibility, 1 isEmpty, 2 notices, 3 emptyVisibility; any other slot reports
        // no change.
        switch (localFieldId) {
        case 0: {
            return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
        }
        case 1: {
            return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
        }
        case 2: {
            return onChangeViewModelObservableList((ObservableList) object, fieldId);
        }
        case 3: {
            return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
        }
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(ObservableBoolean ViewModelIsEmpty, int fieldId) {
        // Only fieldId 0, a whole-value change, raises a bit and returns true to schedule a
        // rebind; the handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<NoticeItemVM> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 lies outside the 0x6b mask, so a list change re-runs only the adapter
                    // setup, not the empty-state logic.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleGone(ObservableInt ViewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 falls in 0x6b, so an emptyVisibility change re-reads isEmpty and
                    // recomputes both visibilities.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleVisible(ObservableInt ViewModelVisibleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 likewise re-runs the empty-state pass for a listVisibility change.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
