/*
 * Keeps the show-detail screen's views in step with a ShowDetailActivityVM and a
 * CommentInfoBinder. Setters and observable-change callbacks only OR bits into one shared long,
 * mDirtyFlags, and ask for a rebind. executeBindings later takes and clears those bits, re-reads
 * just the view-model fields whose bits are set, re-registers listeners on them and pushes their
 * values into the views. The bit 0x4000, set by invalidateAll, forces a full pass that also
 * installs the RecyclerView setup and the text watchers. Five InverseBindingListener fields carry
 * edits in the bound TextViews back into the matching view-model fields.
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
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlebex.teacher.entity.GrowthShowEntity;
import com.garlebex.teacher.ui.growthshow.vm.ShowDetailActivityVM;
import com.garlebex.teacher.ui.growthshow.vm.ShowDetailCommentVM;
import com.garlebex.teacher.view.widget.player.QsxVidoPlayer;
import com.lsp.R;

/**
 * Declares no view or variable fields of its own: backView, adapter, viewModel and the rest are
 * inherited from ShowDetailBindingBase and filled through the super call in the constructor.
 */
public class ActivityShowDetailBinding extends ShowDetailBindingBase {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slot in the array that
     * mapBindings fills, so the constructor can still reach them; these take slots 12 to 17, and
     * slots 0 to 11 hold the twelve views whose tags are cleared below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 12);
        sViewsWithIds.put(com.garlebex.teacher.R.id.rl_details, 13);
        sViewsWithIds.put(com.garlebex.teacher.R.id.player, 14);
        sViewsWithIds.put(com.garlebex.teacher.R.id.ll_show_content, 15);
        sViewsWithIds.put(com.garlebex.teacher.R.id.ll_operation, 16);
        sViewsWithIds.put(com.garlebex.teacher.R.id.view_line, 17);
    }

    /**
     * Bits 0x1 to 0x800 mark the twelve observable fields, one bit per local id (bit 1<<id),
     * 0x1000 marks the adapter, 0x2000 the view model and 0x4000 a full pass. The starting value
     * of -1 is replaced by 0x4000 when the constructor calls invalidateAll. Bits from 0x8000 up
     * are never stored here.
     */
    private long mDirtyFlags = -1L;

    public ActivityShowDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the total slot count: twelve views bound in the layout plus the six id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityShowDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 tells the base class how many observable fields this binding can watch, matching the
        // local ids 0 to 11 used by updateRegistration in executeBindings and by the cases in
        // onFieldChange.
        super(bindingComponent, root, 12
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[2]
            , (QsxVidoPlayer) bindings[14]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[13]
            , (RecyclerView) bindings[11]
            , (Toolbar) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (View) bindings[17]
            );
        // Clears the tag each bound view carried for mapBindings, leaving the tag free for other
        // use once the views are found.
        this.backView.setTag(null);
        this.showImage.setTag(null);
        this.emptyLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.backgroundView.setTag(null);
        this.commentRecyclerView.setTag(null);
        this.commentNumView.setTag(null);
        this.titleView.setTag(null);
        this.likeUsersView.setTag(null);
        this.userNameView.setTag(null);
        this.timeView.setTag(null);
        this.likeNumView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks a full pass as pending, so the first executeBindings run fills every view and
        // registers every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4000 is part of every mask tested in executeBindings
                // except the derived 0x30000 and 0x48000 ones, and the isVideo step reaches those
                // from 0x4000 too, so this one bit alone refreshes everything and no older bit is
                // lost.
                mDirtyFlags = 0x4000L;
        }
        // Only schedules executeBindings; no view is touched here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a setter, a field change or invalidateAll sets a bit until
            // executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 3 and 8 select the adapter and the view model, the same ids the two setters
        // pass to notifyPropertyChanged. Any other id returns false so the caller knows this
        // layout has no such variable; a value of the wrong type fails the cast with a
        // ClassCastException.
        if (3 == variableId) {
            setAdapter((CommentInfoBinder) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.garlebex.teacher.ui.growthshow.vm.ShowDetailActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable CommentInfoBinder Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // 0x1000 appears only in the mask 0x7100, so a new adapter re-runs just the
            // RecyclerView adapter step, with the current item binding and comment list. A rebind
            // is requested even when the same adapter is set again.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garlebex.teacher.ui.growthshow.vm.ShowDetailActivityVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2000 is in every view-model mask, so replacing the view model re-reads and
            // re-registers all of its fields on the next pass. With null every read stays at its
            // default of null, 0 or false, the views in each block receive those defaults, and
            // every registration slot is given null.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration, so
        // these case numbers must stay in step with those calls. Returning true reports that a bit
        // was marked and a rebind is wanted; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleVisible((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLikedNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCommentNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDrawableZan((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelIsVideo((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.garlebex.teacher.entity.GrowthShowEntity>) object, fieldId);
            case 7 :
                return onChangeViewModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.garlebex.teacher.ui.growthshow.vm.ShowDetailCommentVM>) object, fieldId);
            case 9 :
                return onChangeViewModelLikedStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelLikeTextVisible((android.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelVisibleGone((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below ORs in bit 1<<localFieldId only when fieldId is 0, the id for a change to
     * the observable's whole value, and ignores other property ids. Slot 0 holds
     * viewModel.contentVisibility; its bit 0x1 has no block of its own and reaches executeBindings
     * only through the isVideo mask 0x6821.
     */
    private boolean onChangeViewModelVisibleVisible(android.databinding.ObservableInt ViewModelVisibleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.likeCount; bit 0x2 drives the like-count text.
     */
    private boolean onChangeViewModelLikedNum(android.databinding.ObservableField<java.lang.String> ViewModelLikeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentNum(android.databinding.ObservableField<java.lang.String> ViewModelCommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.likeIcon; bit 0x10 refreshes the drawable beside the like count.
     */
    private boolean onChangeViewModelDrawableZan(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelLikeIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVideo(android.databinding.ObservableBoolean ViewModelIsVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.garlebex.teacher.entity.GrowthShowEntity> ViewModelDetailEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds viewModel.lessonTitle, shown in titleView.
     */
    private boolean onChangeViewModelContent(android.databinding.ObservableField<java.lang.String> ViewModelLessonTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds the comment list. Any notification from it with fieldId 0 marks 0x100, which
     * re-runs the RecyclerView adapter step in executeBindings.
     */
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.garlebex.teacher.ui.growthshow.vm.ShowDetailCommentVM> ViewModelComments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikedStr(android.databinding.ObservableField<java.lang.String> ViewModelLikeUsers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeTextVisible(android.databinding.ObservableInt ViewModelLikeUsersVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds viewModel.emptyVisibility. Like slot 0, its bit 0x800 has no separate block
     * and reaches executeBindings only through the isVideo mask 0x6821.
     */
    private boolean onChangeViewModelVisibleGone(android.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change arriving while the views are
            // being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at null, 0 or false, so when the view model or one of its observables
        // is null, the views in each dirty block receive that default.
        java.lang.String viewModelCommentCountGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelCommentItemBinding = null;
        ObservableInt viewModelLikeUsersVisibility = null;
        java.lang.String viewModelLikeCountGet = null;
        CommentInfoBinder adapter = this.adapter;
        ObservableBoolean viewModelIsVideo = null;
        java.lang.String viewModelDetailEntityGetCreatetime = null;
        java.lang.String viewModelLessonTitleGet = null;
        ShowDetailActivityVM viewModel = this.viewModel;
        java.lang.String viewModelDetailEntityGetLessonFile = null;
        boolean viewModelIsVideoGet = false;
        int viewModelEmptyVisibilityGet = 0;
        java.lang.String viewModelLikeUsersGet = null;
        GrowthShowEntity viewModelDetailEntityGet = null;
        ObservableInt viewModelVisibleVisibility = null;
        int viewModelVisibleVisibilityGet = 0;
        ObservableField<java.lang.String> viewModelCommentCount = null;
        int viewModelLikeUsersVisibilityGet = 0;
        ObservableField<java.lang.String> viewModelLikeUsers = null;
        ObservableField<java.lang.String> viewModelLikeCount = null;
        java.lang.String viewModelUserNameGet = null;
        ObservableField<GrowthShowEntity> viewModelDetailEntity = null;
        ObservableField<java.lang.String> viewModelLessonTitle = null;
        ObservableInt viewModelEmptyVisibility = null;
        ObservableField<java.lang.String> viewModelUserName = null;
        ObservableList<ShowDetailCommentVM> viewModelComments = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCommentCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLaudCommand = null;
        ObservableField<Drawable> viewModelLikeIcon = null;
        Drawable viewModelLikeIconGet = null;
        int contentLayoutVisibility = 0;
        int emptyLayoutVisibility = 0;

        // 0x7fff covers every bit a setter, a field callback or invalidateAll can set; the derived
        // bits from 0x8000 up appear only in the local copy, inside the isVideo step below.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each block follows one pattern: read the observable from the view model, register it
            // at its slot, which also moves the listener off whatever that slot held before, then
            // read its value. Each mask is the field's own bit plus 0x2000 and 0x4000; for example
            // a likeCount change sets 0x2, and 0x2 & 0x6002 is non-zero, so only this block and
            // the like-count text step run.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeCount
                        viewModelLikeCount = viewModel.likeCount;
                    }

                    updateRegistration(1, viewModelLikeCount);


                    if (viewModelLikeCount != null) {
                        // read viewModel.likeCount.get()
                        viewModelLikeCountGet = viewModelLikeCount.get();
                    }
            }
            // The three click commands are plain fields, not observables, so they are re-read only
            // when the view model is replaced or on a full pass.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.onBackCommand;
                        // read viewModel.commentCommand
                        viewModelCommentCommand = viewModel.commentCommand;
                        // read viewModel.laudCommand
                        viewModelLaudCommand = viewModel.laudCommand;
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentCount
                        viewModelCommentCount = viewModel.commentCount;
                    }

                    updateRegistration(2, viewModelCommentCount);


                    if (viewModelCommentCount != null) {
                        // read viewModel.commentCount.get()
                        viewModelCommentCountGet = viewModelCommentCount.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }

                    updateRegistration(3, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeIcon
                        viewModelLikeIcon = viewModel.likeIcon;
                    }

                    updateRegistration(4, viewModelLikeIcon);


                    if (viewModelLikeIcon != null) {
                        // read viewModel.likeIcon.get()
                        viewModelLikeIconGet = viewModelLikeIcon.get();
                    }
            }
            // 0x6821 combines isVideo (0x20) with contentVisibility (0x1) and emptyVisibility
            // (0x800), because the visibility of each layout depends on all three.
            if ((dirtyFlags & 0x6821L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVideo
                        viewModelIsVideo = viewModel.isVideo;
                    }

                    updateRegistration(5, viewModelIsVideo);


                    if (viewModelIsVideo != null) {
                        // read viewModel.isVideo.get()
                        viewModelIsVideoGet = viewModelIsVideo.get();
                    }
                // Records which branch applies in the local copy: true sets 0x10000 and 0x40000,
                // false sets 0x8000 and 0x20000. Either way one bit of 0x30000 and one of 0x48000
                // end up set, so both visibility observables are read and registered below.
                if((dirtyFlags & 0x6821L) != 0) {
                    if(viewModelIsVideoGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailEntity
                        viewModelDetailEntity = viewModel.detailEntity;
                    }

                    updateRegistration(6, viewModelDetailEntity);


                    if (viewModelDetailEntity != null) {
                        // read viewModel.detailEntity.get()
                        viewModelDetailEntityGet = viewModelDetailEntity.get();
                    }


                    // When detailEntity or its value is null, both strings stay null and are still
                    // pushed to the image and time views.
                    if (viewModelDetailEntityGet != null) {
                        // read viewModel.detailEntity.get().createtime
                        viewModelDetailEntityGetCreatetime = viewModelDetailEntityGet.getCreatetime();
                        // read viewModel.detailEntity.get().lesson_file
                        viewModelDetailEntityGetLessonFile = viewModelDetailEntityGet.getLesson_file();
                    }
            }
            // 0x1000 is in this mask because the adapter goes into the same setAdapter call as the
            // list and item binding. Only the list is registered; the item binding is not observed
            // and is re-read only when this block runs.
            if ((dirtyFlags & 0x7100L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.commentItemBinding
                        viewModelCommentItemBinding = viewModel.commentItemBinding;
                        // read viewModel.comments
                        viewModelComments = viewModel.comments;
                    }

                    updateRegistration(8, viewModelComments);
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lessonTitle
                        viewModelLessonTitle = viewModel.lessonTitle;
                    }

                    updateRegistration(7, viewModelLessonTitle);


                    if (viewModelLessonTitle != null) {
                        // read viewModel.lessonTitle.get()
                        viewModelLessonTitleGet = viewModelLessonTitle.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeUsers
                        viewModelLikeUsers = viewModel.likeUsers;
                    }

                    updateRegistration(9, viewModelLikeUsers);


                    if (viewModelLikeUsers != null) {
                        // read viewModel.likeUsers.get()
                        viewModelLikeUsersGet = viewModelLikeUsers.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeUsersVisibility
                        viewModelLikeUsersVisibility = viewModel.likeUsersVisibility;
                    }

                    updateRegistration(10, viewModelLikeUsersVisibility);


                    if (viewModelLikeUsersVisibility != null) {
                        // read viewModel.likeUsersVisibility.get()
                        viewModelLikeUsersVisibilityGet = viewModelLikeUsersVisibility.get();
                    }
            }
        }

        // Reached only through the isVideo step, which sets 0x10000 or 0x20000 on either branch;
        // contentVisibility is read and registered at slot 0 here rather than in a block of its
        // own.
        if ((dirtyFlags & 0x30000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibleVisibility
                    viewModelVisibleVisibility = viewModel.contentVisibility;
                }

                updateRegistration(0, viewModelVisibleVisibility);


                if (viewModelVisibleVisibility != null) {
                    // read viewModel.visibleVisibility.get()
                    viewModelVisibleVisibilityGet = viewModelVisibleVisibility.get();
                }
        }
        // Reached the same way through 0x40000 or 0x8000; emptyVisibility is read and registered
        // at slot 11 here.
        if ((dirtyFlags & 0x48000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    viewModelEmptyVisibility = viewModel.emptyVisibility;
                }

                updateRegistration(11, viewModelEmptyVisibility);


                if (viewModelEmptyVisibility != null) {
                    // read viewModel.emptyVisibility.get()
                    viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                }
        }
        if ((dirtyFlags & 0x6821L) != 0) {
            // isVideo decides which of the two visibility values each layout takes
            contentLayoutVisibility = viewModelIsVideoGet ? viewModelVisibleVisibilityGet : viewModelEmptyVisibilityGet;
            // Example: with isVideo true, contentVisibility holding View.VISIBLE and
            // emptyVisibility holding View.GONE, contentLayout becomes VISIBLE and emptyLayout
            // GONE; with isVideo false the two values swap layouts.
            emptyLayoutVisibility = viewModelIsVideoGet ? viewModelEmptyVisibilityGet : viewModelVisibleVisibilityGet;
        }

        if ((dirtyFlags & 0x6000L) != 0) {

            // Wires the back, comment-count and like-count views to the view model's commands;
            // with a null view model all three commands passed in are null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backView, viewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.commentNumView, viewModelCommentCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.likeNumView, viewModelLaudCommand, false);
        }
        if ((dirtyFlags & 0x6821L) != 0) {

            this.emptyLayout.setVisibility(emptyLayoutVisibility);
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // The lesson file path and the default_img resource go to the image adapter together,
            // so the image is refreshed only when detailEntity changes or on a view-model or full
            // pass.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.showImage, viewModelDetailEntityGetLessonFile, com.garlebex.teacher.R.mipmap.default_img);
            TextViewBindingAdapter.setText(this.timeView, viewModelDetailEntityGetCreatetime);
        }
        // Only a full pass sets up the linear layout manager, the vertical divider and the five
        // text watchers, since none of these read any view-model value.
        if ((dirtyFlags & 0x4000L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.commentRecyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.commentRecyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
            // Each watcher's InverseBindingListener fires when the view's text changes and writes
            // that text back into the view-model field that the matching setText step below reads,
            // making these five text views two-way.
            TextViewBindingAdapter.setTextWatcher(this.commentNumView, null, null, null, commentNumListener);
            TextViewBindingAdapter.setTextWatcher(this.titleView, null, null, null, contentListener);
            TextViewBindingAdapter.setTextWatcher(this.likeUsersView, null, null, null, likedStrListener);
            TextViewBindingAdapter.setTextWatcher(this.userNameView, null, null, null, userNameListener);
            TextViewBindingAdapter.setTextWatcher(this.likeNumView, null, null, null, likedNumListener);
        }
        if ((dirtyFlags & 0x7100L) != 0) {

            // Passes the current item binding, comment list and adapter together, so a change to
            // any one of them re-applies all three.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.commentRecyclerView, viewModelCommentItemBinding, viewModelComments, adapter, null, null);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            TextViewBindingAdapter.setText(this.commentNumView, viewModelCommentCountGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelLessonTitleGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            TextViewBindingAdapter.setText(this.likeUsersView, viewModelLikeUsersGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // likeUsersVisibility is applied directly as a View visibility value, independent of
            // the text set in the step above.
            this.likeUsersView.setVisibility(viewModelLikeUsersVisibilityGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            TextViewBindingAdapter.setText(this.userNameView, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // The like icon is set as the right-hand drawable of the like-count text; a null icon
            // is passed through as is.
            TextViewBindingAdapter.setDrawableRight(this.likeNumView, viewModelLikeIconGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            TextViewBindingAdapter.setText(this.likeNumView, viewModelLikeCountGet);
        }
    }
    /**
     * Carries edits in commentNumView back into viewModel.commentCount. An edit made while no view
     * model, or no commentCount field, is bound is dropped by the null checks below.
     */
    private InverseBindingListener commentNumListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.commentCount.get()
            //         is viewModel.commentCount.set((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(commentNumView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.commentCount
            android.databinding.ObservableField<java.lang.String> viewModelCommentCount = null;
            // viewModel.commentCount != null
            boolean viewModelCommentCountJavaLangObjectNull = false;
            // viewModel
            com.garlebex.teacher.ui.growthshow.vm.ShowDetailActivityVM viewModel = ActivityShowDetailBinding.this.viewModel;



            // viewModel is read from the outer binding at the moment of the edit, so the text goes
            // to whichever view model is set now, even if the views have not been rebound to it
            // yet.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCommentCount = viewModel.commentCount;

                viewModelCommentCountJavaLangObjectNull = (viewModelCommentCount) != (null);
                if (viewModelCommentCountJavaLangObjectNull) {




                    // Setting the field notifies the listener registered at slot 2, which marks
                    // 0x4 and leads to another pass that writes this text back into
                    // commentNumView.
                    viewModelCommentCount.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Writes titleView's text into viewModel.lessonTitle, which is watched at slot 7, so the set
     * marks 0x80 and the next pass refreshes titleView.
     */
    private InverseBindingListener contentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lessonTitle.get()
            //         is viewModel.lessonTitle.set((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(titleView);
            // viewModel
            com.garlebex.teacher.ui.growthshow.vm.ShowDetailActivityVM viewModel = ActivityShowDetailBinding.this.viewModel;
            // viewModel.lessonTitle
            android.databinding.ObservableField<java.lang.String> viewModelLessonTitle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lessonTitle != null
            boolean viewModelLessonTitleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLessonTitle = viewModel.lessonTitle;

                viewModelLessonTitleJavaLangObjectNull = (viewModelLessonTitle) != (null);
                if (viewModelLessonTitleJavaLangObjectNull) {




                    viewModelLessonTitle.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Writes likeUsersView's text into viewModel.likeUsers, watched at slot 9; the set marks 0x200
     * and refreshes only the text of likeUsersView, not its visibility.
     */
    private InverseBindingListener likedStrListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.likeUsers.get()
            //         is viewModel.likeUsers.set((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(likeUsersView);
            // viewModel.likeUsers
            android.databinding.ObservableField<java.lang.String> viewModelLikeUsers = null;
            // viewModel
            com.garlebex.teacher.ui.growthshow.vm.ShowDetailActivityVM viewModel = ActivityShowDetailBinding.this.viewModel;
            // viewModel.likeUsers != null
            boolean viewModelLikeUsersJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLikeUsers = viewModel.likeUsers;

                viewModelLikeUsersJavaLangObjectNull = (viewModelLikeUsers) != (null);
                if (viewModelLikeUsersJavaLangObjectNull) {




                    viewModelLikeUsers.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Writes userNameView's text into viewModel.userName, watched at slot 3, so the set marks 0x8.
     */
    private InverseBindingListener userNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(userNameView);
            // viewModel
            com.garlebex.teacher.ui.growthshow.vm.ShowDetailActivityVM viewModel = ActivityShowDetailBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel.userName
            android.databinding.ObservableField<java.lang.String> viewModelUserName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.userName;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    viewModelUserName.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Writes likeNumView's text into viewModel.likeCount, watched at slot 1. The set marks 0x2,
     * which refreshes only this view's text, leaving its icon and click command as they were.
     */
    private InverseBindingListener likedNumListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.likeCount.get()
            //         is viewModel.likeCount.set((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(likeNumView);
            // viewModel
            com.garlebex.teacher.ui.growthshow.vm.ShowDetailActivityVM viewModel = ActivityShowDetailBinding.this.viewModel;
            // viewModel.likeCount != null
            boolean viewModelLikeCountJavaLangObjectNull = false;
            // viewModel.likeCount
            android.databinding.ObservableField<java.lang.String> viewModelLikeCount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLikeCount = viewModel.likeCount;

                viewModelLikeCountJavaLangObjectNull = (viewModelLikeCount) != (null);
                if (viewModelLikeCountJavaLangObjectNull) {




                    // As in the other four listeners, nothing is written when either the view
                    // model or the field is null, and the text is passed to set as the String
                    // returned by getTextString.
                    viewModelLikeCount.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

}
