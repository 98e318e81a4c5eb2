/*
 * Binds a task-detail screen to its view model: four texts from an observable task detail entity,
 * a RecyclerView of student task items, two image drawables and four click commands. Setters and
 * observable callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the lock, reads only the view-model parts those bits cover, re-registers
 * the two observables it reads and updates the views. Four inverse listeners copy edits in the
 * text views back into the entity, and the constructor ends with invalidateAll, whose 0x10 bit
 * makes the first pass bind everything and run one-time setup.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lsp.R;

public class TaskDetailFragmentBindingImpl extends FragmentTaskDetailLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This table lists views found by id rather than by binding tag: R.id.top fills slot 12
        // (the Toolbar), cv_video_item slot 13 (the CardView) and srl_show_list_view slot 14 (the
        // SmartRefreshLayout), which the private constructor passes straight to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 12);
        sViewsWithIds.put(com.garlebex.teacher.R.id.cv_video_item, 13);
        sViewsWithIds.put(com.garlebex.teacher.R.id.srl_show_list_view, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView leftButton;
    @NonNull
    private final android.widget.TextView rightButton;
    @NonNull
    private final android.widget.TextView publishTimeView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView doneRateView;
    @NonNull
    private final android.widget.TextView averageScoreView;
    @NonNull
    private final android.support.v7.widget.RecyclerView recyclerView;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener publishTimeListener = new android.databinding.InverseBindingListener() {
        // Runs when the watcher attached to publishTimeView in the full-bind pass sees its text
        // change, and copies that text into viewModel.taskDetail.get() through setPublish_time.
        // mViewModel is read at call time, so a later setViewModel redirects writes without
        // reattaching the listener.
        @Override
        public void onChange() {
            // Inverse of viewModel.taskDetail.get().getPublish_time()
            //         is viewModel.taskDetail.get().setPublish_time(TextViewBindingAdapter.getTextString(publishTimeView))
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(publishTimeView);
            // localize variables for thread safety
            // viewModel.taskDetail.get() != null
            boolean viewModelTaskDetailGetJavaLangObjectNull = false;
            // viewModel.taskDetail != null
            boolean viewModelTaskDetailJavaLangObjectNull = false;
            // viewModel
            com.garlebex.teacher.ui.task.vm.TaskDetailFragmentVM viewModel = mViewModel;
            // viewModel.taskDetail
            android.databinding.ObservableField<com.garlebex.teacher.entity.TaskDetailEntity> viewModelTaskDetail = null;
            // viewModel.taskDetail.get()
            com.garlebex.teacher.entity.TaskDetailEntity viewModelTaskDetailGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If the view model, its taskDetail field or the entity it holds is null, the edit is
            // dropped without an exception.
            if (viewModelJavaLangObjectNull) {


                viewModelTaskDetail = viewModel.taskDetail;

                viewModelTaskDetailJavaLangObjectNull = (viewModelTaskDetail) != (null);
                if (viewModelTaskDetailJavaLangObjectNull) {


                    viewModelTaskDetailGet = viewModelTaskDetail.get();

                    viewModelTaskDetailGetJavaLangObjectNull = (viewModelTaskDetailGet) != (null);
                    if (viewModelTaskDetailGetJavaLangObjectNull) {


                        viewModelTaskDetailGet.setPublish_time(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Follows the same null-checked walk as the publish time listener, taking titleView's text and
     * storing it with setTitle.
     */
    private android.databinding.InverseBindingListener titleListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.taskDetail.get().getTitle()
            //         is viewModel.taskDetail.get().setTitle(TextViewBindingAdapter.getTextString(titleView))
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(titleView);
            // localize variables for thread safety
            // viewModel.taskDetail.get() != null
            boolean viewModelTaskDetailGetJavaLangObjectNull = false;
            // viewModel.taskDetail != null
            boolean viewModelTaskDetailJavaLangObjectNull = false;
            // viewModel
            com.garlebex.teacher.ui.task.vm.TaskDetailFragmentVM viewModel = mViewModel;
            // viewModel.taskDetail
            android.databinding.ObservableField<com.garlebex.teacher.entity.TaskDetailEntity> viewModelTaskDetail = null;
            // viewModel.taskDetail.get()
            com.garlebex.teacher.entity.TaskDetailEntity viewModelTaskDetailGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTaskDetail = viewModel.taskDetail;

                viewModelTaskDetailJavaLangObjectNull = (viewModelTaskDetail) != (null);
                if (viewModelTaskDetailJavaLangObjectNull) {


                    viewModelTaskDetailGet = viewModelTaskDetail.get();

                    viewModelTaskDetailGetJavaLangObjectNull = (viewModelTaskDetailGet) != (null);
                    if (viewModelTaskDetailGetJavaLangObjectNull) {


                        viewModelTaskDetailGet.setTitle(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Copies doneRateView's text into the current entity with setDone_rate, or does nothing when
     * any link in the chain is null.
     */
    private android.databinding.InverseBindingListener doneRateListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.taskDetail.get().getDone_rate()
            //         is viewModel.taskDetail.get().setDone_rate(TextViewBindingAdapter.getTextString(doneRateView))
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(doneRateView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.taskDetail != null
            boolean viewModelTaskDetailJavaLangObjectNull = false;
            // viewModel
            com.garlebex.teacher.ui.task.vm.TaskDetailFragmentVM viewModel = mViewModel;
            // viewModel.taskDetail
            android.databinding.ObservableField<com.garlebex.teacher.entity.TaskDetailEntity> viewModelTaskDetail = null;
            // viewModel.taskDetail.get()
            com.garlebex.teacher.entity.TaskDetailEntity viewModelTaskDetailGet = null;
            // viewModel.taskDetail.get() != null
            boolean viewModelTaskDetailGetJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTaskDetail = viewModel.taskDetail;

                viewModelTaskDetailJavaLangObjectNull = (viewModelTaskDetail) != (null);
                if (viewModelTaskDetailJavaLangObjectNull) {


                    viewModelTaskDetailGet = viewModelTaskDetail.get();

                    viewModelTaskDetailGetJavaLangObjectNull = (viewModelTaskDetailGet) != (null);
                    if (viewModelTaskDetailGetJavaLangObjectNull) {


                        viewModelTaskDetailGet.setDone_rate(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Copies averageScoreView's text with setAverage_score; its locals are declared in a different
     * order, but the checks still run view model first, then the field, then the entity.
     */
    private android.databinding.InverseBindingListener averageScoreListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.taskDetail.get().getAverage_score()
            //         is viewModel.taskDetail.get().setAverage_score(TextViewBindingAdapter.getTextString(averageScoreView))
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(averageScoreView);
            // localize variables for thread safety
            // viewModel.taskDetail != null
            boolean viewModelTaskDetailJavaLangObjectNull = false;
            // viewModel
            com.garlebex.teacher.ui.task.vm.TaskDetailFragmentVM viewModel = mViewModel;
            // viewModel.taskDetail.get()
            com.garlebex.teacher.entity.TaskDetailEntity viewModelTaskDetailGet = null;
            // viewModel.taskDetail.get() != null
            boolean viewModelTaskDetailGetJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.taskDetail
            android.databinding.ObservableField<com.garlebex.teacher.entity.TaskDetailEntity> viewModelTaskDetail = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTaskDetail = viewModel.taskDetail;

                viewModelTaskDetailJavaLangObjectNull = (viewModelTaskDetail) != (null);
                if (viewModelTaskDetailJavaLangObjectNull) {


                    viewModelTaskDetailGet = viewModelTaskDetail.get();

                    viewModelTaskDetailGetJavaLangObjectNull = (viewModelTaskDetailGet) != (null);
                    if (viewModelTaskDetailGetJavaLangObjectNull) {


                        viewModelTaskDetailGet.setAverage_score(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };

    /**
     * mapBindings fills a 15-slot array, slots 12 to 14 from the id table above and the rest from
     * the layout's binding tags, and the private constructor then casts each slot to its view
     * type.
     */
    public TaskDetailFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TaskDetailFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, matching localFieldIds 0 (taskDetail) and 1 (the
        // item list) used by onFieldChange and updateRegistration. Seven views go to the base
        // class, and the other eight are kept in this class's fields below.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
            , (android.support.v7.widget.Toolbar) bindings[12]
            );
        // Clears binding tags on the tag-located views only; the CardView, refresh layout and
        // toolbar were found by id and carry none.
        this.backButton.setTag(null);
        this.operationButton.setTag(null);
        this.buttonImageView.setTag(null);
        this.titleImageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftButton = (android.widget.TextView) bindings[10];
        this.leftButton.setTag(null);
        this.rightButton = (android.widget.TextView) bindings[11];
        this.rightButton.setTag(null);
        this.publishTimeView = (android.widget.TextView) bindings[4];
        this.publishTimeView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[6];
        this.titleView.setTag(null);
        this.doneRateView = (android.widget.TextView) bindings[7];
        this.doneRateView.setTag(null);
        this.averageScoreView = (android.widget.TextView) bindings[8];
        this.averageScoreView.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[9];
        this.recyclerView.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass, so watchers and layout setup happen even before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 alone and drops any other pending bits, which is enough because
                // every branch mask in executeBindings (0x19, 0x1e, 0x18 and 0x10 itself) contains
                // 0x10, so one pass rebinds everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit from a setter, an observable callback or invalidateAll is
            // still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 3 is the adapter, 8 the view model
        if (3 == variableId) {
            setAdapter((TaskDetailAdapter) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.garlebex.teacher.ui.task.vm.TaskDetailFragmentVM) variable);
        }
        else {
            // Ids other than 3 and 8 return false and leave the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable TaskDetailAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x1e, so a new adapter redoes just the RecyclerView
            // adapter binding; property id 3 matches the adapter's variable id.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garlebex.teacher.ui.task.vm.TaskDetailFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1e and 0x18, so a new or null view model re-reads the
            // entity, the item list, the commands and the drawables. With null, every local stays
            // null, the texts are cleared, null is handed to the image and click bindings, and
            // both observables are unregistered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateRegistration: 0 for the taskDetail field and 1
        // for the item list; any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.garlebex.teacher.entity.TaskDetailEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.garlebex.teacher.ui.task.vm.StudentTaskItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.garlebex.teacher.entity.TaskDetailEntity> ViewModelTaskDetail, int fieldId) {
        // fieldId 0 is the whole-object notice an ObservableField sends on set; it marks bit 0x1
        // so the four entity texts are refreshed, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.garlebex.teacher.ui.task.vm.StudentTaskItemVM> ViewModelObservableList, int fieldId) {
        // A list change reported with fieldId 0 marks bit 0x2, which re-runs the adapter binding
        // with the current list.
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
            // The flags are copied and zeroed under the lock, so changes arriving during this pass
            // set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskDetailAdapter adapter = mAdapter;
        com.garlebex.teacher.ui.task.vm.TaskDetailFragmentVM viewModel = mViewModel;
        android.databinding.ObservableField<com.garlebex.teacher.entity.TaskDetailEntity> viewModelTaskDetail = null;
        com.garlebex.teacher.entity.TaskDetailEntity viewModelTaskDetailGet = null;
        java.lang.String viewModelTaskDetailGetAverageScore = null;
        java.lang.String viewModelTaskDetailGetTitle = null;
        java.lang.String viewModelTaskDetailGetDoneRate = null;
        java.lang.String viewModelTaskDetailGetPublishTime = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        android.databinding.ObservableList<com.garlebex.teacher.ui.task.vm.StudentTaskItemVM> viewModelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOperationCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToUrgeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCorrectAllCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
        android.graphics.drawable.Drawable viewModelButton = null;
        android.graphics.drawable.Drawable viewModelTitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers taskDetail (0x1), the view model and full bind. Only these re-read the
            // entity and move the slot-0 registration to the current taskDetail field, or
            // unregister it when there is no view model.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskDetail
                        viewModelTaskDetail = viewModel.taskDetail;
                    }
                    updateRegistration(0, viewModelTaskDetail);


                    if (viewModelTaskDetail != null) {
                        // read viewModel.taskDetail.get()
                        viewModelTaskDetailGet = viewModelTaskDetail.get();
                    }


                    // A null entity leaves all four strings null, so the text views are emptied
                    // rather than keeping a previous task's values.
                    if (viewModelTaskDetailGet != null) {
                        // read viewModel.taskDetail.get().getAverage_score()
                        viewModelTaskDetailGetAverageScore = viewModelTaskDetailGet.getAverage_score();
                        // read viewModel.taskDetail.get().getTitle()
                        viewModelTaskDetailGetTitle = viewModelTaskDetailGet.getTitle();
                        // read viewModel.taskDetail.get().getDone_rate()
                        viewModelTaskDetailGetDoneRate = viewModelTaskDetailGet.getDone_rate();
                        // read viewModel.taskDetail.get().getPublish_time()
                        viewModelTaskDetailGetPublishTime = viewModelTaskDetailGet.getPublish_time();
                    }
            }
            // 0x1e joins the item list (0x2), the adapter (0x4), the view model and full bind,
            // because the adapter binding needs the item binding, the list and the adapter
            // together; slot 1 is re-registered to the current taskItems list.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.taskItems;
                    }
                    updateRegistration(1, viewModelObservableList);
            }
            // Commands and drawables are plain fields with no registration, so they are read only
            // when the view model is set (0x8) or on a full bind (0x10); reassigning them on the
            // same view model does not reach the views.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.operationCommand
                        viewModelOperationCommand = viewModel.operationCommand;
                        // read viewModel.toUrgeCommand
                        viewModelToUrgeCommand = viewModel.toUrgeCommand;
                        // read viewModel.correctAllCommand
                        viewModelCorrectAllCommand = viewModel.correctAllCommand;
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.onBackCommand;
                        // read viewModel.buttonDrawable
                        viewModelButton = viewModel.buttonDrawable;
                        // read viewModel.titleDrawable
                        viewModelTitle = viewModel.titleDrawable;
                    }
            }
        }
        // Wires the back and operation buttons and the left and right TextViews to onBackCommand,
        // operationCommand, toUrgeCommand and correctAllCommand, and sets the two drawables on
        // their image views.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backButton, viewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.operationButton, viewModelOperationCommand, false);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.buttonImageView, viewModelButton);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.titleImageView, viewModelTitle);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.leftButton, viewModelToUrgeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rightButton, viewModelCorrectAllCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // setText leaves a TextView untouched when the new text equals what it shows, so
            // echoing a value an inverse listener just wrote does not set the text again.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.publishTimeView, viewModelTaskDetailGetPublishTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTaskDetailGetTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.doneRateView, viewModelTaskDetailGetDoneRate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.averageScoreView, viewModelTaskDetailGetAverageScore);
        }
        // Runs only on the first pass and after invalidateAll. It attaches text watchers carrying
        // the four inverse listeners and sets a linear layout manager and a vertical line manager
        // on the RecyclerView; the watchers stay attached across view-model changes because each
        // listener reads mViewModel when it fires.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.publishTimeView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, publishTimeListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.doneRateView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, doneRateListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.averageScoreView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, averageScoreListener);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Passes the item binding, the task item list and the adapter to the collection
            // adapter helper; the two trailing nulls supply no further options.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.taskDetail
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
