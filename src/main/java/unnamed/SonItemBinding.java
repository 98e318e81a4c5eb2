/*
 * Binds one child entry of an add-book list to an AddBookChildItemVM: the title from a Son entity
 * held in an ObservableField, a checked or unchecked icon chosen by an ObservableBoolean, and a
 * click command on the whole row. Setters and observable callbacks record changes as dirtyFlags
 * bits and request a rebind, and executeBindings updates only the dirty groups. Edits to the title
 * view are written back into the Son entity through an inverse listener that the first bind
 * installs.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlebex.teacher.entity.ADDDetailsEntity;
import com.garlebex.teacher.ui.task.vm.AddBookChildItemVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SonItemBinding extends ItemAddChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 checked, 0x2 son field, 0x4 viewModel, 0x8 full rebind; 0x10 and 0x20 are derived
     * inside executeBindings from the checked state.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final ImageView imageView;

    public SonItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots, in order: row layout, title text and icon image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, matching cases 0 (checked) and 1 (son) in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask in executeBindings, so this rebinds all views and installs the
            // text watcher.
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
        // Only property id 8, the view model, is accepted; it is the same id that
        // notifyPropertyChanged reports.
        if (8 == variableId) {
            setViewModel((AddBookChildItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddBookChildItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in the icon, title and click masks, so a new view model refreshes all three
            // and re-registers both observables.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelChoosed((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelEntity((ObservableField<ADDDetailsEntity.Son>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelChoosed(ObservableBoolean ViewModelChoosed, int fieldId) {
        // Only fieldId 0 marks a change; other ids return false and request nothing. The son
        // handler follows the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<ADDDetailsEntity.Son> ViewModelEntity, int fieldId) {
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
            // Snapshot and reset under the lock, so a change made during this pass sets fresh bits
            // for the next one.
            this.dirtyFlags = 0;
        }
        AddBookChildItemVM viewModel = this.viewModel;
        // Starts false so a pass that skips the icon group still has a defined value; a null model
        // or null field also counts as unchecked.
        boolean viewModelChoosedGet = false;
        String viewModelEntityGetTitle;
        BindingCommand viewModelClickCommand;

        if ((dirtyFlags & 0xfL) != 0) {
            // Icon group 0xd: checked, viewModel or full rebind.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean viewModelChoosed;
                if (viewModel != null) {
                    viewModelChoosed = viewModel.checked;
                } else {
                    viewModelChoosed = null;
                }
                updateRegistration(0, viewModelChoosed);
                if (viewModelChoosed != null) {
                    viewModelChoosedGet = viewModelChoosed.get();
                }
                // A derived bit picks the one icon to read: 0x20 for checkedIcon when checked,
                // 0x10 for uncheckedIcon otherwise.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelChoosedGet) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            }
            // Title group 0xe: a new Son set into the field, a new view model or a full rebind. A
            // null model, field or entity gives a null title, and this binding holds no listener
            // on the Son object itself.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<ADDDetailsEntity.Son> viewModelEntity;
                if (viewModel != null) {
                    viewModelEntity = viewModel.son;
                } else {
                    viewModelEntity = null;
                }
                updateRegistration(1, viewModelEntity);
                ADDDetailsEntity.Son viewModelEntityGet;
                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                } else {
                    viewModelEntityGet = null;
                }
                if (viewModelEntityGet != null) {
                    viewModelEntityGetTitle = viewModelEntityGet.getTitle();
                } else {
                    viewModelEntityGetTitle = null;
                }
            } else {
                viewModelEntityGetTitle = null;
            }
            viewModelClickCommand = (dirtyFlags & 0xcL) != 0 && viewModel != null ? viewModel.onClickCommand : null;
        } else {
            viewModelClickCommand = null;
            viewModelEntityGetTitle = null;
        }
        // Example: when checked, only 0x20 is set, so uncheckedIcon stays null and the image shows
        // checkedIcon; with no view model both are null and the image is cleared.
        Drawable viewModelNoCheckedDrawable = (dirtyFlags & 0x10L) != 0 && viewModel != null ? viewModel.uncheckedIcon : null;
        Drawable viewModelIsCheckedDrawable = (dirtyFlags & 0x20L) != 0 && viewModel != null ? viewModel.checkedIcon : null;
        Drawable viewModelChoosedDrawable;
        if ((dirtyFlags & 0xdL) != 0) {
            viewModelChoosedDrawable = viewModelChoosedGet ? viewModelIsCheckedDrawable : viewModelNoCheckedDrawable;
        } else {
            viewModelChoosedDrawable = null;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The click command sits on the row layout rather than the title, so a tap anywhere on
            // the entry triggers it.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelEntityGetTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed once on the full rebind; the last argument runs
            // titleTextandroidTextAttrChanged after each edit to the title view.
            TextViewBindingAdapter.setTextWatcher(this.titleText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, titleTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelChoosedDrawable);
        }
    }

    /**
     * Writes the title view's text into the current Son through setTitle and does nothing when the
     * model, field or entity is null. The ObservableField's set is never called, so this write
     * triggers no callback and no rebind here.
     */
    private InverseBindingListener titleTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.get().getTitle()
            //         is viewModel.entity.get().setTitle(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleText);
            AddBookChildItemVM viewModel = SonItemBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<ADDDetailsEntity.Son> viewModelEntity = viewModel.son;
                if (viewModelEntity != null) {
                    ADDDetailsEntity.Son viewModelEntityGet = viewModelEntity.get();
                    if (viewModelEntityGet != null) {
                        viewModelEntityGet.setTitle(callbackArg_0);
                    }
                }
            }
        }
    };
}
