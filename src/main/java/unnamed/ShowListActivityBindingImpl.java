/*
 * Binds a list screen's views to a ShowListActivityVM and a ShowListAdapter, with two-way text
 * binding on two text views. Setters and observable callbacks set bits in mDirtyFlags and request
 * a rebind, and executeBindings consumes those bits to update only the affected views. Six
 * observables are watched in slots 0 to 5. titleView shows classFilter and sends edits back
 * through titleChangeListener, while anchorView does the same with className. Text watchers, the
 * layout manager and the line decoration are installed only on a full refresh, which the
 * constructor triggers through invalidateAll.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.garlebex.teacher.ui.growthshow.vm.GrowthShowItemVM;
import com.garlebex.teacher.ui.growthshow.vm.ShowListActivityVM;
import com.garlebex.teacher.view.widget.TextViewFont;
import com.lsp.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ShowListActivityBindingImpl extends FragmentShowListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x20 follow the six observable slots, 0x40 the adapter, 0x80 the view model and
     * 0x100 a full refresh, all guarded by this object's monitor. It starts as all ones until
     * invalidateAll sets it to 0x100.
     */
    private long mDirtyFlags = -1L;

    static {
        // Views found by id: R.id.top goes to slot 7 and iv_czx_title to slot 8 of the 9 slots
        // that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 7);
        sViewsWithIds.put(com.garlebex.teacher.R.id.iv_czx_title, 8);
    }

    /**
     * Copies titleView's text into viewModel.classFilter after an edit, and writes nothing when
     * the view model or the field is null. The write notifies slot 2, which sets 0x4 and leads to
     * setText on titleView with the same string. TextViewBindingAdapter.setText leaves a view
     * alone when its text already matches, so the round trip stops there.
     */
    private InverseBindingListener titleChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(titleView);
            // The view model is read when the event fires, so edits made after setViewModel go to
            // the new view model.
            ShowListActivityVM viewModel = ShowListActivityBindingImpl.this.viewModel;
            if ((viewModel != null) ? true : false) {
                ObservableField<String> viewModelClassFilter = viewModel.classFilter;
                if ((viewModelClassFilter == null ? 0 : 1) != 0) {
                    viewModelClassFilter.set(textValue);
                }
            }
        }
    };

    /**
     * Same pattern for anchorView, writing into viewModel.className.
     */
    private InverseBindingListener keywordChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(anchorView);
            ShowListActivityVM viewModel = ShowListActivityBindingImpl.this.viewModel;
            if ((viewModel != null) ? true : false) {
                ObservableField<String> viewModelClassName = viewModel.className;
                if ((viewModelClassName == null ? 0 : 1) != 0) {
                    viewModelClassName.set(textValue);
                }
            }
        }
    };
    /**
     * Views at slots 2, 4 and 6 are held here directly because the base constructor call does not
     * receive them.
     */
    @NonNull
    private final TextViewFont titleView;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final RecyclerView recyclerView;

    public ShowListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root layout once for 9 views and hands the array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9 , sIncludes, sViewsWithIds));
    }
    private ShowListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots handled in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[7]
            , (com.garlebex.teacher.view.widget.TextViewFont) bindings[1]
            );
        this.clearImage.setTag(null);
        this.titleView = (com.garlebex.teacher.view.widget.TextViewFont) bindings[2];
        this.titleView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.anchorView.setTag(null);
        setRootTag(root);
        // Runs last because the first pass writes to every view field and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 drops other pending bits without loss, because 0x100 is inside
                // every group mask in executeBindings.
                mDirtyFlags = 0x100L;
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
        // Id 3 goes to the adapter, which must be a ShowListAdapter or the cast throws, and id 8
        // goes to the view model; other ids return false.
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((ShowListAdapter) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.garlebex.teacher.ui.growthshow.vm.ShowListActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable ShowListAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // 0x40 feeds only mask 0x1d0, so a new adapter reconnects the recycler without
            // touching text or visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ShowListActivityVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every group mask, so a new view model rereads all fields, re-registers
            // all six observables and rewires the three click commands.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration in executeBindings: 0 listVisibility, 1 emptyState, 2
        // classFilter, 3 className, 4 items, 5 noDataVisibility. Each handler sets its bit only
        // for field id 0 and then returns true to ask for a rebind; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLimitTime((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedClassName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableList((ObservableList<GrowthShowItemVM>) object, fieldId);
            case 5 :
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleVisible(ObservableInt ViewModelVisibleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A classFilter change sets 0x4, which reruns only the titleView text step under mask 0x184.
     */
    private boolean onChangeViewModelLimitTime(ObservableField<String> ViewModelLimitTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A className change sets 0x8, which reruns only the anchorView text step under mask 0x188.
     */
    private boolean onChangeViewModelSelectedClassName(ObservableField<String> ViewModelSelectedClassName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<GrowthShowItemVM> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleGone(ObservableInt ViewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits under the lock, so changes during this pass schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one adapter and one view model for the whole pass.
        ShowListAdapter adapter = this.adapter;
        ShowListActivityVM viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        ObservableList viewModelObservableList = null;
        boolean viewModelIsEmpty = false;
        BindingCommand viewModelClearCommand = null;
        BindingCommand viewModelTitleClickCommand = null;
        BindingCommand viewModelClassNameClickCommand = null;
        String viewModelLimitTime = null;
        String viewModelClassName = null;
        int viewModelVisibleVisible = 0;
        int viewModelVisibleGone = 0;
        int contentLayoutVisibility = 0;
        int emptyLayoutVisibility = 0;

        // The derived bits 0x200 to 0x1000 exist only in this local copy.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x1d0 means full refresh, view model, adapter or list. Slot 4 is re-registered on
            // the current list, or on null when there is no view model.
            if ((dirtyFlags & 0x1d0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.items;
                }
                updateRegistration(4, viewModelObservableList);
            }
            // 0x1a3 includes both visibility ints' bits, so a change to either rereads emptyState.
            // Each outcome adds one bit from each pair: true adds 0x400 and 0x1000, false adds
            // 0x200 and 0x800. Both int blocks below therefore run whenever this one does. A null
            // field counts as false.
            if ((dirtyFlags & 0x1a3L) != 0) {
                ObservableBoolean viewModelIsEmptyField = null;
                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmptyField = viewModel.emptyState;
                }
                updateRegistration(1, viewModelIsEmptyField);
                if (viewModelIsEmptyField != null) {
                    viewModelIsEmpty = viewModelIsEmptyField.get();
                }
                if (viewModelIsEmpty) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            // Commands are reread only on a full refresh or a new view model; a null view model
            // leaves all three null before they reach the click adapters.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clearCommand
                    viewModelClearCommand = viewModel.emptyCommand;
                    // read viewModel.titleClickCommand
                    viewModelTitleClickCommand = viewModel.refreshCommand;
                    // read viewModel.classNameClickCommand
                    viewModelClassNameClickCommand = viewModel.classSelectCommand;
                }
            }
            // The string read from classFilter is held in viewModelLimitTime, and that is what
            // titleView displays.
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> viewModelClassFilter = null;
                if (viewModel != null) {
                    // read viewModel.classFilter
                    viewModelClassFilter = viewModel.classFilter;
                }
                updateRegistration(2, viewModelClassFilter);
                if (viewModelClassFilter != null) {
                    viewModelLimitTime = viewModelClassFilter.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> viewModelClassNameField = null;
                if (viewModel != null) {
                    // read viewModel.className
                    viewModelClassNameField = viewModel.className;
                }
                updateRegistration(3, viewModelClassNameField);
                if (viewModelClassNameField != null) {
                    viewModelClassName = viewModelClassNameField.get();
                }
            }
        }
        // 0xc00 holds one bit from each emptyState outcome, so listVisibility is read and watched
        // in slot 0 whenever emptyState was evaluated.
        if ((dirtyFlags & 0xc00L) != 0) {
            ObservableInt viewModelVisibleVisibleField = null;
            if (viewModel != null) {
                // read viewModel.visibleVisible
                viewModelVisibleVisibleField = viewModel.listVisibility;
            }
            updateRegistration(0, viewModelVisibleVisibleField);
            if (viewModelVisibleVisibleField != null) {
                viewModelVisibleVisible = viewModelVisibleVisibleField.get();
            }
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            ObservableInt viewModelVisibleGoneField = null;
            if (viewModel != null) {
                // read viewModel.visibleGone
                viewModelVisibleGoneField = viewModel.noDataVisibility;
            }
            updateRegistration(5, viewModelVisibleGoneField);
            if (viewModelVisibleGoneField != null) {
                viewModelVisibleGone = viewModelVisibleGoneField.get();
            }
        }
        // The two layouts take opposite ints. Example: emptyState false, listVisibility 0 and
        // noDataVisibility 8 give refreshLayout 0 and contentLayout 8; emptyState true swaps which
        // int each layout gets.
        if ((dirtyFlags & 0x1a3L) != 0) {
            emptyLayoutVisibility = viewModelIsEmpty ? viewModelVisibleGone : viewModelVisibleVisible;
            contentLayoutVisibility = viewModelIsEmpty ? viewModelVisibleVisible : viewModelVisibleGone;
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // All three click commands are rewired together on a new view model or a full refresh.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(clearImage, viewModelClearCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(titleView, viewModelTitleClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(anchorView, viewModelClassNameClickCommand, false);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Pushes classFilter into titleView. setText skips the view when the text already
            // matches, so values coming back from titleChangeListener are not written again.
            TextViewBindingAdapter.setText(titleView, viewModelLimitTime);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The watchers are installed only on a full refresh, and each one calls its listener
            // after the text changes, which writes the text into the view model.
            TextViewBindingAdapter.setTextWatcher(titleView, null, null, null, this.titleChangeListener);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView,
                    me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerView,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
            TextViewBindingAdapter.setTextWatcher(anchorView, null, null, null, keywordChangeListener);
        }
        if ((dirtyFlags & 0x1a3L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
            this.refreshLayout.setVisibility(emptyLayoutVisibility);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {
            // Item binding, list and ShowListAdapter are passed together whenever any of them or
            // the view model changes; the two trailing arguments are always null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView,
                    viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // anchorView shows className, and edits to it flow back through keywordChangeListener.
            TextViewBindingAdapter.setText(anchorView, viewModelClassName);
        }
    }
}
