/*
 * Data binding for a test paper row with a LinearLayout root, a title TextView and a number
 * TextView, driven by a UnitTestPaperItemVM. Its bits differ from the other bindings here: 1
 * checked flag, 2 paper field, 4 numText, 8 new view model, 0x10 full invalidation, with 0x20 and
 * 0x40 choosing the unchecked or checked drawable. executeBindings pushes the title, number text,
 * left drawable and row click into the views. Two watchers copy edits of the title and number back
 * into the view model.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlebex.teacher.entity.TestPaperEntity;
import com.garlebex.teacher.ui.task.vm.UnitTestPaperItemVM;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TestPaperItemBinding extends TestPaperItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView testNumView;

    /**
     * Writes the title text back to the current paper with setTitle; a null view model, paper
     * field or paper stops it.
     */
    private InverseBindingListener titleWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(titleView);
            UnitTestPaperItemVM viewModel1 = viewModel;
            boolean variable = viewModel1 != null;
            if (variable) {
                ObservableField<TestPaperEntity> paper = viewModel1.paper;
                boolean paper1 = paper != null;
                if (paper1) {
                    TestPaperEntity paperValue = paper.get();
                    boolean paperValue1 = paperValue != null;
                    if (paperValue1) {
                        paperValue.setTitle(textString);
                    }
                }
            }
        }
    };
    /**
     * Writes the number text straight into numText. Because numText is observed in slot 2, a
     * change made here sets bit 4 and schedules testNumView to be rebound from the stored value.
     */
    private InverseBindingListener testNumWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(testNumView);
            UnitTestPaperItemVM viewModel1 = viewModel;
            boolean variable = viewModel1 != null;
            if (variable) {
                ObservableField<String> numText = viewModel1.numText;
                boolean numText1 = numText != null;
                if (numText1) {
                    numText.set(textString);
                }
            }
        }
    };

    private long mDirtyFlags = -1L;

    public TestPaperItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this
                (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Registered in slot 1 for the paper field: code 0 sets bit 2, in mask 0x1a, refreshing the
     * title.
     */
    private boolean onChangeViewModelEntity(ObservableField<TestPaperEntity> signal, int code) {
        if (code == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, the checked flag: code 0 sets bit 1, in mask 0x19, refreshing the left drawable.
     */
    private boolean onChangeViewModelSelected(ObservableBoolean signal, int code) {
        if (code == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, numText: code 0 sets bit 4, in mask 0x1c, refreshing testNumView.
     */
    private boolean onChangeViewModelTestNum(ObservableField<String> signal, int code) {
        if (code == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Masks: 0x19 (1, 8, 0x10) for the selection drawable, 0x1a (2, 8, 0x10) for the title, 0x1c
     * (4, 8, 0x10) for the number text, 0x18 (8, 0x10) for the click command, and 0x10 alone for
     * the watchers. Example: if only numText changed, flags are 4, so only testNumView's text is
     * set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UnitTestPaperItemVM item = viewModel;
        boolean selectedValue = false;
        Drawable uncheckedDrawable = null;
        BindingCommand command = null;
        String stringValue = null;
        String title = null;
        Drawable checkedDrawable = null;
        Drawable drawableLeft = null;

        if ((dirtyFlags & 0x1fL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                // Slot 0 follows the view model's checked flag; a null flag reads as unchecked.
                ObservableBoolean selected = item != null ? item.checked : null;
                updateRegistration(0, selected);

                selectedValue = selected != null ? selected.get() : false;
                if ((dirtyFlags & 0x19L) != 0L) {
                    // Checked adds 0x40 so checkedDrawable is read; unchecked adds 0x20 for
                    // uncheckedDrawable.
                    if (selectedValue) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableField<TestPaperEntity> entity = item != null ? item.paper : null;
                updateRegistration(1, entity);

                TestPaperEntity entityValue = entity != null ? entity.get() : null;
                if (entityValue != null) {
                    title = entityValue.getTitle();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                ObservableField<String> numText = item != null ? item.numText : null;
                updateRegistration(2, numText);
                if (numText != null) {
                    stringValue = numText.get();
                }
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                if (item != null) {
                    command = item.clickCommand;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            if (item != null) {
                checkedDrawable = item.checkedDrawable;
            }
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            if (item != null) {
                uncheckedDrawable = item.uncheckedDrawable;
            }
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // Example: checked true with 0x40 set gives checkedDrawable. A null view model leaves
            // both drawables null, so the left drawable is cleared.
            drawableLeft = selectedValue ? checkedDrawable : uncheckedDrawable;
        }
        // 视图绑定设置数据显示
        if ((dirtyFlags & 0x18L) != 0L) {
            // The whole row gets the click command; it is reattached only when the view model is
            // set or everything is invalidated.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, command, ViewDataBinding.safeUnbox(true));
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setDrawableLeft(this.titleView, drawableLeft);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Both watchers are installed when bit 0x10 is set, which invalidateAll does, including
        // from the constructor.
        if ((dirtyFlags & 0x10L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.titleView, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, titleWatcher);
            TextViewBindingAdapter.setTextWatcher(this.testNumView, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, testNumWatcher);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.testNumView, stringValue);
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
     * Assigns 0x10, the bit every mask includes, forcing a full rebind with both watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Slot order follows the registrations in executeBindings: 0 checked, 1 paper, 2 numText.
     */
    @Override
    protected boolean onFieldChange(int index, Object instance, int code) {
        switch (index) {
            case 0:
                return onChangeViewModelSelected((ObservableBoolean) instance, code);
            case 1:
                return onChangeViewModelEntity((ObservableField<TestPaperEntity>) instance, code);
            case 2:
                return onChangeViewModelTestNum((ObservableField<String>) instance, code);
        }
        return false;
    }

    /**
     * Variable id 8 is the only accepted one; its value must be a UnitTestPaperItemVM or null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((UnitTestPaperItemVM) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * This binding marks a new view model with bit 8, not bit 4 as the other bindings do; bit 8 is
     * in every mask except the 0x10 watcher check, so all views but the watchers are rebound.
     */
    @Override
    public void setViewModel(@Nullable UnitTestPaperItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }


    //mapBindings填充控件对象，再与视图绑定
    private TestPaperItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots match registrations 0 to 2; bindings hold the root, title and
        // number views at indexes 0 to 2.
        super(bindingComponent, root, 3);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.titleView = ((TextView) bindings[1]);
        this.titleView.setTag(null);
        this.testNumView = ((TextView) bindings[2]);
        this.testNumView.setTag(null);
        // Links the root to this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

}
