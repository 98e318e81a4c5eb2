/*
 * Generated data-binding class for one student grade row: it holds the row's views, shows fields
 * of the student held in the view model's student field, and writes text edits back into that
 * student. Changes set bits in mDirtyFlags: 0x1 when the observed student field changes, 0x2 when
 * a new view model is set, and 0x4 on full invalidation. requestRebind leads to executeBindings,
 * which takes a snapshot of the bits, clears them, and updates only what those bits cover. The six
 * inverse listeners are the reverse path, from edited text back to the entity.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlebex.teacher.R;

import de.hdodenhof.circleimageview.CircleImageView;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class StudentGradeItemBinding extends StudentGradeItemBaseBinding  {

    /**
     * Null: this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: no views are looked up by plain id, so mapBindings finds views only through their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final TextView averageScoreView;
    @NonNull
    private final TextView usernameView;
    @NonNull
    private final ImageView actionIcon;
    @NonNull
    private final CircleImageView avatarView;
    // listeners
    private android.databinding.InverseBindingListener usernameListener = new android.databinding.InverseBindingListener() {
        // Two-way path for the username: reads the view's current text and stores it on the
        // current student. It walks from mViewModel to its student field to the entity and drops
        // the edit if any of them is null. For example, a text change made before setViewModel is
        // called changes nothing. The view model is read once into a local, so the whole chain
        // works on one reference.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.username
            //         is viewModel.entity.username = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(usernameView);
            // localize variables for thread safety
            // viewModel.entity
            com.garlebex.teacher.entity.StudentEntity viewModelEntity = null;
            // viewModel
            com.garlebex.teacher.ui.grade.vm.StudentItemVM viewModel = mViewModel;

            if ((viewModel) != null) {
                // read viewModel.student
                android.databinding.ObservableField<com.garlebex.teacher.entity.StudentEntity> viewModelStudent = viewModel.student;

                if ((viewModelStudent) != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModelStudent.get();
                    if ((viewModelEntity) != null) {
                        viewModelEntity.setUsername(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener averageScoreListener = new android.databinding.InverseBindingListener() {
        // Same walk as the username listener, but the text goes to setAverage_score.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.average_score
            //         is viewModel.entity.average_score = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(averageScoreView);
            // localize variables for thread safety
            // viewModel.entity
            com.garlebex.teacher.entity.StudentEntity viewModelEntity = null;
            // viewModel
            com.garlebex.teacher.ui.grade.vm.StudentItemVM viewModel = mViewModel;

            if ((viewModel) != null) {
                // read viewModel.student
                android.databinding.ObservableField<com.garlebex.teacher.entity.StudentEntity> viewModelStudent = viewModel.student;

                if ((viewModelStudent) != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModelStudent.get();
                    if ((viewModelEntity) != null) {
                        viewModelEntity.setAverage_score(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener niceWorkListener = new android.databinding.InverseBindingListener() {
        // Same walk as the username listener, but the text of niceWorkView goes to setNice_work.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.nice_work
            //         is viewModel.entity.nice_work = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(niceWorkView);
            // localize variables for thread safety
            // viewModel.entity
            com.garlebex.teacher.entity.StudentEntity viewModelEntity = null;
            // viewModel
            com.garlebex.teacher.ui.grade.vm.StudentItemVM viewModel = mViewModel;

            if ((viewModel) != null) {
                // read viewModel.student
                android.databinding.ObservableField<com.garlebex.teacher.entity.StudentEntity> viewModelStudent = viewModel.student;

                if ((viewModelStudent) != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModelStudent.get();
                    if ((viewModelEntity) != null) {
                        viewModelEntity.setNice_work(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener listenFinishRateListener = new android.databinding.InverseBindingListener() {
        // Same walk as the username listener, but the text of listenFinishRateView goes to
        // setListen_finish_rate.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.listen_finish_rate
            //         is viewModel.entity.listen_finish_rate = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(listenFinishRateView);
            // localize variables for thread safety
            // viewModel.entity
            com.garlebex.teacher.entity.StudentEntity viewModelEntity = null;
            // viewModel
            com.garlebex.teacher.ui.grade.vm.StudentItemVM viewModel = mViewModel;

            if ((viewModel) != null) {
                // read viewModel.student
                android.databinding.ObservableField<com.garlebex.teacher.entity.StudentEntity> viewModelStudent = viewModel.student;

                if ((viewModelStudent) != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModelStudent.get();
                    if ((viewModelEntity) != null) {
                        viewModelEntity.setListen_finish_rate(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener outTimeListener = new android.databinding.InverseBindingListener() {
        // Same walk as the username listener, but the text of outTimeView goes to setOut_time.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.out_time
            //         is viewModel.entity.out_time = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(outTimeView);
            // localize variables for thread safety
            // viewModel.entity
            com.garlebex.teacher.entity.StudentEntity viewModelEntity = null;
            // viewModel
            com.garlebex.teacher.ui.grade.vm.StudentItemVM viewModel = mViewModel;

            if ((viewModel) != null) {
                // read viewModel.student
                android.databinding.ObservableField<com.garlebex.teacher.entity.StudentEntity> viewModelStudent = viewModel.student;

                if ((viewModelStudent) != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModelStudent.get();
                    if ((viewModelEntity) != null) {
                        viewModelEntity.setOut_time(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener testFinishRateListener = new android.databinding.InverseBindingListener() {
        // Same walk as the username listener, but the text of testFinishRateView goes to
        // setTest_finish_rate.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.test_finish_rate
            //         is viewModel.entity.test_finish_rate = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(testFinishRateView);
            // localize variables for thread safety
            // viewModel.entity
            com.garlebex.teacher.entity.StudentEntity viewModelEntity = null;
            // viewModel
            com.garlebex.teacher.ui.grade.vm.StudentItemVM viewModel = mViewModel;

            if ((viewModel) != null) {
                // read viewModel.student
                android.databinding.ObservableField<com.garlebex.teacher.entity.StudentEntity> viewModelStudent = viewModel.student;

                if ((viewModelStudent) != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModelStudent.get();
                    if ((viewModelEntity) != null) {
                        viewModelEntity.setTest_finish_rate(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks root and collects nine view slots; the private constructor then casts them
     * to their view types.
     */
    public StudentGradeItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StudentGradeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the binding component, the root, a count of one observed field
        // (the student field, local id 0), and the text views from slots 7, 5, 8 and 6. This class
        // reads those views from the base class as niceWorkView, listenFinishRateView, outTimeView
        // and testFinishRateView.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Slots 0 to 4 are the root layout, username (2), average score (3), action icon (4) and
        // avatar (1). Each view's tag is cleared once it has been mapped.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.averageScoreView = (android.widget.TextView) bindings[3];
        this.averageScoreView.setTag(null);
        this.usernameView = (android.widget.TextView) bindings[2];
        this.usernameView.setTag(null);
        this.actionIcon = (android.widget.ImageView) bindings[4];
        this.actionIcon.setTag(null);
        this.avatarView = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.niceWorkView.setTag(null);
        this.listenFinishRateView.setTag(null);
        this.outTimeView.setTag(null);
        this.testFinishRateView.setTag(null);
        // setRootTag links this binding to root, and invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. The value 0x4 alone passes every test in
            // executeBindings (0x7, 0x6 and 0x4), so a full invalidation rereads all values,
            // rebinds the click command and reinstalls the text watchers. It also replaces the
            // all-ones starting value of mDirtyFlags.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8, the same id that setViewModel announces through
        // notifyPropertyChanged, belongs to this layout. Any other id returns false and leaves the
        // binding unchanged.
        if (8 == variableId) {
            setViewModel((com.garlebex.teacher.ui.grade.vm.StudentItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garlebex.teacher.ui.grade.vm.StudentItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes the 0x7 and 0x6 tests but not the 0x4 test. The texts, the avatar and
            // the click command are rebound, while the text watchers stay as they are.
            mDirtyFlags |= 0x2L;
        }
        // Property observers of this binding hear about the new view model before the rebind is
        // requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, by updateRegistration(0, …) in
                // executeBindings, and it is the view model's student field. Other ids are ignored
                // and return false.
                return onChangeViewModelEntity((android.databinding.ObservableField<com.garlebex.teacher.entity.StudentEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.garlebex.teacher.entity.StudentEntity> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks a change of the whole field; setting 0x1 and returning true asks
            // for a rebind. Bit 0x1 passes only the 0x7 test, so the texts and avatar are
            // refreshed, but the click command and the watchers are left alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelEntityAverage_score = null;
        android.databinding.ObservableField<com.garlebex.teacher.entity.StudentEntity> viewModelEntity = null;
        java.lang.String viewModelEntityNice_work = null;
        java.lang.String viewModelEntityAvatar = null;
        com.garlebex.teacher.entity.StudentEntity viewModelEntityGet = null;
        BindingCommand viewModelClickCommand = null;
        java.lang.String viewModelEntityTest_finish_rate = null;
        java.lang.String viewModelEntityUsername = null;
        java.lang.String viewModelEntityListen_finish_rate = null;
        com.garlebex.teacher.ui.grade.vm.StudentItemVM viewModel = mViewModel;
        java.lang.String viewModelEntityOut_time = null;

        // The snapshot and clear happen under the lock, so a change that arrives during binding
        // sets new bits and triggers another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any of the bits 0x1, 0x2 or 0x4 leads here, so every change rereads all seven student
        // values.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.student
                viewModelEntity = viewModel.student;
            }
            // Observes the current student field and drops the observation of any previous one.
            // With a null view model it passes null and observes nothing.
            updateRegistration(0, viewModelEntity);


            if (viewModelEntity != null) {
                // read viewModel.entity.get()
                viewModelEntityGet = viewModelEntity.get();
            }


            // With no student, every value stays null, and those nulls are still pushed to the
            // avatar and text views below.
            if (viewModelEntityGet != null) {
                // read viewModel.entity.average_score
                viewModelEntityAverage_score = viewModelEntityGet.getAverage_score();
                // read viewModel.entity.nice_work
                viewModelEntityNice_work = viewModelEntityGet.getNice_work();
                // read viewModel.entity.avatar
                viewModelEntityAvatar = viewModelEntityGet.getAvatar();
                // read viewModel.entity.test_finish_rate
                viewModelEntityTest_finish_rate = viewModelEntityGet.getTest_finish_rate();
                // read viewModel.entity.username
                viewModelEntityUsername = viewModelEntityGet.getUsername();
                // read viewModel.entity.listen_finish_rate
                viewModelEntityListen_finish_rate = viewModelEntityGet.getListen_finish_rate();
                // read viewModel.entity.out_time
                viewModelEntityOut_time = viewModelEntityGet.getOut_time();
            }
            // The click command belongs to the view model, not the student, so it is reread only
            // for a new view model or a full invalidation.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Loads the avatar value into the circle image view and passes the default_icon mipmap
            // resource along with it.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.avatarView, viewModelEntityAvatar, R.mipmap.default_icon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.averageScoreView, viewModelEntityAverage_score);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.niceWorkView, viewModelEntityNice_work);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.listenFinishRateView, viewModelEntityListen_finish_rate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.outTimeView, viewModelEntityOut_time);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.testFinishRateView, viewModelEntityTest_finish_rate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.usernameView, viewModelEntityUsername);
        }
        // Text watchers are attached only on full invalidation, such as the first bind after the
        // constructor. Each watcher routes edits of its view to the matching inverse listener
        // above.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.averageScoreView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, averageScoreListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.niceWorkView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, niceWorkListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.listenFinishRateView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, listenFinishRateListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.outTimeView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, outTimeListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.testFinishRateView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, testFinishRateListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Binds the view model's click command to the action icon; with a null view model, the
            // command passed is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionIcon, viewModelClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
