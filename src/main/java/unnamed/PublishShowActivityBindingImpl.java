/*
 * Keeps a publish screen in step with its view model. An EditText mirrors content in both
 * directions, a loading overlay takes its visibility from an observable int, and three image views
 * forward clicks to commands. Observable callbacks and setViewModel only set bits and request a
 * rebind; executeBindings takes the bits under the lock and updates the views whose masks match.
 * The view model is the only variable this layout accepts.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lsp.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds a PublishShowActivityVM to the layout. Bits in mDirtyFlags: 0x1 means loadingVisibility
 * changed, 0x2 means content changed, 0x4 means viewModel was replaced, and 0x8 means full
 * invalidation. Each view update in executeBindings runs when any bit it depends on is set.
 */
public class PublishShowActivityBindingImpl extends PublishShowActivityBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar, the two record views, the photo view and the two progress views are found
        // by resource id into slots 6 to 11; slots 0 to 5 hold the root and the tagged views.
        sViewsWithIds.put(R.id.top, 6);
        sViewsWithIds.put(com.garlebex.teacher.R.id.cv_record, 7);
        sViewsWithIds.put(com.garlebex.teacher.R.id.video_record, 8);
        sViewsWithIds.put(com.garlebex.teacher.R.id.iv_record_photo, 9);
        sViewsWithIds.put(com.garlebex.teacher.R.id.ll_progress, 10);
        sViewsWithIds.put(com.garlebex.teacher.R.id.circle_progress, 11);
    }
    /**
     * Inverse binding for contentEdit: copies its text into viewModel.content after each change,
     * or drops it when the view model or the field is null. The write fires the content callback,
     * which sets 0x2 and leads to the forward setText.
     */
    private android.databinding.InverseBindingListener contentListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content != null
            boolean viewModelContentAndroidDatabindingObservableFieldJavaLangString = false;
            // viewModel.content
            android.databinding.ObservableField<java.lang.String> viewModelContent = null;
            // viewModel
            com.garlebex.teacher.ui.growthshow.vm.PublishShowActivityVM viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelContent = viewModel.content;

                viewModelContentAndroidDatabindingObservableFieldJavaLangString = (viewModelContent) != (null);
                if (viewModelContentAndroidDatabindingObservableFieldJavaLangString) {




                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts at -1, so a pending bind is reported until the constructor's invalidateAll sets it to
     * exactly 0x8.
     */
    private long mDirtyFlags = -1L;

    public PublishShowActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0 to 5 for the root and the tagged views, 6 to 11 for the id-mapped views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PublishShowActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields are watched, matching local field ids 0 (loadingVisibility) and 1
        // (content) in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.CardView) bindings[5]
            , (com.garlebex.teacher.view.widget.QSXWithWordsCircleProgressBar) bindings[11]
            , (android.support.v7.widget.CardView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.support.v7.widget.Toolbar) bindings[6]
            , (com.garlebex.teacher.view.widget.player.QsxVidoPlayer) bindings[8]
            );
        // Tags are cleared on the six views that carry bindings; the constructor then schedules
        // the first full bind.
        this.pickerImage.setTag(null);
        this.loadingLayout.setTag(null);
        this.contentEdit.setTag(null);
        this.backImage.setTag(null);
        this.publishImage.setTag(null);
        this.backgroundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask in executeBindings, so the whole screen is rebound,
                // including the text watcher that only 0x8 installs.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8, the view model, is accepted. Other ids return false, and a value of another
        // type fails the cast.
        if (8 == variableId) {
            setViewModel((com.garlebex.teacher.ui.growthshow.vm.PublishShowActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garlebex.teacher.ui.growthshow.vm.PublishShowActivityVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xe and 0xc, so a new model rereads visibility, content and
            // all three commands. Registrations move to its observables during that pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading visibility int and slot 1 is the content field, matching the
        // updateRegistration calls; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingVisibility((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(android.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        // Only whole-object changes (fieldId 0) mark the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(android.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero under the lock keeps changes that arrive mid-pass for a
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.loadingVisibility.get()
        int viewModelLoadingVisibilityGetViewModelLoadingVisibilityInt0 = 0;
        // viewModel.content.get()
        java.lang.String viewModelContentGet = null;
        // viewModel.pickerCommand
        BindingCommand viewModelPickerCommand = null;
        // viewModel.content
        android.databinding.ObservableField<java.lang.String> viewModelContent = null;
        // viewModel
        com.garlebex.teacher.ui.growthshow.vm.PublishShowActivityVM viewModel = mViewModel;
        // viewModel.publishCommand
        BindingCommand viewModelPublishCommand = null;
        // viewModel.videoCommand
        BindingCommand viewModelVideoCommand = null;
        // viewModel.loadingVisibility
        android.databinding.ObservableInt viewModelLoadingVisibility = null;
        // viewModel.content.get()
        java.lang.String viewModelContentGet1 = null;

        if ((dirtyFlags & 0xfL) != 0) {



            // 0xd = 0x1 | 0x4 | 0x8, so visibility depends on loadingVisibility, viewModel and
            // full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.loadingVisibility;
                }
                // With a null view model this unregisters slot 0 and the int stays 0, which is
                // View.VISIBLE, so the loading layout is shown.
                updateRegistration(0, viewModelLoadingVisibility);


                if (viewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.get()
                    viewModelLoadingVisibilityGetViewModelLoadingVisibilityInt0 = viewModelLoadingVisibility.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                // The slot 1 registration routes later changes of content back through
                // onChangeViewModelContent. A null content field leaves the text set to null.
                updateRegistration(1, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet1 = viewModelContent.get();
                }


                // read viewModel.content.get()
                viewModelContentGet = viewModelContentGet1;
            }
        }
        // 0xc means view model replaced or full invalidation. Commands are plain fields, not
        // observables, so only a new model can change them, and a null model binds null commands
        // to all three images.
        if ((dirtyFlags & 0xcL) != 0) {

            if (viewModel != null) {
                // read viewModel.pickerCommand
                viewModelPickerCommand = viewModel.pickerCommand;
                // read viewModel.videoCommand
                viewModelVideoCommand = viewModel.onBackCommand;
                // read viewModel.publishCommand
                viewModelPublishCommand = viewModel.publishCommand;
            }
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.pickerImage, viewModelPickerCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backImage, viewModelVideoCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.publishImage, viewModelPublishCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int goes straight to setVisibility on loadingLayout, so
            // loadingVisibility must hold a View visibility constant.
            this.loadingLayout.setVisibility(viewModelLoadingVisibilityGetViewModelLoadingVisibilityInt0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, viewModelContentGet);
        }
        // The watcher is installed only on full invalidation; it is what calls contentListener
        // when the user types.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentListener);
        }
    }
}
