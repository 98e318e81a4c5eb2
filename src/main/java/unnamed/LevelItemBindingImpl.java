/*
 * Binds a level row to an ItemViewModel. The entity's title fills titleView, the selected flag
 * chooses between the view model's selected and default text colour and background, and the click
 * command is attached to the title. Edits to the title text flow back into the entity through
 * titleWatcher. Two observables are watched: the entity field in registration slot 0 and the
 * selected flag in slot 1. Each change sets its own dirty bit, so executeBindings refreshes only
 * the views that depend on it, and all flag changes happen under the instance lock before a rebind
 * is requested.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LevelItemBindingImpl extends BaseLevelItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no views looked up by id, the bindings array holds only the root layout (slot 0)
        // and the title (slot 1).
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    // Inverse Binding Event Handlers
    private InverseBindingListener titleWatcher = new InverseBindingListener() {
        // Uses the same null walk as the forward binding: viewModel, then the entity field, then
        // the entity. A null link silently discards the edit; otherwise the text becomes the
        // entity's title.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.get().getTitle()
            //         is viewModel.entity.get().setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(titleView);
            // localize variables for thread safety
            // viewModel.entity
            android.databinding.ObservableField<com.garlebex.teacher.entity.BookLevelEntity> viewModelEntity = null;
            // viewModel
            ItemViewModel viewModel = LevelItemBindingImpl.this.viewModel;
            // viewModel.entity.get()
            com.garlebex.teacher.entity.BookLevelEntity viewModelEntityGet = null;
            // viewModel.entity.get() != null
            boolean viewModelEntityGetJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.entity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntityGet = viewModelEntity.get();

                    viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityGetJavaLangObjectNull) {

                        viewModelEntityGet.setTitle(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public LevelItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LevelItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 registration slots: 0 for the entity field and 1 for selectedObservable.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full invalidation; it is the only bit that reinstalls titleWatcher.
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
        if (8 == variableId) {
            setViewModel((ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Setting 0x4 falls inside masks 0xd, 0xe and 0xc, so a new view model refreshes the
            // title, colours and click command, but not the watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slot 0 carries entity changes and
        // slot 1 carries selection changes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.garlebex.teacher.entity.BookLevelEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedObservable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.garlebex.teacher.entity.BookLevelEntity> ViewModelEntity, int fieldId) {
        // Only fieldId 0 raises 0x1, which reaches the title path (mask 0xd) but not the colour or
        // click paths.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedObservable(android.databinding.ObservableBoolean ViewModelSelectedObservable, int fieldId) {
        // A selection toggle sets only 0x2. That falls inside mask 0xe but not 0xd or 0xc, so only
        // the text colour and background are recomputed.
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
            // Flags are taken and cleared in one locked step, so bits raised during the pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelectedObservableGet = false;
        int viewModelColorMainCTFFFFFFF = 0;
        java.lang.String viewModelEntityTitle = null;
        android.databinding.ObservableField<com.garlebex.teacher.entity.BookLevelEntity> viewModelEntity = null;
        android.databinding.ObservableBoolean viewModelSelectedObservable = null;
        android.graphics.drawable.Drawable viewModelColorDefBackground = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommand = null;
        int viewModelColorMainLLTextColor = 0;
        android.graphics.drawable.Drawable viewModelColorMainBackground = null;
        com.garlebex.teacher.entity.BookLevelEntity viewModelEntityGet = null;
        ItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is entity (0x1), view model (0x4) or full (0x8). The title path is skipped when
            // only the selection changed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    // Registration is renewed only on this path, so slot 0 keeps its old field
                    // until an entity, view-model or full change occurs.
                    updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.title
                        viewModelEntityTitle = viewModelEntityGet.getTitle();
                    }
            }
            // 0xe is selection (0x2), view model (0x4) or full (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedObservable
                        viewModelSelectedObservable = viewModel.selectedObservable;
                    }
                    // Passing null unregisters slot 1 when the view model or its flag is missing.
                    updateRegistration(1, viewModelSelectedObservable);


                    if (viewModelSelectedObservable != null) {
                        // read viewModel.selectedObservable.get()
                        viewModelSelectedObservableGet = viewModelSelectedObservable.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelSelectedObservableGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickCommand
                        viewModelOnClickCommand = viewModel.onClickCommand;
                    }
            }

                // The four colour and background values are read whenever any bit in 0xf is set,
                // whichever branch above ran. They are plain fields with no registration, so
                // changing them alone triggers no rebind.
                if (viewModel != null) {
                    // read viewModel.defaultTextColor
                    viewModelColorMainLLTextColor = viewModel.defaultTextColor;
                }
                if (viewModel != null) {
                    // read viewModel.defaultBackground
                    viewModelColorDefBackground = viewModel.defaultBackground;
                }
                if (viewModel != null) {
                    // read viewModel.selectedBackground
                    viewModelColorMainBackground = viewModel.selectedBackground;
                }
                if (viewModel != null) {
                    // read viewModel.selectedTextColor
                    viewModelColorMainCTFFFFFFF = viewModel.selectedTextColor;
                }
        }
        int viewModelSelectedObservableTitleViewAndroidColorViewModelColorMainLLTextColor = 0;
        android.graphics.drawable.Drawable viewModelSelectedObservableTitleViewAndroidBackgroundViewModelColorMainBackgroundViewModelColorDefBackground = null;
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: when selectedObservable is true, selectedTextColor and selectedBackground
            // are picked. When it is false, or the flag is missing, the defaults are picked, and
            // with no view model at all these are 0 and null.
            viewModelSelectedObservableTitleViewAndroidColorViewModelColorMainLLTextColor = ((viewModelSelectedObservableGet) ? (viewModelColorMainCTFFFFFFF) : (viewModelColorMainLLTextColor));
            viewModelSelectedObservableTitleViewAndroidBackgroundViewModelColorMainBackgroundViewModelColorDefBackground = ((viewModelSelectedObservableGet) ? (viewModelColorMainBackground) : (viewModelColorDefBackground));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // View.setBackground exists only from API 16. On older builds the background is left
            // as it was, while the text colour is still applied.
            if (getBuildSdkInt() >= 16) {
                this.titleView.setBackground(viewModelSelectedObservableTitleViewAndroidBackgroundViewModelColorMainBackgroundViewModelColorDefBackground);
            }
            this.titleView.setTextColor(viewModelSelectedObservableTitleViewAndroidColorViewModelColorMainLLTextColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null entity the title is set to null rather than skipped.
            TextViewBindingAdapter.setText(this.titleView, viewModelEntityTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full invalidation (0x8), so it is attached once rather than on
            // every rebind.
            TextViewBindingAdapter.setTextWatcher(this.titleView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleWatcher);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The command is attached to titleView, not the root. Mask 0xc means only a new view
            // model or a full refresh rebinds it, never an entity or selection change alone.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleView, viewModelOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.selectedObservable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.defaultTextColor
        flag 5 (0x20L): viewModel.selectedTextColor
        flag 6 (0x40L): viewModel.defaultBackground
        flag 7 (0x80L): viewModel.selectedBackground
    flag mapping end*/
}
