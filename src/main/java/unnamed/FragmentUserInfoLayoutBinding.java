/*
 * Connects the user-info fragment layout to a UserInfoFragmentVM and exposes four of its views as
 * fields: the header background, the round avatar, the edit icon and the toolbar. Instances come
 * from the static inflate or bind entry points, which pass R.layout.fragment_user_info_layout to
 * inflateInternal or bind and cast the result. The caller then supplies the view model through
 * setViewModel. A concrete subclass implements setViewModel and stores the view model in the
 * @Bindable field that getViewModel returns.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.usercenter.vm.UserInfoFragmentVM;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentUserInfoLayoutBinding extends ViewDataBinding {
  
    @NonNull
    public final ImageView headerBackground;
    /**
     * A CircleImageView rather than a plain ImageView, so the avatar is drawn clipped to a circle.
     */
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final Toolbar toolbar;
  /**
   * Stays null until setViewModel stores a value, so getViewModel must be null-checked before use.
   */
  @Bindable
  protected UserInfoFragmentVM mViewModel;
  protected FragmentUserInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView headerBackground, CircleImageView avatar, ImageView editIcon,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBackground = headerBackground;
    this.avatar = avatar;
    this.editIcon = editIcon;
    this.toolbar = toolbar;
  }
  /**
   * Abstract; the concrete binding implements storage and any refresh of the bound views. Passing
   * null is permitted by the annotation.
   */
  public abstract void setViewModel(@Nullable UserInfoFragmentVM viewModel);
  @Nullable
  public UserInfoFragmentVM getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static FragmentUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return (FragmentUserInfoLayoutBinding)inflateInternal(inflater, R.layout.fragment_user_info_layout, null, false, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static FragmentUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentUserInfoLayoutBinding)inflateInternal(inflater, R.layout.fragment_user_info_layout, root, attachToRoot, bindingComponent);
  }
  public static FragmentUserInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentUserInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Throws ClassCastException if the binding found for this view and layout id is not this type.
    return (FragmentUserInfoLayoutBinding)bind(bindingComponent, view, R.layout.fragment_user_info_layout);
  }
}
