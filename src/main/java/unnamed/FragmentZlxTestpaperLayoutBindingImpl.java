/*
 * Binds a ZLXTestPaperFragmentVM to the test paper fragment's views through one bit set of dirty
 * flags. Replacing the view model or a change in one of four observed ObservableBoolean fields
 * sets bits and requests a rebind. executeBindings then takes and clears the bits and rewrites
 * only the views whose inputs changed. Each boolean also sets one of two derived bits, which
 * choose between a pair of colors or icons, so a value is read from the view model only when it is
 * needed. Click commands go to four views, icons to two image views and text colors to the title
 * and subtitle.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlebex.teacher.ui.task.vm.ZLXTestPaperFragmentVM;
import com.garlebex.teacher.view.widget.TextViewFont;
import com.lsp.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentZlxTestpaperLayoutBindingImpl extends ZlxTestPaperFragmentBinding {

    /**
     * No included layouts, so mapBindings resolves no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Views without binding expressions are located by id and put in the given slots of the
        // bindings array; the other slots, 0 to 8, are views with expressions that mapBindings
        // finds by their binding tags.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        sViewsWithIds.put(R.id.top, 9);
        sViewsWithIds.put(com.garlebex.teacher.R.id.vp, 10);
    }
    // views
    @NonNull
    private final LinearLayout llUnitTest;
    @NonNull
    private final TextViewFont tvUnitTest;
    @NonNull
    private final LinearLayout llDailyTest;
    @NonNull
    private final ImageView ivUnitTest;
    @NonNull
    private final LinearLayout llDaily;
    @NonNull
    private final ImageView ivDaily;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
      0x1 : viewModel.unitTestLevelShow
      0x2 : viewModel.unitTestSelected
      0x4 : viewModel.dailyTestSelected
      0x8 : viewModel.dailyTestLevelShow
      0x20 : viewModel
      0x40 : invalidateAll
      0x80 - 0x4000 : colors and icons picked by the four flags above
     flag mapping end*/
    
    public FragmentZlxTestpaperLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, 
                @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10, matching the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));      
    }
    private FragmentZlxTestpaperLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding can register, which are the local field
        // ids 0 to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (Toolbar) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (ViewPager) bindings[10]
            );
        // Clearing the binding tags once the views are resolved leaves the view tags free for
        // other uses.
        this.imageView.setTag(null);
        this.llUnitTest = (LinearLayout) bindings[0];
        this.llUnitTest.setTag(null);
        this.tvUnitTest = (TextViewFont) bindings[2];
        this.tvUnitTest.setTag(null);
        this.llDailyTest = (LinearLayout) bindings[3];
        this.llDailyTest.setTag(null);
        this.ivUnitTest = (ImageView) bindings[5];
        this.ivUnitTest.setTag(null);
        this.llDaily = (LinearLayout) bindings[6];
        this.llDaily.setTag(null);
        this.ivDaily = (ImageView) bindings[8];
        this.ivDaily.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from it.
        setRootTag(root);
        // Schedules the first pass, which writes every view.
        invalidateAll();
    }

    /**
     * Overwriting with 0x40 alone is enough because every mask tested in executeBindings includes
     * 0x40, so a full pass re-reads everything and sets the derived bits itself.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the all-ones start value before the first
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 3 goes to setAdapter and id 8 to setViewModel; any other id returns false, telling the
     * caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (8 == variableId) {
            setViewModel((ZLXTestPaperFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the field; it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
    }
    /**
     * Bit 0x20 is in every source mask, so the next pass re-reads the commands and all four
     * booleans and re-subscribes to the new view model's observables.
     */
    @Override
    public void setViewModel(@Nullable ZLXTestPaperFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change that arrives during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on a single view model even if setViewModel runs
        // meanwhile.
        ZLXTestPaperFragmentVM viewModel = mViewModel;
        BindingCommand viewModelUnitTabCommand;
        BindingCommand viewModelFilterCommand;
        BindingCommand viewModelImageCommand;
        BindingCommand viewModelDailyTabCommand;
        boolean viewModelUnitTestLevelShowGet;
        boolean viewModelUnitTestSelectedGet;
        boolean viewModelDailyTestSelectedGet;
        boolean viewModelDailyTestLevelShowGet;

        // 0x6f covers the four boolean bits, the view model and invalidateAll; without any of
        // them, all locals take their defaults and only derived bits could matter.
        if ((dirtyFlags & 0x6fL) != 0) {
            // Commands are re-read only on a view model change or a full invalidate. A boolean
            // change alone leaves them null, but they are then not applied, because the click
            // bindings also require 0x60.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelUnitTabCommand = viewModel.unitTabCommand;
                viewModelFilterCommand = viewModel.filterCommand;
                viewModelImageCommand = viewModel.onBackCommand;
                viewModelDailyTabCommand = viewModel.dailyTabCommand;
            } else {
                viewModelUnitTabCommand = null;
                viewModelFilterCommand = null;
                viewModelImageCommand = null;
                viewModelDailyTabCommand = null;
            }
            // Example: showFilter flips to true, so onFieldChange sets 0x1 and the mask gives 0x1.
            // Slot 0 is re-registered on the current observable (dropped if the view model is
            // null), get() returns true, and 0x400 is set, which later selects openedIcon; false
            // would set 0x200 for closedIcon.
            long unitTestLevelShowDirtyFlags = dirtyFlags & 0x61L;
            if (unitTestLevelShowDirtyFlags != 0) {
                // read viewModel.unitTestLevelShow.get()
                ObservableBoolean viewModelUnitTestLevelShow = (viewModel != null) ? viewModel.showFilter : null;
                updateRegistration(0, viewModelUnitTestLevelShow);
                viewModelUnitTestLevelShowGet = (viewModelUnitTestLevelShow != null) ? viewModelUnitTestLevelShow.get() : false;
                if (unitTestLevelShowDirtyFlags != 0) {
                    dirtyFlags |= viewModelUnitTestLevelShowGet ? 0x400L : 0x200L;
                }
            } else {
                viewModelUnitTestLevelShowGet = false;
            }
            // Same steps for isUnitTabSelected in slot 1: true sets 0x4000, which selects
            // selectedColor, and false sets 0x2000, which selects normalColor.
            long unitTestSelectedDirtyFlags = dirtyFlags & 0x62L;
            if (unitTestSelectedDirtyFlags != 0) {
                // read viewModel.unitTestSelected.get()
                ObservableBoolean viewModelUnitTestSelected = (viewModel != null) ? viewModel.isUnitTabSelected : null;
                updateRegistration(1, viewModelUnitTestSelected);
                viewModelUnitTestSelectedGet = (viewModelUnitTestSelected != null) ? viewModelUnitTestSelected.get() : false;
                if (unitTestSelectedDirtyFlags != 0) {
                    dirtyFlags |= viewModelUnitTestSelectedGet ? 0x4000L : 0x2000L;
                }
            } else {
                viewModelUnitTestSelectedGet = false;
            }
            // isDailyTabSelected uses slot 2: true sets 0x100 for selectedColor and false sets
            // 0x80 for normalColor.
            long dailyTestSelectedDirtyFlags = dirtyFlags & 0x64L;
            if (dailyTestSelectedDirtyFlags != 0) {
                // read viewModel.dailyTestSelected.get()
                ObservableBoolean viewModelDailyTestSelected = (viewModel != null) ? viewModel.isDailyTabSelected : null;
                updateRegistration(2, viewModelDailyTestSelected);
                viewModelDailyTestSelectedGet = (viewModelDailyTestSelected != null) ? viewModelDailyTestSelected.get() : false;
                if (dailyTestSelectedDirtyFlags != 0) {
                    dirtyFlags |= viewModelDailyTestSelectedGet ? 0x100L : 0x80L;
                }
            } else {
                viewModelDailyTestSelectedGet = false;
            }
            // showLoading uses slot 3: true sets 0x1000 for openedIcon and false sets 0x800 for
            // closedIcon.
            long dailyTestLevelShowDirtyFlags = dirtyFlags & 0x68L;
            if (dailyTestLevelShowDirtyFlags != 0) {
                // read viewModel.dailyTestLevelShow.get()
                ObservableBoolean viewModelDailyTestLevelShow = (viewModel != null) ? viewModel.showLoading : null;
                updateRegistration(3, viewModelDailyTestLevelShow);
                viewModelDailyTestLevelShowGet = (viewModelDailyTestLevelShow != null) ? viewModelDailyTestLevelShow.get() : false;
                if (dailyTestLevelShowDirtyFlags != 0) {
                    dirtyFlags |= viewModelDailyTestLevelShowGet ? 0x1000L : 0x800L;
                }
            } else {
                viewModelDailyTestLevelShowGet = false;
            }
        } else {
            viewModelUnitTabCommand = null;
            viewModelFilterCommand = null;
            viewModelImageCommand = null;
            viewModelDailyTabCommand = null;
            viewModelUnitTestSelectedGet = false;
            viewModelUnitTestLevelShowGet = false;
            viewModelDailyTestSelectedGet = false;
            viewModelDailyTestLevelShowGet = false;
        }

        // Each value is read only if a derived bit chose it. For example, unit selected and daily
        // not selected set 0x4000 and 0x80, so both selectedColor and normalColor are read. With
        // no view model they stay 0 or null.
        int viewModelNormalColor = ((dirtyFlags & 0x2080L) != 0 && viewModel != null) ? viewModel.normalColor : 0;
        Drawable viewModelOpenedIcon = ((dirtyFlags & 0x1400L) != 0 && viewModel != null) ? viewModel.openedIcon : null;
        Drawable viewModelClosedIcon = ((dirtyFlags & 0xa00L) != 0 && viewModel != null) ? viewModel.closedIcon : null;
        int viewModelSelectedColor = ((dirtyFlags & 0x4100L) != 0 && viewModel != null) ? viewModel.selectedColor : 0;

        // Each result is computed only when its source boolean's mask is hit; otherwise it keeps
        // its default and its view is left untouched below.
        long dailyColorDirtyFlags = dirtyFlags & 0x64L;
        int dailyTextColor = (dailyColorDirtyFlags != 0)
                ? (viewModelDailyTestSelectedGet ? viewModelSelectedColor : viewModelNormalColor) : 0;
        long unitIconDirtyFlags = dirtyFlags & 0x61L;
        Drawable unitIcon = (unitIconDirtyFlags != 0)
                ? (viewModelUnitTestLevelShowGet ? viewModelOpenedIcon : viewModelClosedIcon) : null;
        long dailyIconDirtyFlags = dirtyFlags & 0x68L;
        Drawable dailyIcon = (dailyIconDirtyFlags != 0)
                ? (viewModelDailyTestLevelShowGet ? viewModelOpenedIcon : viewModelClosedIcon) : null;
        long unitColorDirtyFlags = dirtyFlags & 0x62L;
        int unitTextColor = (unitColorDirtyFlags != 0)
                ? (viewModelUnitTestSelectedGet ? viewModelSelectedColor : viewModelNormalColor) : 0;

        // Click handlers change only with the view model or on a full invalidate.
        if ((dirtyFlags & 0x60L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, viewModelImageCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvUnitTest, viewModelFilterCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llDailyTest, viewModelUnitTabCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llDaily, viewModelDailyTabCommand, false);
        }
        if (unitIconDirtyFlags != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivUnitTest, unitIcon);
        }
        if (dailyIconDirtyFlags != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivDaily, dailyIcon);
        }
        // titleText follows isDailyTabSelected and subtitleText follows isUnitTabSelected, each
        // getting selectedColor or normalColor.
        if (dailyColorDirtyFlags != 0) {
            this.titleText.setTextColor(dailyTextColor);
        }
        if (unitColorDirtyFlags != 0) {
            this.subtitleText.setTextColor(unitTextColor);
        }
    }

    /**
     * Called when a registered observable notifies. localFieldId is the slot given to
     * updateRegistration, and returning true makes the runtime request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0: {
            return onChangeViewModelUnitTestLevelShow((ObservableBoolean) object, fieldId);
        }
        case 1: {
            return onChangeViewModelUnitTestSelected((ObservableBoolean) object, fieldId);
        }
        case 2: {
            return onChangeViewModelDailyTestSelected((ObservableBoolean) object, fieldId);
        }
        case 3: {
            return onChangeViewModelDailyTestLevelShow((ObservableBoolean) object, fieldId);
        }
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that ObservableBoolean reports on set. Each handler
     * sets its slot's low bit (slot 0 gives 0x1, 1 gives 0x2, 2 gives 0x4, 3 gives 0x8), and other
     * ids are ignored.
     */
    private boolean onChangeViewModelDailyTestLevelShow(ObservableBoolean ViewModelDailyTestLevelShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDailyTestSelected(ObservableBoolean ViewModelDailyTestSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitTestLevelShow(ObservableBoolean ViewModelUnitTestLevelShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitTestSelected(ObservableBoolean ViewModelUnitTestSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
