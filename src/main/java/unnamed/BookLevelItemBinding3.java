/*
 * Data binding for a row with a RelativeLayout root and one title TextView, driven by a Level1Item
 * view model. Changes are collected as bits in mDirtyFlags: 1 for the entity field, 2 for the
 * selected flag, 4 for a new view model and 8 for full invalidation. executeBindings takes and
 * clears those bits, then rebinds only the views whose mask matches. The title flows both ways:
 * the entity title is pushed into the TextView, and titleWatcher copies edits back. Selection
 * picks the text color and background from the view model's selected or unselected pair.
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
import android.widget.TextView;

import com.garlebex.teacher.entity.BookLevelEntity;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class BookLevelItemBinding3 extends ItemBookLevel1ZlxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView titleView;

    /**
     * Inverse binding for the title: reads the TextView text and stores it on the entity with
     * setTitle. It stops silently if the view model, its entity field or the entity value is null,
     * and is attached when executeBindings sees bit 8.
     */
    private InverseBindingListener titleWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(titleView);
            Level1Item viewModel1 = viewModel;
            boolean variable = viewModel1 != null;
            if (variable) {
                ObservableField<BookLevelEntity> entity = viewModel1.entity;
                boolean entity1 = entity != null;
                if (entity1) {
                    BookLevelEntity entityValue = entity.get();
                    boolean entityValue1 = entityValue != null;
                    if (entityValue1) {
                        entityValue.setTitle(textString);
                    }
                }
            }
        }
    };
    // 用于标记binding
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the two bound views of root (count 2) before the private constructor
     * stores them.
     */
    public BookLevelItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this
                (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Handler for registration slot 0: only change code 0 sets bit 1, which is in mask 0xd, so the
     * next pass re-reads the title; other codes are reported as not handled.
     */
    private boolean onChangeViewModelEntity(ObservableField<BookLevelEntity> signal, int code) {
        if (code == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 1: code 0 sets bit 2, in mask 0xe, so the next pass recomputes selection,
     * color and background but leaves the title and click command alone.
     */
    private boolean onChangeViewModelSelectedObservable(ObservableBoolean signal, int code) {
        if (code == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so changes arriving during the pass set fresh
     * bits for another pass. Masks: 0xd (bits 1, 4, 8) drives the title, 0xe (2, 4, 8) the
     * selection look, 0xc (4, 8) the click command, and 8 alone the text watcher. A null view
     * model leaves the title null, colors 0 and backgrounds null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Level1Item item = viewModel;
        BindingCommand command = null;
        int colorCode = 0;
        boolean selectedValue = false;
        Drawable unselectedBackground = null;
        Drawable selectedBackground = null;
        Drawable background = null;
        int selectedTextColor = 0;
        String title = null;

        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableField<BookLevelEntity> entity = item != null ? item.entity : null;
                // updateRegistration moves slot 0 onto the current view model's entity field, so a
                // replaced view model's field no longer marks this binding dirty.
                updateRegistration(0, entity);

                BookLevelEntity entityValue = entity != null ? entity.get() : null;
                if (entityValue != null) {
                    title = entityValue.getTitle();
                }
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                if (item != null) {
                    command = item.clickCommand;
                }
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                ObservableBoolean selected = item != null ? item.selected : null;
                updateRegistration(1, selected);

                selectedValue = selected != null ? selected.get() : false;
                if ((dirtyFlags & 0xeL) != 0L) {
                    // True adds 0x80 and 0x20 (selected background and color), false adds 0x40 and
                    // 0x10 (the unselected pair), so only the two values needed below are read
                    // from the view model.
                    if (selectedValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            if (item != null) {
                colorCode = item.unselectedTextColor;
            }
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            if (item != null) {
                unselectedBackground = item.unselectedBackground;
            }
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            if (item != null) {
                selectedBackground = item.selectedBackground;
            }
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            if (item != null) {
                selectedTextColor = item.selectedTextColor;
            }
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // Example: selectedValue false has set 0x10 and 0x40, so colorCode holds
            // unselectedTextColor and background becomes unselectedBackground; with true,
            // selectedTextColor and selectedBackground are used. colorCode is reused to carry the
            // final color.
            colorCode = selectedValue ? selectedTextColor : colorCode;
            background = !selectedValue ?
                    unselectedBackground : selectedBackground;
        }
        // 视图绑定设置数据显示
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // View.setBackground exists from API 16, so on older builds the background is left as
            // it was while the text color is still applied.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                this.titleView.setBackground(background);
            }

            this.titleView.setTextColor(colorCode);
        }
        // Bit 8 is set by invalidateAll, so the watcher is installed on full invalidation,
        // including the one in the constructor, and not on ordinary field changes.
        if ((dirtyFlags & 8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.titleView, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, titleWatcher);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleView, command, false);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Assigns rather than ORs: 0x8 lies in every mask, so this one bit forces every view, the
     * watcher and the click command to be rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * The index is the slot given to updateRegistration: 0 is the entity field and 1 the selected
     * flag.
     */
    @Override
    protected boolean onFieldChange(int index, Object instance, int code) {
        switch (index) {
            case 0:
                return onChangeViewModelEntity((ObservableField<BookLevelEntity>) instance, code);
            case 1:
                return onChangeViewModelSelectedObservable((ObservableBoolean) instance, code);
        }
        return false;
    }

    /**
     * Variable id 8 is the only one accepted; the value must be a Level1Item or null, or the cast
     * throws. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((Level1Item) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 4 is in masks 0xd, 0xe and 0xc, so everything except the text watcher is rebound on the
     * scheduled pass.
     */
    @Override
    public void setViewModel(@Nullable Level1Item viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }


    //mapBindings填充控件对象，再与视图绑定
    private BookLevelItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching registrations 0 and 1.
        super(bindingComponent, root, 2);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        // The tags mapBindings used to locate the views are cleared once the views are held in
        // fields.
        this.rootLayout.setTag(null);
        this.titleView = ((TextView) bindings[1]);
        this.titleView.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

}
