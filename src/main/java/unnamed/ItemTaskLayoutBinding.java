/*
 * Keeps a LinearLayout row in step with a TaskGroupItemVM. A TextView shows taskList's day_week,
 * and a nested RecyclerView lists the view model's items using its itemBinding and adapter. A
 * change to the view model, to the taskList field or to the items list each sets its own bit.
 * executeBindings reads only the values those bits touch, re-registers listeners on the current
 * observables, then updates the text, the adapter, or both. The linear layout manager is applied
 * only on a full rebind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlebex.teacher.entity.TaskListEntity;
import com.garlebex.teacher.ui.task.vm.TaskGroupItemVM;
import com.garlebex.teacher.ui.task.vm.TaskItemVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds a TaskGroupItemVM to one day of the task list: the day text and the nested list of that
 * day's tasks. Dirty bits: 0x1 viewModel.taskList, 0x2 viewModel.items, 0x4 the view model, 0x8
 * full rebind.
 */
public class ItemTaskLayoutBinding extends ItemTaskBinding {

    /**
     * No included layouts and no id lookups; every view comes from a mapBindings slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final RecyclerView mboundView2;

    public ItemTaskLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the day text and the task list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTaskLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 taskList, 1 items.
        super(bindingComponent, root, 2);
        // The slots follow the layout: 0 is the root, 1 the day text, 2 the RecyclerView. Each tag
        // is cleared once the view has been mapped.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass also sets the layout manager, which only a
        // full rebind does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in 0xd, in 0xe and in the layout manager test, so this one bit redoes
                // all three updates.
                mDirtyFlags = 0x8L;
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
        // Id 8 routes to setViewModel; any other id returns false with no effect.
        if (8 == variableId) {
            setViewModel((TaskGroupItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskGroupItemVM ViewModel) {
        // 0x4 is in both 0xd and 0xe. A new view model therefore refreshes the text, re-reads
        // items, itemBinding and adapter, and re-registers both listeners. It does not reset the
        // layout manager.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The slots match updateRegistration: 0 for taskList, 1 for items.
            case 0 :
                return onChangeViewModelTaskList((ObservableField<TaskListEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableList<TaskItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTaskList(ObservableField<TaskListEntity> ViewModelTaskList, int fieldId) {
        // Field id 0 is what ObservableField.set reports; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<TaskItemVM> ViewModelItems, int fieldId) {
        // The list listener reports every insert, removal, move or change as field id 0. Each one
        // sets 0x2, and the whole list goes to setAdapter again.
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
            // Copies and clears under the lock, so changes during this pass stay pending instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskGroupItemVM viewModel = mViewModel;
        ObservableField<TaskListEntity> viewModelTaskList = null;
        TaskListEntity viewModelTaskListGet = null;
        java.lang.String viewModelTaskListDayWeek = null;
        ObservableList<TaskItemVM> viewModelItems = null;
        ItemBinding<TaskItemVM> viewModelItemBinding = null;
        ItemAdapter viewModelAdapter = null;

        // 0xf covers all four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8, meaning a taskList change, a new view model or a full rebind.
            // An items-only change (0x2) skips the text.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskList
                        viewModelTaskList = viewModel.taskList;
                    }
                    // Registers on the current taskList, or drops the listener when it is null.
                    updateRegistration(0, viewModelTaskList);


                    if (viewModelTaskList != null) {
                        // read viewModel.taskList.get()
                        viewModelTaskListGet = viewModelTaskList.get();
                    }


                    // A null view model, field or entity leaves day_week null, which clears the
                    // text.
                    if (viewModelTaskListGet != null) {
                        // read viewModel.taskList.get().day_week
                        viewModelTaskListDayWeek = viewModelTaskListGet.getDay_week();
                    }
            }
            // 0xe = 0x2 | 0x4 | 0x8. Items, itemBinding and adapter are read together, so a list
            // change also re-reads the other two.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
                    // Only items is observed. itemBinding and adapter are plain fields, so
                    // replacing them is seen only through a new view model or a full rebind.
                    updateRegistration(1, viewModelItems);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTaskListDayWeek);
        }
        // Only 0x8 sets the layout manager. It is applied at construction or by invalidateAll and
        // kept across later passes. In a full rebind it is set before the adapter.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null view model, all three values passed here are null. The two trailing
            // arguments are always null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelItems, viewModelAdapter, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.taskList
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
