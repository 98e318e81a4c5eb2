/*
 * Keeps a notice-publishing screen in step with its view model. Two EditTexts mirror noticeTitle
 * and noticeContent in both directions, and a TextView shows a checked or unchecked icon taken
 * from the select-all flag. A RecyclerView lists the class items, and three views forward clicks
 * to commands. Setters and observable callbacks only OR bits into mDirtyFlags and request a
 * rebind; executeBindings later takes the bits under the lock and updates only the views whose
 * masks match. The bits are 0x1 class list, 0x2 content, 0x4 select-all flag, 0x8 title, 0x10
 * adapter, 0x20 view model and 0x40 full invalidation, while 0x80 and 0x100 exist only inside
 * executeBindings to pick the icon.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lsp.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PublishNoticeFragmentBindingImpl extends FragmentPublishNoticeBinding {

    /**
     * No included layouts are used, and only the toolbar is found by resource id; the other bound
     * views come from their binding tags in mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.top goes to slot 7 of the bindings array, which the constructor casts to the
        // Toolbar passed to the superclass.
        sViewsWithIds.put(R.id.top, 7);
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView5;
    @NonNull
    private final com.garlebex.teacher.view.widget.TextViewFont mboundView6;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Inverse binding for the title box: on each text change it copies the EditText text into
     * viewModel.noticeTitle. If the view model or that field is null, the edit is dropped. Writing
     * the field fires its observable callback, which sets bit 0x8 and schedules the forward
     * setText.
     */
    private android.databinding.InverseBindingListener noticeTitleListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.noticeTitle.get()
            //         is viewModel.noticeTitle.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.noticeTitle != null
            boolean viewModelNoticeTitleJavaLangObjectNull = false;
            // viewModel
            com.garlebex.teacher.ui.grade.vm.PublishNoticeFragmentVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.noticeTitle
            android.databinding.ObservableField<java.lang.String> viewModelNoticeTitle = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNoticeTitle = viewModel.noticeTitle;

                viewModelNoticeTitleJavaLangObjectNull = (viewModelNoticeTitle) != (null);
                if (viewModelNoticeTitleJavaLangObjectNull) {




                    viewModelNoticeTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow for the content box, feeding viewModel.noticeContent and, through its callback,
     * bit 0x2.
     */
    private android.databinding.InverseBindingListener noticeContentListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.noticeContent.get()
            //         is viewModel.noticeContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.noticeContent != null
            boolean viewModelNoticeContentJavaLangObjectNull = false;
            // viewModel.noticeContent
            android.databinding.ObservableField<java.lang.String> viewModelNoticeContent = null;
            // viewModel
            com.garlebex.teacher.ui.grade.vm.PublishNoticeFragmentVM viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNoticeContent = viewModel.noticeContent;

                viewModelNoticeContentJavaLangObjectNull = (viewModelNoticeContent) != (null);
                if (viewModelNoticeContentJavaLangObjectNull) {




                    viewModelNoticeContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts at -1 (every bit set), so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x40. Every read and write of it happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public PublishNoticeFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: index 0 is the RelativeLayout root, 1 to 6 are the tagged
        // views, and 7 is the toolbar from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PublishNoticeFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, ids 0 to 3 as used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[7]
            );
        // Tags are cleared once the views are captured, and invalidateAll at the end schedules the
        // first full bind.
        this.imageView.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.garlebex.teacher.view.widget.TextViewFont) bindings[6];
        this.mboundView6.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone passes every mask checked in executeBindings
                // except the icon-choice bits 0x80 and 0x100, which are derived there.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 8 is the view model and 3 is the adapter. Any other id returns false, so the
        // caller learns this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
            if (8 == variableId) {
                setViewModel((com.garlebex.teacher.ui.grade.vm.PublishNoticeFragmentVM) variable);
            }
            else if (3 == variableId) {
                setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garlebex.teacher.ui.grade.vm.PublishNoticeFragmentVM ViewModel) {
        // Only the reference changes here. Bit 0x20 is in every view mask except 0x40, so the next
        // pass rereads every field of the new model and moves the observable registrations over to
        // it through updateRegistration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Bit 0x10 only reaches the 0x71 mask, so a new adapter rebinds just the RecyclerView.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 class list, 1 content, 2
        // select-all flag, 3 title. Returning true tells the base class a rebind is needed;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.garlebex.teacher.ui.grade.vm.PublishClassItemVM>) object, fieldId);
            case 1 :
                return onChangeViewModelNoticeContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAllChoose((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelNoticeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.garlebex.teacher.ui.grade.vm.PublishClassItemVM> ViewModelObservableList, int fieldId) {
        // fieldId 0 signals that the whole observable changed; notifications carrying any other
        // property id are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoticeContent(android.databinding.ObservableField<java.lang.String> ViewModelNoticeContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllChoose(android.databinding.ObservableBoolean ViewModelAllChoose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoticeTitle(android.databinding.ObservableField<java.lang.String> ViewModelNoticeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so changes arriving during the pass set
        // fresh bits and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.allChoose.get() ? viewModel.checkedIcon : viewModel.uncheckedIcon
        android.graphics.drawable.Drawable viewModelUncheckedIcon = null;
        // viewModel.noticeContent.get()
        java.lang.String viewModelNoticeContentGet = null;
        // viewModel.noticeContent
        android.databinding.ObservableField<java.lang.String> viewModelNoticeContent = null;
        // viewModel.backCommand
        BindingCommand viewModelBackCommand = null;
        // viewModel
        com.garlebex.teacher.ui.grade.vm.PublishNoticeFragmentVM viewModel = mViewModel;
        // viewModel.noticeTitle
        android.databinding.ObservableField<java.lang.String> viewModelNoticeTitle = null;
        // viewModel.checkedIcon
        android.graphics.drawable.Drawable viewModelCheckedIcon = null;
        // viewModel.uncheckedIcon
        android.graphics.drawable.Drawable viewModelUncheckedIcon1 = null;
        // viewModel.allChoose
        android.databinding.ObservableBoolean viewModelAllChoose = null;
        // viewModel.publishCommand
        BindingCommand viewModelPublishCommand = null;
        // adapter
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        // viewModel.noticeContent.get()
        java.lang.String viewModelNoticeContentGet1 = null;
        // viewModel.noticeTitle.get()
        java.lang.String viewModelNoticeTitleGet = null;
        // viewModel.allChooseCommand
        BindingCommand viewModelAllChooseCommand = null;
        // viewModel.observableList
        android.databinding.ObservableList<com.garlebex.teacher.ui.grade.vm.PublishClassItemVM> viewModelObservableList = null;
        // viewModel.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        // viewModel.allChoose.get()
        boolean viewModelAllChooseGet = false;

        // 0x7f covers every bit set from outside; the nested checks then read only the fields
        // whose masks match.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.noticeContent
                    viewModelNoticeContent = viewModel.noticeContent;
                }
                // Registering under slot 1 is what routes later content changes into
                // onChangeViewModelNoticeContent. With a null view model the field is null and the
                // slot is unregistered.
                updateRegistration(1, viewModelNoticeContent);


                if (viewModelNoticeContent != null) {
                    // read viewModel.noticeContent.get()
                    viewModelNoticeContentGet1 = viewModelNoticeContent.get();
                }


                // read viewModel.noticeContent.get()
                viewModelNoticeContentGet = viewModelNoticeContentGet1;
            }
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.allChoose
                    viewModelAllChoose = viewModel.allSelected;
                }
                updateRegistration(2, viewModelAllChoose);


                if (viewModelAllChoose != null) {
                    // read viewModel.allChoose.get()
                    viewModelAllChooseGet = viewModelAllChoose.get();
                }
                if((dirtyFlags & 0x64L) != 0) {
                    // The icon choice becomes a local bit, 0x100 for checked and 0x80 for
                    // unchecked, so only the needed drawable field is read below. Example:
                    // allSelected becomes true, its callback sets 0x4, and 0x4 & 0x64 is non-zero.
                    // get() then returns true, 0x100 is set, and checkedIcon ends up as the left
                    // drawable of mboundView4.
                    if(viewModelAllChooseGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

            }
            if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.noticeTitle
                    viewModelNoticeTitle = viewModel.noticeTitle;
                }
                updateRegistration(3, viewModelNoticeTitle);


                if (viewModelNoticeTitle != null) {
                    // read viewModel.noticeTitle.get()
                    viewModelNoticeTitleGet = viewModelNoticeTitle.get();
                }
            }
            if ((dirtyFlags & 0x71L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.classItems;
                }
                // The list and the item binding are read together because the adapter call at the
                // end needs both, but only the list is observed, under slot 0.
                updateRegistration(0, viewModelObservableList);


            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

            if (viewModel != null) {
                // read viewModel.checkedIcon
                viewModelCheckedIcon = (viewModel.checkedIcon);
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            if (viewModel != null) {
                // read viewModel.uncheckedIcon
                viewModelUncheckedIcon1 = (viewModel.uncheckedIcon);
            }
        }
        // With a null view model both icon reads are skipped, so the left drawable is set to null.
        if ((dirtyFlags & 0x64L) != 0) {

            if(viewModelAllChooseGet) {
                    viewModelUncheckedIcon = viewModelCheckedIcon;
            }
            else {
                    viewModelUncheckedIcon = viewModelUncheckedIcon1;
            }
        }
        // Commands are plain fields, so they are rebound only when the view model is replaced or
        // on full invalidation; a null view model binds null commands. Only the select-all view
        // gets true as the third onClickCommand argument, while back and publish get false.
        if ((dirtyFlags & 0x60L) != 0) {

            if (viewModel != null) {
                // read viewModel.allChooseCommand
                viewModelAllChooseCommand = viewModel.selectAllCommand;
                // read viewModel.backCommand
                viewModelBackCommand = viewModel.onBackCommand;
                // read viewModel.publishCommand
                viewModelPublishCommand = viewModel.publishCommand;
            }
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, viewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelAllChooseCommand, ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelPublishCommand, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNoticeTitleGet);
        }
        // The text watchers, the linear layout manager and the vertical divider depend on no
        // variable, so they are installed only on full invalidation. These watchers are what
        // invoke the inverse listeners above.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noticeTitleListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noticeContentListener);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView5, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView5, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNoticeContentGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView4, viewModelUncheckedIcon);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // The adapter may be null here. The item binding, list and adapter are passed together
            // whenever the list, the adapter or the view model changed.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
    }
}
