/*
 * Binds a test-paper list item to a PublishPaperItemVM. The root's background follows the selected
 * flag, a click on the root runs clickCommand, and two text views show the paper's title and
 * numText, with user edits written back. Observable changes and a new view model only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, rereads just the
 * values they cover and pushes them into the views. The two inverse listeners carry text edits the
 * other way, from the views into the view model.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlebex.teacher.entity.TestPaperEntity;
import com.garlebex.teacher.ui.task.vm.PublishPaperItemVM;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TaskTestPaperBinding extends ViewDataBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView testNumView;
    /**
     * Two-way path for the title: on each text change of titleView, writes its text into the
     * current paper entity through setTitle. If the view model, its paper field or the entity it
     * holds is null, the edit is dropped and nothing is written. It is attached only by a pass of
     * executeBindings that carries bit 0x10.
     */
    private InverseBindingListener titleInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.paper.get().title
            //         is viewModel.paper.get().setTitle((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PublishPaperItemVM viewModel = TaskTestPaperBinding.this.viewModel;
            // viewModel.paper != null
            boolean viewModelPaperJavaLangObjectNull = false;
            // viewModel.paper
            ObservableField<TestPaperEntity> viewModelPaper = null;
            // viewModel.paper.get()
            TestPaperEntity viewModelPaperGet = null;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPaper = viewModel.paper;

                // viewModel.paper != null
                viewModelPaperJavaLangObjectNull = (viewModelPaper) != (null);
                if (viewModelPaperJavaLangObjectNull) {




                    viewModelPaperGet = viewModelPaper.get();

                    if (viewModelPaperGet != null) {
                        // viewModel.paper.get().title = callbackArg_0
                        viewModelPaperGet.setTitle(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Two-way path for the count text: copies testNumView's text into viewModel.numText. Once
     * numText is registered in slot 2, that set fires its change callback, which marks bit 0x4, so
     * a later pass writes the value back into testNumView. A null view model or numText drops the
     * edit.
     */
    private InverseBindingListener testNumInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.numText
            //         is viewModel.numText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(testNumView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PublishPaperItemVM viewModel = TaskTestPaperBinding.this.viewModel;
            // viewModel.numText
            ObservableField<String> viewModelNumText = null;
            // viewModel.numText != null
            boolean viewModelNumTextJavaLangObjectNull = false;



            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelNumText = viewModel.numText;

                // viewModel.numText != null
                viewModelNumTextJavaLangObjectNull = (viewModelNumText) != (null);
                if (viewModelNumTextJavaLangObjectNull) {




                    // viewModel.numText.set((java.lang.String) callbackArg_0)
                    viewModelNumText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending work bits: 0x1 selected, 0x2 paper, 0x4 numText, 0x8 view model and 0x10 full
     * rebind. Bits 0x20 and 0x40 are only added to the local copy in executeBindings, to pick the
     * unselected or selected drawable. Every read and write happens under synchronized(this), and
     * the constructor's invalidateAll replaces the initial -1.
     */
    private long mDirtyFlags = -1L;

    public TaskTestPaperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's three views (root, title and count) into an array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TaskTestPaperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
        );
        // Indexes 0 to 2 are the views in the order mapBindings collected them. Clearing each tag
        // drops the marker data binding used to find that view.
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.testNumView = (TextView) bindings[2];
        this.testNumView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; no view model value reaches the views until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough because every mask tested in
                // executeBindings includes 0x10, so this one bit rereads all fields and also
                // attaches the two text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised after executeBindings took its
            // snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable was not set.
        if (8 == variableId) {
            setViewModel((PublishPaperItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PublishPaperItemVM viewModel) {
        // Bit 0x8 is part of masks 0x19, 0x1a, 0x1c and 0x18, so the next pass rereads the
        // background choice, title, count and click command from this model. It also moves the
        // slot registrations onto this model's observables.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is viewModel.selected, 1 is
        // viewModel.paper and 2 is viewModel.numText. An unknown slot reports no change. Each
        // handler returns true only for fieldId 0, the whole-value notification, and then marks
        // its dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((ObservableField<TestPaperEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelTestNum((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 watches viewModel.paper: a new entity set on that field marks 0x2, so the next pass
     * rereads the title.
     */
    private boolean onChangeViewModelEntity(ObservableField<TestPaperEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 watches viewModel.numText: a new value marks 0x4, so the next pass rereads the count
     * text.
     */
    private boolean onChangeViewModelTestNum(ObservableField<String> ViewModelTestNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. Bits raised while this pass runs stay in
        // mDirtyFlags and drive another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModel
        PublishPaperItemVM viewModel = this.viewModel;
        // Defaults for when the view model or a field is null: false picks the unselected
        // drawable, and the null values are passed as they are to the adapters.
        boolean viewModelSelectedGet = false;
        java.lang.String viewModelPaperGetTitle = null;
        java.lang.String viewModelNumTextGet = null;
        BindingCommand viewModelClickCommand = null;
        Drawable viewModelBgDrawable = null;
        Drawable viewModelSelectedBgDrawable = null;
        Drawable viewModelSelectedGetViewModelSelectedBgDrawableViewModelBgDrawable = null;

        // 0x1f covers bits 0x1 to 0x10. Each inner mask combines one field's bit with 0x8 (view
        // model) and 0x10 (full rebind); 0x18 has no field bit.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean viewModelSelected = null;
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.selected;
                }
                // Re-registers slot 0 on whatever selected is now, so a new view model's flag is
                // observed and the old one is dropped. A null value leaves the slot unobserved.
                updateRegistration(0, viewModelSelected);

                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    // Records which drawable is needed, on the local copy only. For example, when
                    // selected turns true, bit 0x1 matches mask 0x19 and get() returns true, so
                    // 0x40 is added. The pass then reads selectedBgDrawable and sets it as the
                    // background, while title, count and click command (masks 0x1a, 0x1c and 0x18)
                    // are skipped.
                    if(viewModelSelectedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<TestPaperEntity> viewModelPaper = null;
                TestPaperEntity viewModelPaperGet = null;
                if (viewModel != null) {
                    // read viewModel.paper
                    viewModelPaper = viewModel.paper;
                }
                // Slot 1 tracks the paper field itself, not the title inside the entity.
                updateRegistration(1, viewModelPaper);

                if (viewModelPaper != null) {
                    // read viewModel.paper.get()
                    viewModelPaperGet = viewModelPaper.get();
                }
                // A null entity leaves the title null, and that null is passed on to titleView.
                if (viewModelPaperGet != null) {
                    // read viewModel.paper.get().getTitle()
                    viewModelPaperGetTitle = viewModelPaperGet.getTitle();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> viewModelNumText = null;
                if (viewModel != null) {
                    // read viewModel.numText
                    viewModelNumText = viewModel.numText;
                }
                updateRegistration(2, viewModelNumText);

                if (viewModelNumText != null) {
                    // read viewModel.numText.get()
                    viewModelNumTextGet = viewModelNumText.get();
                }
            }
            // clickCommand is read as a plain field with no registration. A replaced command
            // therefore reaches the view only with a new view model or a full rebind.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }
        }
        // Only the drawable the selection needs is read; the other one stays null.
        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModel != null) {
                // read viewModel.bgDrawable
                viewModelBgDrawable = viewModel.bgDrawable;
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                // read viewModel.selectedBgDrawable
                viewModelSelectedBgDrawable = viewModel.selectedBgDrawable;
            }
        }
        // Whenever mask 0x19 matches, the block above has set exactly one of 0x20 and 0x40, so the
        // chosen drawable has been read.
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModel.selected.get() ? viewModel.selectedBgDrawable : viewModel.bgDrawable
            viewModelSelectedGetViewModelSelectedBgDrawableViewModelBgDrawable = ((viewModelSelectedGet) ? (viewModelSelectedBgDrawable) : (viewModelBgDrawable));
        }
        if ((dirtyFlags & 0x19L) != 0) {

                ViewBindingAdapter.setBackground(this.layoutRoot, viewModelSelectedGetViewModelSelectedBgDrawableViewModelBgDrawable);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutRoot, viewModelClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelPaperGetTitle);
        }
        // Watchers are added only on full-rebind passes, which invalidateAll triggers. A later
        // setViewModel keeps them, since they read TaskTestPaperBinding.this.viewModel at each
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleView, null, null, null, titleInverseListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.testNumView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, testNumInverseListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.testNumView, viewModelNumTextGet);
        }
    }
}
