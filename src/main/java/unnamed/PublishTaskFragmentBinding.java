/*
 * Connects a fragment layout of about forty views to a PublishTaskFragmentVM. It binds texts,
 * images, visibilities, click and long-click commands and two RecyclerView adapters. Setters and
 * the per-slot onChange handlers only set bits in mDirtyFlags, and a rebind is then requested.
 * executeBindings later takes and clears those bits, reads only the dirty view-model fields,
 * registers each observable in its numbered slot and writes the results to the views. Ten
 * InverseBindingListener fields carry typed text back into the view model; they are attached as
 * text watchers on the pass that follows invalidateAll.
 */
package unnamed;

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
import android.view.View;

import com.garlebex.teacher.entity.BookEntity;
import com.garlebex.teacher.ui.task.vm.PublishTaskFragmentVM;
import com.lsp.R;

/**
 * Bits 0 to 22 of mDirtyFlags match local observable slots 0 to 22, bit 23 is zlxAdapter, bit 24
 * adapter, bit 25 viewModel and bit 26 the full-refresh bit set by invalidateAll. Bits 27 to 46
 * exist only in the local copy inside executeBindings. mDirtyFlags starts at -1 but is replaced by
 * 0x4000000 when the constructor calls invalidateAll. Every mask over the low 27 bits contains bit
 * 26, and every one of them except the one-time setup mask also contains bit 25.
 */
public class PublishTaskFragmentBinding extends FragmentPublishTaskBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to fixed slots in the bindings array, so mapBindings can place views
     * that have an id but no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 35 to 38 are filled from these ids and then passed to the superclass constructor
        // as the Toolbar, CircleImageView and two ImageView fields; the other slots come from the
        // layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 35);
        sViewsWithIds.put(com.garlebex.teacher.R.id.iv_task_type, 36);
        sViewsWithIds.put(com.garlebex.teacher.R.id.iv_voice_play, 37);
        sViewsWithIds.put(com.garlebex.teacher.R.id.iv_recording, 38);
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener taskTypeNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Two-way path for mboundView12: the text typed into it is copied into
        // viewModel.typeLabel.
        @Override
        public void onChange() {
            // Inverse of viewModel.typeLabel
            //         is viewModel.typeLabel.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.typeLabel
            android.databinding.ObservableField<java.lang.String> viewModelTaskTypeName = null;
            // viewModel.typeLabel != null
            boolean viewModelTaskTypeNameJavaLangObjectNull = false;
            // viewModel
            com.garlebex.teacher.ui.task.vm.PublishTaskFragmentVM viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If the view model is not set yet, the typed text is dropped silently; nothing is
            // stored and no exception is raised.
            if (viewModelJavaLangObjectNull) {

                viewModelTaskTypeName = viewModel.typeLabel;

                viewModelTaskTypeNameJavaLangObjectNull = (viewModelTaskTypeName) != (null);
                if (viewModelTaskTypeNameJavaLangObjectNull) {

                    // ObservableField.set notifies with field id 0, so
                    // onChangeViewModelTaskTypeName sets bit 0x20. The next executeBindings then
                    // writes this string to mboundView12 and also to mboundView15 and mboundView7,
                    // which show the same value one-way.
                    viewModelTaskTypeName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads mboundView13's text and stores it as the title of the BookEntity currently held in
     * viewModel.selectedBook. This needs three non-null links: viewModel, the selectedBook field
     * and its current value.
     */
    private android.databinding.InverseBindingListener bookTitleandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedBook.get().title
            //         is viewModel.selectedBook.get().setTitle((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // viewModel.selectedBook != null
            boolean viewModelSelectedBookJavaLangObjectNull = false;
            // viewModel.selectedBook
            android.databinding.ObservableField<com.garlebex.teacher.entity.BookEntity> viewModelSelectedBook = null;
            // viewModel
            com.garlebex.teacher.ui.task.vm.PublishTaskFragmentVM viewModel = mViewModel;
            // viewModel.selectedBook.get()
            com.garlebex.teacher.entity.BookEntity viewModelSelectedBookGet = null;
            // viewModel.selectedBook.get() != null
            boolean viewModelSelectedBookGetJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Each null check guards the next dereference; a null at any level ends the handler
            // with no write.
            if (viewModelJavaLangObjectNull) {

                viewModelSelectedBook = viewModel.selectedBook;

                viewModelSelectedBookJavaLangObjectNull = (viewModelSelectedBook) != (null);
                if (viewModelSelectedBookJavaLangObjectNull) {

                    viewModelSelectedBookGet = viewModelSelectedBook.get();

                    viewModelSelectedBookGetJavaLangObjectNull = (viewModelSelectedBookGet) != (null);
                    // With no book selected, selectedBook.get() returns null and the edited title
                    // is not kept anywhere.
                    if (viewModelSelectedBookGetJavaLangObjectNull) {

                        // This changes the entity itself; selectedBook.set is not called, and this
                        // binding observes only the selectedBook field in slot 16, not the entity.
                        viewModelSelectedBookGet.setTitle(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener zyxContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the text of mboundView2 into viewModel.pageTitle, which executeBindings also binds
        // back to mboundView2.
        @Override
        public void onChange() {
            // Inverse of viewModel.pageTitle
            //         is viewModel.pageTitle.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.pageTitle
            android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
            // viewModel.pageTitle != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garlebex.teacher.ui.task.vm.PublishTaskFragmentVM viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A missing view model drops the edit, as in the other listeners.
            if (viewModelJavaLangObjectNull) {

                viewModelTitle = viewModel.pageTitle;

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {

                    // Setting pageTitle fires slot 1, which sets bit 0x2; the rebind then calls
                    // setText on mboundView2 with the value it just produced.
                    viewModelTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the EditText mboundView21 into viewModel.taskTitle, the same field that
     * executeBindings binds back to mboundView21 under bit 0x400.
     */
    private android.databinding.InverseBindingListener taskTitleandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.taskTitle
            //         is viewModel.taskTitle.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView21);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.taskTitle
            android.databinding.ObservableField<java.lang.String> viewModelTaskTitle = null;
            // viewModel.taskTitle != null
            boolean viewModelTaskTitleJavaLangObjectNull = false;
            // viewModel
            com.garlebex.teacher.ui.task.vm.PublishTaskFragmentVM viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Same two-level null chain as the other String listeners: view model, then the field.
            if (viewModelJavaLangObjectNull) {

                viewModelTaskTitle = viewModel.taskTitle;

                viewModelTaskTitleJavaLangObjectNull = (viewModelTaskTitle) != (null);
                if (viewModelTaskTitleJavaLangObjectNull) {

                    // Fires slot 10, setting bit 0x400 for the next pass.
                    viewModelTaskTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener taskRequirementandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Two-way path for the mboundView22 EditText into viewModel.taskRequirement (slot 15).
        @Override
        public void onChange() {
            // Inverse of viewModel.taskRequirement
            //         is viewModel.taskRequirement.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView22);
            // localize variables for thread safety
            // viewModel.taskRequirement
            android.databinding.ObservableField<java.lang.String> viewModelTaskYaoqiu = null;
            // viewModel.taskRequirement != null
            boolean viewModelTaskYaoqiuJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garlebex.teacher.ui.task.vm.PublishTaskFragmentVM viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model or a null taskRequirement field leaves the typed text unstored.
            if (viewModelJavaLangObjectNull) {

                viewModelTaskYaoqiu = viewModel.taskRequirement;

                viewModelTaskYaoqiuJavaLangObjectNull = (viewModelTaskYaoqiu) != (null);
                if (viewModelTaskYaoqiuJavaLangObjectNull) {

                    // Fires slot 15, setting bit 0x8000, which re-sets mboundView22 on the next
                    // pass.
                    viewModelTaskYaoqiu.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener taskOrderDateandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Two-way path for mboundView28 into viewModel.extraText (slot 19).
        @Override
        public void onChange() {
            // Inverse of viewModel.extraText
            //         is viewModel.extraText.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView28);
            // localize variables for thread safety
            // viewModel.extraText
            android.databinding.ObservableField<java.lang.String> viewModelTaskOrderDate = null;
            // viewModel.extraText != null
            boolean viewModelTaskOrderDateJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garlebex.teacher.ui.task.vm.PublishTaskFragmentVM viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Without a view model the edit is discarded.
            if (viewModelJavaLangObjectNull) {

                viewModelTaskOrderDate = viewModel.extraText;

                viewModelTaskOrderDateJavaLangObjectNull = (viewModelTaskOrderDate) != (null);
                if (viewModelTaskOrderDateJavaLangObjectNull) {

                    // Fires slot 19, setting bit 0x80000. mboundView28 also carries a click
                    // binding to chooseOtherCommand, so it is both a click target and a two-way
                    // text view.
                    viewModelTaskOrderDate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener taskCloseDateandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Two-way path for mboundView30 into viewModel.inputText (slot 6).
        @Override
        public void onChange() {
            // Inverse of viewModel.inputText
            //         is viewModel.inputText.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView30);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputText
            android.databinding.ObservableField<java.lang.String> viewModelTaskCloseDate = null;
            // viewModel.inputText != null
            boolean viewModelTaskCloseDateJavaLangObjectNull = false;
            // viewModel
            com.garlebex.teacher.ui.task.vm.PublishTaskFragmentVM viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Without a view model the edit is discarded.
            if (viewModelJavaLangObjectNull) {

                viewModelTaskCloseDate = viewModel.inputText;

                viewModelTaskCloseDateJavaLangObjectNull = (viewModelTaskCloseDate) != (null);
                if (viewModelTaskCloseDateJavaLangObjectNull) {

                    // Fires slot 6, setting bit 0x40. mboundView30 is also bound to
                    // chooseRecordCommand for clicks.
                    viewModelTaskCloseDate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write path as bookTitleandroidTextAttrChanged but fed from mboundView8; both views
     * display the selected book's title from one getTitle read.
     */
    private android.databinding.InverseBindingListener bookTitle1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedBook.get().title
            //         is viewModel.selectedBook.get().setTitle((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedBook.get()
            com.garlebex.teacher.entity.BookEntity viewModelSelectedBookGet = null;
            // viewModel.selectedBook.get() != null
            boolean viewModelSelectedBookGetJavaLangObjectNull = false;
            // viewModel
            com.garlebex.teacher.ui.task.vm.PublishTaskFragmentVM viewModel = mViewModel;
            // viewModel.selectedBook
            android.databinding.ObservableField<com.garlebex.teacher.entity.BookEntity> viewModelSelectedBook = null;
            // viewModel.selectedBook != null
            boolean viewModelSelectedBookJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Any null in viewModel, selectedBook or its value ends the handler with no write.
            if (viewModelJavaLangObjectNull) {

                viewModelSelectedBook = viewModel.selectedBook;

                viewModelSelectedBookJavaLangObjectNull = (viewModelSelectedBook) != (null);
                if (viewModelSelectedBookJavaLangObjectNull) {

                    viewModelSelectedBookGet = viewModelSelectedBook.get();

                    viewModelSelectedBookGetJavaLangObjectNull = (viewModelSelectedBookGet) != (null);
                    if (viewModelSelectedBookGetJavaLangObjectNull) {

                        // Only the BookEntity is modified; the observable holding it is not set,
                        // so this line causes no notification in slot 16.
                        viewModelSelectedBookGet.setTitle(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener zyxContent1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Two-way path for mboundView9 into viewModel.summaryText (slot 12).
        @Override
        public void onChange() {
            // Inverse of viewModel.summaryText
            //         is viewModel.summaryText.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel.summaryText != null
            boolean viewModelZyxContentJavaLangObjectNull = false;
            // viewModel.summaryText
            android.databinding.ObservableField<java.lang.String> viewModelZyxContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garlebex.teacher.ui.task.vm.PublishTaskFragmentVM viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model or a null summaryText field drops the edit.
            if (viewModelJavaLangObjectNull) {

                viewModelZyxContent = viewModel.summaryText;

                viewModelZyxContentJavaLangObjectNull = (viewModelZyxContent) != (null);
                if (viewModelZyxContentJavaLangObjectNull) {

                    // Fires slot 12, setting bit 0x1000, and the next pass re-sets mboundView9's
                    // text.
                    viewModelZyxContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener voiceTimeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Two-way path for firstText into viewModel.descriptionText (slot 21).
        @Override
        public void onChange() {
            // Inverse of viewModel.descriptionText
            //         is viewModel.descriptionText.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(firstText);
            // localize variables for thread safety
            // viewModel.descriptionText
            android.databinding.ObservableField<java.lang.String> viewModelVoiceTime = null;
            // viewModel.descriptionText != null
            boolean viewModelVoiceTimeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garlebex.teacher.ui.task.vm.PublishTaskFragmentVM viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model or a null descriptionText field drops the edit.
            if (viewModelJavaLangObjectNull) {

                viewModelVoiceTime = viewModel.descriptionText;

                viewModelVoiceTimeJavaLangObjectNull = (viewModelVoiceTime) != (null);
                if (viewModelVoiceTimeJavaLangObjectNull) {

                    // Fires slot 21, setting bit 0x200000, and the next pass re-sets firstText
                    // from descriptionText.
                    viewModelVoiceTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Visibility follows viewModel.addShown (slot 17), resolved through recordStatus or
     * recordVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shows the selected book's image URL (bookImg), with default_img passed to setImageUri.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Shows typeLabel and writes edits back to it through taskTypeNameandroidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows the selected book's title; edits go into the BookEntity through
     * bookTitleandroidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Visibility follows viewModel.testPaperShown (slot 13).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * One-way copy of typeLabel; it has no text watcher.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Lists viewModel.testPaperItems with testPaperItemBinding and zlxAdapter, and gets a linear
     * layout manager and a vertical line manager on the setup pass.
     */
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView16;
    /**
     * Visibility follows viewModel.contentShown as registered in slot 4.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    /**
     * Clicks run viewModel.previewCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Clicks run viewModel.chooseCommand, the same command bound to mboundView20.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Shows pageTitle and writes edits back to it through zyxContentandroidTextAttrChanged.
     */
    @NonNull
    private final com.garlebex.teacher.view.widget.StrokeTextViewFont mboundView2;
    /**
     * Clicks run chooseCommand, and its visibility follows viewModel.emptyShown (slot 11).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    /**
     * Two-way bound to viewModel.taskTitle.
     */
    @NonNull
    private final android.widget.EditText mboundView21;
    /**
     * Two-way bound to viewModel.taskRequirement.
     */
    @NonNull
    private final android.widget.EditText mboundView22;
    /**
     * Clicks run viewModel.playCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    /**
     * Two-way bound to viewModel.extraText; clicks run chooseOtherCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * Clicks run chooseOtherCommand, the same command as mboundView28.
     */
    @NonNull
    private final android.widget.ImageView mboundView29;
    /**
     * Visibility follows viewModel.contentShown as registered in slot 7, so it is driven by the
     * same observable as mboundView17.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Two-way bound to viewModel.inputText; clicks run chooseRecordCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView30;
    /**
     * Clicks run selectAllCommand, and its left drawable switches between checkedIcon and
     * uncheckedIcon according to selectAll.
     */
    @NonNull
    private final android.widget.TextView mboundView31;
    /**
     * Lists viewModel.classItems with classItemBinding and the adapter variable.
     */
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView32;
    /**
     * Clicks run viewModel.publishCommand.
     */
    @NonNull
    private final com.garlebex.teacher.view.widget.TextViewFont mboundView33;
    /**
     * Visibility follows viewModel.zyxShown (slot 2).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Shows bookImg, the same image as mboundView11.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Shows the Drawable held in viewModel.taskTypeIcon.
     */
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView6;
    /**
     * Third display of typeLabel, one-way.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows the selected book's title and writes edits into the BookEntity through
     * bookTitle1androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows summaryText and writes edits back to it through zyxContent1androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the view tree under root and returns an array of 39 entries, indices 0 to
     * 38, which the private constructor unpacks.
     */
    public PublishTaskFragmentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * The value 23 is the number of local observable slots (0 to 22) that the superclass tracks
     * for updateRegistration. The ten views passed to super become the inherited fields used
     * below, such as cardView, firstImage, relativeLayout, linearLayout, firstText and secondText.
     */
    private PublishTaskFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 23
            , (android.support.v7.widget.CardView) bindings[34]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[38]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.support.v7.widget.Toolbar) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            );
        // Each bound view's tag is cleared after the array is built, so the tags that mapBindings
        // used to locate views do not remain on them.
        this.cardView.setTag(null);
        this.firstImage.setTag(null);
        this.relativeLayout.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.support.v7.widget.RecyclerView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.garlebex.teacher.view.widget.StrokeTextViewFont) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.EditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.EditText) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.support.v7.widget.RecyclerView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (com.garlebex.teacher.view.widget.TextViewFont) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (de.hdodenhof.circleimageview.CircleImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.secondText.setTag(null);
        this.firstText.setTag(null);
        // The root tag must be in place before invalidateAll, which schedules the first
        // executeBindings; that first pass attaches the text watchers and RecyclerView layout
        // managers.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forces every group to recompute on the next pass, without needing a separate bit for each
     * group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops other pending bits. That is harmless
                // because bit 26 is in every low-bit mask, so each value is re-read anyway.
                mDirtyFlags = 0x4000000l;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings, including bits set by
     * observable callbacks before a rebind runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id; the comment below gives the id for each setter. The
     * cast fails at runtime if the object has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 7: zlxAdapter, 3: adapter, 8: viewModel
            if (7 == variableId) {
                setZlxAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
            }
            else if (3 == variableId) {
                setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
            }
            else if (8 == variableId) {
                setViewModel((com.garlebex.teacher.ui.task.vm.PublishTaskFragmentVM) variable);
            }
            else {
                // An unknown id returns false so the caller can tell that this binding has no such
                // variable.
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x800000 appears only in mask 0x6800001, so a new zlxAdapter re-runs just the
     * testPaperItems read and mboundView16's setAdapter call.
     */
    @Override
    public void setZlxAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter ZlxAdapter) {
        this.mZlxAdapter = ZlxAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x800000l;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x1000000 appears only in mask 0x7100000, so a new adapter rebinds only mboundView32.
     */
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1000000l;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x2000000 is in every low-bit mask except the setup one, so a new view model re-reads
     * every field, moves every slot registration to the new observables and rebinds all commands.
     */
    @Override
    public void setViewModel(@Nullable com.garlebex.teacher.ui.task.vm.PublishTaskFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000l;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, so each case
     * must match the slot used there; for example slot 8 holds recordVisibility, not a visibility
     * boolean. Returning true tells the framework to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableZLXList((android.databinding.ObservableList<com.garlebex.teacher.ui.task.vm.PublishPaperItemVM>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowZYXLayout((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTypeImage((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelShowPreviewLayout((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelTaskTypeName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTaskCloseDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowSelectedBookLayout((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelVisibleGone((android.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelVisibleVisible((android.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelTaskTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelShowSelectedBookBtn((android.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelZyxContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelShowTestLayout((android.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelAllChoose((android.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelTaskYaoqiu((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelSelectedBook((android.databinding.ObservableField<com.garlebex.teacher.entity.BookEntity>) object, fieldId);
            case 17 :
                return onChangeViewModelShowADDLayout((android.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelIsRecording((android.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelTaskOrderDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.garlebex.teacher.ui.task.vm.PublishClassItemVM>) object, fieldId);
            case 21 :
                return onChangeViewModelVoiceTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelVoicePathisEmpty((android.databinding.ObservableBoolean) object, fieldId);
        }
        // A slot number outside 0 to 22 is ignored and does not trigger a rebind.
        return false;
    }
    /**
     * Only fieldId 0, the whole-value notification that ObservableField, ObservableBoolean,
     * ObservableInt and list changes use here, marks the slot dirty. Any other property id returns
     * false and causes no rebind.
     */
    private boolean onChangeViewModelObservableZLXList(android.databinding.ObservableList<com.garlebex.teacher.ui.task.vm.PublishPaperItemVM> ViewModelObservableZLXList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds pageTitle; bit 0x2 re-reads it and re-sets mboundView2.
     */
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds zyxShown; bit 0x4 feeds only mboundView4's visibility.
     */
    private boolean onChangeViewModelShowZYXLayout(android.databinding.ObservableBoolean ViewModelShowZYXLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeImage(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelTypeImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds contentShown; bit 0x10 feeds mboundView17's visibility.
     */
    private boolean onChangeViewModelShowPreviewLayout(android.databinding.ObservableBoolean ViewModelShowPreviewLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaskTypeName(android.databinding.ObservableField<java.lang.String> ViewModelTaskTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaskCloseDate(android.databinding.ObservableField<java.lang.String> ViewModelTaskCloseDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 also holds contentShown, so one change to that observable sets both 0x10 and 0x80 and
     * updates mboundView17 and mboundView3 together.
     */
    private boolean onChangeViewModelShowSelectedBookLayout(android.databinding.ObservableBoolean ViewModelShowSelectedBookLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds recordVisibility, the value used for every hidden branch. Bit 0x100 is in all
     * nine visibility-group masks (they share 0x300), so a change here re-evaluates every
     * visibility.
     */
    private boolean onChangeViewModelVisibleGone(android.databinding.ObservableInt ViewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds recordStatus, the value used for every shown branch; bit 0x200 re-evaluates the
     * same nine groups as slot 8.
     */
    private boolean onChangeViewModelVisibleVisible(android.databinding.ObservableInt ViewModelVisibleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaskTitle(android.databinding.ObservableField<java.lang.String> ViewModelTaskTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSelectedBookBtn(android.databinding.ObservableBoolean ViewModelShowSelectedBookBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZyxContent(android.databinding.ObservableField<java.lang.String> ViewModelZyxContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTestLayout(android.databinding.ObservableBoolean ViewModelShowTestLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds selectAll; bit 0x4000 drives only mboundView31's left drawable.
     */
    private boolean onChangeViewModelAllChoose(android.databinding.ObservableBoolean ViewModelAllChoose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaskYaoqiu(android.databinding.ObservableField<java.lang.String> ViewModelTaskYaoqiu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 holds selectedBook; bit 0x10000 refreshes both images and both title texts.
     */
    private boolean onChangeViewModelSelectedBook(android.databinding.ObservableField<com.garlebex.teacher.entity.BookEntity> ViewModelSelectedBook, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowADDLayout(android.databinding.ObservableBoolean ViewModelShowADDLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRecording(android.databinding.ObservableBoolean ViewModelIsRecording, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaskOrderDate(android.databinding.ObservableField<java.lang.String> ViewModelTaskOrderDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.garlebex.teacher.ui.task.vm.PublishClassItemVM> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoiceTime(android.databinding.ObservableField<java.lang.String> ViewModelVoiceTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 holds audioCleared; bit 0x400000 decides which of relativeLayout and linearLayout is
     * shown.
     */
    private boolean onChangeViewModelVoicePathisEmpty(android.databinding.ObservableBoolean ViewModelVoicePathisEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three stages. It takes a snapshot of the dirty bits, reads the dirty view-model
     * values and registers their observables, then resolves the derived drawables and visibilities
     * and writes everything to the views. Each read or write is skipped unless its mask meets the
     * snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that lands during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component variables
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter zlxAdapter = mZlxAdapter;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        PublishTaskFragmentVM viewModel = mViewModel;
        // Example: a change only to testPaperItems leaves 0x1, and 0x1 & 0x6800001 is nonzero, so
        // the list and item binding are re-read. A change only to pageTitle (0x2) gives zero here
        // and leaves mboundView16 alone.
        long zlxListFlags = dirtyFlags & 0x6800001L;
        me.goldze.mvvmhabit.binding.command.BindingCommand firstImageClickCommand;
        me.goldze.mvvmhabit.binding.command.BindingCommand closeDateClickCommand;
        me.goldze.mvvmhabit.binding.command.BindingCommand layoutClickCommand;
        boolean showZYXLayout;
        boolean showPreviewLayout;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding;
        ObservableList observableList;
        boolean showSelectedBookLayout;
        boolean showSelectedBookBtn;
        boolean showTestLayout;
        boolean allChoose;
        boolean showADDLayout;
        boolean isRecording;
        boolean voicePathisEmpty;
        Drawable typeImage;
        String title;
        String taskTitle;
        String taskCloseDate;
        String taskYaoqiu;
        String zyxContent;
        String taskOrderDate;
        String voiceTime;
        me.goldze.mvvmhabit.binding.command.BindingCommand allChooseClickCommand;
        me.goldze.mvvmhabit.binding.command.BindingCommand taskTypeClickCommand;
        me.goldze.mvvmhabit.binding.command.BindingCommand longClickCommand;
        ObservableList observableZLXList;
        me.goldze.mvvmhabit.binding.command.BindingCommand iconClickCommand;
        me.goldze.mvvmhabit.binding.command.BindingCommand selectBookClickCommand;
        me.tatarka.bindingcollectionadapter2.ItemBinding zlxItemBinding;
        me.goldze.mvvmhabit.binding.command.BindingCommand orderDateClickCommand;
        me.goldze.mvvmhabit.binding.command.BindingCommand secondTextClickCommand;
        me.goldze.mvvmhabit.binding.command.BindingCommand iconTextClickCommand;
        String bookImg;
        String bookTitle;
        String taskTypeName;
        // mDirtyFlags never holds bits above 26, so this is false only for an empty snapshot; the
        // else branch then just clears the locals, and no view write below runs.
        if ((dirtyFlags & 0x7ffffffL) != 0L) {
            if (zlxListFlags != 0L) {
                if (viewModel != null) {
                    observableZLXList = viewModel.testPaperItems;
                    zlxItemBinding = viewModel.testPaperItemBinding;
                } else {
                    observableZLXList = null;
                    zlxItemBinding = null;
                }
                // Called even with null, so a missing view model clears slot 0's old registration
                // instead of leaving the previous list observed.
                updateRegistration(0, observableZLXList);
            } else {
                observableZLXList = null;
                zlxItemBinding = null;
            }
            // Commands are plain fields, not observables, so they are re-read only when the view
            // model changes or on a full refresh.
            if ((dirtyFlags & 0x6000000L) != 0L && viewModel != null) {
                firstImageClickCommand = viewModel.onBackCommand;
                closeDateClickCommand = viewModel.chooseRecordCommand;
                taskTypeClickCommand = viewModel.previewCommand;
                iconClickCommand = viewModel.chooseOtherCommand;
                allChooseClickCommand = viewModel.selectAllCommand;
                selectBookClickCommand = viewModel.chooseCommand;
                iconTextClickCommand = viewModel.publishCommand;
                secondTextClickCommand = viewModel.deleteRecordCommand;
                // The same chooseOtherCommand serves both mboundView28 and mboundView29.
                orderDateClickCommand = viewModel.chooseOtherCommand;
                layoutClickCommand = viewModel.playCommand;
                longClickCommand = viewModel.startRecordCommand;
            } else {
                longClickCommand = null;
                allChooseClickCommand = null;
                taskTypeClickCommand = null;
                iconClickCommand = null;
                selectBookClickCommand = null;
                layoutClickCommand = null;
                firstImageClickCommand = null;
                closeDateClickCommand = null;
                iconTextClickCommand = null;
                secondTextClickCommand = null;
                orderDateClickCommand = null;
            }
            // Pattern for each String field: fetch the observable, register it in its slot (null
            // clears the slot), then read its value. Null at either step yields a null String.
            if ((dirtyFlags & 0x6000002L) != 0L) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.pageTitle;
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    title = viewModelTitle.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // The mask includes 0x300 because the resulting visibility also depends on
            // recordVisibility and recordStatus, so a change to either re-runs this group.
            long zyxLayoutFlags = dirtyFlags & 0x6000304L;
            if (zyxLayoutFlags != 0L) {
                ObservableBoolean viewModelShowZYXLayout;
                if (viewModel != null) {
                    viewModelShowZYXLayout = viewModel.zyxShown;
                } else {
                    viewModelShowZYXLayout = null;
                }
                updateRegistration(2, viewModelShowZYXLayout);
                if (viewModelShowZYXLayout != null) {
                    showZYXLayout = viewModelShowZYXLayout.get();
                } else {
                    showZYXLayout = false;
                }
                if (zyxLayoutFlags != 0L) {
                    // The derived bits record which branch won and stay in this local copy only.
                    // Bit 40 (true) later pulls in recordStatus, and bit 39 (false) pulls in
                    // recordVisibility.
                    dirtyFlags |= showZYXLayout ? 0x10000000000L : 0x8000000000L;
                }
            } else {
                showZYXLayout = false;
            }
            if ((dirtyFlags & 0x6000008L) != 0L) {
                ObservableField<Drawable> viewModelTypeImage;
                if (viewModel != null) {
                    viewModelTypeImage = viewModel.taskTypeIcon;
                } else {
                    viewModelTypeImage = null;
                }
                updateRegistration(3, viewModelTypeImage);
                if (viewModelTypeImage != null) {
                    typeImage = viewModelTypeImage.get();
                } else {
                    typeImage = null;
                }
            } else {
                typeImage = null;
            }
            long previewFlags = dirtyFlags & 0x6000310L;
            if (previewFlags != 0L) {
                ObservableBoolean viewModelShowPreviewLayout;
                if (viewModel != null) {
                    viewModelShowPreviewLayout = viewModel.contentShown;
                } else {
                    viewModelShowPreviewLayout = null;
                }
                updateRegistration(4, viewModelShowPreviewLayout);
                if (viewModelShowPreviewLayout != null) {
                    showPreviewLayout = viewModelShowPreviewLayout.get();
                } else {
                    showPreviewLayout = false;
                }
                if (previewFlags != 0L) {
                    dirtyFlags |= showPreviewLayout ? 0x40000000L : 0x20000000L;
                }
            } else {
                showPreviewLayout = false;
            }
            // Bit 0x100000 (classItems), bit 0x1000000 (adapter) and bits 25 and 26 re-read the
            // class list and its item binding for mboundView32.
            if ((dirtyFlags & 0x7100000L) != 0L) {
                if (viewModel != null) {
                    itemBinding = viewModel.classItemBinding;
                    observableList = viewModel.classItems;
                } else {
                    observableList = null;
                    itemBinding = null;
                }
                updateRegistration(20, observableList);
            } else {
                observableList = null;
                itemBinding = null;
            }
            if ((dirtyFlags & 0x6000020L) != 0L) {
                ObservableField<String> viewModelTaskTypeName;
                if (viewModel != null) {
                    viewModelTaskTypeName = viewModel.typeLabel;
                } else {
                    viewModelTaskTypeName = null;
                }
                updateRegistration(5, viewModelTaskTypeName);
                if (viewModelTaskTypeName != null) {
                    taskTypeName = viewModelTaskTypeName.get();
                } else {
                    taskTypeName = null;
                }
            } else {
                taskTypeName = null;
            }
            if ((dirtyFlags & 0x6000040L) != 0L) {
                ObservableField<String> viewModelTaskCloseDate;
                if (viewModel != null) {
                    viewModelTaskCloseDate = viewModel.inputText;
                } else {
                    viewModelTaskCloseDate = null;
                }
                updateRegistration(6, viewModelTaskCloseDate);
                if (viewModelTaskCloseDate != null) {
                    taskCloseDate = viewModelTaskCloseDate.get();
                } else {
                    taskCloseDate = null;
                }
            } else {
                taskCloseDate = null;
            }
            long selectedBookLayoutFlags = dirtyFlags & 0x6000380L;
            if (selectedBookLayoutFlags != 0L) {
                ObservableBoolean viewModelShowSelectedBookLayout;
                if (viewModel != null) {
                    // contentShown is fetched again and registered in slot 7 as well as slot 4.
                    viewModelShowSelectedBookLayout = viewModel.contentShown;
                } else {
                    viewModelShowSelectedBookLayout = null;
                }
                updateRegistration(7, viewModelShowSelectedBookLayout);
                if (viewModelShowSelectedBookLayout != null) {
                    showSelectedBookLayout = viewModelShowSelectedBookLayout.get();
                } else {
                    showSelectedBookLayout = false;
                }
                if (selectedBookLayoutFlags != 0L) {
                    dirtyFlags |= showSelectedBookLayout ? 0x4000000000L : 0x2000000000L;
                }
            } else {
                showSelectedBookLayout = false;
            }
            if ((dirtyFlags & 0x6000400L) != 0L) {
                ObservableField<String> viewModelTaskTitle;
                if (viewModel != null) {
                    viewModelTaskTitle = viewModel.taskTitle;
                } else {
                    viewModelTaskTitle = null;
                }
                updateRegistration(10, viewModelTaskTitle);
                if (viewModelTaskTitle != null) {
                    taskTitle = viewModelTaskTitle.get();
                } else {
                    taskTitle = null;
                }
            } else {
                taskTitle = null;
            }
            // Mask 0x6000b00 combines emptyShown (0x800) with the two visibility ints (0x300).
            long selectedBookBtnFlags = dirtyFlags & 0x6000b00L;
            if (selectedBookBtnFlags != 0L) {
                ObservableBoolean viewModelShowSelectedBookBtn;
                if (viewModel != null) {
                    viewModelShowSelectedBookBtn = viewModel.emptyShown;
                } else {
                    viewModelShowSelectedBookBtn = null;
                }
                updateRegistration(11, viewModelShowSelectedBookBtn);
                if (viewModelShowSelectedBookBtn != null) {
                    showSelectedBookBtn = viewModelShowSelectedBookBtn.get();
                } else {
                    showSelectedBookBtn = false;
                }
                if (selectedBookBtnFlags != 0L) {
                    dirtyFlags |= showSelectedBookBtn ? 0x400000000000L : 0x200000000000L;
                }
            } else {
                showSelectedBookBtn = false;
            }
            if ((dirtyFlags & 0x6001000L) != 0L) {
                ObservableField<String> viewModelZyxContent;
                if (viewModel != null) {
                    viewModelZyxContent = viewModel.summaryText;
                } else {
                    viewModelZyxContent = null;
                }
                updateRegistration(12, viewModelZyxContent);
                if (viewModelZyxContent != null) {
                    zyxContent = viewModelZyxContent.get();
                } else {
                    zyxContent = null;
                }
            } else {
                zyxContent = null;
            }
            long testLayoutFlags = dirtyFlags & 0x6002300L;
            if (testLayoutFlags != 0L) {
                ObservableBoolean viewModelShowTestLayout;
                if (viewModel != null) {
                    viewModelShowTestLayout = viewModel.testPaperShown;
                } else {
                    viewModelShowTestLayout = null;
                }
                updateRegistration(13, viewModelShowTestLayout);
                if (viewModelShowTestLayout != null) {
                    showTestLayout = viewModelShowTestLayout.get();
                } else {
                    showTestLayout = false;
                }
                if (testLayoutFlags != 0L) {
                    dirtyFlags |= showTestLayout ? 0x40000000000L : 0x20000000000L;
                }
            } else {
                showTestLayout = false;
            }
            // This group has no 0x300 bits because its result is a drawable, not a visibility.
            long allChooseFlags = dirtyFlags & 0x6004000L;
            if (allChooseFlags != 0L) {
                ObservableBoolean viewModelAllChoose;
                if (viewModel != null) {
                    viewModelAllChoose = viewModel.selectAll;
                } else {
                    viewModelAllChoose = null;
                }
                updateRegistration(14, viewModelAllChoose);
                if (viewModelAllChoose != null) {
                    allChoose = viewModelAllChoose.get();
                } else {
                    allChoose = false;
                }
                if (allChooseFlags != 0L) {
                    // Bit 28 asks for checkedIcon and bit 27 for uncheckedIcon, so only the
                    // drawable actually needed is read below.
                    if (allChoose) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                allChoose = false;
            }
            if ((dirtyFlags & 0x6008000L) != 0L) {
                ObservableField<String> viewModelTaskYaoqiu;
                if (viewModel != null) {
                    viewModelTaskYaoqiu = viewModel.taskRequirement;
                } else {
                    viewModelTaskYaoqiu = null;
                }
                updateRegistration(15, viewModelTaskYaoqiu);
                if (viewModelTaskYaoqiu != null) {
                    taskYaoqiu = viewModelTaskYaoqiu.get();
                } else {
                    taskYaoqiu = null;
                }
            } else {
                taskYaoqiu = null;
            }
            // selectedBook supplies both the image URL and the title; one change refreshes
            // mboundView5, mboundView8, mboundView11 and mboundView13.
            if ((dirtyFlags & 0x6010000L) != 0L) {
                ObservableField<BookEntity> viewModelSelectedBook;
                if (viewModel != null) {
                    viewModelSelectedBook = viewModel.selectedBook;
                } else {
                    viewModelSelectedBook = null;
                }
                updateRegistration(16, viewModelSelectedBook);
                BookEntity viewModelSelectedBookGet;
                if (viewModelSelectedBook != null) {
                    viewModelSelectedBookGet = viewModelSelectedBook.get();
                } else {
                    viewModelSelectedBookGet = null;
                }
                // With no selected book both values are null; setImageUri is still called with
                // default_img, and the title views are cleared.
                if (viewModelSelectedBookGet != null) {
                    bookTitle = viewModelSelectedBookGet.getTitle();
                    bookImg = viewModelSelectedBookGet.getImg();
                } else {
                    bookImg = null;
                    bookTitle = null;
                }
            } else {
                bookImg = null;
                bookTitle = null;
            }
            long addLayoutFlags = dirtyFlags & 0x6020300L;
            if (addLayoutFlags != 0L) {
                ObservableBoolean viewModelShowADDLayout;
                if (viewModel != null) {
                    viewModelShowADDLayout = viewModel.addShown;
                } else {
                    viewModelShowADDLayout = null;
                }
                updateRegistration(17, viewModelShowADDLayout);
                if (viewModelShowADDLayout != null) {
                    showADDLayout = viewModelShowADDLayout.get();
                } else {
                    showADDLayout = false;
                }
                if (addLayoutFlags != 0L) {
                    dirtyFlags |= showADDLayout ? 0x400000000L : 0x200000000L;
                }
            } else {
                showADDLayout = false;
            }
            long recordingFlags = dirtyFlags & 0x6040300L;
            if (recordingFlags != 0L) {
                ObservableBoolean viewModelIsRecording;
                if (viewModel != null) {
                    viewModelIsRecording = viewModel.recording;
                } else {
                    viewModelIsRecording = null;
                }
                updateRegistration(18, viewModelIsRecording);
                if (viewModelIsRecording != null) {
                    isRecording = viewModelIsRecording.get();
                } else {
                    isRecording = false;
                }
                if (recordingFlags != 0L) {
                    dirtyFlags |= isRecording ? 0x100000000000L : 0x80000000000L;
                }
            } else {
                isRecording = false;
            }
            if ((dirtyFlags & 0x6080000L) != 0L) {
                ObservableField<String> viewModelTaskOrderDate;
                if (viewModel != null) {
                    viewModelTaskOrderDate = viewModel.extraText;
                } else {
                    viewModelTaskOrderDate = null;
                }
                updateRegistration(19, viewModelTaskOrderDate);
                if (viewModelTaskOrderDate != null) {
                    taskOrderDate = viewModelTaskOrderDate.get();
                } else {
                    taskOrderDate = null;
                }
            } else {
                taskOrderDate = null;
            }
            if ((dirtyFlags & 0x6200000L) != 0L) {
                ObservableField<String> viewModelVoiceTime;
                if (viewModel != null) {
                    viewModelVoiceTime = viewModel.descriptionText;
                } else {
                    viewModelVoiceTime = null;
                }
                updateRegistration(21, viewModelVoiceTime);
                if (viewModelVoiceTime != null) {
                    voiceTime = viewModelVoiceTime.get();
                } else {
                    voiceTime = null;
                }
            } else {
                voiceTime = null;
            }
            // One boolean drives two views with opposite visibility, so both derived outcomes
            // request two bits.
            long voicePathFlags = dirtyFlags & 0x6400300L;
            if (voicePathFlags != 0L) {
                ObservableBoolean viewModelVoicePathisEmpty;
                if (viewModel != null) {
                    viewModelVoicePathisEmpty = viewModel.audioCleared;
                } else {
                    viewModelVoicePathisEmpty = null;
                }
                updateRegistration(22, viewModelVoicePathisEmpty);
                if (viewModelVoicePathisEmpty != null) {
                    voicePathisEmpty = viewModelVoicePathisEmpty.get();
                } else {
                    voicePathisEmpty = false;
                }
                if (voicePathFlags != 0L) {
                    if (voicePathisEmpty) {
                        // For an empty path, bit 32 requests recordVisibility for relativeLayout
                        // and bit 36 requests recordStatus for linearLayout. The else branch (bits
                        // 31 and 35) does the reverse.
                        dirtyFlags |= 0x100000000L | 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x80000000L | 0x800000000L;
                    }
                }
            } else {
                voicePathisEmpty = false;
            }
        } else {
            // Placeholder values for an empty snapshot; no view write below uses them, because
            // every write is gated by a mask that is then zero.
            voicePathisEmpty = false;
            iconTextClickCommand = null;
            longClickCommand = null;
            secondTextClickCommand = null;
            taskTypeClickCommand = null;
            selectBookClickCommand = null;
            iconClickCommand = null;
            orderDateClickCommand = null;
            layoutClickCommand = null;
            allChooseClickCommand = null;
            firstImageClickCommand = null;
            closeDateClickCommand = null;
            zlxItemBinding = null;
            observableZLXList = null;
            showZYXLayout = false;
            showPreviewLayout = false;
            itemBinding = null;
            observableList = null;
            showSelectedBookLayout = false;
            showSelectedBookBtn = false;
            allChoose = false;
            showTestLayout = false;
            isRecording = false;
            showADDLayout = false;
            bookImg = null;
            bookTitle = null;
            taskTypeName = null;
            title = null;
            taskTitle = null;
            taskYaoqiu = null;
            taskOrderDate = null;
            taskCloseDate = null;
            typeImage = null;
            zyxContent = null;
            voiceTime = null;
        }
        Drawable checkedDrawable;
        // checkedIcon is a plain field read only when selectAll was true, or rather when bit 28
        // was set by the allChoose group.
        if ((dirtyFlags & 0x10000000L) != 0L && viewModel != null) {
            checkedDrawable = viewModel.checkedIcon;
        } else {
            checkedDrawable = null;
        }
        Drawable uncheckedDrawable;
        if ((dirtyFlags & 0x8000000L) != 0L && viewModel != null) {
            uncheckedDrawable = viewModel.uncheckedIcon;
        } else {
            uncheckedDrawable = null;
        }
        int visibleGone;
        // The mask holds bits 29, 32, 33, 35, 37, 39, 41, 43 and 45, which are the hidden outcomes
        // of the nine visibility groups. recordVisibility is read only if at least one group
        // resolved to its hidden branch.
        if ((dirtyFlags & 0x2aab20000000L) != 0L) {
            ObservableInt viewModelVisibleGone;
            if (viewModel != null) {
                viewModelVisibleGone = viewModel.recordVisibility;
            } else {
                viewModelVisibleGone = null;
            }
            updateRegistration(8, viewModelVisibleGone);
            if (viewModelVisibleGone != null) {
                visibleGone = viewModelVisibleGone.get();
            } else {
                // 0 equals View.VISIBLE. With no view model every hidden branch therefore shows
                // its view: zyxShown reads false, bit 39 is set, visibleGone becomes 0 and
                // mboundView4 becomes visible.
                visibleGone = 0;
            }
        } else {
            visibleGone = 0;
        }
        int visibleVisible;
        // The mask holds bits 30, 31, 34, 36, 38, 40, 42, 44 and 46, the shown outcomes. Example:
        // only addShown changes to true, bit 34 is set, recordStatus is read, and recordVisibility
        // is skipped.
        if ((dirtyFlags & 0x5554c0000000L) != 0L) {
            ObservableInt viewModelVisibleVisible;
            if (viewModel != null) {
                viewModelVisibleVisible = viewModel.recordStatus;
            } else {
                viewModelVisibleVisible = null;
            }
            updateRegistration(9, viewModelVisibleVisible);
            if (viewModelVisibleVisible != null) {
                visibleVisible = viewModelVisibleVisible.get();
            } else {
                visibleVisible = 0;
            }
        } else {
            visibleVisible = 0;
        }
        long allChooseFlags = dirtyFlags & 0x6004000L;
        Drawable allChooseDrawable;
        if (allChooseFlags != 0L) {
            // If allChooseFlags is set, exactly one of bits 27 and 28 was set above, so the
            // drawable picked here is the one that was fetched.
            allChooseDrawable = !allChoose ? uncheckedDrawable : checkedDrawable;
        } else {
            allChooseDrawable = null;
        }
        long previewFlags = dirtyFlags & 0x6000310L;
        int previewVisibility;
        if (previewFlags != 0L) {
            // Example: showPreviewLayout false with viewModel.recordVisibility holding View.GONE hides
            // mboundView17.
            previewVisibility = showPreviewLayout ? visibleVisible : visibleGone;
        } else {
            previewVisibility = 0;
        }
        long voicePathFlags = dirtyFlags & 0x6400300L;
        int linearLayoutVisibility;
        int relativeLayoutVisibility;
        if (voicePathFlags != 0L) {
            // The two layouts swap: an empty path shows linearLayout with recordStatus and hides
            // relativeLayout with recordVisibility, and a non-empty path does the reverse.
            linearLayoutVisibility = voicePathisEmpty ? visibleVisible : visibleGone;
            relativeLayoutVisibility = voicePathisEmpty ? visibleGone : visibleVisible;
        } else {
            relativeLayoutVisibility = 0;
            linearLayoutVisibility = 0;
        }
        long addLayoutFlags = dirtyFlags & 0x6020300L;
        int addLayoutVisibility;
        // Example: with addShown true and recordStatus holding View.VISIBLE, mboundView10 is
        // shown. With addShown false it takes whatever recordVisibility holds.
        if (addLayoutFlags != 0L) {
            addLayoutVisibility = showADDLayout ? visibleVisible : visibleGone;
        } else {
            addLayoutVisibility = 0;
        }
        long selectedBookLayoutFlags = dirtyFlags & 0x6000380L;
        // Same shown or hidden choice written as one nested conditional; 0 is used only when the
        // group is not dirty, and then the value is never applied.
        int selectedBookLayoutVisibility = selectedBookLayoutFlags != 0L ? showSelectedBookLayout ? visibleVisible : visibleGone : 0;
        long zyxLayoutFlags = dirtyFlags & 0x6000304L;
        int zyxLayoutVisibility = zyxLayoutFlags != 0L ? showZYXLayout ? visibleVisible : visibleGone : 0;
        long testLayoutFlags = dirtyFlags & 0x6002300L;
        int testLayoutVisibility;
        if (testLayoutFlags != 0L) {
            testLayoutVisibility = showTestLayout ? visibleVisible : visibleGone;
        } else {
            testLayoutVisibility = 0;
        }
        long recordingFlags = dirtyFlags & 0x6040300L;
        int recordingVisibility;
        if (recordingFlags != 0L) {
            recordingVisibility = isRecording ? visibleVisible : visibleGone;
        } else {
            recordingVisibility = 0;
        }
        long selectedBookBtnFlags = dirtyFlags & 0x6000b00L;
        // The negation is equivalent to showSelectedBookBtn ? visibleVisible : visibleGone.
        int selectedBookBtnVisibility = selectedBookBtnFlags != 0L ? !showSelectedBookBtn ? visibleGone : visibleVisible : 0;
        // batch finished
        if (recordingFlags != 0L) {
            // Only views whose group mask is nonzero are touched, so an unrelated change never
            // resets a visibility set earlier.
            this.cardView.setVisibility(recordingVisibility);
        }
        // Commands are rebound on a view-model change or a full refresh; a null command from a
        // missing view model is passed through to the adapters as is.
        if ((dirtyFlags & 0x6000000L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstImage, firstImageClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.linearLayout, longClickCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, taskTypeClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView19, selectBookClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView20, selectBookClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView25, layoutClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView28, orderDateClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView29, iconClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView30, closeDateClickCommand, false);
            // This is the only click binding that passes true as the third argument; the others
            // pass false.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView31, allChooseClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView33, iconTextClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.secondText, secondTextClickCommand, false);
        }
        if (voicePathFlags != 0L) {
            this.relativeLayout.setVisibility(relativeLayoutVisibility);
            this.linearLayout.setVisibility(linearLayoutVisibility);
        }
        if (addLayoutFlags != 0L) {
            this.mboundView10.setVisibility(addLayoutVisibility);
        }
        if ((dirtyFlags & 0x6010000L) != 0L) {
            // Both image views and both title views share one bookImg and one bookTitle read per
            // pass.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView11, bookImg, com.garlebex.teacher.R.mipmap.default_img);
            TextViewBindingAdapter.setText(this.mboundView13, bookTitle);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView5, bookImg, com.garlebex.teacher.R.mipmap.default_img);
            TextViewBindingAdapter.setText(this.mboundView8, bookTitle);
        }
        if ((dirtyFlags & 0x6000020L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView12, taskTypeName);
            TextViewBindingAdapter.setText(this.mboundView15, taskTypeName);
            TextViewBindingAdapter.setText(this.mboundView7, taskTypeName);
        }
        // Bit 0x4000000 is set only by invalidateAll, so this setup runs on the first pass and
        // after any later invalidateAll, not on a setViewModel rebind. Each listener reads its own
        // view's text.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, null, null, null, taskTypeNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView13, null, null, null, bookTitleandroidTextAttrChanged);
            // The layout manager is set here, before setAdapter is called for mboundView16 later
            // in the same first pass.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView16,
                    me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView16,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, zyxContentandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView21, null, null, null, taskTitleandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView22, null, null, null, taskRequirementandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView28, null, null, null, taskOrderDateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView30, null, null, null, taskCloseDateandroidTextAttrChanged);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView32,
                    me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView32,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, bookTitle1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, zyxContent1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.firstText, null, null, null, voiceTimeandroidTextAttrChanged);
        }
        if (testLayoutFlags != 0L) {
            this.mboundView14.setVisibility(testLayoutVisibility);
        }
        // Gets a new item binding, list or adapter whenever testPaperItems, zlxAdapter or the view
        // model changes.
        if ((dirtyFlags & 0x6800001L) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView16, zlxItemBinding, observableZLXList, zlxAdapter, null, null);
        }
        if (previewFlags != 0L) {
            this.mboundView17.setVisibility(previewVisibility);
        }
        if ((dirtyFlags & 0x6000002L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if (selectedBookBtnFlags != 0L) {
            this.mboundView20.setVisibility(selectedBookBtnVisibility);
        }
        if ((dirtyFlags & 0x6000400L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView21, taskTitle);
        }
        if ((dirtyFlags & 0x6008000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView22, taskYaoqiu);
        }
        if ((dirtyFlags & 0x6080000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView28, taskOrderDate);
        }
        if (selectedBookLayoutFlags != 0L) {
            this.mboundView3.setVisibility(selectedBookLayoutVisibility);
        }
        if ((dirtyFlags & 0x6000040L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView30, taskCloseDate);
        }
        if (allChooseFlags != 0L) {
            // Applies checkedIcon or uncheckedIcon as the left compound drawable; with no view
            // model this is null.
            TextViewBindingAdapter.setDrawableLeft(this.mboundView31, allChooseDrawable);
        }
        if ((dirtyFlags & 0x7100000L) != 0L) {
            // Rebinds mboundView32 with classItemBinding, classItems and the adapter variable,
            // after its layout manager was set in the setup block above.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView32, itemBinding, observableList, adapter, null, null);
        }
        if (zyxLayoutFlags != 0L) {
            this.mboundView4.setVisibility(zyxLayoutVisibility);
        }
        if ((dirtyFlags & 0x6000008L) != 0L) {
            // Applies taskTypeIcon's Drawable, which may be null when the field or the view model
            // is missing.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, typeImage);
        }
        if ((dirtyFlags & 0x6001000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView9, zyxContent);
        }
        if ((dirtyFlags & 0x6200000L) != 0L) {
            // Writes descriptionText to firstText; edits to firstText flow back through
            // voiceTimeandroidTextAttrChanged.
            TextViewBindingAdapter.setText(this.firstText, voiceTime);
        }
    }
}
