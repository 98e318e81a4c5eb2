/*
 * Keeps a paged detail view (a back icon, first, last and submit buttons, a title, a page label
 * and a ViewPager of QuestionItemVM pages) in step with a ZYXTaskDetailsFragmentVM and a
 * TaskDetailsPagerAdapter. Setters and observable callbacks only OR bits into dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads just the view-model
 * values whose masks they hit, and pushes the results to the views. Eight view-model observables
 * are registered under slots 0 to 7, and onFieldChange maps each slot back to its dirty bit. Two
 * inverse listeners copy text from the title and page views back into the view model.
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
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garlebex.teacher.ui.correcthomework.vm.QuestionItemVM;
import com.garlebex.teacher.ui.correcthomework.vm.ZYXTaskDetailsFragmentVM;
import com.garlebex.teacher.view.widget.StrokeTextViewFont;
import com.lsp.R;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds the views found by mapBindings to the adapter and viewModel variables held by the
 * superclass, and tracks pending work in a single long of dirty bits.
 */
public class CorrectHomeworkTaskDetailsBinding extends FragmentZyxDetailsBinding {
    /**
     * No other layouts are included, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Taken from bindings[2]; clicks run previousCommand, and its visibility follows isFirstPage.
     */
    @NonNull
    private final StrokeTextViewFont firstButton;
    /**
     * Taken from bindings[3]; shows the view model's title and, through titleWatcher, writes edits
     * back to it.
     */
    @NonNull
    private final StrokeTextViewFont titleView;
    /**
     * Taken from bindings[4]; clicks run nextCommand, and its visibility follows isLastPage.
     */
    @NonNull
    private final StrokeTextViewFont lastButton;
    /**
     * Taken from bindings[5]; clicks run placeholderCommand, and its visibility is driven by
     * showSubmit and hiddenVisibility.
     */
    @NonNull
    private final StrokeTextViewFont submitButton;
    /**
     * Dirty bits: 1 shownVisibility, 2 showSubmit, 4 isLastPage, 8 isFirstPage, 16 title, 32
     * progressText, 64 hiddenVisibility, 128 questionItems, 256 adapter, 512 viewModel, 1024 full
     * refresh. Bits 2048-65536 exist only inside one executeBindings pass.
     */
    private long dirtyFlags;

    // Views without bindings, mapped to their index in the bindings array
    static {
        viewsWithIds.put(R.id.top, 8);
        viewsWithIds.put(com.garlebex.teacher.R.id.progressBar, 9);
    }

    /**
     * Inverse half of the two-way title binding: reads the view's current text and stores it in
     * viewModel.title, doing nothing when the view model or its field is null.
     */
    private InverseBindingListener titleWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String title = TextViewBindingAdapter.getTextString(titleView);
            ZYXTaskDetailsFragmentVM viewModel = CorrectHomeworkTaskDetailsBinding.this.viewModel;
            if ((viewModel != null) ? true : false) {
                ObservableField<String> title_ = viewModel.title;
                if((title_!=null) ? true : false){
                    title_.set(title);
                }
            }
        }
    };
    /**
     * Inverse half of the two-way page-label binding: copies the text of the superclass's textView
     * into viewModel.progressText, with the same null guards as titleWatcher.
     */
    private InverseBindingListener pageWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String page = TextViewBindingAdapter.getTextString(textView);
            ZYXTaskDetailsFragmentVM viewModel = CorrectHomeworkTaskDetailsBinding.this.viewModel;
            if ((viewModel != null) ? true : false) {
                ObservableField<String> progressText = viewModel.progressText;
                if((progressText!=null) ? true : false){
                    progressText.set(page);
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 10-slot array, indices 0 to 7 for
     * bound views and 8 and 9 for the toolbar and progress bar listed in viewsWithIds.
     */
    public CorrectHomeworkTaskDetailsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent,root, ViewDataBinding.mapBindings(dataBindingComponent, root, 10, includedLayouts, viewsWithIds));
    }
    private CorrectHomeworkTaskDetailsBinding(DataBindingComponent dataBindingComponent,@NonNull View root, Object[] bindings) {
        // The 8 passed here is the number of observable slots, matching the updateRegistration ids
        // 0 to 7 used in executeBindings.
        super(dataBindingComponent, root, 8, (ImageView) bindings[1], (LinearLayout) bindings[0], (ProgressBar) bindings[9], (Toolbar) bindings[8], (TextView) bindings[6], (ViewPager) bindings[7]);
        // All bits are set first; invalidateAll at the end of the constructor then replaces them
        // with the full-refresh bit 1024 and schedules the first pass.
        this.dirtyFlags = -1;
        // Each bound view's tag is cleared after mapBindings has used it to find the view.
        this.imageView.setTag((Object) null);
        this.linearLayout.setTag((Object) null);
        this.firstButton = (StrokeTextViewFont) bindings[2];
        this.firstButton.setTag((Object) null);
        this.titleView = (StrokeTextViewFont) bindings[3];
        this.titleView.setTag((Object) null);
        this.lastButton = (StrokeTextViewFont) bindings[4];
        this.lastButton.setTag((Object) null);
        this.submitButton = (StrokeTextViewFont) bindings[5];
        this.submitButton.setTag((Object) null);
        this.textView.setTag((Object) null);
        this.viewPager.setTag((Object) null);
        // Links root to this binding so the binding can later be looked up from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int visible = 0;
        boolean viewModelIsLastVisible = false;
        String viewModelTitle = null;
        BindingCommand viewModelBackCommand = null;
        boolean viewModelIsFirstVisible = false;
        int gone = 0;
        String viewModelPage = null;
        BindingCommand viewModelPreviousCommand = null;
        boolean viewModelIsSubmitShow = false;
        BindingCommand viewModelNextCommand = null;
        ObservableList<QuestionItemVM> viewModelItems = null;
        ItemBinding<QuestionItemVM> viewModelItemBinding = null;
        BindingCommand viewModelPageSelectedCommand = null;
        BindingCommand viewModelPlaceholderCommand = null;
        // Copying and zeroing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read once into locals so the whole pass uses one consistent adapter
        // and view model.
        TaskDetailsPagerAdapter adapter = this.adapter;
        ZYXTaskDetailsFragmentVM viewModel = this.viewModel;
        // 1920 covers full refresh, viewModel, adapter and questionItems, the inputs of the pager
        // adapter set at the end of the pass.
        long dirtyFlags2 = dirtyFlags & 1920;
        if (dirtyFlags2 != 0) {
            if (viewModel != null) {
                viewModelItemBinding = viewModel.itemBinding;
                viewModelItems = viewModel.questionItems;
            }
            // Slot 7 follows the current list; when viewModel is null the list is null and the old
            // registration is released.
            this.updateRegistration(7, viewModelItems);
        }
        // Bits from 2048 upwards record which branch of each boolean condition is taken
        dirtyFlags2 = dirtyFlags & 1602;
        // The mask includes hiddenVisibility (64), so a change to that int alone re-runs this
        // block and sets a branch bit, which in turn makes the block at the 88064 mask re-read the
        // value.
        if (dirtyFlags2 != 0) {
            ObservableBoolean viewModelIsSubmitShow_ = null;
            if (viewModel != null) {
                viewModelIsSubmitShow_ = viewModel.showSubmit;
            }
            this.updateRegistration(1, viewModelIsSubmitShow_);
            if (viewModelIsSubmitShow_ != null) {
                viewModelIsSubmitShow = viewModelIsSubmitShow_.get();
            }
            // The branch bits say which value a later step needs: 4096 for true, 2048 for false.
            // Both are in the 88064 mask, so either one causes hiddenVisibility to be read.
            if (dirtyFlags2 != 0) {
                if (viewModelIsSubmitShow) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
        }
        // The commands are plain fields with no registration, so they are refreshed only when
        // viewModel changes or on a full refresh.
        dirtyFlags2 = dirtyFlags & 1536;
        if (dirtyFlags2 != 0) {
            if (viewModel != null) {
                viewModelBackCommand = viewModel.onBackCommand;
                viewModelPreviousCommand = viewModel.previousCommand;
                viewModelPageSelectedCommand = viewModel.pageSelectedCommand;
                viewModelPlaceholderCommand = viewModel.placeholderCommand;
                viewModelNextCommand = viewModel.nextCommand;
            }
        }
        // Besides isLastPage (4), the mask holds both visibility ints (1 and 64), so a change in
        // either one re-evaluates the branch and re-reads the value it selects.
        dirtyFlags2 = dirtyFlags & 1605;
        if (dirtyFlags2 != 0) {
            ObservableBoolean viewModelIsLastVisible_ = null;
            if (viewModel != null) {
                viewModelIsLastVisible_ = viewModel.isLastPage;
            }
            this.updateRegistration(2, viewModelIsLastVisible_);
            if (viewModelIsLastVisible_ != null) {
                viewModelIsLastVisible = viewModelIsLastVisible_.get();
            }
            if (dirtyFlags2 != 0) {
                // true (16384) means lastButton takes hiddenVisibility; false (8192) means it takes
                // shownVisibility.
                if (viewModelIsLastVisible) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
        }
        // Same scheme as the last button: isFirstPage is bit 8, and true (65536) selects
        // hiddenVisibility while false (32768) selects shownVisibility.
        dirtyFlags2 = dirtyFlags & 1609;
        if (dirtyFlags2 != 0) {
            ObservableBoolean viewModelIsFirstVisible_ = null;
            if (viewModel != null) {
                viewModelIsFirstVisible_ = viewModel.isFirstPage;
            }
            this.updateRegistration(3, viewModelIsFirstVisible_);
            if (viewModelIsFirstVisible_ != null) {
                viewModelIsFirstVisible = viewModelIsFirstVisible_.get();
            }
            if (dirtyFlags2 != 0) {
                if (viewModelIsFirstVisible) {
                    dirtyFlags |= 65536;
                } else {
                    dirtyFlags |= 32768;
                }
            }
        }
        // Title text comes from the title field, registered in slot 4 so later changes set bit 16.
        dirtyFlags2 = dirtyFlags & 1552;
        if (dirtyFlags2 != 0) {
            ObservableField<String> viewModelTitle_ = null;
            if (viewModel != null) {
                viewModelTitle_ = viewModel.title;
            }
            this.updateRegistration(4, viewModelTitle_);
            if (viewModelTitle_ != null) {
                viewModelTitle = viewModelTitle_.get();
            }
        }
        // Page label text comes from progressText, registered in slot 5 so later changes set bit
        // 32.
        dirtyFlags2 = dirtyFlags & 1568;
        if (dirtyFlags2 != 0) {
            ObservableField<String> viewModelPage_ = null;
            if (viewModel != null) {
                viewModelPage_ = viewModel.progressText;
            }
            this.updateRegistration(5, viewModelPage_);
            if (viewModelPage_ != null) {
                viewModelPage = viewModelPage_.get();
            }
        }
        // 40960 = 32768|8192. shownVisibility is read only when the first or last button takes its
        // false branch. For example, with isFirstPage false, bit 32768 is set and the value is
        // read.
        if ((dirtyFlags & 40960) != 0) {
            ObservableInt viewModelVisibleVisible_ = null;
            if (viewModel != null) {
                viewModelVisibleVisible_ = viewModel.shownVisibility;
            }
            this.updateRegistration(0, viewModelVisibleVisible_);
            if (viewModelVisibleVisible_ != null) {
                visible = viewModelVisibleVisible_.get();
            }
        }
        // 88064 = 65536|16384|4096|2048. hiddenVisibility is read whenever a true first/last branch
        // or either submit branch was taken.
        if ((88064 & dirtyFlags) != 0) {
            ObservableInt viewModelVisibleGone_ = null;
            if (viewModel != null) {
                viewModelVisibleGone_ = viewModel.hiddenVisibility;
            }
            this.updateRegistration(6, viewModelVisibleGone_);
            if (viewModelVisibleGone_ != null) {
                gone = viewModelVisibleGone_.get();
            }
        }
        // submitButton is given the hiddenVisibility value; the showSubmit branch bits only decide
        // that this value is read.
        dirtyFlags2 = dirtyFlags & 1602;
        int submitVisibility = 0;
        if (dirtyFlags2 != 0) {
            submitVisibility = gone;
        }
        dirtyFlags2 = dirtyFlags & 1605;
        int ZYXDIsLastISVisible = 0;
        if (dirtyFlags2 != 0) {
            // For example, with isLastPage true and hiddenVisibility 8, the button gets 8.
            // Otherwise it gets shownVisibility.
            ZYXDIsLastISVisible = viewModelIsLastVisible?gone:visible;
        }
        dirtyFlags2 = dirtyFlags & 1609;
        int ZYXDIsFirstISVisible = 0;
        if (dirtyFlags2 != 0) {
            // For example, with isFirstPage false and shownVisibility 0, bit 32768 is set, visible
            // is read as 0, and firstButton gets 0.
            ZYXDIsFirstISVisible = viewModelIsFirstVisible?gone:visible;
        }
        dirtyFlags2 = dirtyFlags & 1536;
        if (dirtyFlags2 != 0) {
            // The back icon, the three buttons and ViewPager page selection are wired to the view
            // model's commands; the other two ViewPager scroll callbacks get null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, viewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstButton, viewModelPreviousCommand, true);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.lastButton, viewModelNextCommand, true);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitButton, viewModelPlaceholderCommand, true);
            me.goldze.mvvmhabit.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.viewPager, null, viewModelPageSelectedCommand, null);
        }
        // firstButton's mask 1609 matches the one that computed its visibility, so the value is
        // applied exactly when it was computed.
        dirtyFlags2 = dirtyFlags & 1609;
        if (dirtyFlags2 != 0) {
            this.firstButton.setVisibility(ZYXDIsFirstISVisible);
        }
        dirtyFlags2 = dirtyFlags & 1552;
        if (dirtyFlags2 != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        // The inverse listeners are attached only on a full refresh (bit 1024), because the
        // listener objects never change.
        if ((dirtyFlags & 1024) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.titleView, null, null, null, (InverseBindingListener) this.titleWatcher);
            TextViewBindingAdapter.setTextWatcher(this.textView, null, null, null, (InverseBindingListener) this.pageWatcher);
        }
        dirtyFlags2 = dirtyFlags & 1605;
        if (dirtyFlags2 != 0) {
            this.lastButton.setVisibility(ZYXDIsLastISVisible);
        }
        dirtyFlags2 = dirtyFlags & 1602;
        if (dirtyFlags2 != 0) {
            this.submitButton.setVisibility(submitVisibility);
        }
        if ((dirtyFlags & 1568) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelPage);
        }
        dirtyFlags2 = dirtyFlags & 1920;
        if (dirtyFlags2 != 0) {
            // The pager is rebuilt from itemBinding, questionItems and the adapter variable
            // whenever any of them or the view model changes.
            BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelItems, adapter, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.setAdapter((TaskDetailsPagerAdapter) value);
        } else if (8 == variableId) {
            this.setViewModel((ZYXTaskDetailsFragmentVM) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable TaskDetailsPagerAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ZYXTaskDetailsFragmentVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1024;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object observable, int fieldId) {
        boolean isVariableSetted;
        switch(localFieldId) {
            case 0:
                isVariableSetted = this.onChangeViewModelVisibleVisible((ObservableInt)observable, fieldId);
                break;
            case 1:
                isVariableSetted = this.onChangeViewModelIsSubmitShow((ObservableBoolean)observable, fieldId);
                break;
            case 2:
                isVariableSetted = this.onChangeViewModelIsLastST((ObservableBoolean)observable, fieldId);
                break;
            case 3:
                isVariableSetted = this.onChangeViewModelIsFristST((ObservableBoolean)observable, fieldId);
                break;
            case 4:
                isVariableSetted = this.onChangeViewModelTitle((ObservableField<String>)observable, fieldId);
                break;
            case 5:
                isVariableSetted = this.onChangeViewModelPage((ObservableField<String>)observable, fieldId);
                break;
            case 6:
                isVariableSetted = this.onChangeViewModelVisibleGone((ObservableInt)observable, fieldId);
                break;
            case 7:
                isVariableSetted = this.onChangeViewModelItems((ObservableList<QuestionItemVM>)observable, fieldId);
                break;

            default:
                isVariableSetted = false;
                break;
        }
        return isVariableSetted;
    }
    /**
     * Only fieldId 0, a change of the whole observable, marks the list dirty; any other id returns
     * false and no rebind follows.
     */
    private boolean onChangeViewModelItems(ObservableList<QuestionItemVM> viewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks isFirstPage (bit 8) so firstButton's visibility branch is recomputed.
     */
    private boolean onChangeViewModelIsFristST(ObservableBoolean viewModelIsFristST, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks progressText (bit 32) so the page label is reset.
     */
    private boolean onChangeViewModelPage(ObservableField<String> viewModelPage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks showSubmit (bit 2) so submitButton's branch and visibility are recomputed.
     */
    private boolean onChangeViewModelIsSubmitShow(ObservableBoolean viewModelIsSubmitShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks isLastPage (bit 4) so lastButton's visibility branch is recomputed.
     */
    private boolean onChangeViewModelIsLastST(ObservableBoolean viewModelIsLastST, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the title (bit 16) so titleView's text is reset.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks hiddenVisibility (bit 64), which is in the masks of all three buttons that may use it.
     */
    private boolean onChangeViewModelVisibleGone(ObservableInt viewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks shownVisibility (bit 1), which is in the masks of the first and last buttons.
     */
    private boolean onChangeViewModelVisibleVisible(ObservableInt viewModelVisibleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }


}
