/*
 * Binds a profile-entry screen to the InformationEntryVM held in mViewModel, in one direction
 * only. Bits in mDirtyFlags record what must be refreshed: setViewModel sets 0x10, invalidateAll
 * sets 0x20, and the username, englishName, isMale and birthday observables, registered under ids
 * 0 to 3, set 0x1 to 0x8 through onFieldChange. executeBindings takes and clears the flags,
 * re-reads the matching fields, chooses boyIcon or girlIcon from isMale, and binds eight click
 * commands. Nothing here writes user input back into the view model.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garlebex.teacher.BR;

public class ActivityInformationEntryLayoutBinding extends InformationEntryBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id-to-index table
     * when it collects the views.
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
    private final android.widget.TextView mboundView2;
    /**
     * mboundView5, 7, 9 and 11 are LinearLayouts used only as click targets. mboundView6, 8 and 12
     * show username, englishName and birthday. mboundView10 shows the isMale icon, and
     * mboundView13 and 14 take the reset and submit commands.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    public ActivityInformationEntryLayoutBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 15 slots, and the private constructor reads every index
        // from 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityInformationEntryLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the registration ids, 0 to 3, used by executeBindings. Slots 4, 0, 3 and 1
        // become avatarImage, backgroundView, scrollView and toolbar in the base class, and the
        // remaining slots fill the local fields.
        super(bindingComponent, root, 4
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        // Each mapped view's tag is cleared once its reference is stored.
        this.avatarImage.setTag(null);
        this.backgroundView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.scrollView.setTag(null);
        this.toolbar.setTag(null);
        // setRootTag ties root to this binding. invalidateAll then overwrites the all-ones initial
        // value of mDirtyFlags with 0x20 and schedules the first pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 appears in every mask executeBindings tests (0x31, 0x32, 0x34, 0x38, 0x30), so
        // plain assignment still forces a full refresh even though it drops any other pending
        // bits.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, read under the lock, means a binding pass is still pending.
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
        // Only variableId 8 is accepted, and it goes to setViewModel. Any other id returns false
        // without touching the binding.
        if (8 == variableId) {
            setViewModel((com.garlebex.teacher.ui.login.vm.InformationEntryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garlebex.teacher.ui.login.vm.InformationEntryVM ViewModel) {
        this.mViewModel = ViewModel;
        // 0x10 is in every mask, so a new or null viewModel re-reads all four observables, both
        // icons and all eight commands on the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 is username, 1 englishName, 2 isMale and 3
        // birthday. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsername((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnglishName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMale((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelBirthday((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsername(android.databinding.ObservableField<java.lang.String> ViewModelUsername, int fieldId) {
        // The bit is set and true returned only when fieldId equals BR._all. Any other fieldId
        // returns false with the flags unchanged. The other three handlers follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnglishName(android.databinding.ObservableField<java.lang.String> ViewModelEnglishName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMale(android.databinding.ObservableBoolean ViewModelIsMale, int fieldId) {
        // Setting 0x4 also recomputes the icon, because the icon choice sits inside the 0x34
        // block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(android.databinding.ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed atomically, so bits set during the view updates are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.username
        android.databinding.ObservableField<java.lang.String> viewModelUsername = null;
        // viewModel.username.get()
        java.lang.String viewModelUsernameGet = null;
        // viewModel.englishName
        android.databinding.ObservableField<java.lang.String> viewModelEnglishName = null;
        // viewModel.englishName.get()
        java.lang.String viewModelEnglishNameGet = null;
        // viewModel.isMale
        android.databinding.ObservableBoolean viewModelIsMale = null;
        // viewModel.isMale.get()
        boolean viewModelIsMaleGet = false;
        // viewModel.birthday
        android.databinding.ObservableField<java.lang.String> viewModelBirthday = null;
        // viewModel.birthday.get()
        java.lang.String viewModelBirthdayGet = null;
        // viewModel.mainCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMainCommand = null;
        // viewModel.cancelCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCancelCommand = null;
        // viewModel.selectFirstTab
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectFirstTab = null;
        // viewModel.selectSecondTab
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectSecondTab = null;
        // viewModel.sexCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSexCommand = null;
        // viewModel.skipCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSkipCommand = null;
        // viewModel.resetPwdCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelResetPwdCommand = null;
        // viewModel.submitCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitCommand = null;
        // viewModel.boyIcon
        android.graphics.drawable.Drawable viewModelBoyIcon = null;
        // viewModel.girlIcon
        android.graphics.drawable.Drawable viewModelGirlIcon = null;
        // viewModel.isMale ? viewModel.boyIcon : viewModel.girlIcon
        android.graphics.drawable.Drawable viewModelIsMaleViewModelBoyIconViewModelGirlIcon = null;
        // viewModel
        com.garlebex.teacher.ui.login.vm.InformationEntryVM viewModel = this.mViewModel;

        // 0x3f spans all six bits. With none set, every read is skipped and the locals keep their
        // null or false defaults.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is 0x20 | 0x10 | 0x01: a full invalidate, a new viewModel or a username change
            // re-reads username and re-registers id 0. The same pattern holds for 0x32, 0x34 and
            // 0x38.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.username;
                    }
                    updateRegistration(0, viewModelUsername);

                    if (viewModelUsername != null) {
                        // read viewModel.username.get()
                        viewModelUsernameGet = viewModelUsername.get();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.englishName
                        viewModelEnglishName = viewModel.englishName;
                    }
                    updateRegistration(1, viewModelEnglishName);

                    if (viewModelEnglishName != null) {
                        // read viewModel.englishName.get()
                        viewModelEnglishNameGet = viewModelEnglishName.get();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMale
                        viewModelIsMale = viewModel.isMale;
                    }
                    updateRegistration(2, viewModelIsMale);

                    if (viewModelIsMale != null) {
                        // read viewModel.isMale.get()
                        viewModelIsMaleGet = viewModelIsMale.get();
                    }

                    // boyIcon and girlIcon are plain fields, read only in this 0x34 block, so
                    // changing them alone never refreshes mboundView10. For example, isMale true
                    // picks boyIcon. With a null viewModel, isMale reads as false and girlIcon is
                    // null, so the image is cleared.
                    if (viewModel != null) {
                        // read viewModel.boyIcon
                        viewModelBoyIcon = viewModel.boyIcon;
                        // read viewModel.girlIcon
                        viewModelGirlIcon = viewModel.girlIcon;
                    }

                    // read viewModel.isMale.get() ? viewModel.boyIcon : viewModel.girlIcon
                    viewModelIsMaleViewModelBoyIconViewModelGirlIcon = ((viewModelIsMaleGet) ? (viewModelBoyIcon) : (viewModelGirlIcon));
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelBirthday = viewModel.birthday;
                    }
                    updateRegistration(3, viewModelBirthday);

                    if (viewModelBirthday != null) {
                        // read viewModel.birthday.get()
                        viewModelBirthdayGet = viewModelBirthday.get();
                    }
            }
            // The commands are not observed, so they are re-read only on 0x30: a full invalidate
            // or a new viewModel.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainCommand
                        viewModelMainCommand = viewModel.mainCommand;
                        // read viewModel.cancelCommand
                        viewModelCancelCommand = viewModel.cancelCommand;
                        // read viewModel.selectFirstTab
                        viewModelSelectFirstTab = viewModel.selectFirstTab;
                        // read viewModel.selectSecondTab
                        viewModelSelectSecondTab = viewModel.selectSecondTab;
                        // read viewModel.sexCommand
                        viewModelSexCommand = viewModel.sexCommand;
                        // read viewModel.skipCommand
                        viewModelSkipCommand = viewModel.skipCommand;
                        // read viewModel.resetPwdCommand
                        viewModelResetPwdCommand = viewModel.resetPwdCommand;
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                    }
            }
        }
        // All eight click bindings are refreshed together. mboundView14 is the only one passed
        // true as the third argument, and the rest get false. With a null viewModel, every command
        // is null.
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelMainCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.avatarImage, viewModelCancelCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelSelectFirstTab, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelSelectSecondTab, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelSexCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelSkipCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelResetPwdCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelSubmitCommand, true);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelUsernameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelEnglishNameGet);
        }
        // The drawable was already chosen in the read phase, so this call only applies it. A null
        // drawable clears the image.
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, viewModelIsMaleViewModelBoyIconViewModelGirlIcon);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // birthday has its own bit, 0x8. A birthday change rewrites only mboundView12 and
            // leaves the other texts and the icon alone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelBirthdayGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.username
        flag 1 (0x2L): viewModel.englishName
        flag 2 (0x4L): viewModel.isMale
        flag 3 (0x8L): viewModel.birthday
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
