/*
 * Binds a user-profile view model to a screen of text views, one editable name field, avatar and
 * state images, and clickable rows; the five text views are bound both ways. Seven observable
 * view-model fields report changes through onFieldChange into bits of mDirtyFlags, setViewModel
 * sets 0x80, and invalidateAll sets 0x100. executeBindings snapshots and clears the bits, then
 * updates only the views whose masks match. Edits in the text views flow back through five
 * InverseBindingListener fields, each of which copies the view's text into the matching observable
 * field. Those listeners are attached only on a full refresh, the first of which the constructor
 * starts.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lsp.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class UserInfoFragmentBinding extends FragmentUserInfoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Lists views that have an id but no binding expression: the toolbar with id top goes to
        // slot 15 and the image with id iv_next_birthday to slot 16. mapBindings places them in
        // those array slots, and the constructor hands them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 15);
        sViewsWithIds.put(com.garlebex.teacher.R.id.iv_next_birthday, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Birthday, phone, school and grade views are all filled from the view model and also write
     * edits back to it.
     */
    @NonNull
    private final android.widget.TextView tvBirthday;
    /**
     * Its clicks go to gradeCommand.
     */
    @NonNull
    private final android.widget.RelativeLayout rlGrade;
    @NonNull
    private final android.widget.TextView tvPhone;
    @NonNull
    private final android.widget.TextView tvSchool;
    @NonNull
    private final android.widget.TextView tvGrade;
    /**
     * Its clicks go to ivAvatarCommand. The superclass avatar view is a separate view, whose image
     * comes from iconPath.
     */
    @NonNull
    private final android.widget.ImageView ivAvatar;
    /**
     * The only EditText; each edit is copied into viewModel.userName by
     * etUserNameandroidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText etUserName;
    /**
     * Its clicks go to sexCommand.
     */
    @NonNull
    private final android.widget.LinearLayout llSex;
    /**
     * Shows sexTrue or sexFalse, depending on the sex flag.
     */
    @NonNull
    private final android.widget.ImageView ivSex;
    /**
     * Its clicks go to iconCommand.
     */
    @NonNull
    private final android.widget.LinearLayout llIcon;
    /**
     * Its drawable follows the sex flag too, choosing iconTrue or iconFalse.
     */
    @NonNull
    private final android.widget.ImageView ivIcon;
    /**
     * Its clicks go to headCommand.
     */
    @NonNull
    private final android.widget.RelativeLayout rlHead;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvBirthdayandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after the birthday view's text changes. The text is read first, then written
            // into viewModel.birthday only when both the view model and that field exist; with
            // either one null, the edit is dropped silently.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvBirthday);
            // localize variables for thread safety
            // viewModel
            com.garlebex.teacher.ui.usercenter.vm.UserInfoFragmentVM viewModel = mViewModel;
            // viewModel.birthday != null
            boolean viewModelBirthdayJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.birthday
            android.databinding.ObservableField<java.lang.String> viewModelBirthday = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBirthday = viewModel.birthday;
                viewModelBirthdayJavaLangObjectNull = (viewModelBirthday) != (null);
                if (viewModelBirthdayJavaLangObjectNull) {




                    // Setting the field fires slot 0 and schedules a rebind that writes the text
                    // back. TextViewBindingAdapter.setText skips a view whose text already
                    // matches, so the round trip does not loop.
                    viewModelBirthday.set((callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener tvPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the birthday listener, but for the phone view and viewModel.phone.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garlebex.teacher.ui.usercenter.vm.UserInfoFragmentVM viewModel = mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            android.databinding.ObservableField<java.lang.String> viewModelPhone = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;
                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // Feeds slot 3, so the next pass re-runs setText on tvPhone with the value
                    // just taken from it.
                    viewModelPhone.set((callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener tvSchoolandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the school view's text into viewModel.school when both the view model and the
            // field are present.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvSchool);
            // localize variables for thread safety
            // viewModel
            com.garlebex.teacher.ui.usercenter.vm.UserInfoFragmentVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.school
            android.databinding.ObservableField<java.lang.String> viewModelSchool = null;
            // viewModel.school != null
            boolean viewModelSchoolJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSchool = viewModel.school;
                viewModelSchoolJavaLangObjectNull = (viewModelSchool) != (null);
                if (viewModelSchoolJavaLangObjectNull) {




                    // Triggers slot 5 and the 0x1a0 branch of executeBindings.
                    viewModelSchool.set((callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener tvGradeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the grade view's text into viewModel.grade under the same two null checks.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvGrade);
            // localize variables for thread safety
            // viewModel
            com.garlebex.teacher.ui.usercenter.vm.UserInfoFragmentVM viewModel = mViewModel;
            // viewModel.grade
            android.databinding.ObservableField<java.lang.String> viewModelGrade = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.grade != null
            boolean viewModelGradeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGrade = viewModel.grade;
                viewModelGradeJavaLangObjectNull = (viewModelGrade) != (null);
                if (viewModelGradeJavaLangObjectNull) {




                    // Triggers slot 1 and the 0x182 branch.
                    viewModelGrade.set((callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener etUserNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText holding the user name; this is the listener most likely to fire,
            // since the user can type directly into this view.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etUserName);
            // localize variables for thread safety
            // viewModel.userName
            android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel
            com.garlebex.teacher.ui.usercenter.vm.UserInfoFragmentVM viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.userName;
                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    // Triggers slot 2; the rebind that follows re-applies the same string to
                    // etUserName.
                    viewModelUserName.set((callbackArg_0));
                }
            }
        }
    };
    /**
     * Starts with every bit set. Bits 0x1 to 0x40 are slots 0 to 6 (birthday, grade, user name,
     * phone, icon path, school, sex), 0x80 marks a new view model and 0x100 a full refresh. Bits
     * 0x200 to 0x1000 appear only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public UserInfoFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: indices 0 to 14 hold tagged bound views, and 15 and 16 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private UserInfoFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, which matches cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.support.v7.widget.Toolbar) bindings[15]
            );
        // headerBackground (slot 1) and avatar (slot 3) are superclass fields; like every bound
        // view here, their lookup tags are cleared once captured.
        this.headerBackground.setTag(null);
        this.avatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBirthday = (android.widget.TextView) bindings[10];
        this.tvBirthday.setTag(null);
        this.rlGrade = (android.widget.RelativeLayout) bindings[11];
        this.rlGrade.setTag(null);
        this.tvPhone = (android.widget.TextView) bindings[12];
        this.tvPhone.setTag(null);
        this.tvSchool = (android.widget.TextView) bindings[13];
        this.tvSchool.setTag(null);
        this.tvGrade = (android.widget.TextView) bindings[14];
        this.tvGrade.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[2];
        this.ivAvatar.setTag(null);
        this.etUserName = (android.widget.EditText) bindings[4];
        this.etUserName.setTag(null);
        this.llSex = (android.widget.LinearLayout) bindings[5];
        this.llSex.setTag(null);
        this.ivSex = (android.widget.ImageView) bindings[6];
        this.ivSex.setTag(null);
        this.llIcon = (android.widget.LinearLayout) bindings[7];
        this.llIcon.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[8];
        this.ivIcon.setTag(null);
        this.rlHead = (android.widget.RelativeLayout) bindings[9];
        this.rlHead.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which also attaches the five text listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is inside every mask executeBindings tests, so overwriting the other bits
                // loses no update. It is also the only bit that attaches the text listeners.
                mDirtyFlags = 0x100L;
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
        // Only id 8, the view model, is a variable of this layout; any other id returns false.
        if (8 == variableId) {
            setViewModel((com.garlebex.teacher.ui.usercenter.vm.UserInfoFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garlebex.teacher.ui.usercenter.vm.UserInfoFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 appears in every field mask from 0x181 to 0x1c0 and in the 0x180 command mask.
            // A new view model therefore refreshes all texts, images and click commands, but does
            // not re-attach the text listeners, which read mViewModel afresh on each edit.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 birthday, 1 grade, 2 user name, 3
        // phone, 4 icon path, 5 school, 6 sex. A true result schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBirthday((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGrade((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIconPath((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSchool((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSex((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(android.databinding.ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        // Only fieldId 0, the whole-value change, sets a bit; the same rule holds in the six
        // handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                // 0x1 matches only the 0x181 mask, so just the birthday text is re-applied.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGrade(android.databinding.ObservableField<java.lang.String> ViewModelGrade, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x2 matches 0x182, which refreshes the grade text.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x4 matches 0x184, which refreshes the user name field.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x8 matches 0x188, which refreshes the phone text.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconPath(android.databinding.ObservableField<java.lang.String> ViewModelIconPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x10 matches 0x190, which reloads the avatar image from the path.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSchool(android.databinding.ObservableField<java.lang.String> ViewModelSchool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x20 matches 0x1a0, which refreshes the school text.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSex(android.databinding.ObservableBoolean ViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x40 matches 0x1c0, which redraws both ivSex and ivIcon.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlebex.teacher.ui.usercenter.vm.UserInfoFragmentVM viewModel = mViewModel;
        java.lang.String viewModelBirthdayGet = null;
        java.lang.String viewModelGradeGet = null;
        java.lang.String viewModelUserNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelIconPathGet = null;
        BindingCommand viewModelIvAvatarCommand = null;
        java.lang.String viewModelPhoneGet = null;
        BindingCommand viewModelAvatarCommand = null;
        java.lang.String viewModelSchoolGet = null;
        BindingCommand viewModelGradeCommand = null;
        android.databinding.ObservableBoolean viewModelSex = null;
        android.databinding.ObservableField<java.lang.String> viewModelBirthday = null;
        boolean viewModelSexGetBoolean = false;
        android.graphics.drawable.Drawable viewModelIconTrue = null;
        android.graphics.drawable.Drawable viewModelSexFalse = null;
        android.graphics.drawable.Drawable viewModelIconFalse = null;
        BindingCommand viewModelIconCommand = null;
        BindingCommand viewModelHeadCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelSchool = null;
        BindingCommand viewModelSexCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelGrade = null;
        android.graphics.drawable.Drawable viewModelSexTrue = null;
        android.databinding.ObservableField<java.lang.String> viewModelIconPath = null;
        BindingCommand viewModelHeaderCommand = null;

        // 0x1ff covers every bit set outside this method; the derived bits are tested after this
        // block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelBirthday = viewModel.birthday;
                    }
                    // Slot 0 follows the current birthday field, or is cleared when there is none.
                    // A missing view model or field leaves the text null, and null is then passed
                    // to setText.
                    updateRegistration(0, viewModelBirthday);


                    if (viewModelBirthday != null) {
                        // read viewModel.birthday.get()
                        viewModelBirthdayGet = viewModelBirthday.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.grade
                        viewModelGrade = viewModel.grade;
                    }
                    updateRegistration(1, viewModelGrade);


                    if (viewModelGrade != null) {
                        // read viewModel.grade.get()
                        viewModelGradeGet = viewModelGrade.get();
                    }
            }
            // The seven click commands are plain fields, not observables. They are re-read only
            // when the view model changes or on a full refresh.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconCommand
                        viewModelIconCommand = viewModel.iconCommand;
                        // read viewModel.headerCommand
                        viewModelHeaderCommand = viewModel.headerCommand;
                        // read viewModel.ivAvatarCommand
                        viewModelIvAvatarCommand = viewModel.ivAvatarCommand;
                        // read viewModel.gradeCommand
                        viewModelGradeCommand = viewModel.gradeCommand;
                        // read viewModel.avatarCommand
                        viewModelAvatarCommand = viewModel.avatarCommand;
                        // read viewModel.sexCommand
                        viewModelSexCommand = viewModel.sexCommand;
                        // read viewModel.headCommand
                        viewModelHeadCommand = viewModel.headCommand;
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    // Slot 2 is registered before the value is read, so later edits to this field
                    // also trigger rebinds.
                    updateRegistration(2, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Slot 3 follows the phone field in the same way.
                    updateRegistration(3, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconPath
                        viewModelIconPath = viewModel.iconPath;
                    }
                    // The icon path feeds the superclass avatar view, not ivAvatar.
                    updateRegistration(4, viewModelIconPath);


                    if (viewModelIconPath != null) {
                        // read viewModel.iconPath.get()
                        viewModelIconPathGet = viewModelIconPath.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.school
                        viewModelSchool = viewModel.school;
                    }
                    // Slot 5 follows the school field.
                    updateRegistration(5, viewModelSchool);


                    if (viewModelSchool != null) {
                        // read viewModel.school.get()
                        viewModelSchoolGet = viewModelSchool.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sex
                        viewModelSex = viewModel.sex;
                    }
                    // Slot 6 follows the sex flag; a missing flag reads as false.
                    updateRegistration(6, viewModelSex);


                    if (viewModelSex != null) {
                        // read viewModel.sex.get()
                        viewModelSexGetBoolean = viewModelSex.get();
                    }
                // Adds derived bits: true adds 0x400 and 0x1000 (sexTrue, iconTrue), false adds
                // 0x200 and 0x800 (sexFalse, iconFalse), so only the two drawables for the current
                // state are read. Example: a full pass with sex true gives 0x100 | 0x400 | 0x1000
                // = 0x1500.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelSexGetBoolean) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.iconTrue
                    viewModelIconTrue = viewModel.iconTrue;
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sexFalse
                    viewModelSexFalse = viewModel.sexFalse;
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.iconFalse
                    viewModelIconFalse = viewModel.iconFalse;
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sexTrue
                    viewModelSexTrue = viewModel.sexTrue;
                }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The false-named locals end up holding the chosen drawables. When sex is true they
            // are overwritten with the true variants; otherwise they keep the false variants read
            // above. With a null view model all four are null, and both images get a null
            // drawable.
            if (viewModelSexGetBoolean) {
                    viewModelSexFalse = viewModelSexTrue;
            }
            if (viewModelSexGetBoolean) {
                    viewModelIconFalse = viewModelIconTrue;
            }

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSex, viewModelSexFalse);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, viewModelIconFalse);
        }
        if ((dirtyFlags & 0x180L) != 0) {

                // Runs for a new view model or a full refresh; each of the seven views is bound to
                // its own command as read above, which may be null.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.headerBackground, viewModelHeaderCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.avatar, viewModelAvatarCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlGrade, viewModelGradeCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAvatar, viewModelIvAvatarCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llSex, viewModelSexCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llIcon, viewModelIconCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlHead, viewModelHeadCommand, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                // Passes the icon path, which is null when the view model or field is absent,
                // together with the pic_head resource as the third argument.
                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.avatar, viewModelIconPathGet, com.garlebex.teacher.R.mipmap.pic_head);
        }
        if ((dirtyFlags & 0x181L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, viewModelBirthdayGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // Only a full refresh attaches the inverse listeners. The before, on and after
                // callbacks are null, so only the attribute-changed listener is hooked on each of
                // the five views.
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBirthday, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBirthdayandroidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneandroidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSchool, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSchoolandroidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGrade, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGradeandroidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUserNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                // Runs for a phone change, a new view model or a full refresh.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchool, viewModelSchoolGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                // The grade text is also the field written back by tvGradeandroidTextAttrChanged.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, viewModelGradeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                // Re-applying the user name while someone types relies on setText skipping text
                // that is already equal.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.etUserName, viewModelUserNameGet);
        }
    }
}
