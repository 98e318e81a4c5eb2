/*
 * Binds the task screen layout to a TaskFragmentVM and a recycler adapter. Seven observables on
 * the view model are watched in numbered slots, each setting one bit of mDirtyFlags. setAdapter
 * and setViewModel set their own bits, and invalidateAll sets the full-rebind bit. executeBindings
 * takes the bits, rereads only the values whose inputs changed, and pushes them into the views.
 * Three booleans decide visibility: each selects the int in contentVisibility when true and the
 * int in placeholderVisibility when false, so the view model supplies the actual visibility
 * values. The school name text is two-way through schoolNameView.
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
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.main.vm.ClassItemViewModel;
import com.garlebex.teacher.ui.main.vm.TaskFragmentVM;
import com.garlebex.teacher.view.widget.TextViewFont;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskFragmentBinding extends TaskFragmentBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // This is the one view with an id but no binding expression. mapBindings stores it at
        // index 9, and it is passed to the base class without having its tag cleared.
        sViewsWithIds.put(R.id.iv_branch_school, 9);
    }

    // views
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final RecyclerView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    // listeners
    private InverseBindingListener schoolNameView = new InverseBindingListener() {
        // Attached on full rebind. It copies the text of mboundView2 into viewModel.schoolName,
        // and skips the copy when the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.schoolName.get()
            //         is viewModel.schoolName.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            TaskFragmentVM viewModel = TaskFragmentBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelSchoolName = viewModel.schoolName;
                if (viewModelSchoolName != null) {
                    viewModelSchoolName.set(callbackArg_0);
                }
            }
        }
    };
    // dirty bits: 0x1-0x40 observable fields, 0x80 adapter, 0x100 view model, 0x200 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TaskFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten view slots, 0 to 9: the nine bound views plus the id-only view at index 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TaskFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots (0 to 6) used by updateRegistration and
        // onFieldChange; the views listed after it are handed to the base class.
        super(bindingComponent, root, 7
                , (ImageView) bindings[9]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[0]
                , (SmartRefreshLayout) bindings[6]
                , (Toolbar) bindings[1]
                , (TextViewFont) bindings[5]
        );
        this.noSchoolImage.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleBar.setTag(null);
        this.addClassText.setTag(null);

        setRootTag(root);
        // Replaces the all-ones initial flags with 0x200, so the first pass configures every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings contains 0x200. This bit alone refreshes all views,
            // reattaches the text watcher and resets the layout manager and dividers.
            mDirtyFlags = 0x200L;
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
        // Id 3 is the adapter variable and id 8 the view model; any other id returns false.
        if (3 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        } else if (8 == variableId) {
            setViewModel((TaskFragmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            // 0x80 appears only in mask 0x388, so a new adapter only re-runs the RecyclerView
            // setAdapter call.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TaskFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to fields as follows: 0 contentVisibility, 1 taskListVisible, 2 noTaskVisible,
        // 3 taskItems, 4 noSchoolVisible, 5 schoolName, 6 placeholderVisibility. Each handler sets
        // bit 1 shifted left by its slot, so slot 6 sets 0x40.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisibleVisible((android.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelShowTaskInfoView((android.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelIsClassEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelObservableList((android.databinding.ObservableList<ClassItemViewModel>) object, fieldId);
            case 4:
                return onChangeViewModelIsSchoolEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelSchoolName((android.databinding.ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelVisibleGone((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVisibleVisible(android.databinding.ObservableInt ViewModelVisibleVisible, int fieldId) {
        // Only fieldId 0 counts; a change reported for another property id is ignored and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowTaskInfoView(android.databinding.ObservableBoolean ViewModelShowTaskInfoView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsClassEmpty(android.databinding.ObservableBoolean ViewModelIsClassEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<ClassItemViewModel> ViewModelObservableList, int fieldId) {
        // A change reported with fieldId 0 sets 0x8, which makes the next pass call setAdapter on
        // the RecyclerView again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSchoolEmpty(android.databinding.ObservableBoolean ViewModelIsSchoolEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSchoolName(android.databinding.ObservableField<String> ViewModelSchoolName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisibleGone(android.databinding.ObservableInt ViewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared in one locked step, so a change arriving
            // during the update sets new bits and gets its own pass.
            mDirtyFlags = 0;
        }
        final me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter0 = adapter;
        TaskFragmentVM viewModel = this.viewModel;
        // viewModel.showTaskInfoView.get()
        boolean viewModelShowTaskInfoViewGet = false;
        // viewModel.isClassEmpty.get()
        boolean viewModelIsClassEmptyGet = false;
        // viewModel.isSchoolEmpty.get()
        boolean viewModelIsSchoolEmptyGet = false;
        // viewModel.schoolName.get()
        String viewModelSchoolNameGet = null;
        ObservableList viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSchoolSelectClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAddClassClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAddTaskClick = null;
        // viewModel.visibleVisible.get()
        int viewModelVisibleVisibleGet = 0;
        // viewModel.visibleGone.get()
        int viewModelVisibleGoneGet = 0;
        int viewModelIsClassEmptyVisibility = 0;
        int viewModelShowTaskInfoViewVisibility = 0;
        int viewModelIsSchoolEmptyVisibility = 0;

        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x343 covers taskListVisible (0x2), both visibility ints (0x1 and 0x40), the view
            // model and a full rebind, because the final visibility depends on all of them.
            if ((dirtyFlags & 0x343L) != 0) {
                ObservableBoolean viewModelShowTaskInfoView = viewModel != null ? viewModel.taskListVisible : null;
                updateRegistration(1, viewModelShowTaskInfoView);
                viewModelShowTaskInfoViewGet = viewModelShowTaskInfoView != null ? viewModelShowTaskInfoView.get() : false;

                // Records which visibility int this boolean needs: true adds 0x2000
                // (contentVisibility), false adds 0x1000 (placeholderVisibility).
                if ((dirtyFlags & 0x343L) != 0) {
                    if (viewModelShowTaskInfoViewGet) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            // 0x388 covers taskItems, the adapter, the view model and a full rebind. With a null
            // view model, the item binding and list stay null and slot 3 is unregistered.
            if ((dirtyFlags & 0x388L) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelObservableList = viewModel.taskItems;
                }
                updateRegistration(3, viewModelObservableList);
            }
            // These commands are plain fields, so only a view model change or a full rebind
            // rereads them.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                viewModelSchoolSelectClick = viewModel.schoolSelectClick;
                viewModelAddClassClick = viewModel.addClassClick;
                viewModelAddTaskClick = viewModel.addTaskClick;
            }
            if ((dirtyFlags & 0x345L) != 0) {
                ObservableBoolean viewModelIsClassEmpty = viewModel != null ? viewModel.noTaskVisible : null;
                updateRegistration(2, viewModelIsClassEmpty);
                viewModelIsClassEmptyGet = viewModelIsClassEmpty != null ? viewModelIsClassEmpty.get() : false;

                if ((dirtyFlags & 0x345L) != 0) {
                    // Same scheme for noTaskVisible: true adds 0x800, false adds 0x400.
                    if (viewModelIsClassEmptyGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x351L) != 0) {
                ObservableBoolean viewModelIsSchoolEmpty = viewModel != null ? viewModel.noSchoolVisible : null;
                updateRegistration(4, viewModelIsSchoolEmpty);
                viewModelIsSchoolEmptyGet = viewModelIsSchoolEmpty != null ? viewModelIsSchoolEmpty.get() : false;

                if ((dirtyFlags & 0x351L) != 0) {
                    // Same scheme for noSchoolVisible: true adds 0x8000, false adds 0x4000.
                    if (viewModelIsSchoolEmptyGet) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<String> viewModelSchoolName = null;
                if (viewModel != null) {
                    viewModelSchoolName = viewModel.schoolName;
                }
                updateRegistration(5, viewModelSchoolName);

                if (viewModelSchoolName != null) {
                    viewModelSchoolNameGet = viewModelSchoolName.get();
                }
            }
        }
        // 0xa800 is the union of the three true-branch bits, so contentVisibility is read and
        // registered only when some boolean needs it; 0x5400 below does the same for
        // placeholderVisibility. Example: a full rebind with taskListVisible true and the other
        // two false gives 0x2000, 0x400 and 0x4000, so both ints are read.
        if ((dirtyFlags & 0xa800L) != 0) {
            ObservableInt viewModelVisibleVisible = viewModel != null ? viewModel.contentVisibility : null;
            updateRegistration(0, viewModelVisibleVisible);
            if (viewModelVisibleVisible != null) {
                viewModelVisibleVisibleGet = viewModelVisibleVisible.get();
            }
        }
        if ((dirtyFlags & 0x5400L) != 0) {
            ObservableInt viewModelVisibleGone = viewModel != null ? viewModel.placeholderVisibility : null;
            updateRegistration(6, viewModelVisibleGone);
            if (viewModelVisibleGone != null) {
                viewModelVisibleGoneGet = viewModelVisibleGone.get();
            }
        }
        if ((dirtyFlags & 0x345L) != 0) {
            // Each result is the contentVisibility value when its boolean is true and the
            // placeholderVisibility value otherwise. With a null view model all three booleans are
            // false and the int reads as 0, which is View.VISIBLE.
            viewModelIsClassEmptyVisibility = viewModelIsClassEmptyGet ? viewModelVisibleVisibleGet : viewModelVisibleGoneGet;
        }
        if ((dirtyFlags & 0x343L) != 0) {
            viewModelShowTaskInfoViewVisibility = viewModelShowTaskInfoViewGet ? viewModelVisibleVisibleGet : viewModelVisibleGoneGet;
        }
        if ((dirtyFlags & 0x351L) != 0) {
            viewModelIsSchoolEmptyVisibility = viewModelIsSchoolEmptyGet ? viewModelVisibleVisibleGet : viewModelVisibleGoneGet;
        }
        // noSchoolImage and addClassText share the noSchoolVisible result, so they show and hide
        // together.
        if ((dirtyFlags & 0x351L) != 0) {
            this.noSchoolImage.setVisibility(viewModelIsSchoolEmptyVisibility);
            this.addClassText.setVisibility(viewModelIsSchoolEmptyVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSchoolNameGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Done only on full rebind: attaches the two-way text watcher and gives the
            // RecyclerView a linear layout manager and vertical line dividers once.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2
                    , null
                    , null
                    , null
                    , schoolNameView);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView7, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView7, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0x345L) != 0) {
            this.mboundView3.setVisibility(viewModelIsClassEmptyVisibility);
        }
        if ((dirtyFlags & 0x388L) != 0) {
            // Passes the view model's item binding and taskItems list along with the adapter
            // variable; the last two arguments are left null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView7, viewModelItemBinding, viewModelObservableList, adapter0, null, null);
        }
        // The add-task button mboundView8 and the refresh layout share the taskListVisible result,
        // so in the earlier example both take the contentVisibility value.
        if ((dirtyFlags & 0x343L) != 0) {
            this.mboundView8.setVisibility(viewModelShowTaskInfoViewVisibility);
            this.refreshLayout.setVisibility(viewModelShowTaskInfoViewVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The add-task command is bound to mboundView8, school selection to the toolbar, and
            // add-class to addClassText; all three are refreshed only on a view model change or a
            // full rebind.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelAddTaskClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleBar, viewModelSchoolSelectClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.addClassText, viewModelAddClassClick, false);
        }
    }
}
