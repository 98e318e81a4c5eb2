/*
 * Keeps a LinearLayout row in step with a ListItemVM. A TextView shows the title field, and an
 * ImageView shows one of two drawables chosen by the visible flag. Field and view model changes
 * only set bits in mDirtyFlags. executeBindings copies those bits and derives two extra local bits
 * from the current visible value, so that only the drawable actually shown is read. It then
 * updates the text, the image, or both.
 */
package unnamed;

import android.databinding.DataBindingComponent;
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

import com.garlebex.teacher.ui.task.vm.ListItemVM;

/**
 * Binds a ListItemVM to one question of a practice paper: the title and an icon that shows
 * levelIcon while visible is true and flagIcon otherwise. Dirty bits: 0x1 viewModel.title, 0x2
 * viewModel.visible, 0x4 the view model, 0x8 full rebind; 0x10 and 0x20 only exist inside one
 * executeBindings pass.
 */
public class ItemZlxTestLayoutBinding extends ItemZlxTestBinding {

    /**
     * No included layouts and no id lookups; every view comes from a mapBindings slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public ItemZlxTestLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the title and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemZlxTestLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 title, 1 visible.
        super(bindingComponent, root, 2);
        // The slots follow the layout: 0 is the root, 1 the title, 2 the icon. Each tag is cleared
        // once the view has been mapped.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets both title and icon even before a view
        // model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xd and 0xe, so a full rebind refreshes both the title and the
                // icon.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 routes to setViewModel; any other id returns false with no effect.
        if (8 == variableId) {
            setViewModel((ListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ListItemVM ViewModel) {
        // 0x4 is in both masks. A new view model re-reads the title, visible and one icon, and
        // re-registers both listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The slots match updateRegistration: 0 for title, 1 for visible.
            case 0 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // ObservableField.set reports field id 0; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
        // ObservableBoolean notifies only when set changes the value, so setting the same value
        // again sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock. The local copy can then gain 0x10 or 0x20 without
            // those bits ever reaching mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListItemVM viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        ObservableBoolean viewModelVisible = null;
        boolean viewModelVisibleGet = false;
        Drawable viewModelLevelIcon = null;
        Drawable viewModelFlagIcon = null;
        Drawable viewModelVisibleIcon = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8. A visible-only change (0x2) skips the title.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Registers on the current title field, or drops the listener when it is null.
                    updateRegistration(0, viewModelTitle);


                    // A null view model or field leaves the title null, which clears the text.
                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0xe = 0x2 | 0x4 | 0x8, covering any change that can alter the icon.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.visible;
                    }
                    // Registers on the current visible field, or drops the listener when it is
                    // null.
                    updateRegistration(1, viewModelVisible);


                    // If any link is null, visible stays false and the flagIcon branch is chosen.
                    if (viewModelVisible != null) {
                        // read viewModel.visible.get()
                        viewModelVisibleGet = viewModelVisible.get();
                    }
                // True reads levelIcon (0x20), false reads flagIcon (0x10).
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelVisibleGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        // Only one of 0x20 and 0x10 is set per pass, so only one drawable is read. levelIcon and
        // flagIcon are plain fields with no listener, so changing either alone does not redraw.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.levelIcon
                    viewModelLevelIcon = viewModel.levelIcon;
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // A null view model leaves flagIcon null.
                if (viewModel != null) {
                    // read viewModel.flagIcon
                    viewModelFlagIcon = viewModel.flagIcon;
                }
        }

        // For example, when visible turns true, 0x2 passes 0xe and the read gives true. 0x20 is
        // then set, and levelIcon is read and chosen here. With a null view model, both icons stay
        // null.
        if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.visible.get() ? viewModel.levelIcon : viewModel.flagIcon
                viewModelVisibleIcon = ((viewModelVisibleGet) ? (viewModelLevelIcon) : (viewModelFlagIcon));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for title, view model or full rebind bits.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null chosen drawable clears the image.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelVisibleIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.visible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.visible.get() ? viewModel.levelIcon : viewModel.flagIcon
        flag 5 (0x20L): viewModel.visible.get() ? viewModel.levelIcon : viewModel.flagIcon
    flag mapping end*/
}
