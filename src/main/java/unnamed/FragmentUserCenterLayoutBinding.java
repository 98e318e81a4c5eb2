/*
 * Connects the fragment_user_center_layout layout to final references for its toolbar, avatar, two
 * images, a relative layout and a TextViewFont, with one bindable UserCenterFragmentVM. The
 * binding is created by inflate or bind. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated variant. The view model is then passed
 * through the abstract setViewModel, and getViewModel reads mViewModel back.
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
import android.widget.RelativeLayout;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.main.vm.UserCenterFragmentVM;
import com.garlebex.teacher.view.widget.TextViewFont;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentUserCenterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewFirst;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final RelativeLayout layoutRelative;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewFont textView;

  /**
   * Stays null until a view model is stored, so callers of getViewModel must handle null.
   */
  @Bindable
  protected UserCenterFragmentVM mViewModel;

  /**
   * imageViewFirst and imageViewSecond share a type, so swapped arguments compile yet bind each
   * field to the other view. avatar is a CircleImageView, so it cannot be mixed up with them.
   */
  protected FragmentUserCenterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewFirst, CircleImageView avatar,
      ImageView imageViewSecond, RelativeLayout layoutRelative, Toolbar toolbar, TextViewFont textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewFirst = imageViewFirst;
    this.avatar = avatar;
    this.imageViewSecond = imageViewSecond;
    this.layoutRelative = layoutRelative;
    this.toolbar = toolbar;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable UserCenterFragmentVM viewModel);

  @Nullable
  public UserCenterFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the layout with no parent and attachToRoot false, leaving the root detached for the
    // caller to place.
    return ViewDataBinding.<FragmentUserCenterLayoutBinding>inflateInternal(inflater, R.layout.fragment_user_center_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUserCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserCenterLayoutBinding>inflateInternal(inflater, R.layout.fragment_user_center_layout, root, attachToRoot, component);
  }

  public static FragmentUserCenterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserCenterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout. The cast narrows the library's result to this
    // binding type.
    return (FragmentUserCenterLayoutBinding)bind(component, view, R.layout.fragment_user_center_layout);
  }
}
