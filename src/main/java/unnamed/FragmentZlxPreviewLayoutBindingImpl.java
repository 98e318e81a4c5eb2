/*
 * Binds a question-preview screen's views to a ZLXPreviewFragmentVM and four option adapters. Each
 * view-model observable it reads is registered under a local id, and a change to it sets a bit in
 * mDirtyFlags. executeBindings then reads back only the values whose bits are set and pushes them
 * into the views. The setters and onFieldChange only mark bits and request a rebind, so bound
 * values reach the views only in executeBindings. Two text views also write edits back into the
 * view model through InverseBindingListeners. The flag word is the one piece of shared state, and
 * every read or write of it synchronizes on this.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlebex.teacher.entity.DatiEntity;
import com.garlebex.teacher.ui.task.vm.PreviewOptionItemVM;
import com.garlebex.teacher.ui.task.vm.ZLXPreviewFragmentVM;
import com.lsp.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Bits of mDirtyFlags: 0x1 to 0x40000 are the 19 observables in local-id order, so id n is bit
 * 1<<n (id 14, currentQuestion, is 0x4000). 0x80000 to 0x800000 are voiceOptAdapter, adapter,
 * imgOptAdapter, textOptAdapter and viewModel. 0x1000000 is the full rebind set by invalidateAll.
 * 0x2000000 to 0x40000000 are set only inside executeBindings, to record which branch
 * isFirstQuestion, isLastQuestion and isReview took.
 */
public class FragmentZlxPreviewLayoutBindingImpl extends ZlxPreviewFragmentBinding {

    /**
     * No layouts are included, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag; each value is the view's slot in the bindings
     * array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 15 goes to the superclass as the Toolbar; its id comes from com.lsp.R, while slot
        // 16's id comes from the app's own R.
        sViewsWithIds.put(R.id.top, 15);
        sViewsWithIds.put(com.garlebex.teacher.R.id.progressBar, 16);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Views bound here that the superclass does not hold; the constructor takes each one from its
     * slot in the bindings array.
     */
    @NonNull
    private final ImageView prevImage;
    @NonNull
    private final ImageView nextImage;
    @NonNull
    private final TextView answerDetailText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final LinearLayout typeTextLayout;
    /**
     * Two-way half of the titleText binding: it copies the edited text back into
     * viewModel.title. If the view model or titleName is null, the edit is dropped without
     * error.
     */
    private InverseBindingListener titleTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title
            //         is viewModel.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(titleText);
            // localize variables for thread safety
            // viewModel != null
            ZLXPreviewFragmentVM viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title != null
            boolean viewModelTitleNameJavaLangObjectNull = false;
            // viewModel.title
            ObservableField<java.lang.String> viewModelTitleName = null;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTitleName = viewModel.title;

                viewModelTitleNameJavaLangObjectNull = (viewModelTitleName) != (null);
                if (viewModelTitleNameJavaLangObjectNull) {

                    // Setting the field notifies local id 3, which sets bit 0x8 and rebinds
                    // titleText. TextViewBindingAdapter.setText leaves the view alone when its
                    // text is already equal, so the round trip does not loop.
                    viewModelTitleName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes edits of titleTextView into the question held by viewModel.currentQuestion. Any null link in
     * the chain drops the edit. The question is changed in place and entity is not set again, so
     * this path sets no dirty bit.
     */
    private InverseBindingListener questionTitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.currentQuestion.get().getTitle().title
            //         is viewModel.currentQuestion.get().getTitle().setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(titleTextView);
            // localize variables for thread safety
            // viewModel
            ZLXPreviewFragmentVM viewModel = mViewModel;
            // viewModel.currentQuestion
            ObservableField<DatiEntity> viewModelEntity = null;
            // viewModel.currentQuestion.get()
            DatiEntity viewModelEntityGet = null;
            // viewModel.currentQuestion.get().getTitle()
            DatiEntity.Question viewModelEntityGetTitle = null;

            if (viewModel != null) {

                viewModelEntity = viewModel.currentQuestion;

                if (viewModelEntity != null) {

                    viewModelEntityGet = viewModelEntity.get();

                    if (viewModelEntityGet != null) {

                        viewModelEntityGetTitle = viewModelEntityGet.getTitle();

                        if (viewModelEntityGetTitle != null) {

                            // Only the question object changes here. titleTextView is next
                            // refreshed from it when currentQuestion itself notifies and sets bit
                            // 0x4000.
                            viewModelEntityGetTitle.setTitle(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root layout and fills 17 slots, 0 to 16: tagged views go by their tag
     * index and the two views in sViewsWithIds go by id.
     */
    public FragmentZlxPreviewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentZlxPreviewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of local observable ids, matching cases 0 to 18 of onFieldChange. The
        // slot indices passed here decide which view each superclass field holds.
        super(bindingComponent, root, 19
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (ProgressBar) bindings[16]
                , (RecyclerView) bindings[9]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[10]
                , (Toolbar) bindings[15]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                );
        // The tags were only needed by mapBindings to find these views, so each one is cleared to
        // null.
        this.backImage.setTag(null);
        this.playImage.setTag(null);
        this.micImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.prevImage = (ImageView) bindings[12];
        this.prevImage.setTag(null);
        this.answerDetailText = (TextView) bindings[13];
        this.answerDetailText.setTag(null);
        this.nextImage = (ImageView) bindings[14];
        this.nextImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.typeTextLayout = (LinearLayout) bindings[5];
        this.typeTextLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.imgOptRecyclerView.setTag(null);
        this.textOptRecyclerView.setTag(null);
        this.voiceOptRecyclerView.setTag(null);
        this.titleTextView.setTag(null);
        this.pageTextView.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then replaces the initial
        // -1 flags and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed. Bit 0x1000000 is in the mask of every read block in the
                // first group and of every view update. Those reads set the branch bits that
                // trigger the remaining two reads, so this bit alone forces a complete pass.
                mDirtyFlags = 0x1000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 the field holds before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are this layout's binding-variable ids. An unknown id returns false so the caller
        // knows the variable is not used here. A value of the wrong type throws ClassCastException
        // at its cast.
        if (10 == variableId) {
            setVoiceOptAdapter((TaskOptionAdapter) variable);
        }
        else if (3 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (2 == variableId) {
            setImgOptAdapter((TaskOptionAdapter) variable);
        }
        else if (6 == variableId) {
            setTextOptAdapter((TaskOptionAdapter) variable);
        }
        else if (8 == variableId) {
            setViewModel((ZLXPreviewFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoiceOptAdapter(@Nullable TaskOptionAdapter VoiceOptAdapter) {
        // Each setter stores the value, sets its own bit, notifies under the variable's id and
        // asks for a rebind. It registers nothing itself; the new value takes effect in the next
        // executeBindings.
        this.mVoiceOptAdapter = VoiceOptAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setImgOptAdapter(@Nullable TaskOptionAdapter ImgOptAdapter) {
        this.mImgOptAdapter = ImgOptAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTextOptAdapter(@Nullable TaskOptionAdapter TextOptAdapter) {
        this.mTextOptAdapter = TextOptAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ZLXPreviewFragmentVM ViewModel) {
        // Bit 0x800000 is in the mask of every read block in the first group. A new view model
        // therefore re-reads each property and re-registers each observable under its local id in
        // the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, and each case
        // sets that id's bit. Ids outside 0 to 18 fall through to false, and nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableOptSpellList((ObservableList<PreviewOptionItemVM>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableOptTextList((ObservableList<PreviewOptionItemVM>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLastST((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTitleName((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableOptImgList((ObservableList<PreviewOptionItemVM>) object, fieldId);
            case 5 :
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelTypeTextVisible((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelIsAnswerDetail((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelTypeWordVisible((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelIsFristST((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelQuestionVoiceVisible((ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelQuestionTextVisible((ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelTypeVoiceVisible((ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelEntity((ObservableField<DatiEntity>) object, fieldId);
            case 15 :
                return onChangeViewModelObservableOptVoiceList((ObservableList<PreviewOptionItemVM>) object, fieldId);
            case 16 :
                return onChangeViewModelPage((ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelTypeImageVisible((ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelQuestionImageVisible((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableOptSpellList(ObservableList<PreviewOptionItemVM> ViewModelObservableOptSpellList, int fieldId) {
        // Only fieldId 0, the whole-value change these observables report, sets the bit. Other
        // field ids return false and cause no rebind; returning true makes the base class request
        // one.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableOptTextList(ObservableList<PreviewOptionItemVM> ViewModelObservableOptTextList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLastST(ObservableBoolean ViewModelIsLastST, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleName(ObservableField<java.lang.String> ViewModelTitleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableOptImgList(ObservableList<PreviewOptionItemVM> ViewModelObservableOptImgList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 is viewModel.submitVisibility. Its bit 0x20 is in the masks of the
     * isFirstQuestion, isLastQuestion and isReview blocks, so a change re-runs all three.
     */
    private boolean onChangeViewModelVisibleGone(ObservableInt ViewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeTextVisible(ObservableInt ViewModelTypeTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 is viewModel.progressValue. Its bit 0x80 sits in the same three masks as 0x20,
     * since those views can take either value.
     */
    private boolean onChangeViewModelVisibleVisible(ObservableInt ViewModelVisibleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAnswerDetail(ObservableBoolean ViewModelIsAnswerDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeWordVisible(ObservableInt ViewModelTypeWordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFristST(ObservableBoolean ViewModelIsFristST, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionVoiceVisible(ObservableInt ViewModelQuestionVoiceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionTextVisible(ObservableInt ViewModelQuestionTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeVoiceVisible(ObservableInt ViewModelTypeVoiceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14 is viewModel.currentQuestion. Its bit 0x4000 re-reads the question title's text
     * and image.
     */
    private boolean onChangeViewModelEntity(ObservableField<DatiEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableOptVoiceList(ObservableList<PreviewOptionItemVM> ViewModelObservableOptVoiceList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPage(ObservableField<java.lang.String> ViewModelPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeImageVisible(ObservableInt ViewModelTypeImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionImageVisible(ObservableInt ViewModelQuestionImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: read values for the set bits, choose the three derived visibilities,
     * then write the views. Each write is guarded by the same mask as the read it uses.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock. A change that arrives while this method
            // runs sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the variables to locals keeps a setter called during the pass from changing the
        // values this pass uses.
        TaskOptionAdapter voiceOptAdapter = mVoiceOptAdapter;
        BindingRecyclerViewAdapter adapter = mAdapter;
        TaskOptionAdapter imgOptAdapter = mImgOptAdapter;
        TaskOptionAdapter textOptAdapter = mTextOptAdapter;
        ZLXPreviewFragmentVM viewModel = mViewModel;
        BindingCommand viewModelNextCommand = null;
        BindingCommand viewModelMicCommand = null;
        BindingCommand viewModelPrevCommand = null;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelAnswerDetailCommand = null;
        boolean viewModelIsLastSTGet = false;
        boolean viewModelIsAnswerDetailGet = false;
        boolean viewModelIsFristSTGet = false;
        ItemBinding viewModelItemBindingOfMultiItemImg = null;
        ItemBinding viewModelItemBindingOfMultiItemText = null;
        ItemBinding viewModelItemBindingOfMultiItemSpell = null;
        ItemBinding viewModelItemBindingOfMultiItemVoice = null;
        ObservableList viewModelObservableOptImgList = null;
        ObservableList viewModelObservableOptTextList = null;
        ObservableList viewModelObservableOptSpellList = null;
        ObservableList viewModelObservableOptVoiceList = null;
        LayoutManagers.LayoutManagerFactory layoutManagerVal = null;
        int viewModelQuestionImageVisibleGet = 0;
        int viewModelTypeTextVisibleGet = 0;
        int viewModelQuestionTextVisibleGet = 0;
        int viewModelTypeVoiceVisibleGet = 0;
        int viewModelTypeWordVisibleGet = 0;
        int viewModelTypeImageVisibleGet = 0;
        int viewModelQuestionVoiceVisibleGet = 0;
        java.lang.String viewModelEntityGetTitleImg = null;
        java.lang.String viewModelEntityGetTitleTitle = null;
        java.lang.String viewModelPageGet = null;
        java.lang.String viewModelTitleNameGet = null;

        // 0x1ffffff covers bits 0 to 24, which are all the bits set outside this method. The
        // branch bits above them are added further down.
        if ((dirtyFlags & 0x1ffffffL) != 0) {

                // Runs on a full rebind, a new view model, a new adapter (0x100000) or a change of
                // the spell list (bit 0).
                if ((dirtyFlags & 0x1900001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.spellOptionItems
                            viewModelObservableOptSpellList = viewModel.spellOptionItems;
                            // read viewModel.spellOptionBinding
                            viewModelItemBindingOfMultiItemSpell = viewModel.spellOptionBinding;
                        }
                    // When the view model is null this passes null, so no list stays watched under
                    // id 0.
                    updateRegistration(0, viewModelObservableOptSpellList);
                }
                // Commands and startIndex are plain fields, not observables. They are re-read only
                // on a full rebind or a new view model.
                if ((dirtyFlags & 0x1800000L) != 0) {

                        int viewModelOrientation = 0;
                        if (viewModel != null) {
                            viewModelBackCommand = viewModel.onBackCommand;
                            viewModelAnswerDetailCommand = viewModel.refreshCommand;
                            viewModelNextCommand = viewModel.nextCommand;
                            viewModelMicCommand = viewModel.playMusicCommand;
                            viewModelOrientation = viewModel.startIndex;
                            viewModelPrevCommand = viewModel.previousCommand;
                        }
                        // startIndex is passed as the orientation, and reverse layout is false.
                        // With no view model it stays 0, which LinearLayoutManager reads as
                        // horizontal.
                        layoutManagerVal = LayoutManagers.linear(viewModelOrientation, ViewDataBinding.safeUnbox(Boolean.FALSE));
                }
                // Text options re-bind on a new textOptAdapter (0x400000) or a text list change
                // (bit 0x2).
                if ((dirtyFlags & 0x1c00002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textOptionItems
                            viewModelObservableOptTextList = viewModel.textOptionItems;
                            // read viewModel.textOptionBinding
                            viewModelItemBindingOfMultiItemText = viewModel.textOptionBinding;
                        }
                    updateRegistration(1, viewModelObservableOptTextList);
                }
                // Re-runs when isLastQuestion (0x4), submitVisibility (0x20) or progressValue
                // (0x80) changes, because nextImage's visibility depends on all three.
                if ((dirtyFlags & 0x18000a4L) != 0) {

                        // read viewModel.isLastQuestion
                        ObservableBoolean viewModelIsLastST = null;
                        if (viewModel != null) {
                            viewModelIsLastST = viewModel.isLastQuestion;
                        }
                    updateRegistration(2, viewModelIsLastST);

                        if (viewModelIsLastST != null) {
                            // read viewModel.isLastQuestion.get()
                            viewModelIsLastSTGet = viewModelIsLastST.get();
                        }
                        // marks which of visibleGone / visibleVisible the next image reads
                        dirtyFlags |= viewModelIsLastSTGet ? 0x10000000L : 0x8000000L;
                }
                // titleText both shows and edits viewModel.title, so this block also runs after
                // titleTextListener writes an edit back.
                if ((dirtyFlags & 0x1800008L) != 0) {

                        // read viewModel.title
                        ObservableField<java.lang.String> viewModelTitleName = null;
                        if (viewModel != null) {
                            viewModelTitleName = viewModel.title;
                        }
                    updateRegistration(3, viewModelTitleName);

                        if (viewModelTitleName != null) {
                            // read viewModel.title.get()
                            viewModelTitleNameGet = viewModelTitleName.get();
                        }
                }
                // Image options re-bind on a new imgOptAdapter (0x200000) or an image list change
                // (0x10).
                if ((dirtyFlags & 0x1a00010L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imgOptionItems
                            viewModelObservableOptImgList = viewModel.imgOptionItems;
                            // read viewModel.imgOptionBinding
                            viewModelItemBindingOfMultiItemImg = viewModel.imgOptionBinding;
                        }
                    updateRegistration(4, viewModelObservableOptImgList);
                }
                // textOptionsVisibility is applied to textOptRecyclerView further down.
                if ((dirtyFlags & 0x1800040L) != 0) {

                        // read viewModel.textOptionsVisibility
                        ObservableInt viewModelTypeTextVisible = null;
                        if (viewModel != null) {
                            viewModelTypeTextVisible = viewModel.textOptionsVisibility;
                        }
                    updateRegistration(6, viewModelTypeTextVisible);

                        if (viewModelTypeTextVisible != null) {
                            // read viewModel.textOptionsVisibility.get()
                            viewModelTypeTextVisibleGet = viewModelTypeTextVisible.get();
                        }
                }
                // isReview decides answerDetailText's visibility, so this block also re-runs on
                // submitVisibility and progressValue changes.
                if ((dirtyFlags & 0x18001a0L) != 0) {

                        // read viewModel.isReview
                        ObservableBoolean viewModelIsAnswerDetail = null;
                        if (viewModel != null) {
                            viewModelIsAnswerDetail = viewModel.isReview;
                        }
                    updateRegistration(8, viewModelIsAnswerDetail);

                        if (viewModelIsAnswerDetail != null) {
                            // read viewModel.isReview.get()
                            viewModelIsAnswerDetailGet = viewModelIsAnswerDetail.get();
                        }
                        // marks which of visibleGone / visibleVisible the answer detail text reads
                        dirtyFlags |= viewModelIsAnswerDetailGet ? 0x40000000L : 0x20000000L;
                }
                // Voice options re-bind on a new voiceOptAdapter (0x80000) or a voice list change
                // (0x8000).
                if ((dirtyFlags & 0x1888000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.voiceOptionBinding
                            viewModelItemBindingOfMultiItemVoice = viewModel.voiceOptionBinding;
                            // read viewModel.voiceOptionItems
                            viewModelObservableOptVoiceList = viewModel.voiceOptionItems;
                        }
                    updateRegistration(15, viewModelObservableOptVoiceList);
                }
                // spellOptionsVisibility is applied to imgOptRecyclerView, the list that shows the
                // spell options.
                if ((dirtyFlags & 0x1800200L) != 0) {

                        // read viewModel.spellOptionsVisibility
                        ObservableInt viewModelTypeWordVisible = null;
                        if (viewModel != null) {
                            viewModelTypeWordVisible = viewModel.spellOptionsVisibility;
                        }
                    updateRegistration(9, viewModelTypeWordVisible);

                        if (viewModelTypeWordVisible != null) {
                            // read viewModel.spellOptionsVisibility.get()
                            viewModelTypeWordVisibleGet = viewModelTypeWordVisible.get();
                        }
                }
                // Same pattern as the isLastQuestion block, but the chosen value goes to
                // prevImage.
                if ((dirtyFlags & 0x18004a0L) != 0) {

                        // read viewModel.isFirstQuestion
                        ObservableBoolean viewModelIsFristST = null;
                        if (viewModel != null) {
                            viewModelIsFristST = viewModel.isFirstQuestion;
                        }
                    updateRegistration(10, viewModelIsFristST);

                        if (viewModelIsFristST != null) {
                            // read viewModel.isFirstQuestion.get()
                            viewModelIsFristSTGet = viewModelIsFristST.get();
                        }
                        // marks which of visibleGone / visibleVisible the previous image reads
                        dirtyFlags |= viewModelIsFristSTGet ? 0x4000000L : 0x2000000L;
                }
                // musicVisibility is applied to typeTextLayout further down.
                if ((dirtyFlags & 0x1800800L) != 0) {

                        // read viewModel.musicVisibility
                        ObservableInt viewModelQuestionVoiceVisible = null;
                        if (viewModel != null) {
                            viewModelQuestionVoiceVisible = viewModel.musicVisibility;
                        }
                    updateRegistration(11, viewModelQuestionVoiceVisible);

                        if (viewModelQuestionVoiceVisible != null) {
                            // read viewModel.musicVisibility.get()
                            viewModelQuestionVoiceVisibleGet = viewModelQuestionVoiceVisible.get();
                        }
                }
                // titleTextVisibility is applied to titleTextView.
                if ((dirtyFlags & 0x1801000L) != 0) {

                        // read viewModel.titleTextVisibility
                        ObservableInt viewModelQuestionTextVisible = null;
                        if (viewModel != null) {
                            viewModelQuestionTextVisible = viewModel.titleTextVisibility;
                        }
                    updateRegistration(12, viewModelQuestionTextVisible);

                        if (viewModelQuestionTextVisible != null) {
                            // read viewModel.titleTextVisibility.get()
                            viewModelQuestionTextVisibleGet = viewModelQuestionTextVisible.get();
                        }
                }
                // voiceOptionsVisibility is applied to voiceOptRecyclerView.
                if ((dirtyFlags & 0x1802000L) != 0) {

                        // read viewModel.voiceOptionsVisibility
                        ObservableInt viewModelTypeVoiceVisible = null;
                        if (viewModel != null) {
                            viewModelTypeVoiceVisible = viewModel.voiceOptionsVisibility;
                        }
                    updateRegistration(13, viewModelTypeVoiceVisible);

                        if (viewModelTypeVoiceVisible != null) {
                            // read viewModel.voiceOptionsVisibility.get()
                            viewModelTypeVoiceVisibleGet = viewModelTypeVoiceVisible.get();
                        }
                }
                // Only currentQuestion is observed; getTitle() and its getters are plain calls.
                // Changes made inside the question show only after currentQuestion notifies again.
                if ((dirtyFlags & 0x1804000L) != 0) {

                        // read viewModel.currentQuestion
                        ObservableField<DatiEntity> viewModelEntity = null;
                        if (viewModel != null) {
                            viewModelEntity = viewModel.currentQuestion;
                        }
                    updateRegistration(14, viewModelEntity);

                        DatiEntity viewModelEntityValue = null;
                        if (viewModelEntity != null) {
                            // read viewModel.currentQuestion.get()
                            viewModelEntityValue = viewModelEntity.get();
                        }
                        // A null at any step from currentQuestion to its title leaves both strings
                        // null, and they are passed on to titleTextView and playImage as null.
                        DatiEntity.Question viewModelEntityGetTitle = null;
                        if (viewModelEntityValue != null) {
                            // read viewModel.currentQuestion.get().getTitle()
                            viewModelEntityGetTitle = viewModelEntityValue.getTitle();
                        }

                        if (viewModelEntityGetTitle != null) {
                            // read viewModel.currentQuestion.get().getTitle().getTitle()
                            viewModelEntityGetTitleTitle = viewModelEntityGetTitle.getTitle();
                            // read viewModel.currentQuestion.get().getTitle().getImg()
                            viewModelEntityGetTitleImg = viewModelEntityGetTitle.getImg();
                        }
                }
                // progressText is shown in pageTextView.
                if ((dirtyFlags & 0x1810000L) != 0) {

                        // read viewModel.progressText
                        ObservableField<java.lang.String> viewModelPage = null;
                        if (viewModel != null) {
                            viewModelPage = viewModel.progressText;
                        }
                    updateRegistration(16, viewModelPage);

                        if (viewModelPage != null) {
                            // read viewModel.progressText.get()
                            viewModelPageGet = viewModelPage.get();
                        }
                }
                // imgOptionsVisibility sets recyclerView's visibility, not imgOptRecyclerView's.
                if ((dirtyFlags & 0x1820000L) != 0) {

                        // read viewModel.imgOptionsVisibility
                        ObservableInt viewModelTypeImageVisible = null;
                        if (viewModel != null) {
                            viewModelTypeImageVisible = viewModel.imgOptionsVisibility;
                        }
                    updateRegistration(17, viewModelTypeImageVisible);

                        if (viewModelTypeImageVisible != null) {
                            // read viewModel.imgOptionsVisibility.get()
                            viewModelTypeImageVisibleGet = viewModelTypeImageVisible.get();
                        }
                }
                // titleImgVisibility is applied to playImage.
                if ((dirtyFlags & 0x1840000L) != 0) {

                        // read viewModel.titleImgVisibility
                        ObservableInt viewModelQuestionImageVisible = null;
                        if (viewModel != null) {
                            viewModelQuestionImageVisible = viewModel.titleImgVisibility;
                        }
                    updateRegistration(18, viewModelQuestionImageVisible);

                        if (viewModelQuestionImageVisible != null) {
                            // read viewModel.titleImgVisibility.get()
                            viewModelQuestionImageVisibleGet = viewModelQuestionImageVisible.get();
                        }
                }
        }
        int viewModelVisibleGoneGet = 0;
        // Read only when some view takes submitVisibility: isFirstQuestion true (0x4000000),
        // isLastQuestion true (0x10000000) or isReview false (0x20000000). Example: first
        // question, not last, not reviewing sets 0x4000000, 0x8000000 and 0x20000000, so this
        // block and the next both run.
        if ((dirtyFlags & 0x34000000L) != 0) {

                ObservableInt viewModelVisibleGone = null;
                if (viewModel != null) {
                    // read viewModel.submitVisibility
                    viewModelVisibleGone = viewModel.submitVisibility;
                }
                // Registered under id 5 only on passes that read it. On a pass where no view takes
                // submitVisibility, the earlier registration is left as it was.
                updateRegistration(5, viewModelVisibleGone);

                if (viewModelVisibleGone != null) {
                    // read viewModel.submitVisibility.get()
                    viewModelVisibleGoneGet = viewModelVisibleGone.get();
                }
        }
        int viewModelVisibleVisibleGet = 0;
        // Read when some view takes progressValue: isFirstQuestion false (0x2000000),
        // isLastQuestion false (0x8000000) or isReview true (0x40000000).
        if ((dirtyFlags & 0x4a000000L) != 0) {

                ObservableInt viewModelVisibleVisible = null;
                if (viewModel != null) {
                    // read viewModel.progressValue
                    viewModelVisibleVisible = viewModel.progressValue;
                }
                updateRegistration(7, viewModelVisibleVisible);

                if (viewModelVisibleVisible != null) {
                    // read viewModel.progressValue.get()
                    viewModelVisibleVisibleGet = viewModelVisibleVisible.get();
                }
        }

        int viewGoneVal;
        // prevImage gets submitVisibility on the first question and progressValue otherwise. With
        // a null view model every read stays 0, which is View.VISIBLE.
        if((dirtyFlags & 0x18004a0L) != 0) {
            if(viewModelIsFristSTGet) {
                viewGoneVal = viewModelVisibleGoneGet;
            } else {
                viewGoneVal = viewModelVisibleVisibleGet;
            }
        }
        else {
            // This 0 is never applied, because prevImage's setVisibility below is guarded by the
            // same mask.
            viewGoneVal = 0;
        }
        int viewGoneVal2;
        // nextImage gets submitVisibility on the last question and progressValue otherwise.
        if((dirtyFlags & 0x18000a4L) != 0) {
            if(viewModelIsLastSTGet) {
                viewGoneVal2 = viewModelVisibleGoneGet;
            } else {
                viewGoneVal2 = viewModelVisibleVisibleGet;
            }
        }
        else {
            viewGoneVal2 = 0;
        }
        int viewGoneVal3;
        // answerDetailText takes the reverse choice: progressValue while reviewing,
        // submitVisibility otherwise.
        if((dirtyFlags & 0x18001a0L) != 0) {
            if(viewModelIsAnswerDetailGet) {
                viewGoneVal3 = viewModelVisibleVisibleGet;
            } else {
                viewGoneVal3 = viewModelVisibleGoneGet;
            }
        }
        else {
            viewGoneVal3 = 0;
        }
        // imgOptRecyclerView gets its layout manager here rather than with the other lists at 863,
        // because it depends on viewModel.startIndex.
        if ((dirtyFlags & 0x1800000L) != 0) {
            // Click commands change only with the view model; answerDetailText runs
            // refreshCommand. The third argument is true for prevImage, answerDetailText and
            // nextImage and false for backImage and micImage.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backImage, viewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.micImage, viewModelMicCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.prevImage, viewModelPrevCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.answerDetailText, viewModelAnswerDetailCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nextImage, viewModelNextCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            BindingRecyclerViewAdapters.setLayoutManager(this.imgOptRecyclerView, layoutManagerVal);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {
            // playImage's visibility comes from titleImgVisibility, and its image from the
            // question title's img.
            this.playImage.setVisibility(viewModelQuestionImageVisibleGet);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {
            // default_img is the fallback drawable passed along with the question image URI.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.playImage, viewModelEntityGetTitleImg, com.garlebex.teacher.R.mipmap.default_img);
            TextViewBindingAdapter.setText(this.titleTextView, viewModelEntityGetTitleTitle);
        }
        // The three derived visibilities are applied under the same masks that chose them, so a
        // view is only touched when its inputs changed.
        if ((dirtyFlags & 0x18004a0L) != 0) {
            this.prevImage.setVisibility(viewGoneVal);
        }
        if ((dirtyFlags & 0x18001a0L) != 0) {
            this.answerDetailText.setVisibility(viewGoneVal3);
        }
        if ((dirtyFlags & 0x18000a4L) != 0) {
            this.nextImage.setVisibility(viewGoneVal2);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {
            // Runs on changes of title (0x8) as well as on a full rebind or a new view model.
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleNameGet);
        }
        // Done only on a full rebind, because the two inverse listeners and the fixed layout
        // managers depend on no bound value. recyclerView and voiceOptRecyclerView get two-column
        // grids; textOptRecyclerView gets a linear list with LineManagers.vertical lines.
        if ((dirtyFlags & 0x1000000L) != 0) {
            // This text watcher is what calls titleTextListener, which writes titleText's edits
            // back into viewModel.title.
            TextViewBindingAdapter.setTextWatcher(this.titleText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleTextListener);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
            BindingRecyclerViewAdapters.setLayoutManager(this.textOptRecyclerView, LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.textOptRecyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
            BindingRecyclerViewAdapters.setLayoutManager(this.voiceOptRecyclerView, LayoutManagers.grid(2));
            // Same for titleTextView, whose edits go through questionTitleListener into the
            // current question's title.
            TextViewBindingAdapter.setTextWatcher(this.titleTextView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, questionTitleListener);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {
            // musicVisibility controls typeTextLayout, the row that holds the question's audio
            // controls.
            this.typeTextLayout.setVisibility(viewModelQuestionVoiceVisibleGet);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {
            this.recyclerView.setVisibility(viewModelTypeImageVisibleGet);
        }
        if ((dirtyFlags & 0x1a00010L) != 0) {
            // recyclerView shows the image options with imgOptAdapter. It re-binds on a new view
            // model, a changed list or a new adapter.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBindingOfMultiItemImg, viewModelObservableOptImgList, imgOptAdapter, null, null);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {
            this.imgOptRecyclerView.setVisibility(viewModelTypeWordVisibleGet);
        }
        if ((dirtyFlags & 0x1900001L) != 0) {
            // imgOptRecyclerView shows the spell options with the adapter variable, not a
            // TaskOptionAdapter.
            BindingRecyclerViewAdapters.setAdapter(this.imgOptRecyclerView, viewModelItemBindingOfMultiItemSpell, viewModelObservableOptSpellList, adapter, null, null);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {
            this.textOptRecyclerView.setVisibility(viewModelTypeTextVisibleGet);
        }
        if ((dirtyFlags & 0x1c00002L) != 0) {
            // textOptRecyclerView shows the text options with textOptAdapter.
            BindingRecyclerViewAdapters.setAdapter(this.textOptRecyclerView, viewModelItemBindingOfMultiItemText, viewModelObservableOptTextList, textOptAdapter, null, null);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {
            this.voiceOptRecyclerView.setVisibility(viewModelTypeVoiceVisibleGet);
        }
        if ((dirtyFlags & 0x1888000L) != 0) {
            // voiceOptRecyclerView shows the voice options with voiceOptAdapter.
            BindingRecyclerViewAdapters.setAdapter(this.voiceOptRecyclerView, viewModelItemBindingOfMultiItemVoice, viewModelObservableOptVoiceList, voiceOptAdapter, null, null);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {
            this.titleTextView.setVisibility(viewModelQuestionTextVisibleGet);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {
            // pageTextView shows progressText, set whenever its bit 0x10000 or a full rebind comes
            // through.
            TextViewBindingAdapter.setText(this.pageTextView, viewModelPageGet);
        }
    }
}
