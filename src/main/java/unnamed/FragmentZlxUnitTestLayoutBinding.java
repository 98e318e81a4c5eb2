/*
 * Binds a ZLXUnitTestFragmentVM to a fragment layout that holds a refresh layout, a paper list and
 * two clickable text views. Setting the view model, or a change reported by its observed
 * testPaperItems list, sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits in one step and pushes to the views only the
 * values those bits cover. The list is registered for change tracking again on every pass that
 * touches it, so a list instance replaced on the view model is observed instead of the old one.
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
import android.widget.TextView;

import com.garlebex.teacher.ui.task.vm.UnitTestPaperItemVM;
import com.garlebex.teacher.ui.task.vm.ZLXUnitTestFragmentVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds a ZLXUnitTestFragmentVM to the unit test list: the paper list and the preview and confirm
 * buttons. Dirty bits: 0x1 viewModel.testPaperItems, 0x2 the view model, 0x4 full rebind.
 */
public class FragmentZlxUnitTestLayoutBinding extends UnitTestFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public FragmentZlxUnitTestLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the refresh layout, the list and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentZlxUnitTestLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for viewModel.testPaperItems.
        super(bindingComponent, root, 1
            , (SmartRefreshLayout) bindings[1]
            );
        // Array indexes follow the order mapBindings collected the tagged views (0 root, 1 refresh
        // layout, 2 list, 3 and 4 the text views), and each view's tag is cleared once it has been
        // captured.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full pass with bit 0x4.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not ORed, because 0x4 alone already passes every 0x7 and 0x6
        // test in executeBindings, so any narrower pending bits are covered.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag word is zero only after executeBindings has taken the bits, so this reports
        // true from construction until the first pass has run.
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
        // Only variable id 8 is handled, and it is the id that setViewModel announces. Any other
        // id returns false and changes nothing.
        if (8 == variableId) {
            setViewModel((ZLXUnitTestFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ZLXUnitTestFragmentVM ViewModel) {
        // Bit 0x2 makes the next pass read the list, its item binding and both commands again, but
        // it leaves the layout manager alone, because only 0x4 sets that.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable: the list passed to updateRegistration(0, ...).
        // Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTestPaperItems((ObservableList<UnitTestPaperItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTestPaperItems(ObservableList<UnitTestPaperItemVM> ViewModelTestPaperItems, int fieldId) {
        // Every change the list reports arrives as fieldId 0. Returning true lets the base class
        // schedule a rebind, and bit 0x1 then limits that pass to the adapter.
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
        // The flags are copied and zeroed in one locked step, so changes that arrive during the
        // pass set fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZLXUnitTestFragmentVM viewModel = mViewModel;
        ObservableList<UnitTestPaperItemVM> viewModelTestPaperItems = null;
        ItemBinding<UnitTestPaperItemVM> viewModelTestPaperItemBinding = null;
        BindingCommand viewModelOnPaperClickCommand = null;
        BindingCommand viewModelRefreshCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // With no view model, both locals stay null and updateRegistration(0, null) stops
            // observing the previously registered list.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.testPaperItems
                        viewModelTestPaperItems = viewModel.testPaperItems;
                        // read viewModel.testPaperItemBinding
                        viewModelTestPaperItemBinding = viewModel.testPaperItemBinding;
                    }
                    updateRegistration(0, viewModelTestPaperItems);
            }
            // A change of the list alone (0x1) fails this test, so the commands are not read again
            // and their click bindings below are skipped as well.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onPaperClickCommand
                        viewModelOnPaperClickCommand = viewModel.onPaperClickCommand;
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The linear layout manager is set only on a full pass (0x4), because it does not
            // depend on the view model.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a list change gives dirtyFlags 0x1; 0x1 & 0x7 is nonzero, so only this
            // adapter call runs, and the two text views keep the commands they already had.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelTestPaperItemBinding, viewModelTestPaperItems, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView3 gets onPaperClickCommand and mboundView4 gets refreshCommand. Both
            // commands are null when no view model is set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnPaperClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelRefreshCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.testPaperItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
