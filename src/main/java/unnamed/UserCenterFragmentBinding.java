/*
 * Binds the user-center screen's view model to a layout of clickable rows, an avatar image and
 * several text views. Four ObservableField<String> members each own an observable slot and a dirty
 * bit: versionName (0, 0x1), headImgUrl (1, 0x2), cacheSize (2, 0x4) and userName (3, 0x8). Bit
 * 0x10 marks a new view model and 0x20 a full refresh. executeBindings rereads only the fields
 * whose own bit, the view-model bit or the refresh bit is set, then applies the avatar image,
 * three texts and seven click commands. The text watchers, installed only on full refresh, write
 * edits in versionNameText, catchSizeText and textView back into versionName, cacheSize and
 * userName.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlebex.teacher.ui.main.vm.UserCenterFragmentVM;
import com.lsp.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class UserCenterFragmentBinding extends FragmentUserCenterLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views with no binding expressions are found by id and stored in slots 11, 12 and 13 of
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top, 11);
        sViewsWithIds.put(com.garlebex.teacher.R.id.iv_update_arraw, 12);
        sViewsWithIds.put(com.garlebex.teacher.R.id.iv_clear_arraw, 13);
    }
    // views
    @NonNull
    private final RelativeLayout layoutTop;
    @NonNull
    private final RelativeLayout layoutUpdate;
    @NonNull
    private final RelativeLayout layoutClearCache;
    @NonNull
    private final RelativeLayout layoutAbout;
    @NonNull
    private final TextView versionNameText;
    @NonNull
    private final RelativeLayout layoutUserName;
    @NonNull
    private final TextView catchSizeText;
    @NonNull
    private final RelativeLayout layoutFeedback;
    /**
     * Reverse of the version text binding. It calls set() on versionName itself, not on an entity.
     * When the value differs, that raises the field's change notice, which marks 0x1 so the next
     * pass writes the text back to the view.
     */
    private android.databinding.InverseBindingListener versionNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.versionName.get()
            //         is viewModel.versionName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(versionNameText);
            // localize variables for thread safety
            // viewModel.versionName
            android.databinding.ObservableField<java.lang.String> viewModelVersionName = null;
            // viewModel
            com.garlebex.teacher.ui.main.vm.UserCenterFragmentVM viewModel0 = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.versionName != null
            boolean viewModelVersionNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel0) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelVersionName = viewModel0.versionName;
                viewModelVersionNameJavaLangObjectNull = (viewModelVersionName) != (null);
                if (viewModelVersionNameJavaLangObjectNull) {
                    viewModelVersionName.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    /**
     * Copies catchSizeText's string into viewModel.cacheSize, if both the view model and the field
     * are non-null; a change comes back as bit 0x4.
     */
    private android.databinding.InverseBindingListener catchSizetextTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cacheSize.get()
            //         is viewModel.cacheSize.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(catchSizeText);
            // localize variables for thread safety
            // viewModel.cacheSize != null
            boolean viewModelCacheSizeJavaLangObjectNull = false;
            // viewModel
            com.garlebex.teacher.ui.main.vm.UserCenterFragmentVM viewModel0 = mViewModel;
            // viewModel.cacheSize
            android.databinding.ObservableField<java.lang.String> viewModelCacheSize = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel0) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCacheSize = viewModel0.cacheSize;
                viewModelCacheSizeJavaLangObjectNull = (viewModelCacheSize) != (null);
                if (viewModelCacheSizeJavaLangObjectNull) {
                    viewModelCacheSize.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    /**
     * Reads textView and stores the string into viewModel.userName, if both are non-null; a change
     * comes back as bit 0x8.
     */
    private android.databinding.InverseBindingListener usernameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(textView);
            // localize variables for thread safety
            // viewModel.userName
            android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garlebex.teacher.ui.main.vm.UserCenterFragmentVM viewModel0 = mViewModel;

            viewModelJavaLangObjectNull = (viewModel0) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelUserName = viewModel0.userName;
                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {
                    viewModelUserName.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings fills fourteen slots: 0 to 10 are views carrying binding tags, and 11 to 13 are
     * the id-mapped views listed in sViewsWithIds.
     */
    public UserCenterFragmentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UserCenterFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots (0 to 3) for the four ObservableField members. Slots 13, 1, 12, 0,
        // 11 and 2 are handed to the base constructor in that order.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.support.v7.widget.Toolbar) bindings[11]
            , (com.garlebex.teacher.view.widget.TextViewFont) bindings[2]
            );
        // avatar, layoutRelative and textView are set by the base constructor, so their tags are
        // cleared here along with the views this class keeps itself.
        this.avatar.setTag(null);
        this.layoutRelative.setTag(null);
        this.layoutTop = (android.widget.RelativeLayout) bindings[10];
        this.layoutTop.setTag(null);
        this.layoutUpdate = (android.widget.RelativeLayout) bindings[3];
        this.layoutUpdate.setTag(null);
        this.layoutClearCache = (android.widget.RelativeLayout) bindings[4];
        this.layoutClearCache.setTag(null);
        this.layoutAbout = (android.widget.RelativeLayout) bindings[5];
        this.layoutAbout.setTag(null);
        this.versionNameText = (android.widget.TextView) bindings[6];
        this.versionNameText.setTag(null);
        this.layoutUserName = (android.widget.RelativeLayout) bindings[7];
        this.layoutUserName.setTag(null);
        this.catchSizeText = (android.widget.TextView) bindings[8];
        this.catchSizeText.setTag(null);
        this.layoutFeedback = (android.widget.RelativeLayout) bindings[9];
        this.layoutFeedback.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x20 is contained in every mask tested later (0x3f, 0x31, 0x32, 0x30, 0x34, 0x38), so it
     * refreshes everything and is the only bit that installs the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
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

    /**
     * Only variable id 8 is handled; other ids return false. A non-null object of the wrong type
     * throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((UserCenterFragmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x10 falls in masks 0x31, 0x32, 0x30, 0x34 and 0x38. So all four fields and all seven
     * commands are reread, but the watcher block (0x20 only) is skipped.
     */
    @Override
    public void setViewModel(@Nullable UserCenterFragmentVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Slot numbers match the updateRegistration calls in executeBindings: 0 versionName, 1
     * headImgUrl, 2 cacheSize, 3 userName. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVersionName((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelIconPath((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelCatchSize((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelUserName((ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * Example: a cacheSize change marks 0x4. Of the masks, only 0x3f and 0x34 contain 0x4, so only
     * catchSizeText is rewritten.
     */
    private boolean onChangeViewModelCatchSize(ObservableField<String> viewModelCacheSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Despite its parameter name, slot 1 is the headImgUrl field. Its bit 0x2 matches only 0x3f
     * and 0x32, so only the avatar image is reapplied.
     */
    private boolean onChangeViewModelIconPath(ObservableField<String> viewModelHeadImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 matches only 0x3f and 0x38, so a userName change rewrites textView and nothing else.
     */
    private boolean onChangeViewModelUserName(ObservableField<String> viewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 matches only 0x3f and 0x31, so a versionName change rewrites versionNameText only.
     */
    private boolean onChangeViewModelVersionName(ObservableField<String> viewModelVersionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a notice arriving mid-pass starts a fresh
     * pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.versionName.get()
        java.lang.String viewModelVersionNameGet = null;
        // viewModel.headImgUrl.get()
        java.lang.String viewModelHeadImgUrlGet = null;
        // viewModel.changeAvatarClick
        BindingCommand viewModelChangeAvatarClick = null;
        // viewModel
        com.garlebex.teacher.ui.main.vm.UserCenterFragmentVM viewModel = mViewModel;
        // viewModel.feedbackClick
        BindingCommand viewModelFeedbackClick = null;
        // viewModel.versionClick
        BindingCommand viewModelVersionClick = null;
        // viewModel.clearCacheClick
        BindingCommand viewModelClearCacheClick = null;
        // viewModel.forgetPwdClick
        BindingCommand viewModelForgetPwdClick = null;
        // viewModel.logoutClick
        BindingCommand viewModelLogoutClick = null;
        // viewModel.cacheSize
        android.databinding.ObservableField<java.lang.String> viewModelCacheSize = null;
        // viewModel.userName
        android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        // viewModel.cacheSize.get()
        java.lang.String viewModelCacheSizeGet = null;
        // viewModel.headImgUrl
        android.databinding.ObservableField<java.lang.String> viewModelHeadImgUrl = null;
        // viewModel.userName.get()
        java.lang.String viewModelUserNameGet = null;
        // viewModel.versionName
        android.databinding.ObservableField<java.lang.String> viewModelVersionName = null;
        // viewModel.userInfoClick
        BindingCommand viewModelUserInfoClick = null;

        // 0x3f is all six bits that mDirtyFlags can hold, so any pending change enters here.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.versionName
                    viewModelVersionName = viewModel.versionName;
                }
                // Re-registers slot 0 on the current versionName field, so a field swapped in with
                // a new view model is listened to.
                updateRegistration(0, viewModelVersionName);


                if (viewModelVersionName != null) {
                    // read viewModel.versionName.get()
                    viewModelVersionNameGet = viewModelVersionName.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.headImgUrl
                    viewModelHeadImgUrl = viewModel.headImgUrl;
                }
                // Re-registers slot 1 on headImgUrl; a null field leaves the URL null.
                updateRegistration(1, viewModelHeadImgUrl);


                if (viewModelHeadImgUrl != null) {
                    // read viewModel.headImgUrl.get()
                    viewModelHeadImgUrlGet = viewModelHeadImgUrl.get();
                }
            }
            // 0x30: the seven commands are plain fields with no observable slot, so they are
            // reread only when the view model is set or on full refresh.
            if ((dirtyFlags & 0x30L) != 0) {


                if (viewModel != null) {
                    // read viewModel.changeAvatarClick
                    viewModelChangeAvatarClick = viewModel.changeAvatarClick;
                    // read viewModel.feedbackClick
                    viewModelFeedbackClick = viewModel.feedbackClick;
                    // read viewModel.versionClick
                    viewModelVersionClick = viewModel.versionClick;
                    // read viewModel.clearCacheClick
                    viewModelClearCacheClick = viewModel.clearCacheClick;
                    // read viewModel.forgetPwdClick
                    viewModelForgetPwdClick = viewModel.forgetPwdClick;
                    // read viewModel.logoutClick
                    viewModelLogoutClick = viewModel.logoutClick;
                    // read viewModel.userInfoClick
                    viewModelUserInfoClick = viewModel.userInfoClick;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cacheSize
                    viewModelCacheSize = viewModel.cacheSize;
                }
                // Re-registers slot 2 on the current cacheSize field, or drops the listener when
                // it is null.
                updateRegistration(2, viewModelCacheSize);


                if (viewModelCacheSize != null) {
                    // read viewModel.cacheSize.get()
                    viewModelCacheSizeGet = viewModelCacheSize.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                // Re-registers slot 3 on the current userName field, or drops the listener when it
                // is null.
                updateRegistration(3, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes the URL string, which is null when the view model or field is null, together
            // with the pic_head mipmap resource to the image adapter.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.avatar, viewModelHeadImgUrlGet, com.garlebex.teacher.R.mipmap.pic_head);
        }
        // Which command each view runs is set only in this block. For example, layoutUpdate runs
        // userInfoClick and layoutAbout runs versionClick. A null view model passes null to all
        // seven.
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.avatar, viewModelChangeAvatarClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutTop, viewModelLogoutClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutUpdate, viewModelUserInfoClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutClearCache, viewModelFeedbackClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutAbout, viewModelVersionClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutUserName, viewModelClearCacheClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutFeedback, viewModelForgetPwdClick, false);
        }
        // Writes the version text on a versionName change, a new view model or a full refresh; the
        // text is null if any link is null.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.versionNameText, viewModelVersionNameGet);
        }
        // The three watchers are installed once per full refresh. They read mViewModel when they
        // fire, so they need no reinstall after setViewModel.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.versionNameText, null, null, null, versionNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.catchSizeText, null, null, null, catchSizetextTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView, null, null, null, usernameandroidTextAttrChanged);
        }
        // Cache-size text is written only for bits 0x4, 0x10 or 0x20.
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.catchSizeText, viewModelCacheSizeGet);
        }
        // The user-name text is written only for bits 0x8, 0x10 or 0x20.
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.versionName
        flag 1 (0x2L): viewModel.headImgUrl
        flag 2 (0x4L): viewModel.cacheSize
        flag 3 (0x8L): viewModel.userName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
      flag mapping end*/
}
