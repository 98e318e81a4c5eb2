/*
 * Binds one level item: its title text, a click command, and a text colour and background chosen
 * by whether the item is selected. The level field and the selected flag are registered as local
 * observables 0 and 1 and set dirty bits 0x1 and 0x2 when they change. setViewModel sets 0x4 and
 * invalidateAll sets 0x8. executeBindings consumes those bits and, from the selected state, sets
 * branch bits that decide which two of the four colour and background fields to read. Edits to the
 * title view are written back into the level's title by an inverse listener.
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

import com.garlebex.teacher.entity.BookLevelEntity;
import com.garlebex.teacher.ui.task.vm.BookLevelItemVM2;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TaskLevelBinding extends ZyxDetailsLevelItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts =  null;
    @Nullable
    private static final SparseIntArray sparseIds = null;

    /**
     * Copies the edited title text into the current level entity; any null link in the view model,
     * field or entity chain drops the edit.
     */
    private InverseBindingListener entityTitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.level.title
            String viewModelLevelTitle = TextViewBindingAdapter.getTextString(TaskLevelBinding.this.titleText);
            BookLevelItemVM2 viewModel = TaskLevelBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<BookLevelEntity> level = viewModel.level;
                if (level != null) {
                    BookLevelEntity viewModelLevel = level.get();
                    if (viewModelLevel != null) {
                        viewModelLevel.setTitle(viewModelLevelTitle);
                    }
                }
            }
        }
    };
    /**
     * Slot 0 of the two-slot bindings array, the root; it gets no binding beyond having its tag
     * cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 1, the only bound view, carrying the title, colour, background, click command and text
     * watcher.
     */
    @NonNull
    private final com.garlebex.teacher.view.widget.TextViewFont titleText;
    /**
     * Pending-work bits, all ones until the constructor's invalidateAll sets 0x8; read and written
     * only under this object's lock.
     */
    private long dirtyFlags = -1L;

    /**
     * Sets 0x4, which lies in every read mask, so the title, command and selection state are all
     * re-read; the pass itself runs later through requestRebind.
     */
    @Override
    public void setViewModel(@Nullable BookLevelItemVM2 ViewModel) {

        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Only a change of the whole value (fieldId 0) sets 0x1, which refreshes the title; other ids
     * return false.
     */
    private boolean onChangeViewModelEntity(ObservableField<BookLevelEntity> ViewModelEntity, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Sets 0x2 on a change of the whole value, which recomputes colour and background.
     */
    private boolean onChangeViewModelSelectedObservable(ObservableBoolean ViewModelSelectedObservable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Routes by the local id given to updateRegistration: 0 is the level field, 1 the selected
     * flag; any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<BookLevelEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Takes only variable id 8, the id setViewModel announces; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (8 == variableId) {
                setViewModel((BookLevelItemVM2) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public TaskLevelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sparseIds));
    }
    /**
     * Passes 2, the number of local observables, clears both views' tags, attaches the binding to
     * the root and requests the first full pass.
     */
    private TaskLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (com.garlebex.teacher.view.widget.TextViewFont) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x8 outright; it lies in every mask, so the next pass redoes all views and attaches the
     * text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes arriving mid-pass wait for the next
     * pass. Masks: 0xd for the title, 0xc for the command, 0xe for the selection.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BookLevelItemVM2 viewModel = this.viewModel;
        String viewModelLevelTitle;
        BindingCommand viewModelSelectCommand;
        boolean viewModelSelected;

        if ((dirtyFlags & 0xfL) != 0) {
            // A change of selected alone (0x2) does not match 0xd, so the title is left untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<BookLevelEntity> levelField = viewModel != null ? viewModel.level : null;
                updateRegistration(0, levelField);
                BookLevelEntity viewModelLevel = levelField != null ? levelField.get() : null;
                viewModelLevelTitle = viewModelLevel != null ? viewModelLevel.getTitle() : null;
            } else {
                viewModelLevelTitle = null;
            }
            viewModelSelectCommand = (dirtyFlags & 0xcL) != 0 && viewModel != null ? viewModel.selectCommand : null;
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableBoolean selectedField = viewModel != null ? viewModel.selected : null;
                updateRegistration(1, selectedField);
                viewModelSelected = selectedField != null && selectedField.get();
                if((dirtyFlags & 0xeL) != 0) {
                    // Example: selected true sets 0x20 and 0x80, so only selectedTextColor and
                    // selectedBgDrawable are read below; false sets 0x10 and 0x40 for textColor
                    // and bgDrawable.
                    if(viewModelSelected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
            } else {
                viewModelSelected = false;
            }
        } else {
            viewModelLevelTitle = null;
            viewModelSelectCommand = null;
            viewModelSelected = false;
        }
        // These are plain fields read only when their branch bit is set; with a null view model
        // the colour falls to 0 and the drawable to null.
        int viewModelTextColor = (dirtyFlags & 0x10L) != 0 && viewModel != null ? viewModel.textColor : 0;
        Drawable viewModelBgDrawable = (dirtyFlags & 0x40L) != 0 && viewModel != null ? viewModel.bgDrawable : null;
        Drawable viewModelSelectedBgDrawable = (dirtyFlags & 0x80L) != 0 && viewModel != null ? viewModel.selectedBgDrawable : null;
        int viewModelSelectedTextColor = (dirtyFlags & 0x20L) != 0 && viewModel != null ? viewModel.selectedTextColor : 0;

        // Pick colour and background by selection state
        long selectedDirty = dirtyFlags & 0xeL;
        int textColor;
        Drawable background;
        if (selectedDirty != 0) {
            textColor = viewModelSelected ? viewModelSelectedTextColor : viewModelTextColor;
            background = viewModelSelected ? viewModelSelectedBgDrawable : viewModelBgDrawable;
        } else {
            textColor = 0;
            background = null;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelLevelTitle);
        }
        if (selectedDirty != 0) {
            // View.setBackground exists from API 16, so on older builds only the text colour
            // changes.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                this.titleText.setBackground(background);
            }
            this.titleText.setTextColor(textColor);
        }
        // Only a full invalidation attaches the watcher, so a new view model reuses the same
        // listener.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.titleText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, entityTitleListener);
        }
        // selectCommand has no change callback, so the click is rebound only for a new model or a
        // full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleText, viewModelSelectCommand, false);
        }
    }
}
