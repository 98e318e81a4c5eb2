/*
 * Binds one class entry in a list to a PublishClassItemVM: the label text, a click command, and a
 * text colour and background that switch with an ObservableBoolean selection flag. Setters and
 * observable callbacks record changes as dirtyFlags bits and request a rebind, and executeBindings
 * applies only the dirty groups. Text entered in the label view is written back into the view
 * model's classLabel through an inverse listener that the first bind installs.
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

import com.garlebex.teacher.ui.task.vm.PublishClassItemVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ClassItemBinding2 extends ClassItemBindingBase2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 classLabel, 0x2 selected, 0x4 viewModel, 0x8 full rebind; 0x10 to 0x80 are set
     * only inside executeBindings from the selection state.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView classNameText;

    public ClassItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots, the root layout at index 0 and the label at index 1; there are no
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ClassItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.classNameText = (TextView) bindings[1];
        this.classNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is contained in every mask in executeBindings, so this alone rebinds everything,
            // including the text watcher that is attached only once.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the view-model property id also passed to notifyPropertyChanged; any other id is
        // rejected with false.
        if (8 == variableId) {
            setViewModel((PublishClassItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PublishClassItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in the text, click and selection masks, so a new view model refreshes all
            // three and moves both registrations to its observables.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateRegistration: 0 classLabel, 1 selected. Each handler sets
        // its bit only for fieldId 0 and otherwise returns false, requesting no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelClassName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSelectedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelClassName(ObservableField<String> ViewModelClassName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedChanged(ObservableBoolean ViewModelSelectedChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and zeroing the flags under the lock keeps any change made during binding for
            // the next pass.
            this.dirtyFlags = 0;
        }
        PublishClassItemVM viewModel = this.viewModel;
        String viewModelClassNameGet;
        BindingCommand viewModelClickCommand;
        boolean viewModelSelectedChangedGet;

        if ((dirtyFlags & 0xfL) != 0) {
            // Text group 0xd: classLabel, viewModel or full rebind; a null model or null field
            // yields null text.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelClassName;
                if (viewModel != null) {
                    viewModelClassName = viewModel.classLabel;
                } else {
                    viewModelClassName = null;
                }
                updateRegistration(0, viewModelClassName);
                if (viewModelClassName != null) {
                    viewModelClassNameGet = viewModelClassName.get();
                } else {
                    viewModelClassNameGet = null;
                }
            } else {
                viewModelClassNameGet = null;
            }
            // Click group 0xc: only a new view model or a full rebind picks up the command.
            viewModelClickCommand = (dirtyFlags & 0xcL) != 0 && viewModel != null ? viewModel.selectCommand : null;
            // Selection group 0xe: selected, viewModel or full rebind; a null model or null field
            // counts as unselected.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableBoolean viewModelSelectedChanged;
                if (viewModel != null) {
                    viewModelSelectedChanged = viewModel.selected;
                } else {
                    viewModelSelectedChanged = null;
                }
                updateRegistration(1, viewModelSelectedChanged);
                if (viewModelSelectedChanged != null) {
                    viewModelSelectedChangedGet = viewModelSelectedChanged.get();
                } else {
                    viewModelSelectedChangedGet = false;
                }
                // Derived bits choose which pair of values to read: selected sets 0x20
                // (selectedTextColor) and 0x80 (selectedBgDrawable), unselected sets 0x10
                // (textColor) and 0x40 (bgDrawable).
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelSelectedChangedGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                viewModelSelectedChangedGet = false;
            }
        } else {
            viewModelClassNameGet = null;
            viewModelClickCommand = null;
            viewModelSelectedChangedGet = false;
        }
        // Each value is read only when its derived bit is set, so the pair for the other state
        // stays 0 or null.
        int viewModelSelectedTextColor = (dirtyFlags & 0x20L) != 0 && viewModel != null ? viewModel.selectedTextColor : 0;
        Drawable viewModelUnselectDrawable = (dirtyFlags & 0x40L) != 0 && viewModel != null ? viewModel.bgDrawable : null;
        int viewModelSelectedChangedTextColor = (dirtyFlags & 0x10L) != 0 && viewModel != null ? viewModel.textColor : 0;
        Drawable viewModelSelectedDrawable = (dirtyFlags & 0x80L) != 0 && viewModel != null ? viewModel.selectedBgDrawable : null;
        Drawable viewModelSelectedChangedDrawable;
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModelSelectedChangedGet) {
                // Example: when selected, the 0x10 colour is still 0, so the colour becomes
                // selectedTextColor and the background becomes selectedBgDrawable. When
                // unselected, textColor and bgDrawable are used. With no view model the result is
                // 0 and null.
                viewModelSelectedChangedTextColor = viewModelSelectedTextColor;
            }
            viewModelSelectedChangedDrawable = viewModelSelectedChangedGet ? viewModelSelectedDrawable : viewModelUnselectDrawable;
        } else {
            viewModelSelectedChangedDrawable = null;
            viewModelSelectedChangedTextColor = 0;
        }

        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapter.setBackground(this.classNameText, viewModelSelectedChangedDrawable);
            this.classNameText.setTextColor(viewModelSelectedChangedTextColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.classNameText, viewModelClassNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox(Boolean.TRUE) is simply true for the adapter's boolean argument.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.classNameText, viewModelClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached once, on the full rebind; its last argument runs
            // classNameTextandroidTextAttrChanged after each change to the label text.
            TextViewBindingAdapter.setTextWatcher(this.classNameText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, classNameTextandroidTextAttrChanged);
        }
    }

    /**
     * Copies the label's current text into viewModel.classLabel and does nothing when the model or
     * field is null. Setting the field fires slot 0's callback, which schedules another text bind
     * with the same value.
     */
    private InverseBindingListener classNameTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.className.get()
            //         is viewModel.className.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(classNameText);
            PublishClassItemVM viewModel = ClassItemBinding2.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelClassName = viewModel.classLabel;
                if (viewModelClassName != null) {
                    viewModelClassName.set(callbackArg_0);
                }
            }
        }
    };
}
