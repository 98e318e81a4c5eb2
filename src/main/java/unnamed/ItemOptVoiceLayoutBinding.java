/*
 * Keeps a voice option row in step with its PreviewOptionItemVM. The option letter goes into
 * titleTextView, the selection state picks the letter's background and text colour, and two
 * commands become click handlers on the row and the play image. Changes arrive through
 * setViewModel or through the two observed fields; each sets a bit in mDirtyFlags under the
 * object's lock and asks for a rebind. executeBindings later takes and clears those bits in one
 * step, reads only the view model parts the bits call for, and writes only the views that depend
 * on them. Each pass also renews the listeners on the observables it reads, so a replaced option
 * or selected field is followed from then on.
 */
package unnamed;

import android.databinding.DataBindingComponent;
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

import com.garlebex.teacher.entity.DatiEntity;
import com.garlebex.teacher.ui.task.vm.PreviewOptionItemVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds a PreviewOptionItemVM to a voice option: the letter and a play button. Selection swaps the
 * letter's background and text colour. Dirty bits: 0x1 option, 0x2 selected, 0x4 view model,
 * 0x8 full rebind; 0x10 to 0x80 only exist inside one executeBindings pass.
 */
public class ItemOptVoiceLayoutBinding extends OptVoiceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;

    /**
     * mapBindings collects the views of the inflated layout into an array indexed by binding slot,
     * which the private constructor then unpacks by index.
     */
    public ItemOptVoiceLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the letter and the play button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 1 is the letter view, handed to the base class as titleTextView. Slots 0 and 2 are kept
     * here as the row and the play image.
     */
    private ItemOptVoiceLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 option, 1 selected.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate each view, once they have served that
        // purpose.
        this.mboundView0.setTag(null);
        this.titleTextView.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last because it schedules the first bind, which needs every view field above to be
        // set. It also replaces the all-ones starting flags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone passes every mask in executeBindings
                // (0xf, 0xd, 0xe, 0xc), so it already forces a complete bind and any pending bits
                // would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field holds before
            // invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is taken. Any other id leaves this binding unchanged and returns
        // false.
        if (8 == variableId) {
            setViewModel((PreviewOptionItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PreviewOptionItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the 0xd, 0xe and 0xc masks, so a new view model rebinds the text, the
            // selection look and both click commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for the
        // option field, 1 for the selected flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOption((ObservableField<DatiEntity.OptionEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOption(ObservableField<DatiEntity.OptionEntity> ViewModelOption, int fieldId) {
        // fieldId 0 means the whole value changed. Only that case marks bit 0x1 and returns true,
        // which is what leads to a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableBoolean ViewModelSelected, int fieldId) {
        // Same rule as the option handler, but for bit 0x2. Only the 0xe mask contains that bit,
        // so a selection toggle leaves the text and the commands alone.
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
            // The copy and the reset happen together under the lock. A field change that lands
            // while the views are being written therefore sets fresh bits for the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreviewOptionItemVM viewModel = this.viewModel;
        ObservableField<DatiEntity.OptionEntity> viewModelOption = null;
        DatiEntity.OptionEntity viewModelOptionGet = null;
        java.lang.String viewModelOptionMyOption = null;
        ObservableBoolean viewModelSelected = null;
        boolean viewModelSelectedGet = false;
        BindingCommand viewModelSelectThirdCommand = null;
        BindingCommand viewModelPlayMusicCommand = null;
        Drawable viewModelTransparentIcon = null;
        Drawable viewModelCircleIcon = null;
        int viewModelBlackTextColor = 0;
        int viewModelWhiteTextColor = 0;
        Drawable viewModelSelectedBackground = null;
        int viewModelSelectedTextColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means option, view model or full rebind. A null at any step of
            // viewModel.option.get().getMyOption() leaves the text null.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.option
                        viewModelOption = viewModel.option;
                    }
                    // Called even when viewModelOption is null, so slot 0 always follows the view
                    // model's current field and drops a listener on one that was replaced.
                    updateRegistration(0, viewModelOption);


                    if (viewModelOption != null) {
                        // read viewModel.option.get()
                        viewModelOptionGet = viewModelOption.get();
                    }


                    if (viewModelOptionGet != null) {
                        // read viewModel.option.get().myOption
                        viewModelOptionMyOption = viewModelOptionGet.getMyOption();
                    }
            }
            // 0xe means selected, view model or full rebind. With no view model the flag reads as
            // false and the unselected branch is taken.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }
                    updateRegistration(1, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }
                // Selected reads circleIcon (0x20) and whiteTextColor (0x80), unselected reads
                // transparentIcon (0x10) and blackTextColor (0x40).
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelSelectedGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectThirdCommand
                        viewModelSelectThirdCommand = viewModel.selectThirdCommand;
                        // read viewModel.playMusicCommand
                        viewModelPlayMusicCommand = viewModel.playMusicCommand;
                    }
            }
        }
        // Bits 0x10 to 0x80 are set only by the branch above, so a pass that skips the selection
        // step reads no icon or colour. Example: selected true sets 0x20 and 0x80, so only
        // circleIcon and whiteTextColor are read, while transparentIcon stays null and
        // blackTextColor stays 0.
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.transparentIcon
                    viewModelTransparentIcon = viewModel.transparentIcon;
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.circleIcon
                    viewModelCircleIcon = viewModel.circleIcon;
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.blackTextColor
                    viewModelBlackTextColor = viewModel.blackTextColor;
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.whiteTextColor
                    viewModelWhiteTextColor = viewModel.whiteTextColor;
                }
        }

        // The ternary uses only the value the selection branch read; the other one keeps its null
        // or 0 default.
        if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.selected.get() ? viewModel.circleIcon : viewModel.transparentIcon
                viewModelSelectedBackground = ((viewModelSelectedGet) ? (viewModelCircleIcon) : (viewModelTransparentIcon));
                // read viewModel.selected.get() ? viewModel.whiteTextColor : viewModel.blackTextColor
                viewModelSelectedTextColor = ((viewModelSelectedGet) ? (viewModelWhiteTextColor) : (viewModelBlackTextColor));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Clicking the row runs selectThirdCommand and clicking the play image runs
            // playMusicCommand, with true and false as the last argument. Both are rebound only
            // under 0xc, because the commands are plain fields and are not observed.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelSelectThirdCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelPlayMusicCommand, ViewDataBinding.safeUnbox(Boolean.FALSE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Written only under 0xd, so a selection change keeps the current letter text.
            TextViewBindingAdapter.setText(this.titleTextView, viewModelOptionMyOption);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Background and colour are written as a pair from the same selection value, so after
            // such a pass they always match.
            ViewBindingAdapter.setBackground(this.titleTextView, viewModelSelectedBackground);
            this.titleTextView.setTextColor(viewModelSelectedTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.option
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.selected.get() ? viewModel.circleIcon : viewModel.transparentIcon
        flag 5 (0x20L): viewModel.selected.get() ? viewModel.circleIcon : viewModel.transparentIcon
        flag 6 (0x40L): viewModel.selected.get() ? viewModel.whiteTextColor : viewModel.blackTextColor
        flag 7 (0x80L): viewModel.selected.get() ? viewModel.whiteTextColor : viewModel.blackTextColor
    flag mapping end*/
}
