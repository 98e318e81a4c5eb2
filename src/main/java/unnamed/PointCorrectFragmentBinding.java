/*
 * Binds a point-correction screen's views to an ADDPointCorrectFragmentVM: the view model's
 * observable fields fill in texts and one visibility, its commands handle clicks, and four text
 * views write edits back. setViewModel, invalidateAll and onFieldChange each record pending work
 * as bits in mDirtyFlags under the object lock. executeBindings takes and clears those bits, then
 * rereads and updates only the views whose bit masks match. Each observable it reads is registered
 * under a slot number from 0 to 5, and onFieldChange maps those same slot numbers back to dirty
 * bits, so the two must stay in step. The inverse listeners, attached only on a full invalidate,
 * copy typed text back into infoText, the current item's china and english, and scoreText.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlebex.teacher.entity.ADDTaskDetailsEntity;
import com.garlebex.teacher.ui.correcthomework.vm.ADDPointCorrectFragmentVM;
import com.garlebex.teacher.view.widget.RulerView;
import com.garlebex.teacher.view.widget.TextViewFont;
import com.lsp.R;

public class PointCorrectFragmentBinding extends AddPointCorrectFragmentBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; mapBindings puts them at indices 11 to
        // 14 of the bindings array, after the bound views at 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 11);
        sViewsWithIds.put(com.garlebex.teacher.R.id.slv_main, 12);
        sViewsWithIds.put(com.garlebex.teacher.R.id.iv_score_bg, 13);
        sViewsWithIds.put(com.garlebex.teacher.R.id.ruler, 14);
    }
    /**
     * Bit set of pending work: 0x1 to 0x20 are observable slots 0 to 5, 0x40 is a new view model
     * and 0x80 a full invalidate, while 0x100 and 0x200 are only ever set on the local copy inside
     * executeBindings. It starts as all ones, but the constructor's invalidateAll replaces that
     * with 0x80.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView increaseButton;
    @NonNull
    private final TextView decreaseButton;

    /**
     * mapBindings walks the inflated root and fills a 15-slot array, finding bound views by tag
     * and the id-only views through sViewsWithIds.
     */
    public PointCorrectFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PointCorrectFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can register, matching cases 0 to 5
        // in onFieldChange; each cast must match the view type at that index, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 6
            , (CheckBox) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[13]
            , (ImageView) bindings[6]
            , (RulerView) bindings[14]
            , (NestedScrollView) bindings[12]
            , (Toolbar) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextViewFont) bindings[10]
            , (TextView) bindings[7]
            );
        // The tags that mapBindings used to find the bound views are cleared so they don't stay on
        // the views.
        this.checkBox.setTag(null);
        this.firstImage.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.increaseButton = (TextView) bindings[8];
        this.increaseButton.setTag(null);
        this.decreaseButton = (TextView) bindings[9];
        this.decreaseButton.setTag(null);
        this.thirdImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.contentText.setTag(null);
        this.footerText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 on its own matches every mask in executeBindings,
                // so every view is refreshed and the text watchers are attached.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including a lone 0x80 after invalidateAll, means executeBindings
            // has not yet consumed the pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the view-model slot; any other id is reported as not handled by
        // returning false.
        if (8 == variableId) {
            setViewModel((ADDPointCorrectFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ADDPointCorrectFragmentVM ViewModel) {
        // The reference is stored before the bit is set, so the pass scheduled by requestRebind
        // reads the new view model; 0x40 is part of every view-model mask, so all reads and view
        // updates run again.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of this binding that variable 8 changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // playButtonVisibility, 1 infoText, 2 currentItem, 3 scoreText, 4 playing, 5
        // pauseButtonVisibility. Returning true tells the base class the change matters, so that a
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelEntity((ObservableField<ADDTaskDetailsEntity.ItemPointReadEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelTeacherScoreText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowChinaView((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleVisible(ObservableInt viewModelVisibleVisible, int fieldId) {
        // fieldId 0 is the whole-value notification an observable sends when it is set; any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in the 0xf1 mask, so a playButtonVisibility change reruns the
                    // playing branch and resets titleText's visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches only the 0xc2 blocks, so only titleView's text is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<ADDTaskDetailsEntity.ItemPointReadEntity> viewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 rereads the current item and resets both titleText and subtitleText.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTeacherScoreText(ObservableField<String> viewModelTeacherScoreText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 refreshes footerText and nothing else.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowChinaView(ObservableBoolean viewModelShowChinaView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 re-evaluates playing, which decides which visibility field feeds
                    // titleText.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleGone(ObservableInt viewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 also falls inside 0xf1, so a pauseButtonVisibility change rereads
                    // playing before reading that field.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: changes that arrive while views are being updated set
        // fresh bits and cause another pass, instead of being wiped out by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPlayingGet = false;
        ObservableBoolean viewModelPlaying = null;
        ObservableInt viewModelPauseButtonVisibility = null;
        int viewModelPauseButtonVisibilityGet = 0;
        String viewModelEntityEnglish = null;
        String viewModelEntityChina = null;
        String viewModelInfoTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNextCommand = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPlayingViewModelPlayButtonVisibilityViewModelPauseButtonVisibility = 0;
        ADDTaskDetailsEntity.ItemPointReadEntity viewModelEntityGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPlayPauseCommand = null;
        String viewModelScoreTextGet = null;
        ObservableInt viewModelPlayButtonVisibility = null;
        int viewModelPlayButtonVisibilityGet = 0;
        ObservableField<ADDTaskDetailsEntity.ItemPointReadEntity> viewModelEntity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFinishCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitScoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<Boolean> viewModelLoadingCommand = null;
        ADDPointCorrectFragmentVM viewModel = this.viewModel;
        ObservableField<String> viewModelScoreText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPreviousCommand = null;
        ObservableField<String> viewModelInfoText = null;

        // 0xff covers every bit that can be set from outside this method, so the reads are skipped
        // only when nothing is pending.
        if ((dirtyFlags & 0xffL) != 0) {


                // Commands are read only when the view model changed (0x40) or on a full
                // invalidate (0x80); with a null view model they stay null and the click handlers
                // are bound to null.
                if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                    // read ViewModel.finishCommand
                    viewModelFinishCommand = viewModel.finishCommand;
                    // read ViewModel.playPauseCommand
                    viewModelPlayPauseCommand = viewModel.playPauseCommand;
                    // read ViewModel.nextCommand
                    viewModelNextCommand = viewModel.nextCommand;
                    // read ViewModel.submitScoreCommand
                    viewModelSubmitScoreCommand = viewModel.submitScoreCommand;
                    // read ViewModel.loadingCommand
                    viewModelLoadingCommand = viewModel.loadingCommand;
                    // read ViewModel.previousCommand
                    viewModelPreviousCommand = viewModel.previousCommand;
                }


                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModel != null) {
                        // read ViewModel.infoText
                        viewModelInfoText = viewModel.infoText;
                    }
                    // Registering slot 1 even with a null value detaches the listener from any
                    // earlier view model's infoText, so its changes stop marking this binding
                    // dirty.
                    updateRegistration(1, viewModelInfoText);


                    if(viewModelInfoText != null) {
                        // read ViewModel.infoText.get()
                        viewModelInfoTextGet = viewModelInfoText.get();
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModel != null) {
                        // read ViewModel.entity
                        viewModelEntity = viewModel.currentItem;
                    }
                    // Slot 2 tracks the view model's currentItem; changing which item it holds
                    // sets bit 0x4.
                    updateRegistration(2, viewModelEntity);


                    if(viewModelEntity != null) {
                        // read ViewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    // A null current item leaves both strings null, which empties titleText and
                    // subtitleText.
                    if(viewModelEntityGet != null) {
                        // read ViewModel.entity.get().getEnglish()
                        viewModelEntityEnglish = viewModelEntityGet.getEnglish();
                        // read ViewModel.entity.get().getChina()
                        viewModelEntityChina = viewModelEntityGet.getChina();
                    }
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModel != null) {
                        // read ViewModel.teacherScoreText
                        viewModelScoreText = viewModel.scoreText;
                    }
                    // Slot 3 tracks scoreText, which is the text source for footerText.
                    updateRegistration(3, viewModelScoreText);


                    if(viewModelScoreText != null) {
                        // read ViewModel.teacherScoreText.get()
                        viewModelScoreTextGet = viewModelScoreText.get();
                    }
                }
                // Mask 0xf1 combines slots 0, 4 and 5 with 0x40 and 0x80, because titleText's
                // visibility depends on playing and on whichever visibility field playing selects.
                if((dirtyFlags & 0xf1L) != 0) {
                    if(viewModel != null) {
                        // read ViewModel.playing
                        viewModelPlaying = viewModel.playing;
                    }
                    updateRegistration(4, viewModelPlaying);
                    if(viewModelPlaying != null) {
                        // read ViewModel.playing.get()
                        viewModelPlayingGet = viewModelPlaying.get();
                    }
                    if((dirtyFlags & 0xf1L) != 0) {
                        // Records which source to read next: 0x200 for playButtonVisibility when
                        // playing is true, 0x100 for pauseButtonVisibility otherwise. Example:
                        // playing true sets 0x200, so the next block reads playButtonVisibility
                        // and registers it in slot 0, while slot 5 is left as it was.
                        if(viewModelPlayingGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
        }
        // Runs only in a pass where playing was read as true.
        if((dirtyFlags & 0x200L) != 0) {
                if(viewModel != null) {
                    // read ViewModel.playButtonVisibility
                    viewModelPlayButtonVisibility = viewModel.playButtonVisibility;
                }
                updateRegistration(0, viewModelPlayButtonVisibility);
                if(viewModelPlayButtonVisibility != null) {
                    // read ViewModel.playButtonVisibility.get()
                    viewModelPlayButtonVisibilityGet = viewModelPlayButtonVisibility.get();
                }
        }
        // Runs when playing was read as false, including when the view model or playing is null,
        // because viewModelPlayingGet then keeps its default false.
        if((dirtyFlags & 0x100L) != 0) {
                if(viewModel != null) {
                    // read ViewModel.pauseButtonVisibility
                    viewModelPauseButtonVisibility = viewModel.pauseButtonVisibility;
                }
                updateRegistration(5, viewModelPauseButtonVisibility);
                if(viewModelPauseButtonVisibility != null) {
                    // read ViewModel.pauseButtonVisibility.get()
                    viewModelPauseButtonVisibilityGet = viewModelPauseButtonVisibility.get();
                }
        }
        // Picks the visibility int from the field just read: with playing false and
        // pauseButtonVisibility holding View.GONE, titleText becomes gone.
        if((dirtyFlags & 0xf1L) != 0) {
                if(viewModelPlayingGet) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPlayingViewModelPlayButtonVisibilityViewModelPauseButtonVisibility = viewModelPlayButtonVisibilityGet;
                }
                else {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPlayingViewModelPlayButtonVisibilityViewModelPauseButtonVisibility = viewModelPauseButtonVisibilityGet;
                }
        }
        // Click and check handlers are rebound only for a new view model or a full invalidate,
        // since the commands are plain fields with no change notification.
        if ((dirtyFlags & 0xc0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.checkBox, viewModelLoadingCommand);
            // The checkbox reports check changes to loadingCommand; firstImage, the two text
            // buttons, thirdImage and contentText run the finish, previous, next, play/pause and
            // submit-score commands in that order.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstImage, viewModelFinishCommand, false);
            // safeUnbox(true) just yields true; the two text buttons pass true as the last
            // argument, while the other click bindings pass false.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.increaseButton, viewModelPreviousCommand, ViewDataBinding.safeUnbox(true));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.decreaseButton, viewModelNextCommand, ViewDataBinding.safeUnbox(true));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.thirdImage, viewModelPlayPauseCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contentText, viewModelSubmitScoreCommand, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelInfoTextGet);
        }
        // Text watchers are attached only on a full invalidate (0x80); a later setViewModel does
        // not attach them again, because the listeners read the current view model each time they
        // fire.
        if ((dirtyFlags & 0x80L) != 0) {

            // Each watcher's after-change callback fires the paired inverse listener, which pushes
            // the view's text into the view model.
            TextViewBindingAdapter.setTextWatcher(this.titleView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.titleText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, chinaInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.subtitleText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, englishInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.footerText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, scoreInverseListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // titleText shows the current item's china value and subtitleText its english value.
            TextViewBindingAdapter.setText(this.titleText, viewModelEntityChina);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelEntityEnglish);
        }
        if ((dirtyFlags & 0xf1L) != 0) {

            // The selected int is passed straight to setVisibility, so it must be one of View's
            // visibility constants.
            this.titleText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPlayingViewModelPlayButtonVisibilityViewModelPauseButtonVisibility);
        }

        if ((dirtyFlags & 0xc8L) != 0) {

            // footerText shows scoreText's current value, or nothing if scoreText is null.
            TextViewBindingAdapter.setText(this.footerText, viewModelScoreTextGet);
        }
    }
    /**
     * Reads titleView's current text and stores it in infoText; if the view model or infoText is
     * null, the edit is dropped.
     */
    private InverseBindingListener titleInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.infoText.get()
            //         is ViewModel.infoText.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(titleView);
            // localize variables for thread safety
            // ViewModel
            ADDPointCorrectFragmentVM viewModel = PointCorrectFragmentBinding.this.viewModel;

            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.infoText
            ObservableField<String> viewModelInfoText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInfoText = viewModel.infoText;

                boolean viewModelInfoTextJavaLangObjectNull = false;

                viewModelInfoTextJavaLangObjectNull = (viewModelInfoText) != (null);
                if (viewModelInfoTextJavaLangObjectNull) {




                    // Setting infoText notifies slot 1, which sets bit 0x2 and schedules
                    // titleView's text to be set from the value just written.
                    viewModelInfoText.set(((String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Copies titleText's text into the current item's china property; nothing is written when the
     * view model, currentItem or the item it holds is null.
     */
    private InverseBindingListener chinaInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.entity.get().china
            //         is ViewModel.entity.get().setChina((String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(titleText);
            // localize variables for thread safety
            // ViewModel.entity.get()
            ADDTaskDetailsEntity.ItemPointReadEntity viewModelEntityGet = null;
            // ViewModel.entity
            ObservableField<ADDTaskDetailsEntity.ItemPointReadEntity> viewModelEntity = null;
            // ViewModel
            ADDPointCorrectFragmentVM viewModel = PointCorrectFragmentBinding.this.viewModel;

            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelEntityJavaLangObjectNull = false;
            boolean viewModelEntityGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.currentItem;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntityGet = viewModelEntity.get();

                    viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityGetJavaLangObjectNull) {




                        // setChina changes the item in place without calling set on currentItem,
                        // so slot 2 is not notified by this write.
                        viewModelEntityGet.setChina(((String) (callbackArg0)));
                    }
                }
            }
        }
    };
    /**
     * Copies subtitleText's text into the current item's english property, with the same null
     * checks as chinaInverseListener.
     */
    private InverseBindingListener englishInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.entity.get().english
            //         is ViewModel.entity.get().setEnglish((String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(subtitleText);
            // localize variables for thread safety
            // ViewModel.entity.get()
            ADDTaskDetailsEntity.ItemPointReadEntity viewModelEntityGet = null;
            // ViewModel.entity
            ObservableField<ADDTaskDetailsEntity.ItemPointReadEntity> viewModelEntity = null;
            // ViewModel
            ADDPointCorrectFragmentVM viewModel = PointCorrectFragmentBinding.this.viewModel;

            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelEntityJavaLangObjectNull = false;
            boolean viewModelEntityGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.currentItem;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntityGet = viewModelEntity.get();

                    viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityGetJavaLangObjectNull) {




                        // Like setChina above, this changes the held item in place and does not
                        // notify slot 2.
                        viewModelEntityGet.setEnglish(((String) (callbackArg0)));
                    }
                }
            }
        }
    };
    /**
     * Copies footerText's text into the view model's scoreText; nothing is written when the view
     * model or scoreText is null.
     */
    private InverseBindingListener scoreInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.teacherScoreText.get()
            //         is ViewModel.teacherScoreText.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(footerText);
            // localize variables for thread safety
            // ViewModel
            ADDPointCorrectFragmentVM viewModel = PointCorrectFragmentBinding.this.viewModel;
            // ViewModel.teacherScoreText
            ObservableField<String> viewModelTeacherScoreText = null;

            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelTeacherScoreTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTeacherScoreText = viewModel.scoreText;

                viewModelTeacherScoreTextJavaLangObjectNull = (viewModelTeacherScoreText) != (null);
                if (viewModelTeacherScoreTextJavaLangObjectNull) {




                    // Writing scoreText notifies slot 3, which sets bit 0x8 so footerText is
                    // refreshed from the value just stored.
                    viewModelTeacherScoreText.set(((String) (callbackArg0)));
                }
            }
        }
    };
}
