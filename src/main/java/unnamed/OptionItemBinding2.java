/*
 * Keeps an option row in step with a PreviewOptionItemVM. Two observers, on viewModel.option and
 * viewModel.text, plus the view model setter set bits in mDirtyFlags and request a rebind.
 * executeBindings takes the bits under the lock, rereads only the values their masks cover, and
 * writes them into spellView and titleView. Text typed into either view goes the other way through
 * spellListener and titleListener, and only the spell path returns as a field change. Commands and
 * text watchers are attached in the same pass, with the watchers added only on a full rebind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlebex.teacher.entity.DatiEntity;
import com.garlebex.teacher.ui.task.vm.PreviewOptionItemVM;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds PreviewOptionItemVM to an option row. spellView is two-way bound to viewModel.text,
 * titleView to the title of the entity held in viewModel.option, and both get the placeholder
 * commands.
 */
public class OptionItemBinding2 extends ItemOptSpellWordsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all three views are found through their binding tags, which fill the three
     * array slots for root, spellView and titleView; the constructor then clears each tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView spellView;
    @NonNull
    private final TextView titleView;
    // Inverse Binding Event Handlers

    private InverseBindingListener spellListener = new InverseBindingListener() {
        // Copies spellView's text into viewModel.text on each edit. The edit is dropped if the view
        // model or c is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(spellView);
            // localize variables for thread safety
            PreviewOptionItemVM viewModel = OptionItemBinding2.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text != null
            boolean viewModelCJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCJavaLangObjectNull = (viewModel.text) != (null);
                if (viewModelCJavaLangObjectNull) {




                    viewModel.text.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener titleListener = new InverseBindingListener() {
        // Writes the edited text into the entity in viewModel.option via setTitle. Nothing is stored if
        // the view model, b or the entity is null. b itself is never set, so this binding sees no
        // change from the write.
        @Override
        public void onChange() {
            // Inverse of viewModel.option.get().getTitle()
            //         is viewModel.option.get().setTitle((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            PreviewOptionItemVM viewModel = OptionItemBinding2.this.mViewModel;
            // viewModel.option != null
            boolean viewModelBJavaLangObjectNull = false;
            // viewModel.option.get()
            DatiEntity.OptionEntity viewModelBGet = null;
            // viewModel.option.get() != null
            boolean viewModelBGetJavaLangObjectNull1 = false;
            // viewModel.option
            ObservableField<DatiEntity.OptionEntity> viewModelB = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelB = viewModel.option;
                viewModelBJavaLangObjectNull = (viewModelB) != (null);
                if (viewModelBJavaLangObjectNull) {



                    viewModelBGet = viewModelB.get();
                    viewModelBGetJavaLangObjectNull1 = (viewModelBGet) != (null);
                    if (viewModelBGetJavaLangObjectNull1) {



                        viewModelBGet.setTitle(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Bits: 0x1 option field changed, 0x2 text field changed, 0x4 new view model, 0x8 full rebind.
     * It starts at -1, but the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: maps root's view tree into three slots and hands them to the private
     * constructor.
     */
    public OptionItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OptionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 is viewModel.option and slot 1 is viewModel.text.
        super(bindingComponent, root, 2);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spellView = (TextView) bindings[1];
        this.spellView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is waiting for executeBindings; it is read under the same lock the
     * setters and observers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8 is handled; other ids return false, and a value of another type fails the
        // cast.
        if (8 == variableId) {
            setViewModel((PreviewOptionItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 is in the 0xd, 0xe and 0xc masks, so a new view model rereads the title, the text
     * and both commands and moves both observers; setting null passes null to the texts and
     * commands the same way.
     */
    @Override
    public void setViewModel(@Nullable PreviewOptionItemVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for viewModel.option and 1 for
        // viewModel.text. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField<DatiEntity.OptionEntity>) object, fieldId);
            case 1:
                return onChangeViewModelSpellValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<DatiEntity.OptionEntity> ViewModelEntity, int fieldId) {
        // Field id 0 is what ObservableField reports when set is called; any other id returns
        // false and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpellValue(ObservableField<String> ViewModelSpellValue, int fieldId) {
        // Example: spellListener calls viewModel.text.set, which arrives here as field id 0 and
        // sets 0x2; the next pass then rewrites spellView from the field through the 0xe block.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step, so a change made while views are being
        // updated stays in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBGetTitle = null;
        BindingCommand viewModelTitleLongClick = null;
        com.garlebex.teacher.entity.DatiEntity.OptionEntity viewModelBGet = null;
        BindingCommand viewModelSpellLongClick = null;
        java.lang.String viewModelCGet = null;
        ObservableField<com.garlebex.teacher.entity.DatiEntity.OptionEntity> viewModelB = null;
        com.garlebex.teacher.ui.task.vm.PreviewOptionItemVM viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelC = null;
        boolean viewModelJavaLangObjectNull = false;

        // 0xf is all four bits, so with no bits set every read is skipped; the write blocks below
        // test the same masks.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = viewModel.option, view model or invalidateAll. The title is reread only then, so a
            // title changed in place elsewhere stays stale until one of these fires.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.option
                    viewModelB = viewModel.option;
                }

                // Moves the slot 0 observer to the current option field; a null field stops
                // observing the previous one.
                updateRegistration(0, viewModelB);


                // A null view model, null option field or null entity each leave the title null.
                if (viewModelB != null) {
                    // read viewModel.option.get()
                    viewModelBGet = viewModelB.get();
                }
                if (viewModelBGet != null) {
                    // read viewModel.option.get().getTitle()
                    viewModelBGetTitle = viewModelBGet.getTitle();
                }
            }
            // 0xe = viewModel.text, view model or invalidateAll.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.text
                    viewModelC = viewModel.text;
                }

                // Does the same for slot 1 and viewModel.text, which feeds bit 0x2.
                updateRegistration(1, viewModelC);


                if (viewModelC != null) {
                    // read viewModel.text.get()
                    viewModelCGet = viewModelC.get();
                }
            }
            // 0xc = new view model or full rebind. The two placeholder commands have no observer,
            // so replacing them in the view model is only seen after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.placeholderCommand
                    viewModelTitleLongClick = viewModel.placeholderCommand;
                    // read viewModel.placeholderCommand2
                    viewModelSpellLongClick = viewModel.placeholderCommand2;
                }
            }
        }
        // Written before the watchers are attached, so on the first pass filling spellView does
        // not call spellListener.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.spellView, viewModelCGet);
        }
        // Bit 0x8 is set only by invalidateAll, so each view gets its watcher once after
        // construction; the listeners read mViewModel when they fire and so follow later view
        // models.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.spellView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, spellListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, titleListener);
        }
        // spellView gets placeholderCommand2 and titleView placeholderCommand as their click
        // commands; a null view model passes null to both.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.spellView, viewModelSpellLongClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleView, viewModelTitleLongClick, false);
        }
        // Example: a new entity set into option marks 0x1; 0x1 & 0xd is non-zero so the title is
        // written here, while 0x1 & 0xe and 0x1 & 0xc are zero, so spellView and the commands stay
        // untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelBGetTitle);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.option
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
      flag mapping end*/
}
