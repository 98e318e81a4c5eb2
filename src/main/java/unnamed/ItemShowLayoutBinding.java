/*
 * Keeps one growth show list entry in step with its GrowthShowItemVM: date pieces, author name,
 * lesson title and image, laud and comment counts, a delete button, and a nested comment list in
 * the RecyclerView. Twelve observable fields of the view model are registered into slots 0 to 11.
 * A change to any of them sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits, reads each group only when its bit, the view model bit or the
 * full-rebind bit is set, and then writes the matching views in a second stage. Click commands and
 * the laud icon change only with a new view model or a full rebind; the list's layout manager
 * changes only with a full rebind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.entity.GrowthShowEntity;
import com.garlebex.teacher.ui.growthshow.vm.GrowthShowItemVM;
import com.garlebex.teacher.ui.growthshow.vm.ShowListCommentVM;
import com.garlebex.teacher.view.widget.TextViewFont;
import com.garlebex.teacher.view.widget.player.QsxVidoPlayer;

import de.hdodenhof.circleimageview.CircleImageView;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds a GrowthShowItemVM to one entry of the growth show list: date, author, lesson title, image,
 * lauds and comments. Bits 0x1 to 0x800 are the twelve observed fields (local field id n is bit
 * 1 &lt;&lt; n), 0x1000 the view model and 0x2000 a full rebind. The entry's urltype picks the
 * image card or the video card.
 */
public class ItemShowLayoutBinding extends ItemShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The private constructor reads the array this call builds by slot index, casting each entry
     * to the view type the base class field expects.
     */
    public ItemShowLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, 0 to 20; every view of the layout is handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * The argument order must match the base class constructor. Two swapped entries of the same
     * type would still compile and put data into the wrong view.
     */
    private ItemShowLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 observable slots, local field ids 0 to 11 as dispatched in onFieldChange.
        super(bindingComponent, root, 12
            , (CardView) bindings[9]
            , (CircleImageView) bindings[5]
            , (CardView) bindings[11]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (QsxVidoPlayer) bindings[12]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextViewFont) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (View) bindings[20]
            );
        // Clears the tags mapBindings used to find each view. All 21 view fields are listed, one
        // per slot.
        this.cardView.setTag(null);
        this.avatarImage.setTag(null);
        this.secondCardView.setTag(null);
        this.firstImageView.setTag(null);
        this.secondImageView.setTag(null);
        this.firstLinearLayout.setTag(null);
        this.secondLinearLayout.setTag(null);
        this.thirdLinearLayout.setTag(null);
        this.fourthLinearLayout.setTag(null);
        this.fifthLinearLayout.setTag(null);
        this.videoPlayer.setTag(null);
        this.relativeLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.fontTextView.setTag(null);
        this.fifthTextView.setTag(null);
        this.sixthTextView.setTag(null);
        this.divider.setTag(null);
        // Links this binding to root so it can be found from the view later.
        setRootTag(root);
        // Runs last, so the first scheduled pass finds every view field set. It also replaces the
        // all-ones starting flags with 0x2000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x2000, so assigning it alone forces a
                // complete bind. It is also the only bit that sets the comment list's layout
                // manager.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled. Other ids return false and change nothing.
        if (8 == variableId) {
            setViewModel((GrowthShowItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GrowthShowItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is in every group mask except the 0x2000-only layout manager step. A new view
            // model therefore rewrites all views and commands but keeps the existing layout
            // manager.
            mDirtyFlags |= 0x1000L;
        }
        // Announces the change under the same id 8 that setVariable takes.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field only reports whole-value changes (fieldId 0), and each slot owns
        // the bit 1 << localFieldId.
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
            case 4 :
            case 5 :
            case 6 :
            case 7 :
            case 8 :
            case 9 :
            case 10 :
            case 11 :
                return onChangeViewModelField(localFieldId, fieldId);
        }
        return false;
    }
    /**
     * Shared by all twelve slots, since each needs nothing more than its own bit. A change
     * reported with a fieldId other than 0 returns false, so no rebind follows from it.
     */
    private boolean onChangeViewModelField(int localFieldId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: laudCount sits in slot 10, so a change sets 1L << 10 = 0x400. Only
                    // the 0x3400 blocks rerun, refreshing fourthTextView's text.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset share one lock, so a change arriving mid-pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GrowthShowItemVM viewModel = this.viewModel;
        java.lang.String viewModelShowEntityUserName = null;
        java.lang.String viewModelShowEntityLessonFile = null;
        boolean viewModelShowEntityIsVideo = false;
        int viewModelImageCardVisibility = 0;
        int viewModelVideoCardVisibility = 0;
        java.lang.String viewModelLessonTitleGet = null;
        int viewModelLessonVisibilityGet = 0;
        boolean viewModelDeletableGet = false;
        int viewModelDeletableVisibility = 0;
        java.lang.String viewModelYearGet = null;
        java.lang.String viewModelMonthGet = null;
        java.lang.String viewModelYearMonth = null;
        java.lang.String viewModelDayGet = null;
        int viewModelLaudVisibilityGet = 0;
        java.lang.String viewModelLaudNamesGet = null;
        java.lang.String viewModelCommentCountGet = null;
        java.lang.String viewModelLaudCountGet = null;
        ObservableList<ShowListCommentVM> viewModelComments = null;
        ItemBinding<ShowListCommentVM> viewModelCommentBinding = null;
        ItemHelper viewModelHelper = null;
        Drawable viewModelLaudIcon = null;
        BindingCommand viewModelDetailCommand = null;
        BindingCommand viewModelDeleteCommand = null;
        BindingCommand viewModelLaudCommand = null;
        BindingCommand viewModelCommentCommand = null;

        // 0x3fff covers all fourteen bits, so this reading stage runs whenever anything at all is
        // dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x3001 means show entity, view model or full rebind. A null view model, field or
            // entity leaves the name and file null and isVideo false.
            if ((dirtyFlags & 0x3001L) != 0) {

                    ObservableField<GrowthShowEntity> viewModelShowEntity = null;
                    if (viewModel != null) {
                        // read viewModel.showEntity
                        viewModelShowEntity = viewModel.showEntity;
                    }
                    // Renewed on every pass through this block. The listener moves to the current
                    // showEntity field, or is dropped when there is none.
                    updateRegistration(0, viewModelShowEntity);

                    GrowthShowEntity viewModelShowEntityGet = null;
                    if (viewModelShowEntity != null) {
                        // read viewModel.showEntity.get()
                        viewModelShowEntityGet = viewModelShowEntity.get();
                    }
                    // Calling equals on the literal means a null urltype simply reads as not
                    // video.
                    if (viewModelShowEntityGet != null) {
                        // read viewModel.showEntity.get().user_name
                        viewModelShowEntityUserName = viewModelShowEntityGet.getUser_name();
                        // read viewModel.showEntity.get().lesson_file
                        viewModelShowEntityLessonFile = viewModelShowEntityGet.getLesson_file();
                        // read "2".equals(viewModel.showEntity.get().urltype)
                        viewModelShowEntityIsVideo = "2".equals(viewModelShowEntityGet.getUrltype());
                    }
                    // urltype "2" shows the video card, anything else the image card.
                    viewModelImageCardVisibility = ((viewModelShowEntityIsVideo) ? (View.GONE) : (View.VISIBLE));
                    // Example: urltype "2" gives image GONE and video VISIBLE. "1", a null urltype
                    // or a missing entity give image VISIBLE and video GONE, so exactly one of the
                    // two cards is shown.
                    viewModelVideoCardVisibility = ((viewModelShowEntityIsVideo) ? (View.VISIBLE) : (View.GONE));
            }
            // The later blocks follow the same pattern: read the field, renew its slot, then
            // unwrap it. Any null along the way leaves the value at its default.
            if ((dirtyFlags & 0x3002L) != 0) {

                    ObservableField<java.lang.String> viewModelLessonTitle = null;
                    if (viewModel != null) {
                        // read viewModel.lessonTitle
                        viewModelLessonTitle = viewModel.lessonTitle;
                    }
                    updateRegistration(1, viewModelLessonTitle);

                    if (viewModelLessonTitle != null) {
                        // read viewModel.lessonTitle.get()
                        viewModelLessonTitleGet = viewModelLessonTitle.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    ObservableInt viewModelLessonVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.lessonVisibility
                        viewModelLessonVisibility = viewModel.lessonVisibility;
                    }
                    // lessonVisibility is applied to thirdTextView unchanged. With no view model
                    // the value stays 0, which equals View.VISIBLE.
                    updateRegistration(2, viewModelLessonVisibility);

                    if (viewModelLessonVisibility != null) {
                        // read viewModel.lessonVisibility.get()
                        viewModelLessonVisibilityGet = viewModelLessonVisibility.get();
                    }
            }
            // A null or false deletable gives GONE, which hides firstImageView along with the
            // delete command bound to it.
            if ((dirtyFlags & 0x3008L) != 0) {

                    ObservableBoolean viewModelDeletable = null;
                    if (viewModel != null) {
                        // read viewModel.deletable
                        viewModelDeletable = viewModel.deletable;
                    }
                    updateRegistration(3, viewModelDeletable);

                    if (viewModelDeletable != null) {
                        // read viewModel.deletable.get()
                        viewModelDeletableGet = viewModelDeletable.get();
                    }
                    // read viewModel.deletable.get() ? View.VISIBLE : View.GONE
                    viewModelDeletableVisibility = ((viewModelDeletableGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Year and month share one block because one label joins both, so a change to either
            // (0x10 or 0x20) rebuilds it. Java concatenation writes a null part as the word null,
            // so a missing month gives a label ending in /null.
            if ((dirtyFlags & 0x3030L) != 0) {

                    ObservableField<java.lang.String> viewModelYear = null;
                    ObservableField<java.lang.String> viewModelMonth = null;
                    if (viewModel != null) {
                        // read viewModel.year
                        viewModelYear = viewModel.year;
                        // read viewModel.month
                        viewModelMonth = viewModel.month;
                    }
                    // Both slots are renewed together, so replacing either field moves its
                    // listener.
                    updateRegistration(4, viewModelYear);
                    updateRegistration(5, viewModelMonth);

                    if (viewModelYear != null) {
                        // read viewModel.year.get()
                        viewModelYearGet = viewModelYear.get();
                    }
                    if (viewModelMonth != null) {
                        // read viewModel.month.get()
                        viewModelMonthGet = viewModelMonth.get();
                    }
                    // read viewModel.year.get() + "/" + viewModel.month.get()
                    viewModelYearMonth = (viewModelYearGet) + ("/") + (viewModelMonthGet);
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    ObservableField<java.lang.String> viewModelDay = null;
                    if (viewModel != null) {
                        // read viewModel.day
                        viewModelDay = viewModel.day;
                    }
                    updateRegistration(6, viewModelDay);

                    if (viewModelDay != null) {
                        // read viewModel.day.get()
                        viewModelDayGet = viewModelDay.get();
                    }
            }
            // Same handling as lessonVisibility, but the value goes to fifthLinearLayout.
            if ((dirtyFlags & 0x3080L) != 0) {

                    ObservableInt viewModelLaudVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.laudVisibility
                        viewModelLaudVisibility = viewModel.laudVisibility;
                    }
                    updateRegistration(7, viewModelLaudVisibility);

                    if (viewModelLaudVisibility != null) {
                        // read viewModel.laudVisibility.get()
                        viewModelLaudVisibilityGet = viewModelLaudVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    ObservableField<java.lang.String> viewModelLaudNames = null;
                    if (viewModel != null) {
                        // read viewModel.laudNames
                        viewModelLaudNames = viewModel.laudNames;
                    }
                    updateRegistration(8, viewModelLaudNames);

                    if (viewModelLaudNames != null) {
                        // read viewModel.laudNames.get()
                        viewModelLaudNamesGet = viewModelLaudNames.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    ObservableField<java.lang.String> viewModelCommentCount = null;
                    if (viewModel != null) {
                        // read viewModel.commentCount
                        viewModelCommentCount = viewModel.commentCount;
                    }
                    updateRegistration(9, viewModelCommentCount);

                    if (viewModelCommentCount != null) {
                        // read viewModel.commentCount.get()
                        viewModelCommentCountGet = viewModelCommentCount.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    ObservableField<java.lang.String> viewModelLaudCount = null;
                    if (viewModel != null) {
                        // read viewModel.laudCount
                        viewModelLaudCount = viewModel.laudCount;
                    }
                    updateRegistration(10, viewModelLaudCount);

                    if (viewModelLaudCount != null) {
                        // read viewModel.laudCount.get()
                        viewModelLaudCountGet = viewModelLaudCount.get();
                    }
            }
            // The comments list, commentBinding and helper are read together because setAdapter
            // takes all three. Only the list is observed, so a change reported on it (bit 0x800)
            // reruns setAdapter with the same binding and helper.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comments
                        viewModelComments = viewModel.comments;
                        // read viewModel.commentBinding
                        viewModelCommentBinding = viewModel.commentBinding;
                        // read viewModel.helper
                        viewModelHelper = viewModel.helper;
                    }
                    updateRegistration(11, viewModelComments);
            }
            // Commands and the laud icon are plain fields read only under 0x1000 or 0x2000.
            // Replacing one on the same view model does not reach the views until the view model
            // is set again or everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.laudIcon
                        viewModelLaudIcon = viewModel.laudIcon;
                        // read viewModel.detailCommand
                        viewModelDetailCommand = viewModel.detailCommand;
                        // read viewModel.deleteCommand
                        viewModelDeleteCommand = viewModel.deleteCommand;
                        // read viewModel.laudCommand
                        viewModelLaudCommand = viewModel.laudCommand;
                        // read viewModel.commentCommand
                        viewModelCommentCommand = viewModel.commentCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3000L) != 0) {

            // relativeLayout and cardView both run the detail command. firstImageView runs delete,
            // fourthTextView runs laud and fifthTextView runs comment, each with false as the last
            // argument.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.relativeLayout, viewModelDetailCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cardView, viewModelDetailCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstImageView, viewModelDeleteCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fourthTextView, viewModelLaudCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fifthTextView, viewModelCommentCommand, false);
            // fourthTextView also shows the laud count from the 0x3400 block, so its icon, text
            // and click come from separate fields and update under different bits.
            TextViewBindingAdapter.setDrawableRight(this.fourthTextView, viewModelLaudIcon);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            TextViewBindingAdapter.setText(this.secondTextView, viewModelShowEntityUserName);
            // Name, lesson image and both card visibilities all come from the show entity, so they
            // are written together under 0x3001.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.secondImageView, viewModelShowEntityLessonFile, R.mipmap.default_img);
            this.cardView.setVisibility(viewModelImageCardVisibility);
            this.secondCardView.setVisibility(viewModelVideoCardVisibility);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            TextViewBindingAdapter.setText(this.thirdTextView, viewModelLessonTitleGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // thirdTextView's text and visibility come from two separate fields, so either can
            // change without the other.
            this.thirdTextView.setVisibility(viewModelLessonVisibilityGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            this.firstImageView.setVisibility(viewModelDeletableVisibility);
        }
        if ((dirtyFlags & 0x3030L) != 0) {

            // Gets the joined year and month label, while fontTextView gets the day on its own.
            TextViewBindingAdapter.setText(this.firstTextView, viewModelYearMonth);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            TextViewBindingAdapter.setText(this.fontTextView, viewModelDayGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.fifthLinearLayout.setVisibility(viewModelLaudVisibilityGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            TextViewBindingAdapter.setText(this.sixthTextView, viewModelLaudNamesGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // fifthTextView shows the comment count and carries the comment command, updated under
            // 0x3200 and 0x3000 respectively.
            TextViewBindingAdapter.setText(this.fifthTextView, viewModelCommentCountGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            TextViewBindingAdapter.setText(this.fourthTextView, viewModelLaudCountGet);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // Set only on a full invalidation, before the adapter in the same pass. A new view
            // model does not reset it.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // Runs under 0x3800: a comments change, a new view model or a full rebind.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelCommentBinding, viewModelComments, viewModelHelper, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showEntity
        flag 1 (0x2L): viewModel.lessonTitle
        flag 2 (0x4L): viewModel.lessonVisibility
        flag 3 (0x8L): viewModel.deletable
        flag 4 (0x10L): viewModel.year
        flag 5 (0x20L): viewModel.month
        flag 6 (0x40L): viewModel.day
        flag 7 (0x80L): viewModel.laudVisibility
        flag 8 (0x100L): viewModel.laudNames
        flag 9 (0x200L): viewModel.commentCount
        flag 10 (0x400L): viewModel.laudCount
        flag 11 (0x800L): viewModel.comments
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
