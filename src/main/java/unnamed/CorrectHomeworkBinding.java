/*
 * Binds a question-correction list item to its view model: it keeps the item's views in step with
 * a set of observable fields and writes edits from four text views back into the model. Each
 * observable registered under a local id sets its own bit in dirtyFlags when it changes.
 * setViewModel and invalidateAll set two further bits that mean "everything". executeBindings
 * takes and clears the bits under the lock, reads only the fields they point at, and sets extra
 * branch bits so it fetches only the visibility value each boolean state selects. Text watchers
 * carrying the four inverse listeners are attached only on a full invalidation.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garlebex.teacher.R;
import com.garlebex.teacher.entity.PreviewBeforeClassEntity;
import com.garlebex.teacher.ui.correcthomework.vm.QuestionItemVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CorrectHomeworkBinding extends PreviewBeforeClassItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts =  null;
    /**
     * Maps seven view ids with no binding expression to slots 13 to 19 of the array built by
     * mapBindings, so the superclass constructor can still receive those views.
     */
    @Nullable
    private static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        sparseIds.put(R.id.ll_video, 13);
        sparseIds.put(R.id.player, 14);
        sparseIds.put(R.id.rl_read, 15);
        sparseIds.put(R.id.cv_image, 16);
        sparseIds.put(R.id.ll_trans, 17);
        sparseIds.put(R.id.cb_translate, 18);
        sparseIds.put(R.id.control, 19);
    }

    /**
     * Copies edits of descriptionText into the current question's title. The view model, the
     * question field and the question are each checked, so if any of them is null the edit is
     * dropped without error.
     */
    private InverseBindingListener questionTitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.question.title
            String viewModelEntityTitle = TextViewBindingAdapter.getTextString(CorrectHomeworkBinding.this.descriptionText);
            QuestionItemVM viewModel = CorrectHomeworkBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<PreviewBeforeClassEntity.Question> viewModelQuestion = viewModel.question;
                if (viewModelQuestion != null) {
                    PreviewBeforeClassEntity.Question viewModelEntity = viewModelQuestion.get();
                    if (viewModelEntity != null) {
                        viewModelEntity.setTitle(viewModelEntityTitle);
                    }
                }
            }
        }
    };
    /**
     * Pushes text typed into titleText into the view model's studentScore. Setting that field
     * fires its change callback, which sets bit 0x2 and binds the same text back into titleText.
     * TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, so the round
     * trip stops after one pass.
     */
    private InverseBindingListener studentScoreListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.studentScore
            String viewModelStudentScore = TextViewBindingAdapter.getTextString(CorrectHomeworkBinding.this.titleText);
            QuestionItemVM viewModel = CorrectHomeworkBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> studentScore = viewModel.studentScore;
                if (studentScore != null) {
                    studentScore.set(viewModelStudentScore);
                }
            }
        }
    };
    /**
     * Writes edits of timeText into the question's title_chinese, with the same null checks as the
     * title listener.
     */
    private InverseBindingListener chineseTitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.question.title_chinese
            String viewModelEntityTitleChinese = TextViewBindingAdapter.getTextString(CorrectHomeworkBinding.this.timeText);
            QuestionItemVM viewModel = CorrectHomeworkBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<PreviewBeforeClassEntity.Question> viewModelQuestion = viewModel.question;
                if (viewModelQuestion != null) {
                    PreviewBeforeClassEntity.Question viewModelEntity = viewModelQuestion.get();
                    if (viewModelEntity != null) {
                        viewModelEntity.setTitle_chinese(viewModelEntityTitleChinese);
                    }
                }
            }
        }
    };
    /**
     * Writes edits of scoreText into the question's title, the same target the descriptionText
     * listener writes, so the view edited last decides the title. The question field itself is not
     * set again, so its change callback is not fired from here.
     */
    private InverseBindingListener questionTitleAltListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.question.title
            String viewModelEntityTitle = TextViewBindingAdapter.getTextString(CorrectHomeworkBinding.this.scoreText);
            QuestionItemVM viewModel = CorrectHomeworkBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<PreviewBeforeClassEntity.Question> viewModelQuestion = viewModel.question;
                if (viewModelQuestion != null) {
                    PreviewBeforeClassEntity.Question viewModelEntity = viewModelQuestion.get();
                    if (viewModelEntity != null) {
                        viewModelEntity.setTitle(viewModelEntityTitle);
                    }
                }
            }
        }
    };
    /**
     * Slot 9 view whose visibility follows review mode; it is not passed to the superclass
     * constructor, so this class keeps it.
     */
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    /**
     * Slot 0, the layout root; the constructor clears its tag and no expression is bound to it.
     */
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    /**
     * Pending-work bits. Bits 0x1 to 0x400 each stand for one registered observable, 0x800 for a
     * replaced view model and 0x1000 for a full invalidation. The field starts as all ones; the
     * constructor's invalidateAll replaces it with 0x1000 before the first pass. Every read and
     * write holds this object's lock.
     */
    private long dirtyFlags = -1L;

    /**
     * Stores the new model, then sets bit 0x800, which every read mask in executeBindings
     * includes, so the next pass re-reads and re-registers every field of the new model.
     * notifyPropertyChanged uses the same id setVariable accepts, and requestRebind schedules the
     * pass rather than running it here.
     */
    @Override
    public void setViewModel(@Nullable QuestionItemVM ViewModel) {

        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Change callback for local id 2, which executeBindings registers to the question field. Only
     * fieldId 0, a change of the whole value, counts; any other id returns false and leaves the
     * flags alone. A match sets 0x4, which refreshes the image and the three title texts.
     */
    private boolean onChangeViewModelEntity(ObservableField<PreviewBeforeClassEntity.Question> ViewModelEntity, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Local id 5, registered to isReviewMode; sets 0x20, which recomputes containerLayout's
     * visibility.
     */
    private boolean onChangeViewModelIsPreview(ObservableBoolean ViewModelIsPreview, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Local id 4, registered to isEditable; sets 0x10, which recomputes shareImage's visibility.
     */
    private boolean onChangeViewModelIsRecordBtnShow(ObservableBoolean ViewModelIsRecordBtnShow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Local id 3, registered to isAnswerPlaying; sets 0x8, which recomputes the visibility of
     * penImage and closeImage.
     */
    private boolean onChangeViewModelIsRecordPlaying(ObservableBoolean ViewModelIsRecordPlaying, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Local id 9, registered to isQuestionPlaying; sets 0x200, which recomputes the visibility of
     * coverImage and statusImage.
     */
    private boolean onChangeViewModelIsYanPlaying(ObservableBoolean ViewModelIsYanPlaying, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        return true;
    }
    /**
     * Local id 6, registered to isAnswerVisible; sets 0x40, which swaps the drawable shown in
     * shareImage.
     */
    private boolean onChangeViewModelItemRecording(ObservableBoolean ViewModelItemRecording, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        return true;
    }
    /**
     * Local id 8, registered to stateIconVisibility; sets 0x100 so expandImage gets the new value.
     */
    private boolean onChangeViewModelRecordingVisivable(ObservableInt ViewModelRecordingVisivable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        return true;
    }
    /**
     * Local id 1, registered to studentScore; sets 0x2 so titleText gets the new text.
     */
    private boolean onChangeViewModelStudentScore(ObservableField<String> ViewModelStudentScore, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Local id 7, registered to scoreVisibility; sets 0x80 for timeText's visibility.
     */
    private boolean onChangeViewModelTransVisivable(ObservableInt ViewModelTransVisivable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        return true;
    }
    /**
     * Local id 10, registered to correctMarkVisibility. It sets 0x400, which belongs to the
     * question-playing, answer-playing, editable and review-mode masks, so every view that may
     * show this value is recomputed.
     */
    private boolean onChangeViewModelVisibleGone(ObservableInt ViewModelVisibleGone, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        return true;
    }
    /**
     * Local id 0, registered to answerVisibility. It sets 0x1, which belongs to the
     * question-playing, answer-playing and review-mode masks, the three states that can pick this
     * value.
     */
    private boolean onChangeViewModelVisibleVisible(ObservableInt ViewModelVisibleVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Routes a change to its handler by the local id the observable was registered under in
     * executeBindings. Each id is registered with only one field type, so each cast matches. Ids
     * outside 0 to 10 return false, which means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelStudentScore((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelEntity((ObservableField<PreviewBeforeClassEntity.Question>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRecordPlaying((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsRecordBtnShow((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsPreview((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelItemRecording((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelTransVisivable((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelRecordingVisivable((ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelIsYanPlaying((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Accepts only id 8, the id setViewModel announces; a non-null value of another type makes the
     * cast throw ClassCastException. Any other id returns false, so the caller knows the variable
     * was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (8 == variableId) {
                setViewModel((QuestionItemVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * mapBindings walks the root and fills a 20-slot array: slots 0 to 12 come from the views'
     * binding tags and slots 13 to 19 from sparseIds.
     */
    public CorrectHomeworkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, sparseIds));
    }
    /**
     * Passes 11, the count of local observable ids 0 to 10, plus the views the superclass keeps.
     * It then clears the tags of the thirteen bound views, attaches this binding to the root and
     * requests the first full pass.
     */
    private CorrectHomeworkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.support.v7.widget.CardView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (com.garlebex.teacher.view.widget.player.QsxVidoPlayer) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (com.garlebex.teacher.view.widget.TextViewFont) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.coverImage.setTag(null);
        this.statusImage.setTag(null);
        this.starImage.setTag(null);
        this.penImage.setTag(null);
        this.closeImage.setTag(null);
        this.expandImage.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[9];
        this.containerLayout.setTag(null);
        this.shareImage.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x1000 instead of OR-ing it in, which drops any other pending bits. Because 0x1000
     * is inside every read mask, the next pass still recomputes every view and also attaches the
     * text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including a full invalidation that has not yet run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock before any view is touched, so a change that
     * arrives during this pass sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuestionItemVM viewModel = this.viewModel;
        BindingCommand toggleAnswerCommand;
        BindingCommand playAnswerCommand;
        BindingCommand playQuestionCommand;
        String viewModelEntityTitleChinese;
        String viewModelEntityImg;
        boolean viewModelIsRecordPlaying;
        boolean viewModelIsPreview;
        boolean viewModelItemRecording;
        boolean viewModelIsQuestionPlaying;
        int viewModelScoreVisibility;
        String viewModelEntityTitle;
        String viewModelStudentScore;
        int viewModelStateIconVisibility;

        // 0x1fff covers bits 0x1 to 0x1000, every bit a callback, setViewModel or invalidateAll
        // can set; the branch bits above 0x1000 only appear inside this pass.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // The commands are plain fields with no change callback, so they are read only for a
            // new model or a full invalidation. With a null view model all three stay null and the
            // click handlers are bound to null.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                toggleAnswerCommand = viewModel.toggleAnswerCommand;
                playAnswerCommand = viewModel.playAnswerCommand;
                playQuestionCommand = viewModel.playQuestionCommand;
            } else {
                playQuestionCommand = null;
                playAnswerCommand = null;
                toggleAnswerCommand = null;
            }
            // updateRegistration moves local id 1 onto the current studentScore field, dropping
            // the listener on a previous model's field; when the field is null the id is simply
            // unregistered.
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<String> studentScoreField = viewModel != null ? viewModel.studentScore : null;
                updateRegistration(1, studentScoreField);
                viewModelStudentScore = studentScoreField != null ? studentScoreField.get() : null;
            } else {
                viewModelStudentScore = null;
            }
            // With no question, the image URI and both titles are bound as null.
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<PreviewBeforeClassEntity.Question> questionField = viewModel != null ? viewModel.question : null;
                updateRegistration(2, questionField);
                PreviewBeforeClassEntity.Question viewModelEntity = questionField != null ? questionField.get() : null;
                if (viewModelEntity != null) {
                    viewModelEntityTitleChinese = viewModelEntity.getTitle_chinese();
                    viewModelEntityTitle = viewModelEntity.getTitle();
                    viewModelEntityImg = viewModelEntity.getImg();
                } else {
                    viewModelEntityImg = null;
                    viewModelEntityTitleChinese = null;
                    viewModelEntityTitle = null;
                }
            } else {
                viewModelEntityImg = null;
                viewModelEntityTitleChinese = null;
                viewModelEntityTitle = null;
            }
            // Mask 0x1c09 adds answer visibility (0x1) and correct-mark visibility (0x400) to the
            // usual triggers, because penImage and closeImage show one of those two values. While
            // playing, 0x10000 gives closeImage answer visibility and 0x400000 gives penImage
            // correct-mark visibility; when not playing, 0x200000 and 0x8000 do the reverse.
            if ((dirtyFlags & 0x1c09L) != 0) {
                ObservableBoolean isPlayingField = viewModel != null ? viewModel.isAnswerPlaying : null;
                updateRegistration(3, isPlayingField);
                viewModelIsRecordPlaying = isPlayingField != null && isPlayingField.get();
                if((dirtyFlags & 0x1c09L) != 0) {
                    if(viewModelIsRecordPlaying) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                viewModelIsRecordPlaying = false;
            }
            // The editable state only sets 0x100000 or 0x80000. Both bits are in the correct-mark
            // mask 0x45ca000, because shareImage shows correctMarkVisibility either way.
            if ((dirtyFlags & 0x1c10L) != 0) {
                ObservableBoolean isEditableField = viewModel != null ? viewModel.isEditable : null;
                updateRegistration(4, isEditableField);
                boolean viewModelIsEditable = isEditableField != null && isEditableField.get();
                if((dirtyFlags & 0x1c10L) != 0) {
                    if(viewModelIsEditable) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Review mode picks containerLayout's source: 0x4000000 selects correct-mark
            // visibility when it is on, 0x2000000 selects answer visibility when it is off.
            if ((dirtyFlags & 0x1c21L) != 0) {
                ObservableBoolean isPreviewField = viewModel != null ? viewModel.isReviewMode : null;
                updateRegistration(5, isPreviewField);
                viewModelIsPreview = isPreviewField != null && isPreviewField.get();
                if((dirtyFlags & 0x1c21L) != 0) {
                    if(viewModelIsPreview) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                viewModelIsPreview = false;
            }
            // isAnswerVisible selects which icon to read: 0x1000000 for recordActiveIcon, 0x800000
            // for recordIdleIcon, so only the needed drawable is fetched below.
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableBoolean itemRecordingField = viewModel != null ? viewModel.isAnswerVisible : null;
                updateRegistration(6, itemRecordingField);
                viewModelItemRecording = itemRecordingField != null && itemRecordingField.get();
                if((dirtyFlags & 0x1840L) != 0) {
                    if(viewModelItemRecording) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                viewModelItemRecording = false;
            }
            // A missing field yields 0, which is View.VISIBLE, so a null view model leaves
            // timeText shown.
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableInt scoreVisibilityField = viewModel != null ? viewModel.scoreVisibility : null;
                updateRegistration(7, scoreVisibilityField);
                viewModelScoreVisibility = scoreVisibilityField != null ? scoreVisibilityField.get() : 0;
            } else {
                viewModelScoreVisibility = 0;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableInt stateIconVisibilityField = viewModel != null ? viewModel.stateIconVisibility : null;
                updateRegistration(8, stateIconVisibilityField);
                viewModelStateIconVisibility = stateIconVisibilityField != null ? stateIconVisibilityField.get() : 0;
            } else {
                viewModelStateIconVisibility = 0;
            }
            // While a question is playing, 0x4000 gives statusImage answer visibility and 0x40000
            // gives coverImage correct-mark visibility; when not playing, 0x2000 and 0x20000 do
            // the reverse.
            if ((dirtyFlags & 0x1e01L) != 0) {
                ObservableBoolean isQuestionPlayingField = viewModel != null ? viewModel.isQuestionPlaying : null;
                updateRegistration(9, isQuestionPlayingField);
                viewModelIsQuestionPlaying = isQuestionPlayingField != null && isQuestionPlayingField.get();
                if((dirtyFlags & 0x1e01L) != 0) {
                    if(viewModelIsQuestionPlaying) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                viewModelIsQuestionPlaying = false;
            }
        } else {
            // No base bit is set here, so no branch bit is set either and every later mask misses;
            // all values get defaults and no view is written.
            viewModelIsQuestionPlaying = false;
            viewModelEntityTitle = null;
            playQuestionCommand = null;
            playAnswerCommand = null;
            viewModelStateIconVisibility = 0;
            toggleAnswerCommand = null;
            viewModelEntityImg = null;
            viewModelEntityTitleChinese = null;
            viewModelIsRecordPlaying = false;
            viewModelIsPreview = false;
            viewModelItemRecording = false;
            viewModelStudentScore = null;
            viewModelScoreVisibility = 0;
        }

        int viewModelAnswerVisibility;
        // answerVisibility is read, and local id 0 re-registered, only when a branch bit chose it.
        // 0x2234000 is the union of 0x4000, 0x10000, 0x20000, 0x200000 and 0x2000000. Otherwise
        // the existing registration is left as it was.
        if ((dirtyFlags & 0x2234000L) != 0) {
            ObservableInt answerVisibilityField = viewModel != null ? viewModel.answerVisibility : null;
            updateRegistration(0, answerVisibilityField);
            viewModelAnswerVisibility = answerVisibilityField != null ? answerVisibilityField.get() : 0;
        } else {
            viewModelAnswerVisibility = 0;
        }
        // Only the drawable named by the isAnswerVisible branch bit is read; the other stays null
        // and is not used.
        Drawable viewModelRecordIdleIcon = (dirtyFlags & 0x800000L) != 0 && viewModel != null ? viewModel.recordIdleIcon : null;
        Drawable viewModelRecordActiveIcon = (dirtyFlags & 0x1000000L) != 0 && viewModel != null ? viewModel.recordActiveIcon : null;
        int viewModelCorrectMarkVisibility;
        // 0x45ca000 collects the branch bits that choose correct-mark visibility: 0x2000, 0x8000,
        // 0x40000, 0x80000, 0x100000, 0x400000 and 0x4000000.
        if ((dirtyFlags & 0x45ca000L) != 0) {
            ObservableInt correctMarkVisibilityField = viewModel != null ? viewModel.correctMarkVisibility : null;
            updateRegistration(10, correctMarkVisibilityField);
            viewModelCorrectMarkVisibility = correctMarkVisibilityField != null ? correctMarkVisibilityField.get() : 0;
        } else {
            viewModelCorrectMarkVisibility = 0;
        }

        // Visibilities derived from the view model's boolean states
        long questionPlayingDirty = dirtyFlags & 0x1e01L;
        int statusImageVisibility;
        int coverImageVisibility;
        // Example: with isQuestionPlaying true, answerVisibility 8 (GONE) and
        // correctMarkVisibility 0 (VISIBLE), statusImage gets 8 and coverImage gets 0, so the two
        // views trade places whenever the state flips.
        if (questionPlayingDirty != 0) {
            statusImageVisibility = viewModelIsQuestionPlaying ? viewModelAnswerVisibility : viewModelCorrectMarkVisibility;
            coverImageVisibility = viewModelIsQuestionPlaying ? viewModelCorrectMarkVisibility : viewModelAnswerVisibility;
        } else {
            statusImageVisibility = 0;
            coverImageVisibility = 0;
        }
        long recordPlayingDirty = dirtyFlags & 0x1c09L;
        int penImageVisibility;
        int closeImageVisibility;
        // A playing answer gives penImage the correct-mark value and closeImage the answer value,
        // the reverse of the question pair above.
        if (recordPlayingDirty != 0) {
            penImageVisibility = viewModelIsRecordPlaying ? viewModelCorrectMarkVisibility : viewModelAnswerVisibility;
            closeImageVisibility = viewModelIsRecordPlaying ? viewModelAnswerVisibility : viewModelCorrectMarkVisibility;
        } else {
            closeImageVisibility = 0;
            penImageVisibility = 0;
        }
        long editableDirty = dirtyFlags & 0x1c10L;
        // shareImage takes correct-mark visibility whether or not the item is editable; the
        // editable bits only decide that it is refreshed.
        int shareImageVisibility = editableDirty != 0 ? viewModelCorrectMarkVisibility : 0;
        long itemRecordingDirty = dirtyFlags & 0x1840L;
        Drawable recordIcon = itemRecordingDirty != 0 ? (viewModelItemRecording ? viewModelRecordActiveIcon : viewModelRecordIdleIcon) : null;
        long previewDirty = dirtyFlags & 0x1c21L;
        // containerLayout shows the correct-mark value in review mode and the answer value
        // otherwise.
        int containerVisibility = previewDirty != 0 ? (viewModelIsPreview ? viewModelCorrectMarkVisibility : viewModelAnswerVisibility) : 0;

        if (questionPlayingDirty != 0) {
            this.coverImage.setVisibility(coverImageVisibility);
            this.statusImage.setVisibility(statusImageVisibility);
        }
        // coverImage and statusImage share playQuestionCommand, and penImage and closeImage share
        // playAnswerCommand, so either view of a pair starts the same action.
        if ((dirtyFlags & 0x1800L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.coverImage, playQuestionCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.statusImage, playQuestionCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.penImage, playAnswerCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.closeImage, playAnswerCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shareImage, toggleAnswerCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        // scoreText shows the same title as descriptionText, while timeText shows title_chinese.
        if ((dirtyFlags & 0x1804L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.starImage, viewModelEntityImg, 0);
            TextViewBindingAdapter.setText(this.descriptionText, viewModelEntityTitle);
            TextViewBindingAdapter.setText(this.timeText, viewModelEntityTitleChinese);
            TextViewBindingAdapter.setText(this.scoreText, viewModelEntityTitle);
        }
        if (recordPlayingDirty != 0) {
            this.penImage.setVisibility(penImageVisibility);
            this.closeImage.setVisibility(closeImageVisibility);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.expandImage.setVisibility(viewModelStateIconVisibility);
        }
        if (previewDirty != 0) {
            this.containerLayout.setVisibility(containerVisibility);
        }
        // shareImage's drawable follows isAnswerVisible and its visibility follows the editable
        // bits, so either can change without the other.
        if (itemRecordingDirty != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.shareImage, recordIcon);
        }
        if (editableDirty != 0) {
            this.shareImage.setVisibility(shareImageVisibility);
        }
        // Only a full invalidation attaches the watchers; a new view model keeps the same
        // listeners, which read this.viewModel at the moment of each edit.
        if ((dirtyFlags & 0x1000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.descriptionText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, questionTitleListener);
            TextViewBindingAdapter.setTextWatcher(this.titleText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, studentScoreListener);
            TextViewBindingAdapter.setTextWatcher(this.timeText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, chineseTitleListener);
            TextViewBindingAdapter.setTextWatcher(this.scoreText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, questionTitleAltListener);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelStudentScore);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.timeText.setVisibility(viewModelScoreVisibility);
        }
    }
}
