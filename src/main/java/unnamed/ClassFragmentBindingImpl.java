/*
 * Binds a class-list screen's views to a ClassFragmentVM and a recycler adapter, and keeps them in
 * step with the view model's observable fields. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, then updates only the views whose inputs changed. Six observables are watched
 * through registration slots 0 to 5, each tied to one dirty bit, while the adapter, the view model
 * and a full refresh use bits 0x40, 0x80 and 0x100. The full-refresh bit is inside every mask, so
 * the constructor's call to invalidateAll makes the first pass run every binding step.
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
import android.view.View;
import android.widget.ImageView;

import com.garlebex.teacher.ui.main.vm.ClassFragmentVM;
import com.garlebex.teacher.ui.main.vm.ClassItemViewModel2;
import com.lsp.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ClassFragmentBindingImpl extends ClassFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, guarded by this object's monitor: 0x1 to 0x20 follow the six observable
     * slots, 0x40 the adapter, 0x80 the view model and 0x100 a full refresh. It starts as all
     * ones, so the binding counts as dirty until invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    static {
        // Views found by id rather than by binding tag; the stored value is the view's slot in the
        // bindings array, so the view with R.id.top lands at index 7, the last of the 8 slots
        // requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 7);
    }


    /**
     * Views at slots 2 and 6 are held here directly because the base constructor call does not
     * receive them.
     */
    @NonNull
    private final ImageView headerImage;
    @NonNull
    private final RecyclerView recyclerView;

    public ClassFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root layout once for 8 views, finding tagged ones by tag and the rest through
        // sViewsWithIds, and hands the array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8 , sIncludes, sViewsWithIds));
    }
    private ClassFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable registration slots, matching the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[7]
            , (com.garlebex.teacher.view.widget.TextViewFont) bindings[4]
            );
        // Clears the binding tags that mapBindings matched on for each of these views.
        this.noticeImage.setTag(null);
        this.emptyLayout.setTag(null);
        this.ivBackground.setTag(null);
        this.headerImage = (android.widget.ImageView) bindings[2];
        this.headerImage.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.refreshView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come after every view field is assigned, because it schedules the first
        // executeBindings pass, which writes to those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops other pending bits. This loses nothing,
                // because 0x100 reruns every step, either directly or through the derived bits.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for executeBindings; with no included layouts, there
            // are no child bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 3 goes to the adapter and id 8 to the view model; any other id returns false. A value
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.garlebex.teacher.ui.main.vm.ClassFragmentVM) variable);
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
            // Bit 0x40 feeds only mask 0x1c4, so a new adapter reconnects the recycler without
            // recomputing any visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ClassFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every group mask, so a new view model rereads all of its fields,
            // re-registers all six observables and rewires both click commands.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // emptyVisibility, 1 emptyListVisible, 2 classItems, 3 noSchoolVisible, 4
        // classListVisible, 5 contentVisibility. Returning true asks for a rebind, and unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsClassEmpty((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((ObservableList<ClassItemViewModel2>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSchoolEmpty((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShowClassInfoView((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the bit and returns true; any other field id returns false, and no
     * rebind follows.
     */
    private boolean onChangeViewModelVisibleVisible(ObservableInt ViewModelVisibleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsClassEmpty(ObservableBoolean ViewModelIsClassEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * List changes are reported with field id 0, so any change to classItems sets 0x4, and the
     * next pass passes the list to the recycler again.
     */
    private boolean onChangeViewModelObservableList(ObservableList<ClassItemViewModel2> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSchoolEmpty(ObservableBoolean ViewModelIsSchoolEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowClassInfoView(ObservableBoolean ViewModelShowClassInfoView, int fieldId) {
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
        // Copies and clears the pending bits under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass uses one adapter and one view model even if
        // a setter runs meanwhile.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = this.adapter;
        ClassFragmentVM viewModel = this.viewModel;
        BindingCommand viewModelNoticeClick = null;
        BindingCommand viewModelRefreshClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        ObservableList viewModelObservableList = null;
        boolean viewModelIsClassEmpty = false;
        boolean viewModelIsSchoolEmpty = false;
        boolean viewModelShowClassInfoView = false;
        int viewModelVisibleVisible = 0;
        int viewModelVisibleGone = 0;
        int headerImageVisibility = 0;
        int schoolViewsVisibility = 0;
        int classListLayoutVisibility = 0;

        // 0x1ff covers every stored bit. The derived bits 0x200 to 0x4000 are only ever added to
        // this local copy, never to mDirtyFlags.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Commands are reread only on a full refresh or a new view model. A null view model
            // leaves both commands null, and those nulls are still handed to the click adapters.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noticeClick
                    viewModelNoticeClick = viewModel.noticeClick;
                    // read viewModel.refreshClick
                    viewModelRefreshClick = viewModel.refreshClick;
                }
            }
            // Mask 0x1c4 means full refresh, view model, adapter or list. Registering slot 2 on
            // the current list, or on null when there is no view model, replaces the listener on
            // any earlier list.
            if ((dirtyFlags & 0x1c4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.classItems
                    viewModelObservableList = viewModel.classItems;
                }
                updateRegistration(2, viewModelObservableList);
            }
            // Mask 0x1a3 includes 0x1 and 0x20, so a change to either visibility int rereads this
            // flag too. The flag then adds 0x400 when true or 0x200 when false, and that bit
            // decides which int is read below. A null field counts as false.
            if ((dirtyFlags & 0x1a3L) != 0) {
                ObservableBoolean viewModelIsClassEmptyField = null;
                if (viewModel != null) {
                    // read viewModel.isClassEmpty
                    viewModelIsClassEmptyField = viewModel.emptyListVisible;
                }
                updateRegistration(1, viewModelIsClassEmptyField);
                if (viewModelIsClassEmptyField != null) {
                    viewModelIsClassEmpty = viewModelIsClassEmptyField.get();
                }
                if (viewModelIsClassEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Same scheme for noSchoolVisible in slot 3: true adds 0x1000 and false adds 0x800.
            if ((dirtyFlags & 0x1a9L) != 0) {
                ObservableBoolean viewModelIsSchoolEmptyField = null;
                if (viewModel != null) {
                    // read viewModel.isSchoolEmpty
                    viewModelIsSchoolEmptyField = viewModel.noSchoolVisible;
                }
                updateRegistration(3, viewModelIsSchoolEmptyField);
                if (viewModelIsSchoolEmptyField != null) {
                    viewModelIsSchoolEmpty = viewModelIsSchoolEmptyField.get();
                }
                if (viewModelIsSchoolEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Same scheme for classListVisible in slot 4: true adds 0x4000 and false adds 0x2000.
            if ((dirtyFlags & 0x1b1L) != 0) {
                ObservableBoolean viewModelClassListVisible = null;
                if (viewModel != null) {
                    // read viewModel.classListVisible
                    viewModelClassListVisible = viewModel.classListVisible;
                }
                updateRegistration(4, viewModelClassListVisible);
                if (viewModelClassListVisible != null) {
                    viewModelShowClassInfoView = viewModelClassListVisible.get();
                }
                if (viewModelShowClassInfoView) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // 0x5400 collects the three true bits, so emptyVisibility is read and watched only when
        // some flag is true. Example: a pass with only 0x1 set reruns all three flag steps, and if
        // emptyListVisible is true, 0x400 is added and this block reads the new int.
        if ((dirtyFlags & 0x5400L) != 0) {
            ObservableInt viewModelVisibleVisibleField = null;
            if (viewModel != null) {
                // read viewModel.visibleVisible
                viewModelVisibleVisibleField = viewModel.emptyVisibility;
            }
            updateRegistration(0, viewModelVisibleVisibleField);
            if (viewModelVisibleVisibleField != null) {
                viewModelVisibleVisible = viewModelVisibleVisibleField.get();
            }
        }
        // 0x2a00 collects the three false bits, so contentVisibility is read only when at least
        // one flag is false.
        if ((dirtyFlags & 0x2a00L) != 0) {
            ObservableInt viewModelVisibleGoneField = null;
            if (viewModel != null) {
                // read viewModel.visibleGone
                viewModelVisibleGoneField = viewModel.contentVisibility;
            }
            updateRegistration(5, viewModelVisibleGoneField);
            if (viewModelVisibleGoneField != null) {
                viewModelVisibleGone = viewModelVisibleGoneField.get();
            }
        }
        // Each flag picks between the two ints: true takes emptyVisibility and false takes
        // contentVisibility. Example: emptyListVisible true with emptyVisibility 0 gives
        // headerImage visibility 0.
        if ((dirtyFlags & 0x1a3L) != 0) {
            headerImageVisibility = viewModelIsClassEmpty ? viewModelVisibleVisible : viewModelVisibleGone;
        }
        if ((dirtyFlags & 0x1a9L) != 0) {
            schoolViewsVisibility = viewModelIsSchoolEmpty ? viewModelVisibleVisible : viewModelVisibleGone;
        }
        if ((dirtyFlags & 0x1b1L) != 0) {
            classListLayoutVisibility = viewModelShowClassInfoView ? viewModelVisibleVisible : viewModelVisibleGone;
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Click commands are rewired together on a new view model or a full refresh.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(noticeImage, viewModelNoticeClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(refreshView, viewModelRefreshClick, false);
        }
        if ((dirtyFlags & 0x1a9L) != 0) {
            // emptyLayout and refreshView share the visibility chosen by noSchoolVisible.
            this.emptyLayout.setVisibility(schoolViewsVisibility);
            this.refreshView.setVisibility(schoolViewsVisibility);
        }
        if ((dirtyFlags & 0x1a3L) != 0) {
            this.headerImage.setVisibility(headerImageVisibility);
        }
        // Only a full refresh installs the linear layout manager and the vertical line decoration,
        // so they are applied after construction or invalidateAll, never on a data change.
        if ((dirtyFlags & 0x100L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(recyclerView,
                    me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(recyclerView,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0x1c4L) != 0) {
            // Item binding, list and adapter are passed together whenever any of them or the view
            // model changes; the two trailing arguments are always null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(recyclerView,
                    viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
        if ((dirtyFlags & 0x1b1L) != 0) {
            // refreshLayout follows the int chosen by classListVisible.
            this.refreshLayout.setVisibility(classListLayoutVisibility);
        }
    }
}
