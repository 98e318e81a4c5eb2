/*
 * Binds a homework-correction screen to a CorrectHomeworkFragmentVM and an optional
 * BindingRecyclerViewAdapter, in both directions. Each observable in the view model that the class
 * registers gets a local field id, and a change to it sets one bit in mDirtyFlags. executeBindings
 * later reads those bits to decide which views to refresh. Several visibilities are picked from
 * one of two shared int observables, chosen by a boolean observable, so extra derived bits are set
 * while binding runs. Seven text views carry inverse listeners that copy user edits back into the
 * view model. All dirty-flag reads and writes go through synchronized blocks, so changes can
 * arrive from any thread while binding happens on the UI thread.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlebex.teacher.entity.ADDTaskDetailsEntity;
import com.garlebex.teacher.ui.correcthomework.vm.CorrectHomeworkFragmentVM;
import com.garlebex.teacher.ui.correcthomework.vm.ItemPointReadVM;
import com.garlebex.teacher.view.widget.RatingBar;
import com.garlebex.teacher.view.widget.RulerView;
import com.lsp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Fills in the views and variables declared by FragmentCorrectHomeworkLayoutBinding. Views reached
 * only here, and not through the parent, are kept in the private final fields below.
 */
public class FragmentCorrectHomeworkBinding extends FragmentCorrectHomeworkLayoutBinding {

    /**
     * Null because the layout pulls in no include layouts, so mapBindings has no nested bindings
     * to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 22 to 28 of the bindings array, for views that have an id but no
     * bound expression. Slots 0 to 21 are filled from the binding tags in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Unlike the other entries, this id comes from the com.lsp R class. The Toolbar is then
        // read from slot 22 in the constructor.
        sViewsWithIds.put(R.id.top, 22);
        sViewsWithIds.put(com.garlebex.teacher.R.id.slv_main, 23);
        sViewsWithIds.put(com.garlebex.teacher.R.id.ruler, 24);
        sViewsWithIds.put(com.garlebex.teacher.R.id.tag_layout, 25);
        sViewsWithIds.put(com.garlebex.teacher.R.id.iv_voice_play, 26);
        sViewsWithIds.put(com.garlebex.teacher.R.id.ll_correct, 27);
        sViewsWithIds.put(com.garlebex.teacher.R.id.iv_recording, 28);
    }

    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    /**
     * Its layout manager is set once, to a five-column grid, and its adapter is rebound whenever
     * the item list, adapter or view model changes.
     */
    @NonNull
    private final RecyclerView mRecyclerView;
    @NonNull
    private final LinearLayout mLlContainer;
    @NonNull
    private final TextView mTvScore;
    @NonNull
    private final TextView mTvVisibleLabel;
    @NonNull
    private final TextView mTvTitle;
    @NonNull
    private final TextView mTvUserName;
    @NonNull
    private final TextView mTvScoreDesc;
    @NonNull
    private final TextView mTvTeacherScore;
    @NonNull
    private final RelativeLayout mRlAddTaskLayout;
    @NonNull
    private final ImageView mIvAvatar;
    /**
     * Two-way handler for editText. When the user types, it reads the text and stores it in
     * viewModel.teacherRemark. It skips the write when the view model or that field is null.
     */
    private InverseBindingListener mTeacherCommentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse Binding Event Handlers
            String teacherCommentVM = TextViewBindingAdapter.getTextString(editText);
            // Reads the outer binding's current viewModel at event time, not at creation time, so
            // a view model swapped in later still gets the edits.
            CorrectHomeworkFragmentVM viewModel = FragmentCorrectHomeworkBinding.this.viewModel;
            if ((viewModel != null) ? true : false) {
                ObservableField<String> teacherRemark = viewModel.teacherRemark;
                if ((teacherRemark != null) ? true : false) {
                    teacherRemark.set(teacherCommentVM);
                }
            }
        }
    };
    /**
     * Two-way handler for mTvTitle. Unlike the String handlers, it writes into the
     * ADDTaskDetailsEntity held by taskDetails instead of replacing the field's value.
     */
    private InverseBindingListener mTitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse Binding Event Handlers
            String addDetailGetTitle = TextViewBindingAdapter.getTextString(mTvTitle);
            CorrectHomeworkFragmentVM viewModel = FragmentCorrectHomeworkBinding.this.viewModel;
            if ((viewModel != null) ? true : false) {
                ObservableField<ADDTaskDetailsEntity> addDetail = viewModel.taskDetails;
                if ((addDetail != null) ? true : false) {
                    {
                        // All three hops (view model, field, entity) are null-checked, so an edit
                        // made before task details load is simply dropped.
                        ADDTaskDetailsEntity entity = addDetail.get();
                        if ((entity != null) ? true : false) {
                            // setTitle changes the entity in place, and ObservableField.set is
                            // never called here, so the field itself raises no change event for
                            // this write.
                            entity.setTitle(addDetailGetTitle);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same pattern as the title handler, but copies mTvUserName's text into the entity through
     * setUser_name.
     */
    private InverseBindingListener mUserNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse Binding Event Handlers
            String addDetailGetUserName = TextViewBindingAdapter.getTextString(mTvUserName);
            CorrectHomeworkFragmentVM viewModel = FragmentCorrectHomeworkBinding.this.viewModel;
            if ((viewModel != null) ? true : false) {
                ObservableField<ADDTaskDetailsEntity> addDetail = viewModel.taskDetails;
                if ((addDetail != null) ? true : false) {
                    {
                        ADDTaskDetailsEntity entity = addDetail.get();
                        if ((entity != null) ? true : false) {
                            entity.setUser_name(addDetailGetUserName);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies mTvScoreDesc's text into viewModel.scoreLabel, the same field that executeBindings
     * reads to fill that view.
     */
    private InverseBindingListener mScoreDescListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse Binding Event Handlers
            String teacherScoreDescVM = TextViewBindingAdapter.getTextString(mTvScoreDesc);
            CorrectHomeworkFragmentVM viewModel = FragmentCorrectHomeworkBinding.this.viewModel;
            if ((viewModel != null) ? true : false) {
                ObservableField<String> scoreLabel = viewModel.scoreLabel;
                if ((scoreLabel != null) ? true : false) {
                    scoreLabel.set(teacherScoreDescVM);
                }
            }
        }
    };
    /**
     * Copies mTvTeacherScore's text into viewModel.score. A set that changes the value fires local
     * field 4, which marks 0x10 dirty and re-sends the text to the view.
     */
    private InverseBindingListener mTeacherScoreListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse Binding Event Handlers
            String teacherScoreVM = TextViewBindingAdapter.getTextString(mTvTeacherScore);
            CorrectHomeworkFragmentVM viewModel = FragmentCorrectHomeworkBinding.this.viewModel;
            if ((viewModel != null) ? true : false) {
                ObservableField<String> score = viewModel.score;
                if ((score != null) ? true : false) {
                    score.set(teacherScoreVM);
                }
            }
        }
    };
    /**
     * Copies textViewFirst's text into viewModel.remarkCount, which is registered as local field
     * 3.
     */
    private InverseBindingListener mStarNumListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse Binding Event Handlers
            String tvNumStarVM = TextViewBindingAdapter.getTextString(textViewFirst);
            CorrectHomeworkFragmentVM viewModel = FragmentCorrectHomeworkBinding.this.viewModel;
            if ((viewModel != null) ? true : false) {
                ObservableField<String> remarkCount = viewModel.remarkCount;
                if ((remarkCount != null) ? true : false) {
                    remarkCount.set(tvNumStarVM);
                }
            }
        }
    };
    /**
     * Copies textViewThird's text into viewModel.audioDuration, which is registered as local field
     * 9.
     */
    private InverseBindingListener mVoiceTimeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse Binding Event Handlers
            String timeVM = TextViewBindingAdapter.getTextString(textViewThird);
            CorrectHomeworkFragmentVM viewModel = FragmentCorrectHomeworkBinding.this.viewModel;
            if ((viewModel != null) ? true : false) {
                ObservableField<String> voiceTime = viewModel.audioDuration;
                if ((voiceTime != null) ? true : false) {
                    voiceTime.set(timeVM);
                }
            }
        }
    };

    /**
     * Bit set of pending work. Bits 0x1 to 0x4000 match local field ids 0 to 14, 0x8000 is the
     * adapter, 0x10000 the view model and 0x20000 a full rebind. The higher bits are only set on
     * the local copy inside executeBindings. The starting value of -1 is replaced by invalidateAll
     * in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 29-slot array from
     * binding tags and sViewsWithIds, which the private constructor then unpacks by index.
     */
    public FragmentCorrectHomeworkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    /**
     * The 15 passed to super is the number of local observable fields this binding can register,
     * matching the cases 0 to 14 in onFieldChange.
     */
    private FragmentCorrectHomeworkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
                , (CardView) bindings[21]
                , (EditText) bindings[12]
                , (ImageView) bindings[1]
                , (ImageView) bindings[28]
                , (CircleImageView) bindings[2]
                , (ImageView) bindings[26]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[27]
                , (RelativeLayout) bindings[15]
                , (LinearLayout) bindings[14]
                , (RatingBar) bindings[11]
                , (RulerView) bindings[24]
                , (NestedScrollView) bindings[23]
                , (TagFlowLayout) bindings[25]
                , (Toolbar) bindings[22]
                , (TextView) bindings[13]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
        );
        // mapBindings finds views by the binding tags in the layout. Once each view is stored, its
        // tag is reset to null for other code to use.
        this.cardView.setTag(null);
        this.editText.setTag(null);
        this.imageView.setTag(null);
        this.avatarImage.setTag(null);
        this.layoutFirst.setTag(null);
        this.layoutRelative.setTag(null);
        this.layoutThird.setTag(null);
        // Slot 0 is the root RelativeLayout. The remaining private views come from the slots that
        // the parent constructor call does not take.
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mRecyclerView = (RecyclerView) bindings[10];
        this.mRecyclerView.setTag(null);
        this.mLlContainer = (LinearLayout) bindings[16];
        this.mLlContainer.setTag(null);
        this.mTvScore = (TextView) bindings[19];
        this.mTvScore.setTag(null);
        this.mTvVisibleLabel = (TextView) bindings[20];
        this.mTvVisibleLabel.setTag(null);
        this.mTvTitle = (TextView) bindings[3];
        this.mTvTitle.setTag(null);
        this.mTvUserName = (TextView) bindings[4];
        this.mTvUserName.setTag(null);
        this.mTvScoreDesc = (TextView) bindings[5];
        this.mTvScoreDesc.setTag(null);
        this.mTvTeacherScore = (TextView) bindings[6];
        this.mTvTeacherScore.setTag(null);
        this.mRlAddTaskLayout = (RelativeLayout) bindings[7];
        this.mRlAddTaskLayout.setTag(null);
        this.mIvAvatar = (ImageView) bindings[8];
        this.mIvAvatar.setTag(null);
        this.ratingBar.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewSecond.setTag(null);
        this.textViewThird.setTag(null);
        // Links the root view back to this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        // Must run last, after every view field is assigned: it sets the full-rebind bit, and the
        // first executeBindings then installs the text watchers and the grid layout manager.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with the single full-rebind bit 0x20000. Every block in
     * executeBindings tests a mask that includes this bit, so all views are refreshed on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true while any bit, including a full rebind, is still waiting for executeBindings to
     * clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its binding id: 3 is the adapter and 8 is the view model. Any other id
     * returns false so the caller knows this layout does not declare it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (8 == variableId) {
            setViewModel((CorrectHomeworkFragmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the adapter and marks bit 0x8000. That bit is part of the 0x38100 mask, so only the
     * RecyclerView's adapter binding is redone.
     */
    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        // Notifies listeners on this binding that property 3 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * A new view model sets 0x10000. That bit is in every read mask, so every observable is
     * re-read and re-registered against the new instance on the next pass.
     */
    @Override
    public void setViewModel(@Nullable CorrectHomeworkFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot given to
     * updateRegistration in executeBindings, not the view model's own field id. An unknown slot
     * returns false, meaning nothing is marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelTeacherComment((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelShowUrl((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelTvCommentNum((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelTeacherScore((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelScoreDesc((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelShowADDTaskLayout((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelIsRecording((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelObservableList((ObservableList<ItemPointReadVM>) object, fieldId);
            case 9:
                return onChangeViewModelVoiceTime((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeViewModelShowllRecord((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeViewModelAddDetail((ObservableField<ADDTaskDetailsEntity>) object, fieldId);
            case 12:
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
            case 13:
                return onChangeViewModelStarNum((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeViewModelVoicePathisEmpty((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below reacts only to fieldId 0, the whole-value change that ObservableInt,
     * ObservableBoolean and ObservableField report. It ORs in its own bit and returns true so a
     * rebind is requested.
     */
    private boolean onChangeViewModelVisibleVisible(ObservableInt ViewModelVisibleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTeacherComment(ObservableField<String> ViewModelTeacherComment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowUrl(ObservableField<String> ViewModelShowUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTvCommentNum(ObservableField<String> ViewModelTvCommentNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTeacherScore(ObservableField<String> ViewModelTeacherScore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelScoreDesc(ObservableField<String> ViewModelScoreDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowADDTaskLayout(ObservableBoolean ViewModelShowADDTaskLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsRecording(ObservableBoolean ViewModelIsRecording, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds the item list. Its bit 0x100 feeds itemsDirty, so a list change only re-runs
     * the RecyclerView adapter binding.
     */
    private boolean onChangeViewModelObservableList(ObservableList<ItemPointReadVM> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVoiceTime(ObservableField<String> ViewModelVoiceTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowllRecord(ObservableBoolean ViewModelShowllRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 tracks the taskDetails field, not the entity inside it. Replacing the entity with
     * set() triggers this handler, but calling the entity's setters does not.
     */
    private boolean onChangeViewModelAddDetail(ObservableField<ADDTaskDetailsEntity> ViewModelAddDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisibleGone(ObservableInt ViewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 is registered to viewModel.ratingText in executeBindings, so this bit 0x2000 drives
     * the rating bar.
     */
    private boolean onChangeViewModelStarNum(ObservableField<String> ViewModelStarNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVoicePathisEmpty(ObservableBoolean ViewModelVoicePathisEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread after requestRebind. It reads each needed view-model value once into a
     * local, then pushes values only into views whose dirty masks match. Example: if isRecording
     * becomes true, slot 7 sets 0x80. The 0x31081 block reads true and adds 0x800000, which makes
     * the 0x1a80000 block read contentVisibility, and cardView gets that value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock, so a change arriving
        // during this pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works from local copies, so a setter called mid-pass cannot mix two view models within
        // one binding run.
        BindingRecyclerViewAdapter adapter = this.adapter;
        CorrectHomeworkFragmentVM viewModel = this.viewModel;
        // 0x38100 combines the item list (0x100), the adapter (0x8000), the view model (0x10000)
        // and a full rebind (0x20000).
        long itemsDirty = ((dirtyFlags) & (0x38100L));
        BindingCommand viewModelClickCommand = null;
        Drawable viewModelButtonIcon = null;
        BindingCommand viewModelNavigateCommand = null;
        BindingCommand viewModelPlayCommand = null;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelCloseCommand = null;
        BindingCommand viewModelDeleteRecordCommand = null;
        BindingCommand viewModelStartRecordCommand = null;
        boolean isPointMode = false;
        boolean viewModelIsRecording = false;
        boolean noAudioControl = false;
        boolean noAudioHint = false;
        String viewModelTeacherRemark = null;
        String viewModelImageUrl = null;
        String viewModelRemarkCount = null;
        String viewModelTeacherScore = null;
        String viewModelScoreLabel = null;
        String viewModelAudioDuration = null;
        String viewModelTaskDetailsTitle = null;
        String viewModelTaskDetailsUserName = null;
        String viewModelRatingText = null;
        ObservableList viewModelItemViewModels = null;
        ItemBinding viewModelItemBinding = null;

        // 0x3ffff covers all 18 base bits. The derived bits above it are set only further down, so
        // they cannot be present yet.
        if (((dirtyFlags) & (0x3ffffL)) != 0) {

            // Commands and the button drawable are plain fields and are never observed, so they
            // are re-read only when the view model is replaced or everything is invalidated.
            if (((dirtyFlags) & (0x30000L)) != 0 && viewModel != null) {
                viewModelDeleteRecordCommand = viewModel.deleteRecordCommand;
                // backCommand is read into two locals. One is bound to imageView's click and the
                // other to mTvScore's click.
                viewModelClickCommand = viewModel.backCommand;
                viewModelBackCommand = viewModel.backCommand;
                viewModelButtonIcon = viewModel.buttonIcon;
                viewModelCloseCommand = viewModel.closeCommand;
                viewModelNavigateCommand = viewModel.navigateCommand;
                viewModelPlayCommand = viewModel.playCommand;
                viewModelStartRecordCommand = viewModel.startRecordCommand;
            }
            // Each observable block follows the same order: fetch the field (null when there is no
            // view model), call updateRegistration on its slot, then read its value. Passing null
            // to updateRegistration drops the old listener, and the local keeps its null default.
            if (((dirtyFlags) & (0x30002L)) != 0) {
                ObservableField<String> viewModelTeacherRemark1 = null;
                if (viewModel != null) {
                    viewModelTeacherRemark1 = viewModel.teacherRemark;
                }
                updateRegistration(1, viewModelTeacherRemark1);
                if (viewModelTeacherRemark1 != null) {
                    viewModelTeacherRemark = viewModelTeacherRemark1.get();
                }
            }
            if (((dirtyFlags) & (0x30004L)) != 0) {
                ObservableField<String> viewModelImageUrl2 = null;
                if (viewModel != null) {
                    viewModelImageUrl2 = viewModel.imageUrl;
                }
                updateRegistration(2, viewModelImageUrl2);
                if (viewModelImageUrl2 != null) {
                    viewModelImageUrl = viewModelImageUrl2.get();
                }
            }
            if (((dirtyFlags) & (0x30008L)) != 0) {
                ObservableField<String> viewModelRemarkCount3 = null;
                if (viewModel != null) {
                    viewModelRemarkCount3 = viewModel.remarkCount;
                }
                updateRegistration(3, viewModelRemarkCount3);
                if (viewModelRemarkCount3 != null) {
                    viewModelRemarkCount = viewModelRemarkCount3.get();
                }
            }
            if (((dirtyFlags) & (0x30010L)) != 0) {
                ObservableField<String> viewModelScore4 = null;
                if (viewModel != null) {
                    viewModelScore4 = viewModel.score;
                }
                updateRegistration(4, viewModelScore4);
                if (viewModelScore4 != null) {
                    viewModelTeacherScore = viewModelScore4.get();
                }
            }
            if (((dirtyFlags) & (0x30020L)) != 0) {
                ObservableField<String> viewModelScoreLabel5 = null;
                if (viewModel != null) {
                    viewModelScoreLabel5 = viewModel.scoreLabel;
                }
                updateRegistration(5, viewModelScoreLabel5);
                if (viewModelScoreLabel5 != null) {
                    viewModelScoreLabel = viewModelScoreLabel5.get();
                }
            }
            if (itemsDirty != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelItemViewModels = viewModel.itemViewModels;
                }
                // Registration is redone even when the view model is null, so a list from a
                // replaced view model stops triggering this binding.
                updateRegistration(8, viewModelItemViewModels);
            }
            // the extra bits mark which visibility value (content or empty) the result below needs
            if (((dirtyFlags) & (0x31041L)) != 0) {
                // Slot 6 is viewModel.isPointMode, even though its change handler carries a
                // different name.
                ObservableBoolean viewModelIsPointMode = null;
                if (viewModel != null) {
                    viewModelIsPointMode = viewModel.isPointMode;
                }
                updateRegistration(6, viewModelIsPointMode);
                if (viewModelIsPointMode != null) {
                    isPointMode = viewModelIsPointMode.get();
                }
                // Sets exactly one of two derived bits, 0x200000 for true or 0x100000 for false.
                // These later decide whether contentVisibility or emptyVisibility must be read, so
                // only the needed one is fetched.
                if (((dirtyFlags) & (0x31041L)) != 0) {
                    if (isPointMode) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            }
            // 0x31081 also includes 0x1 and 0x1000, so a change to either shared visibility value
            // re-evaluates the recording choice even when isRecording itself did not change.
            if (((dirtyFlags) & (0x31081L)) != 0) {
                ObservableBoolean viewModelIsRecording7 = null;
                if (viewModel != null) {
                    viewModelIsRecording7 = viewModel.isRecording;
                }
                updateRegistration(7, viewModelIsRecording7);
                if (viewModelIsRecording7 != null) {
                    viewModelIsRecording = viewModelIsRecording7.get();
                }
                if (((dirtyFlags) & (0x31081L)) != 0) {
                    if (viewModelIsRecording) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            }
            if (((dirtyFlags) & (0x30200L)) != 0) {
                ObservableField<String> viewModelAudioDuration9 = null;
                if (viewModel != null) {
                    viewModelAudioDuration9 = viewModel.audioDuration;
                }
                updateRegistration(9, viewModelAudioDuration9);
                if (viewModelAudioDuration9 != null) {
                    viewModelAudioDuration = viewModelAudioDuration9.get();
                }
            }
            // Same choice for noAudioControl on slot 10: 0x80000 when true, 0x40000 when false.
            if (((dirtyFlags) & (0x31401L)) != 0) {
                ObservableBoolean viewModelNoAudioControl = null;
                if (viewModel != null) {
                    viewModelNoAudioControl = viewModel.noAudioControl;
                }
                updateRegistration(10, viewModelNoAudioControl);
                if (viewModelNoAudioControl != null) {
                    noAudioControl = viewModelNoAudioControl.get();
                }
                if (((dirtyFlags) & (0x31401L)) != 0) {
                    if (noAudioControl) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            }
            // Reads title and user name together from one entity. If the field or the entity is
            // null, both stay null and both text views are cleared.
            if (((dirtyFlags) & (0x30800L)) != 0) {
                ObservableField<ADDTaskDetailsEntity> viewModelTaskDetails11 = null;
                if (viewModel != null) {
                    viewModelTaskDetails11 = viewModel.taskDetails;
                }
                updateRegistration(11, viewModelTaskDetails11);
                ADDTaskDetailsEntity taskDetails = null;
                if (viewModelTaskDetails11 != null) {
                    taskDetails = viewModelTaskDetails11.get();
                }
                if (taskDetails != null) {
                    viewModelTaskDetailsUserName = taskDetails.getUser_name();
                    viewModelTaskDetailsTitle = taskDetails.getTitle();
                }
            }
            // The rating text comes from ratingText but is registered on slot 13.
            if (((dirtyFlags) & (0x32000L)) != 0) {
                ObservableField<String> viewModelRatingText16 = null;
                if (viewModel != null) {
                    viewModelRatingText16 = viewModel.ratingText;
                }
                updateRegistration(13, viewModelRatingText16);
                if (viewModelRatingText16 != null) {
                    viewModelRatingText = viewModelRatingText16.get();
                }
            }
            // noAudioHint uses a slot 14 mask that includes 0x4000, and it sets 0x2000000 when
            // true or 0x1000000 when false.
            if (((dirtyFlags) & (0x35001L)) != 0) {
                ObservableBoolean viewModelNoAudioHint = null;
                if (viewModel != null) {
                    viewModelNoAudioHint = viewModel.noAudioHint;
                }
                updateRegistration(14, viewModelNoAudioHint);
                if (viewModelNoAudioHint != null) {
                    noAudioHint = viewModelNoAudioHint.get();
                }
                if (((dirtyFlags) & (0x35001L)) != 0) {
                    if (noAudioHint) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            }
        }
        // Default of 0 (View.VISIBLE) applies when no derived "content" bit was set or when the
        // view model or field is null.
        int viewModelContentVisibility = 0;
        // 0x1a80000 is the union of the four cases that need contentVisibility: noAudioHint false,
        // recording true, point mode true and audio control true.
        if (((dirtyFlags) & (0x1a80000L)) != 0) {
            ObservableInt viewModelContentVisibility1 = null;
            if (viewModel != null) {
                viewModelContentVisibility1 = viewModel.contentVisibility;
            }
            updateRegistration(0, viewModelContentVisibility1);
            if (viewModelContentVisibility1 != null) {
                viewModelContentVisibility = viewModelContentVisibility1.get();
            }
        }
        // Despite its name, this local holds viewModel.emptyVisibility, defaulting to 0.
        int viewModelVisibleGone = 0;
        // 0x2540000 is the union of the opposite four cases: noAudioHint true, recording false,
        // point mode false and audio control false.
        if (((dirtyFlags) & (0x2540000L)) != 0) {
            ObservableInt viewModelEmptyVisibility = null;
            if (viewModel != null) {
                viewModelEmptyVisibility = viewModel.emptyVisibility;
            }
            updateRegistration(12, viewModelEmptyVisibility);
            if (viewModelEmptyVisibility != null) {
                viewModelVisibleGone = viewModelEmptyVisibility.get();
            }
        }
        // When this mask is clear, the fallback value 0 is never applied, because setVisibility on
        // layoutThird uses the same guard.
        long noAudioControlDirty = dirtyFlags & 0x31401L;
        // noAudioControl true selects contentVisibility, otherwise emptyVisibility. With a null
        // view model both reads give 0, so layoutThird ends up VISIBLE.
        int layoutThirdVisibility = noAudioControlDirty != 0
                ? ((noAudioControl) ? (viewModelContentVisibility) : (viewModelVisibleGone)) : 0;
        long isPointModeDirty = dirtyFlags & 0x31041L;
        int layoutFirstVisibility;
        // Point mode true shows layoutFirst with contentVisibility, and false uses
        // emptyVisibility.
        if (isPointModeDirty != 0) {
            layoutFirstVisibility = ((isPointMode) ? (viewModelContentVisibility) : (viewModelVisibleGone));
        } else {
            layoutFirstVisibility = 0;
        }
        long isRecordingDirty = dirtyFlags & 0x31081L;
        int cardViewVisibility;
        if (isRecordingDirty != 0) {
            cardViewVisibility = ((viewModelIsRecording) ? (viewModelContentVisibility) : (viewModelVisibleGone));
        } else {
            cardViewVisibility = 0;
        }
        long noAudioHintDirty = dirtyFlags & 0x35001L;
        // The mapping here is reversed: a true noAudioHint gives layoutRelative the empty
        // visibility, and a false one gives it the content visibility.
        int layoutRelativeVisibility = noAudioHintDirty != 0
                ? ((noAudioHint) ? (viewModelVisibleGone) : (viewModelContentVisibility)) : 0;

        // Each visibility is applied under the same mask used to compute it, so a view is left
        // untouched when its inputs did not change.
        if (isRecordingDirty != 0) {
            this.cardView.setVisibility(cardViewVisibility);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelTeacherRemark);
        }
        // Runs only on a full rebind, which happens at construction. Inverse listeners and the
        // five-column grid are therefore installed once and not added again on later passes.
        if ((dirtyFlags & 0x20000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mTeacherCommentListener);
            // Sets a GridLayoutManager with a span count of 5 on the RecyclerView.
            BindingRecyclerViewAdapters.setLayoutManager(this.mRecyclerView, LayoutManagers.grid(5));
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mTvTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mTitleListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mTvUserName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mUserNameListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mTvScoreDesc, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mScoreDescListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mTvTeacherScore, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mTeacherScoreListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textViewFirst, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mStarNumListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textViewThird, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mVoiceTimeListener);
        }
        // Rewires all click and long-click handlers. If the view model is null, the commands are
        // null and are passed on as null.
        if ((dirtyFlags & 0x30000L) != 0) {
            // The false argument is passed through to the library's click adapter, which uses it
            // to decide whether to throttle rapid repeat clicks.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, viewModelClickCommand, false);
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, viewModelButtonIcon);
            // Recording is started by a long press on layoutThird, not by a plain click.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.layoutThird, viewModelStartRecordCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mLlContainer, viewModelPlayCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mTvScore, viewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mTvVisibleLabel, viewModelCloseCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mRlAddTaskLayout, viewModelNavigateCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textViewSecond, viewModelDeleteRecordCommand, false);
        }
        if (isPointModeDirty != 0) {
            this.layoutFirst.setVisibility(layoutFirstVisibility);
        }
        if (noAudioHintDirty != 0) {
            this.layoutRelative.setVisibility(layoutRelativeVisibility);
        }
        if (noAudioControlDirty != 0) {
            this.layoutThird.setVisibility(layoutThirdVisibility);
        }
        if ((dirtyFlags & 0x38100L) != 0) {
            // Hands the item binding, the list and the stored adapter to the library in one call,
            // so changing any of the three rebuilds the RecyclerView's adapter setup.
            BindingRecyclerViewAdapters.setAdapter(this.mRecyclerView, viewModelItemBinding, viewModelItemViewModels, adapter, null, null);
        }
        // Writes both entity fields back to the views. The inverse listeners on these views then
        // copy the same text into the entity again.
        if ((dirtyFlags & 0x30800L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTitle, viewModelTaskDetailsTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvUserName, viewModelTaskDetailsUserName);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvScoreDesc, viewModelScoreLabel);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTeacherScore, viewModelTeacherScore);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            // Loads imageUrl into mIvAvatar, passing default_img as the fallback image resource.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mIvAvatar, viewModelImageUrl, com.garlebex.teacher.R.mipmap.default_img);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // Passes ratingText and a fixed 0 to the rating bar adapter whenever the slot 13 field
            // or the view model changes.
            RatingBarBindingAdapter.setMark(this.ratingBar, viewModelRatingText, 0);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFirst, viewModelRemarkCount);
        }
        // audioDuration is shown in textViewThird, whose edits flow back through
        // mVoiceTimeListener.
        if ((dirtyFlags & 0x30200L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewThird, viewModelAudioDuration);
        }
    }
}
