/*
 * Binds a task-details page's toolbar buttons, title, page counter, playback controls, icons and
 * visibilities to an ADDTaskDetailsFragmentVM. Each of the ten observables, the view model itself
 * and a full invalidation owns a dirty bit in userFlags. executeBindings reads only the dirty
 * values. For each boolean it reads, it also ORs a higher branch bit that records whether the
 * value was true or false. Those branch bits decide whether playVisibility and recordVisibility
 * are read and which icons are fetched, before visibilities, drawables, texts and click commands
 * are written. Edits to the title and page text flow back into the view model.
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
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlebex.teacher.ui.correcthomework.vm.ADDTaskDetailsFragmentVM;
import com.garlebex.teacher.view.widget.StrokeTextViewFont;
import com.lsp.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TaskDetailsFragmentBinding extends AddTaskDetailsFragmentBinding
{

    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Gives untagged views slots 11 to 14 (top, iv_preview2, rl_points, iv_point_bg); the
     * constructor passes them straight to the parent.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static
    {
        viewIds.put(R.id.top, 11);
        viewIds.put(com.garlebex.teacher.R.id.iv_preview2, 12);
        viewIds.put(com.garlebex.teacher.R.id.rl_points, 13);
        viewIds.put(com.garlebex.teacher.R.id.iv_point_bg, 14);
    }

    /**
     * Copies tvTitle text into viewModel.title on every change; skipped while the view model or
     * that field is null.
     */
    private InverseBindingListener titleWatcher = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            String image = TextViewBindingAdapter.getTextString(tvTitle);
            ADDTaskDetailsFragmentVM viewModel = TaskDetailsFragmentBinding.this.viewModel;
            boolean hasViewModel;
            hasViewModel = (viewModel != null);
            boolean hasField;
            if (hasViewModel)
            {
                ObservableField<String> ObservableFieldString = viewModel.title;
                hasField = (ObservableFieldString != null);
                if (hasField)
                {
                    ObservableFieldString.set(image);
                }
            }
        }
    };
    /**
     * Same pattern for tvPage, writing into viewModel.pageProgress.
     */
    private InverseBindingListener pageWatcher = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            String image = TextViewBindingAdapter.getTextString(tvPage);
            ADDTaskDetailsFragmentVM viewModel = TaskDetailsFragmentBinding.this.viewModel;
            boolean hasViewModel;
            hasViewModel = (viewModel != null);
            boolean hasField;
            if (hasViewModel)
            {
                ObservableField<String> ObservableFieldString = viewModel.pageProgress;
                hasField = (ObservableFieldString != null);
                if (hasField)
                {
                    ObservableFieldString.set(image);
                }
            }

        }
    };
    /**
     * Bits 1 to 512 mark the ten observables by local id: 0 playVisibility, 1 pageProgress, 2
     * canSubmit, 3 isLastPage, 4 isFirstPage, 5 title, 6 and 7 isPaused, 8 isPlaying, 9
     * recordVisibility. 1024 marks a new view model and 2048 a full invalidation. Bits from 0x1000
     * upward are set only on the local copy inside executeBindings.
     */
    private long userFlags = -1L;
    @NonNull
    private final ImageView ivCover;
    @NonNull
    private final StrokeTextViewFont tvTitle;
    @NonNull
    private final ImageView ivPrev;
    @NonNull
    private final ImageView ivNext;
    @NonNull
    private final TextView tvPage;
    @NonNull
    private final ImageView ivSubmit;
    @NonNull
    private final ImageView ivPlay;
    @NonNull
    private final ImageView ivPause;

    public TaskDetailsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // mapBindings fills 15 slots: 0 to 10 from tagged views and 11 to 14 through viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIds));
    }

    private TaskDetailsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // 10 is the count of observable local ids (0 to 9) used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 10, (ImageView) bindings[1], (ImageView) bindings[14]
                , (ImageView) bindings[3], (ImageView) bindings[12], (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[13], (Toolbar) bindings[11]);
        // Clearing the tags removes the markers mapBindings used to locate each view.
        this.ivBack.setTag(null);
        this.ivFinish.setTag(null);
        this.ivPreview2.setTag(null);
        this.ivCover = (ImageView) bindings[10];
        this.ivCover.setTag(null);
        this.tvTitle = (StrokeTextViewFont) bindings[2];
        this.tvTitle.setTag(null);
        this.ivPrev = (ImageView) bindings[4];
        this.ivPrev.setTag(null);
        this.ivNext = (ImageView) bindings[5];
        this.ivNext.setTag(null);
        this.tvPage = (TextView) bindings[6];
        this.tvPage.setTag(null);
        this.ivSubmit = (ImageView) bindings[7];
        this.ivSubmit.setTag(null);
        this.ivPlay = (ImageView) bindings[8];
        this.ivPlay.setTag(null);
        this.ivPause = (ImageView) bindings[9];
        this.ivPause.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every view and attach both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 2048 (0x800) lies inside every mask in executeBindings, including the 0x800-only
            // mask that attaches the text watchers, so this assignment forces a complete pass.
            userFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any bit left set, such as the 2048 from the constructor, means a rebind is still
            // pending.
            if (userFlags != 0)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        // Only variable id 8 is recognised; other ids return false and change nothing.
        if (8 == variableId)
        {
            setViewModel((ADDTaskDetailsFragmentVM) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setViewModel(@Nullable ADDTaskDetailsFragmentVM viewModel)
    {
        this.viewModel = viewModel;
        synchronized (this)
        {
            // 1024 (0x400) is in 0xc00 and in every per-field mask but not in 0x800. A new view
            // model therefore refreshes every value and command without re-attaching the watchers.
            userFlags |= 1024L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration, with the same numbering as the
     * userFlags bits. Each handler returns true only for fieldId 0, which asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
            {
                return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
            }
            case 1:
            {
                return onChangeViewModelPageStr((ObservableField<String>) object, fieldId);
            }
            case 2:
            {
                return onChangeViewModelIsSubmitShow((ObservableBoolean) object, fieldId);
            }
            case 3:
            {
                return onChangeViewModelIsLastST((ObservableBoolean) object, fieldId);
            }
            case 4:
            {
                return onChangeViewModelIsFristST((ObservableBoolean) object, fieldId);
            }
            case 5:
            {
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            }
            case 6:
            {
                return onChangeViewModelImgPlayAuto((ObservableBoolean) object, fieldId);
            }
            case 7:
            {
                return onChangeViewModelIsAnswerShow((ObservableBoolean) object, fieldId);
            }
            case 8:
            {
                return onChangeViewModelIsPlaying((ObservableBoolean) object, fieldId);
            }
            case 9:
            {
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelVisibleVisible(ObservableInt ObservableIntVisible, int fieldId)
    {
        // fieldId 0 means the whole observable changed; other property ids return false and
        // schedule nothing.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                userFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPageStr(ObservableField<String> ObservableFieldString, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                userFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSubmitShow(ObservableBoolean ObservableBooleanIsSubmitShow, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                userFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLastST(ObservableBoolean ObservableBooleanIsLastST, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                userFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsFristST(ObservableBoolean ObservableBooleanIsFristST, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                userFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ObservableFieldString, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                userFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImgPlayAuto(ObservableBoolean ObservableBooleanImgPlayAuto, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                userFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsAnswerShow(ObservableBoolean ObservableBooleanIsAnswerShow, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                userFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsPlaying(ObservableBoolean ObservableBooleanIsPlaying, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                userFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisibleGone(ObservableInt ObservableIntVisible, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                userFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long userFlags = 0;
        String page = null;
        String title = null;
        boolean isSubmitShow = false;
        boolean isLastST = false;
        boolean isFristST = false;
        boolean imgPlayAuto = false;
        boolean isAnswerShow = false;
        boolean isPlaying = false;
        int visibleVisible = 0;
        int recordVisibility = 0;
        Drawable topPauseIcon = null;
        Drawable playButtonIcon = null;
        Drawable topPlayIcon = null;
        Drawable pauseButtonIcon = null;
        BindingCommand playCommand = null;
        BindingCommand closeCommand = null;
        BindingCommand nextCommand = null;
        BindingCommand briefingNodeCommand = null;
        BindingCommand ivRedAnswerClick = null;
        BindingCommand ivRedTopicClick = null;
        BindingCommand ivPlayClick = null;

        synchronized (this)
        {
            // Taking and clearing the flags under the lock means changes arriving mid-pass set new
            // bits and cause another rebind.
            userFlags = this.userFlags;
            this.userFlags = 0;
        }
        ADDTaskDetailsFragmentVM viewModel = this.viewModel;
        // 0xfff spans all twelve dirty bits. The visibility and icon reads after this block depend
        // only on branch bits set inside it.
        if ((userFlags & 0xfff) != 0)
        {

            // Every per-field mask contains 0xc00, so a view model swap or full invalidation
            // re-reads the value. 0xc02 adds pageProgress's own bit 0x2.
            if ((userFlags & 0xc02) != 0)
            {
                ObservableField<String> ObservableFieldString = null;
                if (viewModel != null)
                {
                    ObservableFieldString = viewModel.pageProgress;
                }
                updateRegistration(1, ObservableFieldString);
                if (ObservableFieldString != null)
                {
                    page = ObservableFieldString.get();
                }
            }
            // Commands are plain fields with no listeners, so they are refreshed only when the
            // view model changes or everything is invalidated.
            if ((userFlags & 0xc00) != 0)
            {

                if (viewModel != null)
                {
                    playCommand = viewModel.playCommand;
                    closeCommand = viewModel.exitCommand;
                    ivRedTopicClick = viewModel.nextCommand;
                    briefingNodeCommand = viewModel.submitCommand;
                    nextCommand = viewModel.nextCommand;
                    ivRedAnswerClick = viewModel.previousCommand;
                    ivPlayClick = viewModel.playCommand;
                }
            }
            // 0xe04 also includes 0x200 because finishVisibility is taken from recordVisibility,
            // so a change to either value re-evaluates it.
            if ((userFlags & 0xe04) != 0)
            {

                ObservableBoolean ObservableBooleanIsSubmitShow = null;
                if (viewModel != null)
                {
                    ObservableBooleanIsSubmitShow = viewModel.canSubmit;
                }
                updateRegistration(2, ObservableBooleanIsSubmitShow);
                if (ObservableBooleanIsSubmitShow != null)
                {
                    isSubmitShow = ObservableBooleanIsSubmitShow.get();
                }
                if ((userFlags & 0xe04) != 0)
                {
                    if (isSubmitShow)
                    {
                        // Branch bit: 0x2000 for true, 0x1000 for false. Both lie in 0x248b000, so
                        // recordVisibility is read either way. Example: a canSubmit change sets
                        // 0x4, this block runs and sets 0x2000, recordVisibility is read, and
                        // ivFinish receives it.
                        userFlags |= 0x2000;
                    } else
                    {
                        userFlags |= 0x1000;
                    }
                }
            }
            // 0xe09 combines isLastPage (0x8) with playVisibility (0x1) and recordVisibility
            // (0x200), the two values coverVisibility can pick from.
            if ((userFlags & 0xe09) != 0)
            {

                ObservableBoolean ObservableBooleanIsLastST = null;
                if (viewModel != null)
                {
                    ObservableBooleanIsLastST = viewModel.isLastPage;
                }
                updateRegistration(3, ObservableBooleanIsLastST);
                if (ObservableBooleanIsLastST != null)
                {
                    isLastST = ObservableBooleanIsLastST.get();
                }
                if ((userFlags & 0xe09) != 0)
                {
                    if (isLastST)
                    {
                        // 0x8000 requests recordVisibility and 0x4000 requests playVisibility.
                        // Example: isLastPage false sets 0x4000, 0x4000 & 0x1844000 != 0, so
                        // playVisibility is read and becomes coverVisibility.
                        userFlags |= 0x8000;
                    } else
                    {
                        userFlags |= 0x4000;
                    }
                }
            }
            // 0xe11 pairs isFirstPage (0x10) with both visibility sources, because
            // submitVisibility draws on one of them.
            if ((userFlags & 0xe11) != 0)
            {

                ObservableBoolean ObservableBooleanIsFristST = null;
                if (viewModel != null)
                {
                    ObservableBooleanIsFristST = viewModel.isFirstPage;
                }
                updateRegistration(4, ObservableBooleanIsFristST);
                if (ObservableBooleanIsFristST != null)
                {
                    isFristST = ObservableBooleanIsFristST.get();
                }
                if ((userFlags & 0xe11) != 0)
                {
                    if (isFristST)
                    {
                        // 0x2000000 (true) requests recordVisibility and 0x1000000 (false)
                        // requests playVisibility, matching the choice made for submitVisibility.
                        userFlags |= 0x2000000;
                    } else
                    {
                        userFlags |= 0x1000000;
                    }
                }
            }
            if ((userFlags & 0xc20) != 0)
            {

                ObservableField<String> ObservableFieldString = null;
                if (viewModel != null)
                {
                    ObservableFieldString = viewModel.title;
                }
                updateRegistration(5, ObservableFieldString);
                if (ObservableFieldString != null)
                {
                    title = ObservableFieldString.get();
                }
            }
            if ((userFlags & 0xc40) != 0)
            {

                ObservableBoolean ObservableBooleanImgPlayAuto = null;
                if (viewModel != null)
                {
                    ObservableBooleanImgPlayAuto = viewModel.isPaused;
                }
                updateRegistration(6, ObservableBooleanImgPlayAuto);
                if (ObservableBooleanImgPlayAuto != null)
                {
                    imgPlayAuto = ObservableBooleanImgPlayAuto.get();
                }
                if ((userFlags & 0xc40) != 0)
                {
                    // 0x200000 fetches topPauseIcon and 0x100000 fetches topPlayIcon, so only the
                    // drawable prevIcon will use is read.
                    if (imgPlayAuto)
                    {
                        userFlags |= 0x200000;
                    } else
                    {
                        userFlags |= 0x100000;
                    }
                }
            }
            if ((userFlags & 0xe81) != 0)
            {

                ObservableBoolean ObservableBooleanIsAnswerShow = null;
                if (viewModel != null)
                {
                    ObservableBooleanIsAnswerShow = viewModel.isPaused;
                }
                updateRegistration(7, ObservableBooleanIsAnswerShow);
                if (ObservableBooleanIsAnswerShow != null)
                {
                    isAnswerShow = ObservableBooleanIsAnswerShow.get();
                }
                if ((userFlags & 0xe81) != 0)
                {
                    // Two bits per branch, because prevVisibility and nextVisibility each need one
                    // source. True adds 0x80000 (recordVisibility) and 0x800000 (playVisibility);
                    // false adds 0x40000 (playVisibility) and 0x400000 (recordVisibility).
                    if (isAnswerShow)
                    {
                        userFlags |= 0x80000;
                        userFlags |= 0x800000;
                    } else
                    {
                        userFlags |= 0x40000;
                        userFlags |= 0x400000;
                    }
                }
            }
            if ((userFlags & 0xd00) != 0)
            {

                ObservableBoolean ObservableBooleanIsPlaying = null;
                if (viewModel != null)
                {
                    ObservableBooleanIsPlaying = viewModel.isPlaying;
                }
                updateRegistration(8, ObservableBooleanIsPlaying);
                if (ObservableBooleanIsPlaying != null)
                {
                    isPlaying = ObservableBooleanIsPlaying.get();
                }
                if ((userFlags & 0xd00) != 0)
                {
                    // 0x20000 fetches pauseButtonIcon and 0x10000 fetches playButtonIcon for the
                    // pauseIcon choice below.
                    if (isPlaying)
                    {
                        userFlags |= 0x20000;
                    } else
                    {
                        userFlags |= 0x10000;
                    }
                }
            }
        }
        // The visibility values are only read when one of the branches chosen above needs them
        if ((userFlags & 0x1844000) != 0)
        {
            ObservableInt ObservableIntVisible = null;
            if (viewModel != null)
            {
                ObservableIntVisible = viewModel.playVisibility;
            }
            // Local id 0 is registered here, outside the 0xfff block, so its registration is
            // updated only when some branch actually needs playVisibility.
            updateRegistration(0, ObservableIntVisible);
            if (ObservableIntVisible != null)
            {
                visibleVisible = ObservableIntVisible.get();
            }
        }
        // The four icons are plain drawable fields read without any registration, so replacing one
        // does not by itself trigger a rebind.
        if ((userFlags & 0x200000) != 0 && viewModel != null)
        {
            topPauseIcon = viewModel.topPauseIcon;
        }
        if ((userFlags & 0x10000) != 0 && viewModel != null)
        {
            playButtonIcon = viewModel.playButtonIcon;
        }
        if ((userFlags & 0x100000) != 0 && viewModel != null)
        {
            topPlayIcon = viewModel.topPlayIcon;
        }
        if ((userFlags & 0x20000) != 0 && viewModel != null)
        {
            pauseButtonIcon = viewModel.pauseButtonIcon;
        }
        if ((userFlags & 0x248b000) != 0)
        {
            ObservableInt ObservableIntVisible = null;
            if (viewModel != null)
            {
                ObservableIntVisible = viewModel.recordVisibility;
            }
            // Local id 9 is registered only when a branch selects recordVisibility; otherwise
            // recordVisibility stays 0 for this pass.
            updateRegistration(9, ObservableIntVisible);
            if (ObservableIntVisible != null)
            {
                recordVisibility = ObservableIntVisible.get();
            }
        }
        // Each derived value below is computed under the same mask that later writes it to a view,
        // so a default of 0 or null reaches a view only when the view model or its field is null.
        int finishVisibility = 0;
        if ((userFlags & 0xe04) != 0)
        {
            finishVisibility = recordVisibility;
        }
        int coverVisibility = 0;
        if ((userFlags & 0xe09) != 0)
        {
            // Example: isLastST true gives recordVisibility; false gives playVisibility.
            coverVisibility = isLastST ? recordVisibility : visibleVisible;
        }
        Drawable pauseIcon = null;
        if ((userFlags & 0xd00) != 0)
        {
            // Not playing selects playButtonIcon and playing selects pauseButtonIcon; each was
            // fetched only on its matching branch bit.
            pauseIcon = (!isPlaying) ? playButtonIcon : pauseButtonIcon;
        }
        int prevVisibility = 0;
        int nextVisibility = 0;
        if ((userFlags & 0xe81) != 0)
        {
            // The two always take opposite sources. Example: isAnswerShow true gives next =
            // playVisibility and prev = recordVisibility; false swaps them.
            nextVisibility = isAnswerShow ? visibleVisible : recordVisibility;
            prevVisibility = isAnswerShow ? recordVisibility : visibleVisible;
        }
        Drawable prevIcon = null;
        if ((userFlags & 0xc40) != 0)
        {
            prevIcon = imgPlayAuto ? topPauseIcon : topPlayIcon;
        }
        int submitVisibility = 0;
        if ((userFlags & 0xe11) != 0)
        {
            // The test is inverted: isFristST false selects playVisibility, true selects
            // recordVisibility.
            submitVisibility = (!isFristST) ? visibleVisible : recordVisibility;
        }
        // All eight click handlers are rebound together whenever the view model changes or
        // everything is invalidated; a null view model passes null commands.
        if ((userFlags & 0xc00) != 0)
        {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, closeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivFinish, briefingNodeCommand, true);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCover, ivRedTopicClick, true);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPrev, playCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivNext, nextCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSubmit, ivRedAnswerClick, true);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPlay, ivPlayClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPause, playCommand, true);
        }
        if ((userFlags & 0xe04) != 0)
        {
            this.ivFinish.setVisibility(finishVisibility);
        }
        if ((userFlags & 0xe09) != 0)
        {
            this.ivCover.setVisibility(coverVisibility);
        }
        if ((userFlags & 0xc20) != 0)

        {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }

        // Only the full-invalidation bit 0x800 reaches this block, so the watchers are attached
        // after construction and not on setViewModel.
        if ((userFlags & 0x800) != 0)

        {
            TextViewBindingAdapter.setTextWatcher(tvTitle, null, null, null, titleWatcher);
            TextViewBindingAdapter.setTextWatcher(tvPage, null, null, null, pageWatcher);
        }
        if ((userFlags & 0xe81) != 0)

        {
            // ivPlay shares prevVisibility and ivPause shares nextVisibility, so each pair shows
            // and hides together.
            this.ivPrev.setVisibility(prevVisibility);
            this.ivNext.setVisibility(nextVisibility);
            this.ivPlay.setVisibility(prevVisibility);
            this.ivPause.setVisibility(nextVisibility);
        }
        if ((userFlags & 0xc40) != 0)

        {
            ImageViewBindingAdapter.setImageDrawable(this.ivPrev, prevIcon);
        }
        if ((userFlags & 0xc02) != 0)

        {
            TextViewBindingAdapter.setText(this.tvPage, page);
        }
        if ((userFlags & 0xe11) != 0)

        {
            this.ivSubmit.setVisibility(submitVisibility);
        }
        if ((userFlags & 0xd00) != 0)

        {
            // Written under the same 0xd00 mask as pauseIcon, so a change to isPlaying swaps the
            // ivPause drawable.
            ImageViewBindingAdapter.setImageDrawable(this.ivPause, pauseIcon);
        }
    }
}
