/*
 * Binds a screen holding a back image, a select-all text, a RecyclerView and two text buttons to
 * an ADDBookDetailsFragmentVM and a RecyclerView adapter. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the object lock and refreshes just the views whose masks match. The view model's item list
 * and all-checked boolean are registered as local fields 0 and 1, so their changes come back
 * through onFieldChange. Bits 0x40 and 0x80 are set only on the local copy inside executeBindings,
 * where one of them is derived from the boolean to pick the checked or unchecked icon.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlebex.teacher.ui.task.vm.ADDBookDetailsFragmentVM;
import com.garlebex.teacher.ui.task.vm.AddBookItemVM;
import com.garlebex.teacher.view.widget.StrokeTextViewFont;
import com.garlebex.teacher.view.widget.TextViewFont;
import com.lsp.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AddBookDetailsFragmentBinding2 extends AddBookDetailsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar and title ids to binding slots 6 and 7, after the tagged views in slots 0
     * to 5; the constructor casts those two slots to Toolbar and StrokeTextViewFont.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top, 6);
        sViewsWithIds.put(com.garlebex.teacher.R.id.tv_details_title, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextViewFont mboundView4;
    @NonNull
    private final TextViewFont mboundView5;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RecyclerView mboundView3;

    /**
     * Fills an 8-slot array from the inflated root, one slot per bound or id-mapped view, then
     * hands it to the private constructor.
     */
    public AddBookDetailsFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AddBookDetailsFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observables this binding tracks, matching the local
        // field ids 0 and 1 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (Toolbar) bindings[6]
            , (StrokeTextViewFont) bindings[7]
            );
        // Each view's lookup tag is cleared once the view is held in a field, then the root is
        // tagged with this binding.
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextViewFont) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextViewFont) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first pass sets the layout manager and reads
        // every view model field.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, because 0x20 alone falls inside every mask tested in
     * executeBindings (0x3b, 0x39, 0x30, 0x32, 0x20), so it alone triggers every section.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Routes by id: 1 goes to the level adapter, 3 to the adapter and 8 to the view model; any
     * other id changes nothing and returns false, so the caller knows it was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setLevelAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (3 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (8 == variableId) {
            setViewModel((ADDBookDetailsFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLevelAdapter(@Nullable BindingRecyclerViewAdapter LevelAdapter) {
        this.mLevelAdapter = LevelAdapter;
    }
    /**
     * Bit 0x8 is only in masks 0x3b and 0x39, so a new adapter re-runs just the list reads and the
     * RecyclerView adapter binding.
     */
    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in every view-model mask, so a new view model refreshes commands, list and icon;
     * with null, each read is skipped and the views receive null values.
     */
    @Override
    public void setViewModel(@Nullable ADDBookDetailsFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Local field 0 is the item list and 1 the all-checked boolean, as registered in
     * executeBindings; returning true tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<AddBookItemVM>) object, fieldId);
            case 1 :
                return onChangeViewModelAllChoose((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<AddBookItemVM> ViewModelObservableList, int fieldId) {
        // Only fieldId 0, which data binding sends for a change of the whole observable, marks the
        // list dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllChoose(ObservableBoolean ViewModelAllChoose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the bits together under the lock means a change that arrives mid-pass
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable ViewModelAllChooseViewModelCheckedIconViewModelUncheckedIcon = null;
        boolean ViewModelAllChooseGet = false;
        ObservableList<AddBookItemVM> ViewModelObservableList = null;
        ObservableBoolean ViewModelAllChoose = null;
        BindingCommand ViewModelBackCommand = null;
        BindingCommand ViewModelSelectAllCommand = null;
        BindingCommand ViewModelCancelCommand = null;
        BindingCommand ViewModelSubmitCommand = null;
        Drawable ViewModelUncheckedIcon = null;
        ItemBinding ViewModelSelectItemBinding = null;
        Drawable ViewModelCheckedIcon = null;
        ADDBookDetailsFragmentVM ViewModel = mViewModel;
        BindingRecyclerViewAdapter Adapter = mAdapter;

        // 0x3b covers list, all-checked, adapter, view model and invalidate-all. Example: if only
        // the boolean changed, dirtyFlags is 0x2, so 0x39 and 0x30 miss and only the 0x32 block
        // re-reads it.
        if ((dirtyFlags & 0x3bL) != 0) {
            if ((dirtyFlags & 0x39L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.selectItemBinding
                    ViewModelSelectItemBinding = ViewModel.sectionItemBinding;
                    // read ViewModel.observableList
                    ViewModelObservableList = ViewModel.sectionItems;
                }
                // Runs even when ViewModel is null, so dropping the view model also stops
                // observing the old list.
                updateRegistration(0, ViewModelObservableList);
            }
            // Commands are plain fields, so they are re-read only when the view model itself
            // changes or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.selectAllCommand
                    ViewModelSelectAllCommand = ViewModel.selectAllCommand;
                    // read ViewModel.backCommand
                    ViewModelBackCommand = ViewModel.onBackCommand;
                    // read ViewModel.submitCommand
                    ViewModelSubmitCommand = ViewModel.submitCommand;
                    // read ViewModel.cancelCommand: the view model's reloadCommand, which hands the
                    // ticked content back
                    ViewModelCancelCommand = ViewModel.reloadCommand;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.allChoose
                    ViewModelAllChoose = ViewModel.allChecked;
                }
                // Re-registering keeps later toggles reaching onChangeViewModelAllChoose; with a
                // null view model the boolean is unregistered and the value stays false.
                updateRegistration(1, ViewModelAllChoose);


                if (ViewModelAllChoose != null) {
                    // read ViewModel.allChoose.get()
                    ViewModelAllChooseGet = ViewModelAllChoose.get();
                }
                // Exactly one bit is added to the local copy, so only the matching icon is read
                // below; for example, true adds 0x80 and uncheckedIcon stays null.
                if(ViewModelAllChooseGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.checkedIcon
                    ViewModelCheckedIcon = ViewModel.checkedIcon;
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.uncheckedIcon
                    ViewModelUncheckedIcon = ViewModel.uncheckedIcon;
                }
        }

        // Uses the same mask as the block that set ViewModelAllChooseGet, so the choice sees the
        // fresh value; a null view model gives false and then a null drawable.
        if ((dirtyFlags & 0x32L) != 0) {

            // read ViewModel.allChoose.get() ? ViewModel.checkedIcon : ViewModel.uncheckedIcon
            ViewModelAllChooseViewModelCheckedIconViewModelUncheckedIcon = ViewModelAllChooseGet ? ViewModelCheckedIcon : ViewModelUncheckedIcon;
        }

        // The four click commands are rebound only when the view model changes or everything is
        // invalidated; with no view model, null commands are passed through.
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, ViewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, ViewModelSelectAllCommand, true);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, ViewModelCancelCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, ViewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setDrawableLeft(this.mboundView2, ViewModelAllChooseViewModelCheckedIconViewModelUncheckedIcon);
        }
        // The layout manager depends on no variable, so it is set only on the invalidate-all bit,
        // that is, on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, LayoutManagers.linear());
        }
        // Mask 0x39 means a change of list, adapter or view model rebinds the RecyclerView with
        // the current item binding, list and adapter.
        if ((dirtyFlags & 0x39L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, ViewModelSelectItemBinding, ViewModelObservableList, Adapter, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.allChoose
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.allChoose.get() is false, uses viewModel.uncheckedIcon
        flag 7 (0x80L): viewModel.allChoose.get() is true, uses viewModel.checkedIcon
    flag mapping end*/
}
