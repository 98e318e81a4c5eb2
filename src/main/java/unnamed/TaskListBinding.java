/*
 * Drives two RecyclerViews from a BookCategoryItemVM and two optional adapters. Three setters
 * (view model, level 2 adapter, level 3 adapter) and two list observers each set their own bit in
 * mDirtyFlags and request a rebind. executeBindings takes the bits under the lock and redoes only
 * the parts whose masks include them: the adapter and items of each list, and the layout managers
 * of both. The two list halves use separate bits and masks, so a change on one side does not
 * rebind the other.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garlebex.teacher.ui.task.vm.BookCategoryItemVM;
import com.garlebex.teacher.ui.task.vm.BookLevelThreeItemVM;
import com.garlebex.teacher.ui.task.vm.BookLevelTwoItemVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds BookCategoryItemVM and two adapters to two RecyclerViews. level2Recycler shows
 * viewModel.level2Items and level3Recycler shows viewModel.level3Items, and both share a linear
 * layout manager built from viewModel.selectedIndex.
 */
public class TaskListBinding extends TaskListBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, the root and both RecyclerViews are found by binding tag, filling the three
     * array slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bits: 0x1 level 3 list changed, 0x2 level 2 list changed, 0x4 new levelAdapter3, 0x8 new
     * levelAdapter2, 0x10 new view model, 0x20 full rebind. The constructor's invalidateAll
     * replaces the starting -1 with 0x20.
     */
    private long mDirtyFlags = -1L;

    public TaskListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TaskListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed lists: slot 0 is viewModel.level3Items and slot 1 is viewModel.level2Items.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.level2Recycler.setTag(null);
        this.level3Recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps variable ids to setters: 9 to levelAdapter3, 5 to levelAdapter2, 8 to the view
        // model; other ids return false, and a wrongly typed value fails the cast.
        if (9 == variableId) {
            setLevelAdapter3((BindingRecyclerViewAdapter) variable);
        } else if (5 == variableId) {
            setLevelAdapter2((BindingRecyclerViewAdapter) variable);
        } else if (8 == variableId) {
            setViewModel((BookCategoryItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLevelAdapter3(@Nullable BindingRecyclerViewAdapter LevelAdapter3) {
        // Bit 0x4 is only in the 0x35 mask, so a new level 3 adapter rebinds level3Recycler alone.
        this.mLevelAdapter3 = LevelAdapter3;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLevelAdapter2(@Nullable BindingRecyclerViewAdapter LevelAdapter2) {
        // Bit 0x8 is only in the 0x3a mask, so only level2Recycler is rebound.
        this.mLevelAdapter2 = LevelAdapter2;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BookCategoryItemVM viewModel) {
        // Bit 0x10 is in all three masks, so both lists, both item bindings and the layout
        // managers are reread, and both observers are moved.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot given to updateRegistration picks the handler; a true result makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItem3List((ObservableList<BookLevelThreeItemVM>) object, fieldId);
            case 1:
                return onChangeViewModelItemList((ObservableList<BookLevelTwoItemVM>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItem3List(ObservableList<BookLevelThreeItemVM> ViewModelItem3List, int fieldId) {
        // Changes to an observed list arrive with field id 0, which sets 0x1 and leads only the
        // 0x35 block to run.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemList(ObservableList<BookLevelTwoItemVM> ViewModelItemList, int fieldId) {
        // Example: adding an item to viewModel.level2Items arrives here and sets 0x2; 0x2 & 0x3a
        // is non-zero so level2Recycler gets setAdapter again, while 0x2 & 0x35 and 0x2 & 0x30 are
        // zero, so level3Recycler and the layout managers stay as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits set by a setter or observer while this pass runs stay in mDirtyFlags for the next
        // one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingRecyclerViewAdapter levelAdapter3 = mLevelAdapter3;
        BindingRecyclerViewAdapter levelAdapter2 = mLevelAdapter2;
        LayoutManagers.LayoutManagerFactory bookRecyclerLayoutManager = null;
        int viewModelB = 0;
        ObservableList<com.garlebex.teacher.ui.task.vm.BookLevelTwoItemVM> viewModelItemList = null;
        com.garlebex.teacher.ui.task.vm.BookCategoryItemVM viewModel = mViewModel;
        ObservableList<com.garlebex.teacher.ui.task.vm.BookLevelThreeItemVM> viewModelItem3List = null;
        ItemBinding<com.garlebex.teacher.ui.task.vm.BookLevelThreeItemVM> viewModelItem3ListItemBinding = null;
        ItemBinding<com.garlebex.teacher.ui.task.vm.BookLevelTwoItemVM> viewModelItemListItemBinding = null;
        boolean viewModelJavaLangObjectNull = false;

        // 0x3f covers all six bits; when none is set every read below is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x3a = viewModel.level2Items, levelAdapter2, view model or invalidateAll.
            if ((dirtyFlags & 0x3aL) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.level2ItemBinding
                    viewModelItemListItemBinding = viewModel.level2ItemBinding;
                    // read viewModel.level2Items
                    viewModelItemList = viewModel.level2Items;
                }

                // Moves the slot 1 observer to the current viewModel.level2Items. A null here stops
                // observing the old list.
                updateRegistration(1, viewModelItemList);
            }
            // 0x30 = new view model or full rebind. selectedIndex has no observer, so changing it
            // alone is only seen after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                // With a null view model viewModelB stays 0, and LayoutManagers.linear gets 0 as
                // its orientation argument, with reverse layout off.
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.selectedIndex
                    viewModelB = viewModel.selectedIndex;
                }
                // read LayoutManagers.linear(viewModel.selectedIndex, false)
                bookRecyclerLayoutManager = LayoutManagers.linear(viewModelB, false);
            }
            // 0x35 = viewModel.level3Items, levelAdapter3, view model or invalidateAll.
            if ((dirtyFlags & 0x35L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.level3ItemBinding
                    viewModelItem3ListItemBinding = viewModel.level3ItemBinding;
                    // read viewModel.level3Items
                    viewModelItem3List = viewModel.level3Items;
                }

                // Moves the slot 0 observer to the current viewModel.level3Items. A null here stops
                // observing the old list.
                updateRegistration(0, viewModelItem3List);
            }
        }
        // One factory is handed to both views, and setLayoutManager builds a manager from it for
        // each RecyclerView, so the two views do not share a manager instance.
        if ((dirtyFlags & 0x30L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.level2Recycler, bookRecyclerLayoutManager);
            BindingRecyclerViewAdapters.setLayoutManager(this.level3Recycler, bookRecyclerLayoutManager);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // The two trailing nulls are the item-id and view-holder-factory arguments, left
            // unset; levelAdapter2 is passed through as it is, null included.
            BindingRecyclerViewAdapters.setAdapter(this.level2Recycler, viewModelItemListItemBinding, viewModelItemList, levelAdapter2, null, null);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Makes the same call for level3Recycler with the level 3 item binding, list and
            // levelAdapter3.
            BindingRecyclerViewAdapters.setAdapter(this.level3Recycler, viewModelItem3ListItemBinding, viewModelItem3List, levelAdapter3, null, null);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.level3Items
        flag 1 (0x2L): viewModel.level2Items
        flag 2 (0x4L): levelAdapter3
        flag 3 (0x8L): levelAdapter2
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
      flag mapping end*/
}
