/*
 * Binds a ClassItemViewModel to a class card that shows an avatar, the name, the student count,
 * the new-task count and the paper's publish time, with two views wired to one click command.
 * Setting the view model, or a change in its entity or newTaskNum observables, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits and updates
 * only the views whose masks match. entity and newTaskNum are registered in slots 0 and 1, so
 * their changes return through onFieldChange. Four text views carry inverse listeners that copy
 * edited text back into the entity, its paper or newTaskNum.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.entity.ClassTaskEntity;
import com.garlebex.teacher.ui.main.vm.ClassItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Holds eight views at binding indices 0–7; the viewModel field it fills comes from the parent
 * class.
 */
public class ClassTaskBinding2 extends AbstractClassTaskBinding {

    /**
     * No included layouts and no id-only views, so every view is found by binding index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root card at index 0; it has no expression and only has its tag cleared.
     */
    @NonNull
    private final CardView mboundView0;
    /**
     * Row that runs clickCommand; mboundView7 is wired to the same command.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Avatar image, loaded from the entity's avatar string with a default mipmap resource passed
     * alongside.
     */
    @NonNull
    private final CircleImageView mboundView2;
    /**
     * Name text, two-way through mboundView3androidTextAttrChanged.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Student-count text, two-way through mboundView4androidTextAttrChanged.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * New-task count text, two-way with viewModel.newTaskNum.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Paper publish-time text, two-way through entity.get().getPaper().
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * Second view that runs clickCommand; its text is not bound.
     */
    @NonNull
    private final TextView mboundView7;

    public ClassTaskBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-entry array indexed by binding number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ClassTaskBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two registration slots: 0 for entity and 1 for newTaskNum.
        super(bindingComponent, root, 2);
        this.mboundView0 = (CardView) bindings[0];
        // Clears the marker tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Associates this binding with root so it can be looked up from the view.
        setRootTag(root);
        // Swaps the all-ones starting value of mDirtyFlags for the full-rebind bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x8 is enough, since every mask tested later (0xd, 0xe, 0xc and 0x8)
                // contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending while any bit is set; executeBindings zeroes them when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted; any other id returns false and leaves the binding unchanged.
        if (8 == variableId) {
            setViewModel((ClassItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClassItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in 0xd, 0xe and 0xc, so a new view model refreshes every expression and
            // every registration, but not the text watchers, which need 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for entity, 1 for newTaskNum.
        // Returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<ClassTaskEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelNewTaskNum((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<ClassTaskEntity> ViewModelEntity, int fieldId) {
        // Only field id 0 marks the bit; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies only in mask 0xd, so the avatar, name, student count and
                    // publish time are refreshed, while the click command and new-task text are
                    // left alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewTaskNum(ObservableField<String> ViewModelNewTaskNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0xe. Example: newTaskNum gets a new string, giving
                    // flags 0x2; only the 0xe branches run, which re-read newTaskNum and call
                    // setText on mboundView5.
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
            // Copying and zeroing under the lock keeps changes made during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEntityGetStudentNum = null;
        String viewModelNewTaskNumGet = null;
        String viewModelEntityPaperPublishTime = null;
        ClassItemViewModel viewModel = this.viewModel;
        String viewModelEntityGetAvatar = null;
        String viewModelEntityGetName = null;
        ClassTaskEntity viewModelEntity = null;
        BindingCommand viewModelClickCommand = null;
        ObservableField<ClassTaskEntity> viewModelEntity1 = null;
        ClassTaskEntity.Paper viewModelEntityPaper = null;
        ObservableField<String> viewModelNewTaskNum = null;

        // 0xf covers all four bits; nothing is read unless at least one is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // Entity section: runs on an entity change, a new view model or a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity1 = viewModel.entity;
                    }
                    // Registering slot 1's neighbour, slot 0, or clearing it when null moves
                    // observation to the current view model's entity field.
                    updateRegistration(0, viewModelEntity1);


                    if (viewModelEntity1 != null) {
                        // read viewModel.entity.get()
                        viewModelEntity = viewModelEntity1.get();
                    }


                    // A null entity leaves all four strings null. paper is checked on its own, so
                    // an entity without a paper still supplies the name, count and avatar, and the
                    // publish time stays null.
                    if (viewModelEntity != null) {
                        // read viewModel.entity.get().student_num
                        viewModelEntityGetStudentNum = viewModelEntity.getStudent_num();
                        // read viewModel.entity.get().avatar
                        viewModelEntityGetAvatar = viewModelEntity.getAvatar();
                        // read viewModel.entity.get().name
                        viewModelEntityGetName = viewModelEntity.getName();
                        // read viewModel.entity.get().paper
                        viewModelEntityPaper = viewModelEntity.getPaper();
                    }


                    if (viewModelEntityPaper != null) {
                        // read viewModel.entity.get().paper.publish_time
                        viewModelEntityPaperPublishTime = viewModelEntityPaper.getPublish_time();
                    }
            }
            // newTaskNum is observed in slot 1; a null view model or field leaves its text null.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.newTaskNum
                        viewModelNewTaskNum = viewModel.newTaskNum;
                    }
                    updateRegistration(1, viewModelNewTaskNum);


                    if (viewModelNewTaskNum != null) {
                        // read viewModel.newTaskNum.get()
                        viewModelNewTaskNumGet = viewModelNewTaskNum.get();
                    }
            }
            // clickCommand is not observable, so it is read only on a new view model or a full
            // rebind.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // Both views get the same command with false as the third argument, so they
                // respond alike.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelClickCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // A null entity passes a null avatar string along with the default mipmap
                // resource.
                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, viewModelEntityGetAvatar, R.mipmap.icon_class_default);
                TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityGetName);
                TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityGetStudentNum);
                TextViewBindingAdapter.setText(this.mboundView6, viewModelEntityPaperPublishTime);
        }
        // Watchers are installed only on a full rebind. The texts of mboundView3, 4 and 6 were set
        // above, before any watcher existed. mboundView5's text is set after this block, so on
        // that first pass its watcher is already attached when the text changes.
        if ((dirtyFlags & 0x8L) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        // Only a newTaskNum change, a new view model or a full rebind rewrites this text.
        if ((dirtyFlags & 0xeL) != 0) {

                TextViewBindingAdapter.setText(this.mboundView5, viewModelNewTaskNumGet);
        }
    }
    /**
     * Copies mboundView3's text into entity.get().setName. A null view model, entity field or
     * entity drops the edit, and no dirty bit is set here.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.get().name
            //         is viewModel.entity.get().setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            ClassItemViewModel viewModel = ClassTaskBinding2.this.viewModel;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity
            ObservableField<ClassTaskEntity> viewModelEntity = null;
            // viewModel.entity.get()
            ClassTaskEntity viewModelEntityGet = null;
            // viewModel.entity.get() != null
            boolean viewModelEntityGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.entity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntityGet = viewModelEntity.get();

                    viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityGetJavaLangObjectNull) {




                        viewModelEntityGet.setName(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView4's text into entity.get().setStudent_num, with the same null checks as the
     * name listener.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.get().student_num
            //         is viewModel.entity.get().setStudent_num((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel
            ClassItemViewModel viewModel = ClassTaskBinding2.this.viewModel;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity
            ObservableField<ClassTaskEntity> viewModelEntity = null;
            // viewModel.entity.get()
            ClassTaskEntity viewModelEntityGet = null;
            // viewModel.entity.get() != null
            boolean viewModelEntityGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.entity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntityGet = viewModelEntity.get();

                    viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityGetJavaLangObjectNull) {




                        viewModelEntityGet.setStudent_num(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes mboundView5's text through newTaskNum.set. Because slot 1 observes newTaskNum, a set
     * that notifies marks 0x2 and schedules a pass that sets mboundView5 again.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newTaskNum.get()
            //         is viewModel.newTaskNum.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ClassItemViewModel viewModel = ClassTaskBinding2.this.viewModel;
            // viewModel.newTaskNum != null
            boolean viewModelNewTaskNumJavaLangObjectNull = false;
            // viewModel.newTaskNum
            ObservableField<String> viewModelNewTaskNum = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewTaskNum = viewModel.newTaskNum;

                viewModelNewTaskNumJavaLangObjectNull = (viewModelNewTaskNum) != (null);
                if (viewModelNewTaskNumJavaLangObjectNull) {




                    viewModelNewTaskNum.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Walks four levels (view model, entity field, entity, paper); a null at any level, including
     * a missing paper, drops the edit.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.get().paper.publish_time
            //         is viewModel.entity.get().paper.setPublish_time((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // viewModel
            ClassItemViewModel viewModel = ClassTaskBinding2.this.viewModel;
            // viewModel.entity.get().paper != null
            boolean viewModelEntityGetPaperJavaLangObjectNull = false;
            // viewModel.entity
            ObservableField<ClassTaskEntity> viewModelEntity = null;
            // viewModel.entity.get().paper
            ClassTaskEntity.Paper viewModelEntityGetPaper = null;
            // viewModel.entity.get()
            ClassTaskEntity viewModelEntityGet = null;
            // viewModel.entity.get() != null
            boolean viewModelEntityGetJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.entity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {



                    viewModelEntityGet = viewModelEntity.get();

                    viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityGetJavaLangObjectNull) {



                        viewModelEntityGetPaper = viewModelEntityGet.getPaper();

                        viewModelEntityGetPaperJavaLangObjectNull = (viewModelEntityGetPaper) != (null);
                        if (viewModelEntityGetPaperJavaLangObjectNull) {




                            viewModelEntityGetPaper.setPublish_time(((String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.newTaskNum
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
