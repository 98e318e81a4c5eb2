/*
 * Binds the account screen's layout to its view model through data binding. The constructor maps
 * nine tagged views and then forces a first full binding. Later changes arrive in one of three
 * ways: setViewModel, or a change to one of the two ObservableBoolean tab flags reported through
 * onFieldChange. Each one ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits, and refreshes only the views whose bits are set: the two tab images
 * and their click commands.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garlebex.teacher.BR;

public class ActivityAccountManagementLayoutBinding extends AccountManagementBinding {

    /**
     * Both are null, so mapBindings finds views through their binding tags alone, with no included
     * layouts and no id table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    public ActivityAccountManagementLayoutBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the nine bound views into an array indexed by tag, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAccountManagementLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds loginTabSelected and slot 1
        // holds registerTabSelected.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[8]
            );
        // Clears the binding tags used during mapping, leaving the views with no tag.
        this.imageView.setTag(null);
        this.leftLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.rightLayout.setTag(null);
        this.titleText.setTag(null);
        this.toolbar.setTag(null);
        this.viewPager.setTag(null);
        // Ties the root view to this binding, so that a later bind call on it can find this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means that everything must be rebound, and it lies inside every mask
                // tested in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means that executeBindings has work still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the same variable id that setViewModel reports through notifyPropertyChanged; any
        // other id is refused with false.
        if (8 == variableId) {
            setViewModel((com.garlebex.teacher.ui.login.vm.AccountManagementVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garlebex.teacher.ui.login.vm.AccountManagementVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as replaced, which is part of all three masks, so the
            // icons and commands are all recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; unknown slots return false and do
        // not trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginTabSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRegisterTabSelected((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginTabSelected(android.databinding.ObservableBoolean ViewModelLoginTabSelected, int fieldId) {
        // Only a whole-object change notice (BR._all) counts; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisterTabSelected(android.databinding.ObservableBoolean ViewModelRegisterTabSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.loginTabSelected
        android.databinding.ObservableBoolean viewModelLoginTabSelected = null;
        // viewModel.loginTabSelected.get()
        boolean viewModelLoginTabSelectedGet = false;
        // viewModel.registerTabSelected
        android.databinding.ObservableBoolean viewModelRegisterTabSelected = null;
        // viewModel.registerTabSelected.get()
        boolean viewModelRegisterTabSelectedGet = false;
        // viewModel.loginTabCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginTabCommand = null;
        // viewModel.registerTabCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRegisterTabCommand = null;
        // viewModel.loginSelectedIcon
        android.graphics.drawable.Drawable viewModelLoginSelectedIcon = null;
        // viewModel.loginIcon
        android.graphics.drawable.Drawable viewModelLoginIcon = null;
        // viewModel.registerSelectedIcon
        android.graphics.drawable.Drawable viewModelRegisterSelectedIcon = null;
        // viewModel.registerIcon
        android.graphics.drawable.Drawable viewModelRegisterIcon = null;
        // viewModel.loginTabSelected ? viewModel.loginSelectedIcon : viewModel.loginIcon
        android.graphics.drawable.Drawable viewModelLoginTabSelectedViewModelLoginSelectedIconViewModelLoginIcon = null;
        // viewModel.registerTabSelected ? viewModel.registerSelectedIcon : viewModel.registerIcon
        android.graphics.drawable.Drawable viewModelRegisterTabSelectedViewModelRegisterSelectedIconViewModelRegisterIcon = null;
        // viewModel
        com.garlebex.teacher.ui.login.vm.AccountManagementVM viewModel = this.viewModel;

        // 0xf covers all four bits; with none of them set, there is nothing to read.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x1 | 0x4 | 0x8: the login image is recomputed when its flag changes, the view
            // model is replaced, or everything is invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginTabSelected
                        viewModelLoginTabSelected = viewModel.loginTabSelected;
                    }
                    // Moves the slot 0 listener to the current observable, or drops it when the
                    // view model is null, so later toggles set bit 0x1.
                    updateRegistration(0, viewModelLoginTabSelected);

                    if (viewModelLoginTabSelected != null) {
                        // read viewModel.loginTabSelected.get()
                        viewModelLoginTabSelectedGet = viewModelLoginTabSelected.get();
                    }

                    if (viewModel != null) {
                        // read viewModel.loginSelectedIcon
                        viewModelLoginSelectedIcon = viewModel.loginSelectedIcon;
                        // read viewModel.loginIcon
                        viewModelLoginIcon = viewModel.loginIcon;
                    }

                    // read viewModel.loginTabSelected.get() ? viewModel.loginSelectedIcon : viewModel.loginIcon
                    viewModelLoginTabSelectedViewModelLoginSelectedIconViewModelLoginIcon = ((viewModelLoginTabSelectedGet) ? (viewModelLoginSelectedIcon) : (viewModelLoginIcon));
            }

            // 0xe = 0x2 | 0x4 | 0x8, the register-tab counterpart of the 0xd mask.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerTabSelected
                        viewModelRegisterTabSelected = viewModel.registerTabSelected;
                    }
                    // Rewires slot 1, so toggling registerTabSelected later sets bit 0x2.
                    updateRegistration(1, viewModelRegisterTabSelected);

                    if (viewModelRegisterTabSelected != null) {
                        // read viewModel.registerTabSelected.get()
                        viewModelRegisterTabSelectedGet = viewModelRegisterTabSelected.get();
                    }

                    if (viewModel != null) {
                        // read viewModel.registerSelectedIcon
                        viewModelRegisterSelectedIcon = viewModel.registerSelectedIcon;
                        // read viewModel.registerIcon
                        viewModelRegisterIcon = viewModel.registerIcon;
                    }

                    // read viewModel.registerTabSelected.get() ? viewModel.registerSelectedIcon : viewModel.registerIcon
                    viewModelRegisterTabSelectedViewModelRegisterSelectedIconViewModelRegisterIcon = ((viewModelRegisterTabSelectedGet) ? (viewModelRegisterSelectedIcon) : (viewModelRegisterIcon));
            }
            // 0xc = 0x4 | 0x8: the commands are plain fields rather than observables, so they are
            // only reread when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginTabCommand
                        viewModelLoginTabCommand = viewModel.loginTabCommand;
                        // read viewModel.registerTabCommand
                        viewModelRegisterTabCommand = viewModel.registerTabCommand;
                    }
            }
        }
        // Example: toggling only loginTabSelected leaves dirtyFlags = 0x1, which passes this 0xd
        // test and fails both 0xc and 0xe, so only mboundView6 changes.
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null view model, both icons resolve to null and the image is cleared.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, viewModelLoginTabSelectedViewModelLoginSelectedIconViewModelLoginIcon);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The commands are set again only on the 0xc mask, so a tab toggle does not replace
            // the click handlers.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelLoginTabCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelRegisterTabCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView7 shows the register icon, chosen by registerTabSelected.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, viewModelRegisterTabSelectedViewModelRegisterSelectedIconViewModelRegisterIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginTabSelected
        flag 1 (0x2L): viewModel.registerTabSelected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
