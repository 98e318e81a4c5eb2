/*
 * Binds one row (a RelativeLayout root holding a text view) to a BookLevelTwoItemVM. setViewModel
 * and the observable callbacks only set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits and pushes only the affected values
 * into the views. The title is two-way: the view shows level.get().getTitle(), and edits in the
 * text view are written back through setTitle on the entity held by level. The selected flag
 * chooses between the normal and selected text colours and backgrounds.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.garlebex.teacher.entity.BookLevelEntity;
import com.garlebex.teacher.ui.task.vm.BookLevelTwoItemVM;
import com.garlebex.teacher.view.widget.TextViewFont;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class BookLevelItemBinding extends BookLevelItemBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextViewFont mboundView1;
    // listeners
    private InverseBindingListener titleView = new InverseBindingListener() {
        // Attached as the text-change listener on full rebind. It reads the current text and
        // stores it as the title of the entity in viewModel.level, and does nothing if the view
        // model, the field or its entity is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.level.get().title
            //         is viewModel.level.get().setTitle((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            BookLevelTwoItemVM viewModel = BookLevelItemBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<BookLevelEntity> viewModelEntity = viewModel.level;
                if (viewModelEntity != null) {
                    BookLevelEntity viewModelEntityGet = viewModelEntity.get();
                    if (viewModelEntityGet != null) {
                        viewModelEntityGet.setTitle(callbackArg_0);
                    }
                }
            }
        }
    };
    // dirty bits: 0x1 entity, 0x2 selectedObservable, 0x4 view model, 0x8 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BookLevelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of views mapped from the layout: the root at index 0 and the text
        // view at index 1. There are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BookLevelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the number of observable slots this binding watches: slot 0 for level and
        // slot 1 for selected.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextViewFont) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit, so the first
        // executeBindings sets up every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x8 bit is needed because every mask in executeBindings includes it, so all
            // views are refreshed and the text watcher is reattached.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
        // Variable id 8 is the only one this layout accepts; any other id returns false so the
        // caller knows it was not handled.
        if (8 == variableId) {
            setViewModel((BookLevelTwoItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookLevelTwoItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding that variable 8 changed, then schedules executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((android.databinding.ObservableField<BookLevelEntity>) object, fieldId);
            case 1:
                return onChangeViewModelSelectedObservable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(android.databinding.ObservableField<BookLevelEntity> ViewModelEntity, int fieldId) {
        // Only fieldId 0 marks level dirty; other property ids are ignored and return false, so no
        // rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedObservable(android.databinding.ObservableBoolean ViewModelSelectedObservable, int fieldId) {
        // Same rule as for level: only fieldId 0 sets the selected bit 0x2.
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
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so changes arriving while views
            // are updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookLevelTwoItemVM viewModel = this.viewModel;
        // viewModel.level.get().title
        String viewModelEntityGetTitle = null;
        BindingCommand viewModelOnClickCommand = null;
        // viewModel.selectedObservable.get()
        boolean viewModelSelectedObservableGet = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers level, a view model change or a full rebind. Re-registering slot 0 each
            // time moves the observer to the current level field, or drops it when the view model
            // is null.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<BookLevelEntity> viewModelEntity = viewModel != null ? viewModel.level : null;
                updateRegistration(0, viewModelEntity);
                BookLevelEntity viewModelEntityGet = viewModelEntity != null ? viewModelEntity.get() : null;
                if (viewModelEntityGet != null) {
                    viewModelEntityGetTitle = viewModelEntityGet.getTitle();
                }
            }
            // 0xc covers a view model change or a full rebind; the click command is not
            // observable, so only these bits refresh it.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelOnClickCommand = viewModel.onClickCommand;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableBoolean viewModelSelectedObservable = viewModel != null ? viewModel.selected : null;
                updateRegistration(1, viewModelSelectedObservable);
                viewModelSelectedObservableGet = viewModelSelectedObservable != null ? viewModelSelectedObservable.get() : false;

                // Adds derived bits so only the needed pair is read below. Selected true adds 0x20
                // and 0x80 (selected colour and background); false adds 0x10 and 0x40 (the normal
                // ones). For example, flags 0x8 with selected true become 0xa8.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelSelectedObservableGet) {
                        dirtyFlags |= 0x20L | 0x80L;
                    } else {
                        dirtyFlags |= 0x10L | 0x40L;
                    }
                }
            }
        }
        // With no view model, every resource here is 0 or null, so the text colour becomes 0 and
        // the background is cleared.
        int viewModelNormalTextColor = (dirtyFlags & 0x10L) != 0 && viewModel != null ? viewModel.normalTextColor : 0;
        Drawable viewModelNormalBackground = (dirtyFlags & 0x40L) != 0 && viewModel != null ? viewModel.normalBackground : null;
        Drawable viewModelSelectedBackground = (dirtyFlags & 0x80L) != 0 && viewModel != null ? viewModel.selectedBackground : null;
        int viewModelSelectedTextColor = (dirtyFlags & 0x20L) != 0 && viewModel != null ? viewModel.selectedTextColor : 0;
        int viewModelViewTextColor = 0;
        Drawable viewModelViewBackground = null;
        if ((dirtyFlags & 0xeL) != 0) {
            viewModelViewTextColor = viewModelSelectedObservableGet ? viewModelSelectedTextColor : viewModelNormalTextColor;
            viewModelViewBackground = viewModelSelectedObservableGet ? viewModelSelectedBackground : viewModelNormalBackground;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityGetTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // View.setBackground exists from API 16, so older builds keep their existing
            // background while the text colour is still applied.
            if (getBuildSdkInt() >= 16) {
                this.mboundView1.setBackground(viewModelViewBackground);
            }
            this.mboundView1.setTextColor(viewModelViewTextColor);
        }
        // The watcher is attached only on full rebind; later passes leave the same listener in
        // place.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1
                    , null
                    , null
                    , null
                    , titleView);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnClickCommand, false);
        }
    }
}
