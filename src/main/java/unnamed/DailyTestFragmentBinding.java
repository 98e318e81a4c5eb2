/*
 * Binds a daily-test view model to a three-column grid list, a refresh container and a second
 * linear layout, and re-applies only what changed. Setters and observable callbacks OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings later snapshots and
 * clears those bits, re-registers the observables it reads, and uses masks to pick which views to
 * update. Bit 0x40 means "everything", so the pass started by the constructor's invalidateAll
 * updates every view, and only a full pass installs the grid layout manager. The empty flag
 * decides which of two visibility values goes to which container.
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
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garlebex.teacher.ui.task.vm.ZLXDailyTestFragmentVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class DailyTestFragmentBinding extends FragmentDailyTestLayoutBinding {

    /**
     * With no included layouts and no id-only views, mapBindings locates all four bound views
     * through their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * narrows the value to 0x40. The bits are 0x1 list visibility, 0x2 empty flag, 0x4 hint
     * visibility, 0x8 book list, 0x10 view model, 0x20 adapter and 0x40 full refresh. Bits 0x80 to
     * 0x400 exist only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DailyTestFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four-slot array holds views by index: 0 and 1 go to the inherited layout and
        // refreshLayout fields, and 2 and 3 go to the fields declared here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DailyTestFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, which matches cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[0]
            , (SmartRefreshLayout) bindings[1]
            );
        // Once each view is captured, its lookup tag is cleared; setRootTag then ties the root
        // view to this binding.
        this.layout.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 lies inside every mask executeBindings tests
                // (0x7f, 0x78, 0x57 and 0x40), so dropping the other bits loses no update.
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
        // Id 8 carries the view model and id 4 the adapter. Any other id returns false, which
        // tells the caller this layout has no such variable.
        if (8 == variableId) {
            setViewModel((ZLXDailyTestFragmentVM) variable);
        }
        else if (4 == variableId) {
            setBookAdapter((BindingRecyclerViewAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookAdapter(@Nullable BindingRecyclerViewAdapter BookAdapter) {
        this.mBookAdapter = BookAdapter;
        synchronized(this) {
            // 0x20 falls only in the 0x78 mask, so a new adapter re-runs setAdapter and leaves
            // both visibilities untouched.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ZLXDailyTestFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in both 0x78 and 0x57, so swapping the view model re-reads the item binding,
            // the list, the empty flag and both visibility values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0 list
        // visibility, 1 empty flag, 2 hint visibility, 3 book list. A true result makes the
        // framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelObservableBookList((ObservableList<BookItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleVisible(ObservableInt ViewModelVisibleVisible, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the bit. Any other id returns false and
        // causes no rebind; the same rule holds in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                // 0x1 falls under 0x57, so a new list visibility recomputes the visibility of both
                // containers.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Flipping the empty flag swaps which visibility value each container receives on
                // the next pass.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleGone(ObservableInt ViewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x4 follows the same 0x57 path as the list visibility bit.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableBookList(ObservableList<BookItem> ViewModelObservableBookList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x8 is only in 0x78, so a list change re-runs setAdapter and never touches
                // visibility.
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
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlebex.teacher.ui.task.vm.ZLXDailyTestFragmentVM viewModel = mViewModel;
        BindingRecyclerViewAdapter BookAdapter = mBookAdapter;
        int viewModelVisibleVisibleGet = 0;
        int viewModelVisibleGoneGet = 0;
        android.databinding.ObservableList viewModelObservableBookList = null;
        android.databinding.ObservableInt viewModelVisibleVisible = null;
        android.databinding.ObservableInt viewModelVisibleGone = null;
        boolean viewModelIsEmptyGet = false;
        android.databinding.ObservableBoolean viewModelIsEmpty = null;
        ItemBinding viewModelItemBinding = null;
        int mboundView3Visibility = 0;
        int refreshLayoutVisibility = 0;

        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x78L) != 0) {

                    // A null view model leaves the item binding and list null, and setAdapter
                    // below still runs with those nulls.
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableBookList
                        viewModelObservableBookList = viewModel.books;
                    }
                    // Re-registering slot 3 moves the listener to the current list, or drops it
                    // when the list is null. Changes to a list that was replaced therefore stop
                    // reaching this binding.
                    updateRegistration(3, viewModelObservableBookList);
            }
            if ((dirtyFlags & 0x57L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                    updateRegistration(1, viewModelIsEmpty);


                    // A missing view model or field leaves the flag false, so the non-empty
                    // arrangement is used.
                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
                    // Adds derived bits for the reads below: true sets 0x100 and 0x400, false sets
                    // 0x80 and 0x200. Either way one bit from 0x300 and one from 0x480 is set, so
                    // both visibility values are always read. Example: empty true gives 0x500,
                    // which matches 0x300 through 0x100 and 0x480 through 0x400.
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
        if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibleVisible
                    viewModelVisibleVisible = viewModel.listVisibility;
                }
                // Slot 0 follows the current listVisibility field. If that field is absent the
                // value stays 0, which is View.VISIBLE.
                updateRegistration(0, viewModelVisibleVisible);


                if (viewModelVisibleVisible != null) {
                    // read viewModel.visibleVisible.get()
                    viewModelVisibleVisibleGet = viewModelVisibleVisible.get();
                }
        }
        if ((dirtyFlags & 0x480L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibleGone
                    viewModelVisibleGone = viewModel.hintVisibility;
                }
                // Slot 2 follows hintVisibility; a missing field likewise leaves 0, which is
                // visible.
                updateRegistration(2, viewModelVisibleGone);


                if (viewModelVisibleGone != null) {
                    // read viewModel.visibleGone.get()
                    viewModelVisibleGoneGet = viewModelVisibleGone.get();
                }
        }
        if ((dirtyFlags & 0x57L) != 0) {
                // When empty, the linear layout takes listVisibility and the refresh layout takes
                // hintVisibility; when not empty they swap. Example: empty true, listVisibility 0
                // and hintVisibility 8 give the layout 0 and the refresh layout 8.
                mboundView3Visibility = viewModelIsEmptyGet ? viewModelVisibleVisibleGet : viewModelVisibleGoneGet;
                refreshLayoutVisibility = viewModelIsEmptyGet ? viewModelVisibleGoneGet : viewModelVisibleVisibleGet;
        }

        if ((dirtyFlags & 0x40L) != 0) {
                // Runs only on a full refresh, so the three-column grid manager is set once per
                // invalidateAll and not on every list change.
                BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x78L) != 0) {
                BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableBookList, BookAdapter, null, null);
        }
        if ((dirtyFlags & 0x57L) != 0) {
                this.mboundView3.setVisibility(mboundView3Visibility);
                this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
    }
}
