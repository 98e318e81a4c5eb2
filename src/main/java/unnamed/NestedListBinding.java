/*
 * Binds a two-pane layout to a BookLevelViewModel. leftRecycler shows itemList through
 * levelAdapter2, and rightRecycler shows childItems through levelAdapter3. Each pane has its own
 * dirty mask, so a change to one pane's list or adapter rebinds only that pane. A new view model
 * or invalidateAll rebinds both panes and rebuilds their layout managers from selectedIndex.
 * Observable slot 1 watches itemList and slot 0 watches childItems. Their callbacks and the three
 * setters only set bits in mDirtyFlags, which executeBindings takes and clears under the lock.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class NestedListBinding extends ItemBookLevel2ZlxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by id alone; all three slots come from layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root LinearLayout at bindings slot 0, held here so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // bits 0-1: observed lists, 2-4: variables, 5: full rebind
    private long mDirtyFlags = -1L;

    public NestedListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: 0 is the root, 1 is leftRecycler and 2 is rightRecycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NestedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observable slots, one per pane list.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftRecycler.setTag(null);
        this.rightRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because the masks 0x35, 0x3a and 0x30 in
                // executeBindings all contain 0x20.
                mDirtyFlags = 0x20L;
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
        // Ids 9, 5 and 8 route to levelAdapter3, levelAdapter2 and the view model. Any other id
        // returns false.
        if (9 == variableId) {
            setLevelAdapter3((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setLevelAdapter2((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (8 == variableId) {
            setViewModel((BookLevelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLevelAdapter3(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter LevelAdapter3) {
        this.levelAdapter3 = LevelAdapter3;
        synchronized(this) {
            // Bit 0x4 is only in rightDirty's mask 0x35, so only the right pane is reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setLevelAdapter2(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter LevelAdapter2) {
        this.levelAdapter2 = LevelAdapter2;
        synchronized(this) {
            // Bit 0x8 is only in leftDirty's mask 0x3a. Example: flags 0x8 give leftDirty 0x8 and
            // rightDirty 0x8 & 0x35 = 0, so only leftRecycler gets setAdapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BookLevelViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in both pane masks and in 0x30, so a new view model rebinds both panes
            // and both layout managers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is childItems (right pane, bit 0x1) and slot 1 is itemList (left pane, bit 0x2),
        // matching the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem3List((android.databinding.ObservableList<BookLevel3ViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelItemList((android.databinding.ObservableList<ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem3List(android.databinding.ObservableList<BookLevel3ViewModel> ViewModelItem3List, int fieldId) {
        // Only fieldId 0 marks childItems dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemList(android.databinding.ObservableList<ItemViewModel> ViewModelItemList, int fieldId) {
        // Only fieldId 0 marks itemList dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so bits set during the pass trigger
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter levelAdapter3 = this.levelAdapter3;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter levelAdapter2 = this.levelAdapter2;
        BookLevelViewModel viewModel = this.viewModel;
        // rightDirty keeps bits 0x1, 0x4, 0x10 and 0x20 (childItems, levelAdapter3, view model,
        // full). leftDirty keeps bits 0x2, 0x8, 0x10 and 0x20 (itemList, levelAdapter2, view
        // model, full).
        long rightDirty = dirtyFlags & 0x35L;
        long leftDirty = dirtyFlags & 0x3aL;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelLevelItemBinding = null;
        ObservableList viewModelItemList = null;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory mViewModelSelectedIndexLeftLinear = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelChildItemBinding = null;
        ObservableList viewModelItem3List = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            if (leftDirty != 0) {
                if (viewModel != null) {
                    viewModelLevelItemBinding = viewModel.levelItemBinding;
                    viewModelItemList = viewModel.itemList;
                }
                // Registering null when there is no view model drops any itemList left in slot 1.
                updateRegistration(1, viewModelItemList);
            }
            if ((dirtyFlags & 0x30L) != 0) {
                // selectedIndex (0 with no view model) is passed as the first argument of linear,
                // with false as the second. It is read only on a view-model or full rebind, and no
                // registration watches it. A later change therefore takes effect only after
                // setViewModel or invalidateAll.
                mViewModelSelectedIndexLeftLinear = me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(viewModel != null ? viewModel.selectedIndex : 0, ViewDataBinding.safeUnbox(Boolean.FALSE));
            }
            if (rightDirty != 0) {
                if (viewModel != null) {
                    viewModelItem3List = viewModel.childItems;
                    viewModelChildItemBinding = viewModel.childItemBinding;
                }
                // As on the left, a null childItems unregisters slot 0.
                updateRegistration(0, viewModelItem3List);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both recyclers receive the same factory built above.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.leftRecycler, mViewModelSelectedIndexLeftLinear);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rightRecycler, mViewModelSelectedIndexLeftLinear);
        }
        if (leftDirty != 0) {
            // The left pane pairs itemList with levelAdapter2.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.leftRecycler, viewModelLevelItemBinding, viewModelItemList, levelAdapter2, null, null);
        }
        if (rightDirty != 0) {
            // The right pane pairs childItems with levelAdapter3.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rightRecycler, viewModelChildItemBinding, viewModelItem3List, levelAdapter3, null, null);
        }
    }
}
