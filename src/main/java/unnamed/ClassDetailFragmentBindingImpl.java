/*
 * Binds a class-detail screen to its view model: the class entity's avatar and three score texts,
 * a student count, a student RecyclerView, a refresh layout whose visibility follows an empty
 * flag, and back and avatar click commands. Setters and observable callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * reads just the view-model parts the bits cover, re-registers the observables it read and pushes
 * values into views. Three inverse listeners copy edits in the score TextViews back into the
 * entity, and the constructor ends with invalidateAll so the first pass binds everything.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lsp.R;

public class ClassDetailFragmentBindingImpl extends ClassDetailFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This table lists views found by resource id rather than by binding tag: R.id.top goes to
        // slot 10 of the bindings array, which the private constructor casts to the Toolbar; no
        // included layouts are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 10);
    }
    // views
    @NonNull
    private final android.widget.ImageView avatarView;
    @NonNull
    private final android.support.v7.widget.RecyclerView studentList;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener averageScoreListener = new android.databinding.InverseBindingListener() {
        // Runs when the text watcher attached to averageScoreView in the full-bind pass sees its
        // text change, and copies that text into viewModel.classInfo.get() through
        // setAverage_score. mViewModel is read at call time, so after setViewModel the same
        // listener writes to the new view model without being reattached.
        @Override
        public void onChange() {
            // Inverse of viewModel.classInfo.get().getAverage_score()
            //         is viewModel.classInfo.get().setAverage_score(TextViewBindingAdapter.getTextString(averageScoreView))
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(averageScoreView);
            // localize variables for thread safety
            // viewModel
            com.garlebex.teacher.ui.grade.vm.ClassDetailFragmentVM viewModel = mViewModel;
            // viewModel.classInfo != null
            boolean viewModelClassInfoJavaLangObjectNull = false;
            // viewModel.classInfo
            android.databinding.ObservableField<com.garlebex.teacher.entity.ClassEntity> viewModelClassInfo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.classInfo.get()
            com.garlebex.teacher.entity.ClassEntity viewModelClassInfoGet = null;
            // viewModel.classInfo.get() != null
            boolean viewModelClassInfoGetJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Each link of viewModel.classInfo.get() is checked before use; if the view model, the
            // ObservableField or the entity it holds is null, the edit is dropped and nothing is
            // thrown.
            if (viewModelJavaLangObjectNull) {


                viewModelClassInfo = viewModel.classInfo;

                viewModelClassInfoJavaLangObjectNull = (viewModelClassInfo) != (null);
                if (viewModelClassInfoJavaLangObjectNull) {


                    viewModelClassInfoGet = viewModelClassInfo.get();

                    viewModelClassInfoGetJavaLangObjectNull = (viewModelClassInfoGet) != (null);
                    if (viewModelClassInfoGetJavaLangObjectNull) {


                        viewModelClassInfoGet.setAverage_score(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Follows the same null-checked walk as the average score listener, but takes listenRateView's
     * text and stores it with setListen_rate.
     */
    private android.databinding.InverseBindingListener listenRateListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.classInfo.get().getListen_rate()
            //         is viewModel.classInfo.get().setListen_rate(TextViewBindingAdapter.getTextString(listenRateView))
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(listenRateView);
            // localize variables for thread safety
            // viewModel
            com.garlebex.teacher.ui.grade.vm.ClassDetailFragmentVM viewModel = mViewModel;
            // viewModel.classInfo != null
            boolean viewModelClassInfoJavaLangObjectNull = false;
            // viewModel.classInfo
            android.databinding.ObservableField<com.garlebex.teacher.entity.ClassEntity> viewModelClassInfo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.classInfo.get()
            com.garlebex.teacher.entity.ClassEntity viewModelClassInfoGet = null;
            // viewModel.classInfo.get() != null
            boolean viewModelClassInfoGetJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelClassInfo = viewModel.classInfo;

                viewModelClassInfoJavaLangObjectNull = (viewModelClassInfo) != (null);
                if (viewModelClassInfoJavaLangObjectNull) {


                    viewModelClassInfoGet = viewModelClassInfo.get();

                    viewModelClassInfoGetJavaLangObjectNull = (viewModelClassInfoGet) != (null);
                    if (viewModelClassInfoGetJavaLangObjectNull) {


                        viewModelClassInfoGet.setListen_rate(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Counterpart for testRateView, storing its text with setTest_rate on the current classInfo
     * entity.
     */
    private android.databinding.InverseBindingListener testRateListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.classInfo.get().getTest_rate()
            //         is viewModel.classInfo.get().setTest_rate(TextViewBindingAdapter.getTextString(testRateView))
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(testRateView);
            // localize variables for thread safety
            // viewModel
            com.garlebex.teacher.ui.grade.vm.ClassDetailFragmentVM viewModel = mViewModel;
            // viewModel.classInfo != null
            boolean viewModelClassInfoJavaLangObjectNull = false;
            // viewModel.classInfo
            android.databinding.ObservableField<com.garlebex.teacher.entity.ClassEntity> viewModelClassInfo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.classInfo.get()
            com.garlebex.teacher.entity.ClassEntity viewModelClassInfoGet = null;
            // viewModel.classInfo.get() != null
            boolean viewModelClassInfoGetJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelClassInfo = viewModel.classInfo;

                viewModelClassInfoJavaLangObjectNull = (viewModelClassInfo) != (null);
                if (viewModelClassInfoJavaLangObjectNull) {


                    viewModelClassInfoGet = viewModelClassInfo.get();

                    viewModelClassInfoGetJavaLangObjectNull = (viewModelClassInfoGet) != (null);
                    if (viewModelClassInfoGetJavaLangObjectNull) {


                        viewModelClassInfoGet.setTest_rate(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };

    /**
     * mapBindings fills an 11-slot array, slot 10 from the id table above and the other slots from
     * the layout's binding tags, and the private constructor then casts each slot to its view
     * type.
     */
    public ClassDetailFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ClassDetailFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves six observable slots, matching localFieldIds 0 to 5 used by onFieldChange
        // and updateRegistration. Nine views go to the base class, while avatarView (slot 2) and
        // studentList (slot 6) are kept in this class's own fields.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find each view; the toolbar was found by id, so
        // it carries no tag to clear.
        this.backView.setTag(null);
        this.classAvatarView.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[2];
        this.avatarView.setTag(null);
        this.studentList = (android.support.v7.widget.RecyclerView) bindings[6];
        this.studentList.setTag(null);
        this.imageView.setTag(null);
        this.refreshLayout.setTag(null);
        this.averageScoreView.setTag(null);
        this.listenRateView.setTag(null);
        this.studentNumView.setTag(null);
        this.testRateView.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then sets the
        // full-bind bit and schedules the first executeBindings, so views are filled and watchers
        // attached even if no variable is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x100 alone. That
                // is enough because every mask tested in executeBindings includes 0x100 (for
                // example 0x182, 0x1d0 and 0x1a9), so one pass rebinds all views and runs the
                // one-time setup block.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; bits 0x200 and 0x400 never show up
            // here because they are only set on executeBindings' local copy.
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
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.garlebex.teacher.ui.grade.vm.ClassDetailFragmentVM) variable);
        }
        else {
            // Ids other than 3 and 8 return false without storing anything or setting a flag.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Among the branch masks only 0x1d0 contains 0x40, so a new adapter redoes just the
            // RecyclerView adapter binding; property id 3 below matches the adapter's variable id
            // in setVariable.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garlebex.teacher.ui.grade.vm.ClassDetailFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every view-model mask (0x180, 0x182, 0x1d0, 0x184, 0x1a9), so a new
            // or null view model re-reads every field and moves every observable registration.
            // With a null view model the locals stay null, which clears the texts and unregisters
            // the observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0
        // listVisibility, 1 classInfo, 2 studentCountText, 3 isEmpty, 4 the student list, 5
        // emptyVisibility. An unknown slot returns false, so the base class requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleVisible((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelClassEntity((android.databinding.ObservableField<com.garlebex.teacher.entity.ClassEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelStudentNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.garlebex.teacher.ui.grade.vm.StudentItemVM>) object, fieldId);
            case 5 :
                return onChangeViewModelVisibleGone((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleVisible(android.databinding.ObservableInt ViewModelListVisibility, int fieldId) {
        // Only fieldId 0, the whole-object notice an ObservableInt sends when its value is set,
        // marks bit 0x1; other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassEntity(android.databinding.ObservableField<com.garlebex.teacher.entity.ClassEntity> ViewModelClassInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStudentNum(android.databinding.ObservableField<java.lang.String> ViewModelStudentCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(android.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.garlebex.teacher.ui.grade.vm.StudentItemVM> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleGone(android.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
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
        // The flags are copied and zeroed while holding the lock, so a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        com.garlebex.teacher.ui.grade.vm.ClassDetailFragmentVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAvatarClickCommand = null;
        android.databinding.ObservableField<com.garlebex.teacher.entity.ClassEntity> viewModelClassInfo = null;
        com.garlebex.teacher.entity.ClassEntity viewModelClassInfoGet = null;
        java.lang.String viewModelClassInfoTestRate = null;
        java.lang.String viewModelClassInfoListenRate = null;
        java.lang.String viewModelClassInfoAverageScore = null;
        java.lang.String viewModelClassInfoAvatar = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        android.databinding.ObservableList<com.garlebex.teacher.ui.grade.vm.StudentItemVM> viewModelObservableList = null;
        android.databinding.ObservableField<java.lang.String> viewModelStudentCountText = null;
        java.lang.String viewModelStudentCountTextGet = null;
        android.databinding.ObservableBoolean viewModelIsEmpty = null;
        boolean viewModelIsEmptyGet = false;
        android.databinding.ObservableInt viewModelListVisibility = null;
        int viewModelListVisibilityGet = 0;
        android.databinding.ObservableInt viewModelEmptyVisibility = null;
        int viewModelEmptyVisibilityGet = 0;
        int refreshLayoutVisibility = 0;

        // 0x1ff covers the nine stored bits; the reads below are grouped by mask so each
        // view-model field is fetched only when a bit it depends on is set.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // The commands are plain fields with no registration, so they are re-read only when
            // the view model is set (0x80) or on a full bind (0x100); reassigning them on the same
            // view model does not reach the views.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.onBackCommand;
                        // read viewModel.avatarClickCommand
                        viewModelAvatarClickCommand = viewModel.addStudentCommand;
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.classInfo
                        viewModelClassInfo = viewModel.classInfo;
                    }
                    // updateRegistration moves the slot-1 listener to whichever ObservableField is
                    // current and drops the old one; when there is no view model it is passed null
                    // and the slot ends up unregistered.
                    updateRegistration(1, viewModelClassInfo);


                    if (viewModelClassInfo != null) {
                        // read viewModel.classInfo.get()
                        viewModelClassInfoGet = viewModelClassInfo.get();
                    }


                    // With no entity all four strings stay null, so the score views and the avatar
                    // are reset rather than keeping a previous class's values.
                    if (viewModelClassInfoGet != null) {
                        // read viewModel.classInfo.get().getTest_rate()
                        viewModelClassInfoTestRate = viewModelClassInfoGet.getTest_rate();
                        // read viewModel.classInfo.get().getListen_rate()
                        viewModelClassInfoListenRate = viewModelClassInfoGet.getListen_rate();
                        // read viewModel.classInfo.get().getAverage_score()
                        viewModelClassInfoAverageScore = viewModelClassInfoGet.getAverage_score();
                        // read viewModel.classInfo.get().getAvatar()
                        viewModelClassInfoAvatar = viewModelClassInfoGet.getAvatar();
                    }
            }
            // 0x1d0 joins the student list (0x10), the adapter (0x40), the view model and full
            // bind, because the adapter binding needs the item binding, the list and the adapter
            // together.
            if ((dirtyFlags & 0x1d0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.students;
                    }
                    updateRegistration(4, viewModelObservableList);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.studentCountText
                        viewModelStudentCountText = viewModel.studentCountText;
                    }
                    updateRegistration(2, viewModelStudentCountText);


                    if (viewModelStudentCountText != null) {
                        // read viewModel.studentCountText.get()
                        viewModelStudentCountTextGet = viewModelStudentCountText.get();
                    }
            }
            // 0x1a9 is every bit the refresh layout's visibility can depend on: listVisibility
            // (0x1), isEmpty (0x8), emptyVisibility (0x20), the view model (0x80) and full bind
            // (0x100). A null view model or isEmpty reads as false.
            if ((dirtyFlags & 0x1a9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                    updateRegistration(3, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
                    if((dirtyFlags & 0x1a9L) != 0) {
                        // The current isEmpty value picks which visibility observable to read by
                        // setting a bit on the local copy only: true adds 0x400 for
                        // emptyVisibility, false adds 0x200 for listVisibility. Only the chosen
                        // one is read and registered in this pass.
                        if(viewModelIsEmptyGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.listVisibility
                    viewModelListVisibility = viewModel.listVisibility;
                }
                updateRegistration(0, viewModelListVisibility);


                if (viewModelListVisibility != null) {
                    // read viewModel.listVisibility.get()
                    viewModelListVisibilityGet = viewModelListVisibility.get();
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    viewModelEmptyVisibility = viewModel.emptyVisibility;
                }
                updateRegistration(5, viewModelEmptyVisibility);


                if (viewModelEmptyVisibility != null) {
                    // read viewModel.emptyVisibility.get()
                    viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                }
        }
        // Example: isEmpty true with emptyVisibility holding View.VISIBLE makes the refresh layout
        // visible, while isEmpty false takes listVisibility's value instead. A missing observable
        // leaves its value at 0, which equals View.VISIBLE.
        if((dirtyFlags & 0x1a9L) != 0) {
            // true => emptyVisibility
            // false => listVisibility
            refreshLayoutVisibility = ((viewModelIsEmptyGet) ? (viewModelEmptyVisibilityGet) : (viewModelListVisibilityGet));
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Back clicks go to the view model's onBackCommand and avatar clicks to its
            // addStudentCommand; with no view model both commands passed here are null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backView, viewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.avatarView, viewModelAvatarClickCommand, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Loads the entity's avatar string into classAvatarView with the default_icon mipmap
            // passed as its placeholder resource.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.classAvatarView, viewModelClassInfoAvatar, com.garlebex.teacher.R.mipmap.default_icon);
            // setText leaves a TextView untouched when the new text equals what it shows, so
            // echoing a value an inverse listener just wrote does not set the text again.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.averageScoreView, viewModelClassInfoAverageScore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.listenRateView, viewModelClassInfoListenRate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.testRateView, viewModelClassInfoTestRate);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only when 0x100 is set, that is on the first pass and after invalidateAll. It
            // sets a linear layout manager and a vertical line manager on the student list and
            // attaches the three text watchers; these stay attached across view-model changes
            // because each listener reads mViewModel when it fires.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.studentList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.studentList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.averageScoreView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, averageScoreListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.listenRateView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, listenRateListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.testRateView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, testRateListener);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {

            // Passes the item binding, the student list and the adapter to the collection adapter
            // helper; the two trailing nulls supply no further options.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.studentList, viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
        if((dirtyFlags & 0x1a9L) != 0) {

            this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // studentCountText is pushed when its bit (0x4), the view model or full bind is set; a
            // null observable or value clears the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.studentNumView, viewModelStudentCountTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listVisibility
        flag 1 (0x2L): viewModel.classInfo
        flag 2 (0x4L): viewModel.studentCountText
        flag 3 (0x8L): viewModel.isEmpty
        flag 4 (0x10L): viewModel.observableList
        flag 5 (0x20L): viewModel.emptyVisibility
        flag 6 (0x40L): adapter
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.isEmpty is false, read viewModel.listVisibility
        flag 10 (0x400L): viewModel.isEmpty is true, read viewModel.emptyVisibility
    flag mapping end*/
}
