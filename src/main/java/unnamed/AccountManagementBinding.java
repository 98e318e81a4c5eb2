/*
 * Binds the views of R.layout.activity_account_management_layout to typed fields and carries an
 * AccountManagementVM as its bindable view model. A binding is made either by inflating that
 * layout with the inflate overloads or by attaching to an existing root with bind. The short
 * overloads add DataBindingUtil's default component and delegate to the deprecated ones that take
 * a component explicitly. The view model is written through the abstract setViewModel of a
 * concrete subclass and read back with getViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.login.vm.AccountManagementVM;

/**
 * 账户管理
 */
public abstract class AccountManagementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected AccountManagementVM viewModel;

  protected AccountManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout leftLayout, LinearLayout rightLayout, Toolbar toolbar,
      TextView titleText, ViewPager viewPager) {
    // The super constructor must run first; each view reference is then assigned once and never
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable AccountManagementVM viewModel);

  @Nullable
  public AccountManagementVM getViewModel() {
    return viewModel;
  }

  public static AccountManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountManagementBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast presumes the view is the root of the account management layout; a view from any
    // other layout does not give this type.
    return (AccountManagementBinding) bind(bindingComponent, view, R.layout.activity_account_management_layout);
  }

  @NonNull
  public static AccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AccountManagementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_management_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a hierarchy itself.
    return (AccountManagementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_management_layout, null, false, bindingComponent);
  }
}
