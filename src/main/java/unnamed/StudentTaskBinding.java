/*
 * Binds a StudentTaskItemVM to a student row: the avatar, user name and answer time come from the
 * observed studentTask entity, and the root runs the view model's click command. Setting the view
 * model or a change to studentTask ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits and refreshes the matching views. Five more views are
 * found by id and passed to the parent with no expressions. Edits to the name and time texts are
 * copied back into the entity by two inverse listeners.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.entity.TaskDetailEntity;
import com.garlebex.teacher.ui.task.vm.StudentTaskItemVM;

import de.hdodenhof.circleimageview.CircleImageView;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Holds the root, avatar and name views itself; tvTime and the id-only views are fields of the
 * parent class.
 */
public class StudentTaskBinding extends AbstractStudentTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding indices 4–8 so mapBindings can find views that carry ids but no
        // expressions; indices 0–3 are the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_score, 4);
        sViewsWithIds.put(R.id.tv_score_tip, 5);
        sViewsWithIds.put(R.id.tv_score, 6);
        sViewsWithIds.put(R.id.tv_task_state_tip, 7);
        sViewsWithIds.put(R.id.tv_task_state, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Avatar image, loaded from the entity's avatar string with a default mipmap resource passed
     * alongside.
     */
    @NonNull
    private final CircleImageView mboundView1;
    /**
     * Holds the view at binding index 2, the user-name text that userNameandroidTextAttrChanged
     * reads.
     */
    @NonNull
    private final TextView mboundView3;

    public StudentTaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine entries: indices 0–3 are bound, 4–8 are id-only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private StudentTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One registration slot, for studentTask. bindings[3] and the id-only views go to the
        // parent constructor, and tvTime, used below, is set by the parent.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[2];
        this.mboundView3.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Swaps the all-ones starting value for the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 is enough because every mask tested later (0x7, 0x6 and 0x4) contains
                // it.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted; any other id returns false.
        if (8 == variableId) {
            setViewModel((StudentTaskItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StudentTaskItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in 0x7 and 0x6, so a new view model refreshes the click, avatar and
            // texts but not the watchers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is studentTask, the only observable this binding registers.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<TaskDetailEntity.StudentTaskEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<TaskDetailEntity.StudentTaskEntity> ViewModelEntity, int fieldId) {
        // Only field id 0 counts. Bit 0x1 lies only in mask 0x7, so the avatar, user and answer
        // time are refreshed while the click command is left as it is.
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
        synchronized(this) {
            // Copying and zeroing under the lock keeps changes made during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEntityGetUser = null;
        String viewModelEntityGetAnswerCtime = null;
        String viewModelEntityGetAvatar = null;
        StudentTaskItemVM viewModel = this.viewModel;
        BindingCommand viewModelClickCommand = null;
        ObservableField<TaskDetailEntity.StudentTaskEntity> viewModelEntity = null;
        TaskDetailEntity.StudentTaskEntity viewModelEntityGet = null;

        // A null view model, studentTask field or entity leaves the avatar, user and time null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.studentTask
                    viewModelEntity = viewModel.studentTask;
                }
                // Registering slot 0, or clearing it when null, moves observation to the current
                // view model's studentTask.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.studentTask.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                if (viewModelEntityGet != null) {
                    // read viewModel.studentTask.get().avatar
                    viewModelEntityGetAvatar = viewModelEntityGet.getAvatar();
                    // read viewModel.studentTask.get().user
                    viewModelEntityGetUser = viewModelEntityGet.getUser();
                    // read viewModel.studentTask.get().answer_ctime
                    viewModelEntityGetAnswerCtime = viewModelEntityGet.getAnswer_ctime();
                }
            // clickCommand is not observable, so it is read only on a new view model or a full
            // rebind.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // A null entity passes a null avatar along with the default mipmap resource.
                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelEntityGetAvatar, R.mipmap.pic_head);
                TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityGetUser);
                TextViewBindingAdapter.setText(this.tvTime, viewModelEntityGetAnswerCtime);
        }
        // Watchers are installed only on a full rebind. The texts were set just above, so on the
        // first pass neither initial value is written back.
        if ((dirtyFlags & 0x4L) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, userNameandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.tvTime, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, answerTimeandroidTextAttrChanged);
        }
    }
    /**
     * Copies mboundView3's text into studentTask.get().setUser; a null at any level drops the
     * edit, and no dirty bit is set.
     */
    private InverseBindingListener userNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.studentTask.get().user
            //         is viewModel.studentTask.get().setUser((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            StudentTaskItemVM viewModel = StudentTaskBinding.this.viewModel;
            // viewModel.studentTask != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.studentTask
            ObservableField<TaskDetailEntity.StudentTaskEntity> viewModelEntity = null;
            // viewModel.studentTask.get()
            TaskDetailEntity.StudentTaskEntity viewModelEntityGet = null;
            // viewModel.studentTask.get() != null
            boolean viewModelEntityGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.studentTask;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntityGet = viewModelEntity.get();

                    viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityGetJavaLangObjectNull) {




                        viewModelEntityGet.setUser(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies tvTime's text into studentTask.get().setAnswer_ctime. Neither listener marks a bit,
     * so the entity is re-read only when studentTask notifies or the view model changes.
     */
    private InverseBindingListener answerTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.studentTask.get().answer_ctime
            //         is viewModel.studentTask.get().setAnswer_ctime((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTime);
            // viewModel
            StudentTaskItemVM viewModel = StudentTaskBinding.this.viewModel;
            // viewModel.studentTask != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.studentTask
            ObservableField<TaskDetailEntity.StudentTaskEntity> viewModelEntity = null;
            // viewModel.studentTask.get()
            TaskDetailEntity.StudentTaskEntity viewModelEntityGet = null;
            // viewModel.studentTask.get() != null
            boolean viewModelEntityGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.studentTask;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntityGet = viewModelEntity.get();

                    viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityGetJavaLangObjectNull) {




                        viewModelEntityGet.setAnswer_ctime(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.studentTask
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
