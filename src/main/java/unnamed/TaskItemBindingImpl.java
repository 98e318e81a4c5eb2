/*
 * Binds a task row to a TaskItemVM. The task's title and publish time fill two text views, the
 * view model's submitText fills a third, and its click command is attached to the root layout.
 * Three inverse listeners copy user edits back: title and publish time go into the task entity,
 * and the submit text goes into the submitText field. submitText is observed in registration slot
 * 0 and the task field in slot 1, each raising its own dirty bit, and executeBindings re-reads
 * only the values behind the bits that are set. Flags change only under the instance lock and are
 * consumed in one step at the start of each pass.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garlebex.teacher.R;

public class TaskItemBindingImpl extends BaseTaskItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The task-type image and state text are found by id into slots 4 and 5 and handed to the
        // base class; this class binds neither of them.
        sViewsWithIds.put(R.id.iv_task_type, 4);
        sViewsWithIds.put(R.id.tv_task_state, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView publishTimeView;
    @NonNull
    private final android.widget.TextView submitNumView;
    // Inverse Binding Event Handlers
    private InverseBindingListener titleWatcher = new InverseBindingListener() {
        // A null view model, task field or task drops the edit; otherwise the text is stored with
        // setTitle on the current task entity.
        @Override
        public void onChange() {
            // Inverse of viewModel.task.get().getTitle()
            //         is viewModel.task.get().setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(titleView);
            // localize variables for thread safety
            // viewModel.task
            android.databinding.ObservableField<com.garlebex.teacher.entity.TaskListEntity.TaskEntity> viewModelTask = null;
            // viewModel.task != null
            boolean viewModelTaskJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garlebex.teacher.ui.task.vm.TaskItemVM viewModel = TaskItemBindingImpl.this.viewModel;
            // viewModel.task.get()
            com.garlebex.teacher.entity.TaskListEntity.TaskEntity viewModelTaskGet = null;
            // viewModel.task.get() != null
            boolean viewModelTaskGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTask = viewModel.task;

                viewModelTaskJavaLangObjectNull = (viewModelTask) != (null);
                if (viewModelTaskJavaLangObjectNull) {




                    viewModelTaskGet = viewModelTask.get();

                    viewModelTaskGetJavaLangObjectNull = (viewModelTaskGet) != (null);
                    if (viewModelTaskGetJavaLangObjectNull) {

                        viewModelTaskGet.setTitle(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener publishTimeWatcher = new InverseBindingListener() {
        // Mirrors titleWatcher, but stores the text with setPublish_time on the task entity.
        @Override
        public void onChange() {
            // Inverse of viewModel.task.get().getPublish_time()
            //         is viewModel.task.get().setPublish_time((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(publishTimeView);
            // localize variables for thread safety
            // viewModel.task
            android.databinding.ObservableField<com.garlebex.teacher.entity.TaskListEntity.TaskEntity> viewModelTask = null;
            // viewModel.task != null
            boolean viewModelTaskJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garlebex.teacher.ui.task.vm.TaskItemVM viewModel = TaskItemBindingImpl.this.viewModel;
            // viewModel.task.get()
            com.garlebex.teacher.entity.TaskListEntity.TaskEntity viewModelTaskGet = null;
            // viewModel.task.get() != null
            boolean viewModelTaskGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTask = viewModel.task;

                viewModelTaskJavaLangObjectNull = (viewModelTask) != (null);
                if (viewModelTaskJavaLangObjectNull) {




                    viewModelTaskGet = viewModelTask.get();

                    viewModelTaskGetJavaLangObjectNull = (viewModelTaskGet) != (null);
                    if (viewModelTaskGetJavaLangObjectNull) {

                        viewModelTaskGet.setPublish_time(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener submitNumWatcher = new InverseBindingListener() {
        // Writes straight into the submitText field, so it needs one null check fewer than the
        // task watchers.
        @Override
        public void onChange() {
            // Inverse of viewModel.submitText.get()
            //         is viewModel.submitText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(submitNumView);
            // localize variables for thread safety
            // viewModel
            com.garlebex.teacher.ui.task.vm.TaskItemVM viewModel = TaskItemBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.submitText != null
            boolean viewModelSubmitTextJavaLangObjectNull = false;
            // viewModel.submitText
            android.databinding.ObservableField<java.lang.String> viewModelSubmitText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSubmitText = viewModel.submitText;

                viewModelSubmitTextJavaLangObjectNull = (viewModelSubmitText) != (null);
                if (viewModelSubmitTextJavaLangObjectNull) {


                    // When the field reports this set, slot 0's handler raises bit 0x1, and a
                    // later pass rewrites submitNumView from the field.
                    viewModelSubmitText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public TaskItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 title, 2 publish time, 3 submit count, and 4 and 5 for the views
        // mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TaskItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 registration slots: 0 for submitText and 1 for task.
        super(bindingComponent, root, 2
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.publishTimeView = (android.widget.TextView) bindings[2];
        this.publishTimeView.setTag(null);
        this.submitNumView = (android.widget.TextView) bindings[3];
        this.submitNumView.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x8, so the first pass fills every view and installs all three
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (8 == variableId) {
            setViewModel((com.garlebex.teacher.ui.task.vm.TaskItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garlebex.teacher.ui.task.vm.TaskItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 falls inside masks 0xd, 0xe and 0xc, so a new view model refreshes all three
            // texts and the click command but leaves the watchers alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the updateRegistration calls (0 for submitText, 1 for
        // task); otherwise the wrong dirty bit would be raised.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.garlebex.teacher.entity.TaskListEntity.TaskEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubmitNum(android.databinding.ObservableField<java.lang.String> ViewModelSubmitNum, int fieldId) {
        // Only fieldId 0 raises 0x1. A submitText change then reaches mask 0xd alone, rebinding
        // just submitNumView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.garlebex.teacher.entity.TaskListEntity.TaskEntity> ViewModelEntity, int fieldId) {
        // A task change raises 0x2, which reaches mask 0xe only. Title and publish time are
        // reread; the submit text and click command are not.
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
            // Bits raised while this pass runs land in the cleared field and trigger the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTaskTitle = null;
        com.garlebex.teacher.ui.task.vm.TaskItemVM viewModel = this.viewModel;
        java.lang.String viewModelSubmitNumGet = null;
        java.lang.String viewModelTaskPublishTime = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;
        android.databinding.ObservableField<com.garlebex.teacher.entity.TaskListEntity.TaskEntity> viewModelTask = null;
        android.databinding.ObservableField<java.lang.String> viewModelSubmitNum = null;
        com.garlebex.teacher.entity.TaskListEntity.TaskEntity viewModelTaskGet = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // Read whenever any dirty bit is set, but applied below only when 0x4 or 0x8 is
                // set.
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.submitText
                        viewModelSubmitNum = viewModel.submitText;
                    }
                    // Passing null unregisters slot 0 when the view model or its field is missing.
                    updateRegistration(0, viewModelSubmitNum);



                    if (viewModelSubmitNum != null) {
                        // read viewModel.submitText.get()
                        viewModelSubmitNumGet = viewModelSubmitNum.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.task
                        viewModelTask = viewModel.task;
                    }
                    // Re-registering follows a replaced task field; passing null drops the old
                    // listener.
                    updateRegistration(1, viewModelTask);


                    if (viewModelTask != null) {
                        // read viewModel.task.get()
                        viewModelTaskGet = viewModelTask.get();
                    }


                    // A null task leaves both strings null, and they are still passed to setText
                    // below.
                    if (viewModelTaskGet != null) {
                        // read viewModel.task.title
                        viewModelTaskTitle = viewModelTaskGet.getTitle();
                        // read viewModel.task.publish_time
                        viewModelTaskPublishTime = viewModelTaskGet.getPublish_time();
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Mask 0xc (view model or full refresh) means field changes never rebind the command
            // on rootLayout.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelTaskTitle);
            TextViewBindingAdapter.setText(this.publishTimeView, viewModelTaskPublishTime);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watchers are installed only for bit 0x8, once per full invalidation.
            TextViewBindingAdapter.setTextWatcher(this.titleView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleWatcher);
            TextViewBindingAdapter.setTextWatcher(this.publishTimeView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, publishTimeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.submitNumView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, submitNumWatcher);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for a submitText change, a new view model or a full refresh; a task change
            // alone leaves this text as it is.
            TextViewBindingAdapter.setText(this.submitNumView, viewModelSubmitNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.submitText
        flag 1 (0x2L): viewModel.task
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
