/*
 * Binds a level-selection layout to a ZLXTestPaperFragmentVM. levelList shows level2Items through
 * levelAdapter2, and recyclerView shows level1Items through levelAdapter. Each list has its own
 * dirty mask, so a change to one list or its adapter touches only that RecyclerView. A new view
 * model or invalidateAll rebinds both and rebuilds their layout managers from defaultTab. Slot 0
 * watches level1Items and slot 1 watches level2Items. Their callbacks and the three setters only
 * set bits in mDirtyFlags, which executeBindings takes and clears under the lock.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garlebex.teacher.ui.task.vm.ZLXTestPaperFragmentVM;

public class TestPaperFragmentBinding extends DialogZlxLevelSelectedBinding  {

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
    /**
     * RecyclerView at bindings slot 2, held here rather than in the superclass; it receives the
     * level-2 list.
     */
    @NonNull
    private final android.support.v7.widget.RecyclerView levelList;

    // bits 0-1: observed lists, 2-4: variables, 5: full rebind
    private long mDirtyFlags = -1L;

    public TestPaperFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: 0 is the root, 1 is the superclass recyclerView and 2 is levelList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TestPaperFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observable slots, one for each level list.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.levelList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.levelList.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because the masks 0x36, 0x39 and 0x30 in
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
        // Ids 5, 1 and 8 route to levelAdapter2, levelAdapter and the view model. Any other id
        // returns false.
        if (5 == variableId) {
            setLevelAdapter2((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (1 == variableId) {
            setLevelAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.garlebex.teacher.ui.task.vm.ZLXTestPaperFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLevelAdapter2(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter LevelAdapter2) {
        this.levelAdapter2 = LevelAdapter2;
        synchronized(this) {
            // Bit 0x4 is only in level2Dirty's mask 0x36, so only levelList is reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLevelAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter LevelAdapter) {
        this.levelAdapter = LevelAdapter;
        synchronized(this) {
            // Bit 0x8 is only in level1Dirty's mask 0x39, so only recyclerView is reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garlebex.teacher.ui.task.vm.ZLXTestPaperFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in both list masks and in 0x30, so a new view model rebinds both lists
            // and both layout managers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is level1Items (bit 0x1) and slot 1 is level2Items (bit 0x2), matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableLevel1List((android.databinding.ObservableList<Level1Item>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableLevel2List((android.databinding.ObservableList<BookLevelViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableLevel1List(android.databinding.ObservableList<Level1Item> ViewModelObservableLevel1List, int fieldId) {
        // Only fieldId 0 marks level1Items dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableLevel2List(android.databinding.ObservableList<BookLevelViewModel> ViewModelObservableLevel2List, int fieldId) {
        // Only fieldId 0 marks level2Items dirty; other ids return false.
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
            // Takes and clears the flags together under the lock, so a change arriving mid-pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter levelAdapter2 = this.levelAdapter2;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter levelAdapter = this.levelAdapter;
        ZLXTestPaperFragmentVM viewModel = this.viewModel;
        // Example: a level1Items change sets 0x1. level1Dirty = 0x1 & 0x39 = 0x1, so recyclerView
        // is reattached, while level2Dirty = 0x1 & 0x36 = 0 leaves levelList alone.
        long level2Dirty = dirtyFlags & 0x36L;
        long level1Dirty = dirtyFlags & 0x39L;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory viewModelDefaultTabLevelList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding levelViewModelLevel2ItemBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding levelItemViewModelLevel1ItemBinding = null;
        ObservableList viewModelObservableLevel1List = null;
        ObservableList viewModelObservableLevel2List = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                // defaultTab (0 with no view model) is the first argument of linear, with false as
                // the second. It is read only on a view-model or full rebind; nothing observes
                // later changes to it.
                viewModelDefaultTabLevelList = me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(viewModel != null ? viewModel.defaultTab : 0, ViewDataBinding.safeUnbox(Boolean.FALSE));
            }
            if (level1Dirty != 0) {
                if (viewModel != null) {
                    viewModelObservableLevel1List = viewModel.level1Items;
                    levelItemViewModelLevel1ItemBinding = viewModel.level1ItemBinding;
                }
                // Registering null when there is no view model drops any level-1 list left in slot
                // 0.
                updateRegistration(0, viewModelObservableLevel1List);
            }
            if (level2Dirty != 0) {
                if (viewModel != null) {
                    viewModelObservableLevel2List = viewModel.level2Items;
                    levelViewModelLevel2ItemBinding = viewModel.level2ItemBinding;
                }
                // Likewise, a null level-2 list unregisters slot 1.
                updateRegistration(1, viewModelObservableLevel2List);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both RecyclerViews receive the same factory built above.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.levelList, viewModelDefaultTabLevelList);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, viewModelDefaultTabLevelList);
        }
        if (level2Dirty != 0) {
            // levelList takes the level-2 list with levelAdapter2, while recyclerView below takes
            // the level-1 list with levelAdapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.levelList, levelViewModelLevel2ItemBinding, viewModelObservableLevel2List, levelAdapter2, null, null);
        }
        if (level1Dirty != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, levelItemViewModelLevel1ItemBinding, viewModelObservableLevel1List, levelAdapter, null, null);
        }
    }
}
