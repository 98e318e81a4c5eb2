/*
 * Binds a notice list item's view model to a LinearLayout holding title, content, creation-time
 * and clickable text views, plus a tag flow layout passed to the base class. Three dirty bits
 * drive it: 0x1 when the notice ObservableField changes, 0x2 when a new view model is set, and 0x4
 * for a full refresh. executeBindings copies and clears the bits, then rereads the notice and its
 * three strings whenever any bit is set. It rereads the detail command only for 0x2 or 0x4, and
 * installs the text watchers only for 0x4. Each watcher copies edits from its view back into the
 * notice entity held at that moment.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garlebex.teacher.R;
import com.garlebex.teacher.entity.NoticeEntity;
import com.garlebex.teacher.ui.grade.vm.NoticeItemVM;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class NoticeItemBinding extends NoticeItemBindingBase  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The tag layout has no binding expression, so it is found by its id and stored in slot 5 of
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tag_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView clickableText;
    @NonNull
    private final android.widget.TextView contentText;
    @NonNull
    private final android.widget.TextView createTimeText;
    /**
     * Reverse of the title binding. It copies titleText's current string into the held notice's
     * title, and does nothing if the view model, notice or its value is null.
     */
    private android.databinding.InverseBindingListener titletextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notice.get().title
            //         is viewModel.notice.get().setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(titleText);
            // localize variables for thread safety
            // viewModel.notice
            android.databinding.ObservableField<com.garlebex.teacher.entity.NoticeEntity> viewModelNotice = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.notice.get()
            com.garlebex.teacher.entity.NoticeEntity viewModelNoticeGet = null;
            // viewModel.notice.get() != null
            boolean viewModelNoticeGetJavaLangObjectNull = false;
            // viewModel.notice != null
            boolean viewModelNoticeJavaLangObjectNull = false;
            // viewModel
            com.garlebex.teacher.ui.grade.vm.NoticeItemVM viewModel0 = mViewModel;

            viewModelJavaLangObjectNull = (viewModel0) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNotice = viewModel0.notice;
                viewModelNoticeJavaLangObjectNull = (viewModelNotice) != (null);
                if (viewModelNoticeJavaLangObjectNull) {
                    viewModelNoticeGet = viewModelNotice.get();
                    viewModelNoticeGetJavaLangObjectNull = (viewModelNoticeGet) != (null);
                    if (viewModelNoticeGetJavaLangObjectNull) {
                        viewModelNoticeGet.setTitle((java.lang.String) callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same pattern for content: the text of contentText goes to setContent on the current notice
     * entity, and is dropped if any link is null.
     */
    private android.databinding.InverseBindingListener contenttextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notice.get().content
            //         is viewModel.notice.get().setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(contentText);
            // localize variables for thread safety
            // viewModel
            com.garlebex.teacher.ui.grade.vm.NoticeItemVM viewModel0 = mViewModel;
            // viewModel.notice
            android.databinding.ObservableField<com.garlebex.teacher.entity.NoticeEntity> viewModelNotice = null;
            // viewModel.notice != null
            boolean viewModelNoticeJavaLangObjectNull = false;
            // viewModel.notice.get()
            com.garlebex.teacher.entity.NoticeEntity viewModelNoticeGet = null;
            // viewModel.notice.get() != null
            boolean viewModelNoticeGetJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel0) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNotice = viewModel0.notice;
                viewModelNoticeJavaLangObjectNull = (viewModelNotice) != (null);
                if (viewModelNoticeJavaLangObjectNull) {
                    viewModelNoticeGet = viewModelNotice.get();
                    viewModelNoticeGetJavaLangObjectNull = (viewModelNoticeGet) != (null);
                    if (viewModelNoticeGetJavaLangObjectNull) {
                        viewModelNoticeGet.setContent((java.lang.String) callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same pattern for creation time: the text of createTimeText is stored with setCreate_time,
     * and is dropped if any link is null.
     */
    private android.databinding.InverseBindingListener createTimetextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notice.get().create_time
            //         is viewModel.notice.get().setCreate_time((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(createTimeText);
            // localize variables for thread safety
            // viewModel.notice != null
            boolean viewModelNoticeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garlebex.teacher.ui.grade.vm.NoticeItemVM viewModel0 = mViewModel;
            // viewModel.notice
            android.databinding.ObservableField<com.garlebex.teacher.entity.NoticeEntity> viewModelNotice = null;
            // viewModel.notice.get() != null
            boolean viewModelNoticeGetJavaLangObjectNull = false;
            // viewModel.notice.get()
            com.garlebex.teacher.entity.NoticeEntity viewModelNoticeGet = null;

            viewModelJavaLangObjectNull = (viewModel0) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNotice = viewModel0.notice;
                viewModelNoticeJavaLangObjectNull = (viewModelNotice) != (null);
                if (viewModelNoticeJavaLangObjectNull) {
                    viewModelNoticeGet = viewModelNotice.get();
                    viewModelNoticeGetJavaLangObjectNull = (viewModelNoticeGet) != (null);
                    if (viewModelNoticeGetJavaLangObjectNull) {
                        viewModelNoticeGet.setCreate_time((java.lang.String) callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * mapBindings fills six slots: 0 is the root, 1 to 4 are the four text views, and 5 is the tag
     * layout registered in sViewsWithIds.
     */
    public NoticeItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NoticeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for notice. The tag flow layout from slot 5 is handed to the base
        // class rather than kept here.
        super(bindingComponent, root, 1
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.clickableText = (android.widget.TextView) bindings[2];
        this.clickableText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[3];
        this.contentText.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[4];
        this.createTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 alone reaches every block, because the masks 0x7 and 0x6 both contain it, and it is the
     * only bit that installs the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
     * Only variable id 8 is accepted; other ids return false. A non-null object of the wrong type
     * throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((NoticeItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 is inside masks 0x7 and 0x6, so texts and the detail command are reread, but the
     * three watchers are not reinstalled.
     */
    @Override
    public void setViewModel(@Nullable NoticeItemVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the notice observable, is the only one registered. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks 0x1. Example: dirty 0x1 gives 0x1 & 0x7 = 1, so texts refresh, and 0x1
     * & 0x6 = 0, so the command is kept.
     */
    private boolean onChangeViewModelEntity(ObservableField<NoticeEntity> viewModelNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are read and zeroed under the lock, so bits set by a change during the pass are
     * kept for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.notice.get().create_time
        java.lang.String viewModelNoticeGetCreateTime = null;
        // viewModel.notice
        android.databinding.ObservableField<com.garlebex.teacher.entity.NoticeEntity> viewModelNotice = null;
        // viewModel
        com.garlebex.teacher.ui.grade.vm.NoticeItemVM viewModel = mViewModel;
        // viewModel.notice.get()
        com.garlebex.teacher.entity.NoticeEntity viewModelNoticeGet = null;
        // viewModel.notice.get().title
        java.lang.String viewModelNoticeGetTitle = null;
        // viewModel.openDetailCommand
        BindingCommand viewModelOpenDetailCommand = null;
        // viewModel.notice.get().content
        java.lang.String viewModelNoticeGetContent = null;

        // Any of the three bits reaches this block, so each pass rereads notice and all three
        // strings together.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.notice
                    viewModelNotice = viewModel.notice;
                }
                // Moves the slot 0 listener to the current notice ObservableField, or removes it
                // when notice is null.
                updateRegistration(0, viewModelNotice);


                if (viewModelNotice != null) {
                    // read viewModel.notice.get()
                    viewModelNoticeGet = viewModelNotice.get();
                }


                // If the view model, notice or its value is null, all three strings stay null and
                // the three views are set to null text.
                if (viewModelNoticeGet != null) {
                    // read viewModel.notice.get().create_time
                    viewModelNoticeGetCreateTime = viewModelNoticeGet.getCreate_time();
                    // read viewModel.notice.get().content
                    viewModelNoticeGetContent = viewModelNoticeGet.getContent();
                    // read viewModel.notice.get().title
                    viewModelNoticeGetTitle = viewModelNoticeGet.getTitle();
                }
            // Nested in the 0x7 block; 0x6 restricts the command read to a new view model or a
            // full refresh.
            if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.openDetailCommand
                    viewModelOpenDetailCommand = viewModel.openDetailCommand;
                }
            }
        }
        // The three texts are always written together, even when only one entity field differs.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelNoticeGetTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelNoticeGetContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, viewModelNoticeGetCreateTime);
        }
        // Installs the three watchers on the full-refresh pass only. The listener objects are
        // fixed fields and read mViewModel when they fire.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, titletextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentText, null, null, null, contenttextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.createTimeText, null, null, null, createTimetextAttrChanged);
        }
        // Only clickableText gets a click command here; the other three text views have no click
        // binding in this class.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clickableText, viewModelOpenDetailCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notice
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
      flag mapping end*/
}
