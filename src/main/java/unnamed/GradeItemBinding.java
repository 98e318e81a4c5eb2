/*
 * Binds one selectable list row, a LinearLayout holding a TextView, to a PublishClassItemVM. The
 * row shows classLabel two-way and runs selectCommand on click. Its background and text color
 * switch between the view model's selected and unselected values according to its checked flag.
 * Dirty bits: 1 classLabel, 2 checked, 4 viewModel, 8 full refresh, with bits 16 to 128 set only
 * inside executeBindings to pick which colors and drawables to read.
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

import com.garlebex.teacher.ui.grade.vm.PublishClassItemVM;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Holds two views from a two-slot bindings array and observes two view-model fields, classLabel in
 * slot 0 and checked in slot 1.
 */
public class GradeItemBinding extends ItemClassNoticeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameView;
    private long dirtyFlags;

    /**
     * mapBindings fills two slots: index 0 is the root LinearLayout and index 1 is the name
     * TextView.
     */
    public GradeItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent,root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, GradeItemBinding.includedLayouts, GradeItemBinding.viewsWithIds));
    }

    private GradeItemBinding(DataBindingComponent dataBindingComponent,@NonNull View root, Object[] bindings) {
        // The 2 is the number of observable slots used by updateRegistration below.
        super(dataBindingComponent, root, 2);
        // Starts with every bit set; invalidateAll then narrows this to the full-refresh bit 8.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String className = null;
        BindingCommand selectCommand = null;
        boolean checked = false;
        int selectedTextColor = 0;
        Drawable unselectedBg = null;
        Drawable selectedBg = null;
        int unselectedTextColor = 0;
        Drawable background = null;
        int textColor = 0;
        // Bits are taken and cleared under the lock so changes that arrive mid-pass are kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PublishClassItemVM viewModel = this.viewModel;
        // 15 is the union of all four input bits; if none is set, no view-model value is read.
        long dirtyFlags2 = dirtyFlags & 15;
        if (dirtyFlags2 != 0) {
            // 13 covers full refresh, viewModel and classLabel, the inputs of the row text.
            if ((dirtyFlags & 13) != 0) {
                ObservableField<String> className_ = null;
                if (viewModel != null) {
                    className_ = viewModel.classLabel;
                }
                this.updateRegistration(0, className_);
                if (className_ != null) {
                    className = className_.get();
                }

            }
            // selectCommand is not observed, so it is refreshed only on a new view model or a full
            // refresh (mask 12).
            if ((dirtyFlags & 12) != 0) {
                if (viewModel != null) {
                    selectCommand = viewModel.selectCommand;
                }
            }
            // 14 covers full refresh, viewModel and checked, the inputs of the selection styling.
            dirtyFlags2 = dirtyFlags & 14;
            if (dirtyFlags2 != 0) {
                ObservableBoolean checked_ = null;
                if (viewModel != null) {
                    checked_ = viewModel.checked;
                }
                this.updateRegistration(1, checked_);
                if (checked_ != null) {
                    checked = checked_.get();
                }
                // Bits 16-128 record which branch of the selection state is taken
                if (dirtyFlags2 != 0) {
                    // For example, checked true sets 32 and 128, so only selectedTextColor and
                    // selectedBg are read below; false sets 16 and 64 for the unselected pair.
                    if (checked) {
                        dirtyFlags |= 32;
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 16;
                        dirtyFlags |= 64;
                    }
                }
            }
        }
        // The color and drawable fields are read directly and not registered, so a later change to
        // them alone does not trigger a rebind.
        if ((dirtyFlags & 32) != 0) {
            if (viewModel != null) {
                selectedTextColor = viewModel.selectedTextColor;
            }
        }
        // Mask 14 is recomputed here because the branch checks above replaced the earlier value.
        dirtyFlags2 = dirtyFlags & 14;
        if ((dirtyFlags & 64) != 0) {
            if (viewModel != null) {
                unselectedBg = viewModel.unselectedBg;
            }
        }
        if ((dirtyFlags & 16) != 0) {
            if (viewModel != null) {
                unselectedTextColor = viewModel.unselectedTextColor;
            }
        }
        if ((dirtyFlags & 128) != 0) {
            if (viewModel != null) {
                selectedBg = viewModel.selectedBg;
            }
        }
        // With checked true, background becomes selectedBg and textColor becomes
        // selectedTextColor; without a view model, background is null and textColor is 0.
        if (dirtyFlags2 != 0) {
            if (checked) {
                background = selectedBg;
                textColor = selectedTextColor;
            } else {
                background = unselectedBg;
                textColor = unselectedTextColor;
            }
        }
        if (dirtyFlags2 != 0) {
            ViewBindingAdapter.setBackground(this.nameView, background);
            this.nameView.setTextColor(textColor);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.nameView, className);
        }
        if ((dirtyFlags & 12) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nameView, selectCommand, true);
        }
        // The inverse listener is attached only on a full refresh, since the listener object never
        // changes.
        if ((dirtyFlags & 8) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameView, null, null, null, (InverseBindingListener) this.nameWatcher);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (8 == variableId) {
            this.setViewModel((PublishClassItemVM) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Inverse half of the two-way row text binding: copies nameView's text into classLabel,
     * skipping a null view model or field.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String className = TextViewBindingAdapter.getTextString(GradeItemBinding.this.nameView);
            PublishClassItemVM viewModel =GradeItemBinding.this.viewModel;
            if ((viewModel != null) ? true : false) {
                ObservableField<String> className_ = viewModel.classLabel;
                if((className_!=null) ? true : false){
                    className_.set(className);
                }
            }
        }
    };

    @Override
    public void setViewModel(@Nullable PublishClassItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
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
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object observable, int fieldId) {
        boolean isVariableSetted;
        switch(localFieldId) {
            case 0:
                isVariableSetted = this.onChangeViewModelClassName((ObservableField<String>)observable, fieldId);
                break;
            case 1:
                isVariableSetted = this.onChangeViewModelSelectedChanged((ObservableBoolean)observable, fieldId);
                break;
            default:
                isVariableSetted = false;
                break;
        }
        return isVariableSetted;
    }

    /**
     * Only fieldId 0 marks checked dirty (bit 2), which re-runs the styling branch.
     */
    private boolean onChangeViewModelSelectedChanged(ObservableBoolean viewModelSelectedChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 marks classLabel dirty (bit 1), which resets the row text.
     */
    private boolean onChangeViewModelClassName(ObservableField<String> viewModelClassName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
