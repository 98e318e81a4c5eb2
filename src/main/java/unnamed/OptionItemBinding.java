/*
 * Data binding for an option row with a LinearLayout root, an image and a title TextView, driven
 * by a PreviewOptionItemVM. Dirty bits are 1 for the option field, 2 for the selected flag, 4 for
 * a new view model and 8 for full invalidation, with 0x10 to 0x80 picking the unselected or
 * selected icon and color. executeBindings loads the option's image and text, styles the title by
 * selection and wires the row click to selectSecondCommand. optionWatcher copies title edits back
 * with setMyOption.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.entity.DatiEntity;
import com.garlebex.teacher.ui.task.vm.PreviewOptionItemVM;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class OptionItemBinding extends OptionItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Inverse binding for the title: stores the text on the current option with setMyOption,
     * skipping if the view model, the option field or the option is null.
     */
    private InverseBindingListener optionWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(titleTextView);
            PreviewOptionItemVM viewModel1 = viewModel;
            boolean variable = viewModel1 != null;
            if (variable) {
                ObservableField<DatiEntity.OptionEntity> option = viewModel1.option;
                boolean option1 = option != null;
                if (option1) {
                    DatiEntity.OptionEntity optionValue = option.get();
                    boolean optionValue1 = optionValue != null;
                    if (optionValue1) {
                        optionValue.setMyOption(textString);
                    }
                }
            }
        }
    };

    /**
     * Starts with all bits set; the constructor replaces this with 0x8 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects three views: root LinearLayout, title TextView and ImageView at indexes
     * 0, 1 and 2.
     */
    public OptionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this
                (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 handler: code 0 sets bit 1, in mask 0xd, so the next pass reloads the image and text.
     */
    private boolean onChangeViewModelEntity(ObservableField<DatiEntity.OptionEntity> signal, int code) {
        if (code == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 handler: code 0 sets bit 2, in mask 0xe, so only the title background and color are
     * recomputed.
     */
    private boolean onChangeViewModelSelectedChanged(ObservableBoolean signal, int code) {
        if (code == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Masks: 0xd (1, 4, 8) for image and text, 0xe (2, 4, 8) for selection styling, 0xc (4, 8) for
     * the click command, and 8 for the watcher. Flags are copied and cleared under the lock first,
     * so later changes queue another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PreviewOptionItemVM item = viewModel;
        String img = null;
        String myOption = null;
        Drawable background = null;
        boolean selectedChangedValue = false;
        int whiteTextColor = 0;
        BindingCommand command = null;
        Drawable transparentIcon = null;
        Drawable circleIcon = null;
        int blackTextColor = 0;

        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableField<DatiEntity.OptionEntity> entity = item != null ? item.option : null;
                // Slot 0 follows the current option field; a null view model or option leaves
                // image and text null.
                updateRegistration(0, entity);

                DatiEntity.OptionEntity entityValue = entity != null ? entity.get() : null;
                if (entityValue != null) {
                    myOption = entityValue.getMyOption();
                    img = entityValue.getImg();
                }
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                ObservableBoolean selectedChanged = item != null ? item.selected : null;
                updateRegistration(1, selectedChanged);

                selectedChangedValue = selectedChanged != null ? selectedChanged.get() : false;
                if ((dirtyFlags & 0xeL) != 0L) {
                    // Selected adds 0x80 and 0x20 (white color, circle icon); unselected adds 0x40
                    // and 0x10 (black color, transparent icon), so only the needed pair is read.
                    if (selectedChangedValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                    }
                }
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                if (item != null) {
                    command = item.selectSecondCommand;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            if (item != null) {
                whiteTextColor = item.whiteTextColor;
            }
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            if (item != null) {
                blackTextColor = item.blackTextColor;
            }
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            if (item != null) {
                transparentIcon = item.transparentIcon;
            }
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            if (item != null) {
                circleIcon = item.circleIcon;
            }
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // Example: selected true gives circleIcon as background and whiteTextColor; false
            // gives transparentIcon and blackTextColor. blackTextColor is reused to carry the
            // chosen color.
            background = !selectedChangedValue ? transparentIcon : circleIcon;
            blackTextColor = selectedChangedValue ? whiteTextColor : blackTextColor;
        }
        // 视图绑定设置数据显示
        if ((dirtyFlags & 0xdL) != 0L) {
            // Image and text come from the same option value, so a change to the option field
            // redraws both.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageView, img, R.mipmap.default_img);
            TextViewBindingAdapter.setText(this.titleTextView, myOption);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            // The whole row, not just the title, receives the click command, rebound whenever the
            // view model changes.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, command, ViewDataBinding.safeUnbox(true));
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            ViewBindingAdapter.setBackground(this.titleTextView, background);
            this.titleTextView.setTextColor(blackTextColor);
        }
        // Bit 8 is set by invalidateAll, so the watcher is attached on full invalidation,
        // including the first one in the constructor.
        if ((dirtyFlags & 8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.titleTextView, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, optionWatcher);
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
     * Assigns 0x8, which every mask includes, so this one bit forces a full rebind including the
     * watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Slots: 0 is the option field, 1 the selected flag.
     */
    @Override
    protected boolean onFieldChange(int index, Object instance, int code) {
        switch (index) {
            case 0:
                return onChangeViewModelEntity((ObservableField<DatiEntity.OptionEntity>) instance, code);
            case 1:
                return onChangeViewModelSelectedChanged((ObservableBoolean) instance, code);
        }
        return false;
    }

    /**
     * Accepts only variable id 8; the value must be a PreviewOptionItemVM or null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((PreviewOptionItemVM) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 4 is in masks 0xd, 0xe and 0xc, so all views except the watcher are rebound.
     */
    @Override
    public void setViewModel(@Nullable PreviewOptionItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }


    //mapBindings填充控件对象，再与视图绑定
    private OptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class stores the ImageView and TextView as imageView and titleTextView and gets
        // 2 observable slots; their binding tags are cleared below.
        super(bindingComponent, root, 2
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.imageView.setTag(null);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.titleTextView.setTag(null);
        // Links the root to this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

}
