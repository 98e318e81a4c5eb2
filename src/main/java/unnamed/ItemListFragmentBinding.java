/*
 * Keeps the views of an item-list screen in step with a ZLXItemListFragmentVM. A five-column grid
 * RecyclerView shows the view model's questionItems, subtitleText shows and edits countText, and
 * two images run the back and preview commands. Setters and observable callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock, then reapplies just the bindings whose masks they hit. Registration slots 0 and 1
 * send list and countText changes through onFieldChange into the same dirty-flag path. The
 * constructor's invalidateAll makes the first pass apply everything, including the layout manager
 * and the text watcher.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garlebex.teacher.ui.task.vm.ZLXItemListFragmentVM;
import com.lsp.R;

public class ItemListFragmentBinding extends FragmentZlxItemListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, each pinned to a fixed slot of the
     * bindings array. top goes to slot 5 and tv_title to slot 6, matching the Toolbar and TextView
     * casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 5);
        sViewsWithIds.put(com.garlebex.teacher.R.id.tv_title, 6);
    }
    /**
     * Image at bindings slot 4, held here rather than in the superclass; executeBindings attaches
     * the preview command to its clicks.
     */
    @NonNull
    private final android.widget.ImageView imageView;
    // Writes text edited in subtitleText back into viewModel.countText
    private android.databinding.InverseBindingListener subtitleTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(subtitleText);
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelPageJavaLangObjectNull = false;
            // The edit is dropped unless both the view model and its countText exist. A value that
            // is stored and differs from the old one is reported back through the slot 1
            // registration as bit 0x2.
            com.garlebex.teacher.ui.task.vm.ZLXItemListFragmentVM viewModel = ItemListFragmentBinding.this.viewModel;
            android.databinding.ObservableField<java.lang.String> viewModelPage = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPage = viewModel.countText;

                viewModelPageJavaLangObjectNull = (viewModelPage) != (null);
                if (viewModelPageJavaLangObjectNull) {
                    viewModelPage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // bits 0-1: observed list and text field, 2-3: variables, 4: full rebind
    private long mDirtyFlags = -1L;

    public ItemListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates seven slots, 0 through 6, in the inflated layout; sIncludes is null because no
        // included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers: slot 0 for the item list
        // and slot 1 for countText.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the markers that mapBindings used to find these views.
        this.backImage.setTag(null);
        this.containerLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[4];
        this.imageView.setTag(null);
        this.itemRecycler.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because every mask tested in executeBindings (0x1d,
                // 0x1a, 0x18, 0x10) contains 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a field callback or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 routes to setAdapter and id 8 to setViewModel. Any other id returns false, so the
        // caller learns this layout has no such variable. A value of the wrong type fails the cast
        // with ClassCastException.
        if (3 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.garlebex.teacher.ui.task.vm.ZLXItemListFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // Bit 0x4 falls only in the list mask 0x1d, so a new adapter reattaches the items
            // without touching the text or the clicks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garlebex.teacher.ui.task.vm.ZLXItemListFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the list, text and click masks, so a new view model re-reads all three
            // and re-registers slots 0 and 1. The grid block, which tests only 0x10, is not
            // re-run.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.garlebex.teacher.ui.task.vm.ListItemVM>) object, fieldId);
            case 1 :
                return onChangeViewModelPage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.garlebex.teacher.ui.task.vm.ListItemVM> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPage(android.databinding.ObservableField<java.lang.String> ViewModelPage, int fieldId) {
        // Same rule for countText: only fieldId 0 sets bit 0x2.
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
        // Reading and zeroing the flags in one locked step means a change arriving mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = this.adapter;
        ZLXItemListFragmentVM viewModel = this.viewModel;
        // Worked example: after setViewModel the flags are 0x8. 0x8 & 0x1d rebinds the list, 0x8 &
        // 0x1a rebinds the text and 0x8 & 0x18 rebinds the clicks, while the 0x10-only block is
        // skipped. A countText change alone gives 0x2, which hits only mask 0x1a.
        long listDirty = dirtyFlags & 0x1dL;
        java.lang.String viewModelPageGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        ObservableList viewModelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPreviewCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if (listDirty != 0) {
                if (viewModel != null) {
                    viewModelObservableList = viewModel.questionItems;
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Called even when the list is null, which drops any list that an earlier view
                // model registered in slot 0.
                updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> viewModelPage = null;
                if (viewModel != null) {
                    viewModelPage = viewModel.countText;
                }
                // Registers countText in slot 1 before reading it, so later set calls on it come
                // back as bit 0x2. With no view model or no countText, the text binds to null.
                updateRegistration(1, viewModelPage);
                if (viewModelPage != null) {
                    viewModelPageGet = viewModelPage.get();
                }
            }
            // The commands are read only on a view-model or full rebind. Otherwise both locals
            // stay null and the click block below is skipped anyway.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelBackCommand = viewModel.onBackCommand;
                viewModelPreviewCommand = viewModel.previewCommand;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backImage, viewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, viewModelPreviewCommand, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Applied only on a full rebind, because the grid layout and the text watcher that
            // feeds subtitleTextandroidTextAttrChanged depend on no variable.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.itemRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(5));
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subtitleText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, subtitleTextandroidTextAttrChanged);
        }
        if (listDirty != 0) {
            // The current adapter is passed every time, so a change to the list, the adapter or
            // the view model reattaches all three together.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemRecycler, viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelPageGet);
        }
    }
}
