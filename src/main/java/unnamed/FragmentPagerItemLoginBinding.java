/*
 * Data binding for fragment_pager_item_login_layout that exposes the login, send-code and
 * switch-mode buttons, the password field and the agreement text, and holds a PagerItemLoginVM. A
 * subclass locates those views and passes them to the constructor. The static helpers choose that
 * subclass by layout id, adding DataBindingUtil's default component when none is given.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.login.vm.PagerItemLoginVM;

public abstract class FragmentPagerItemLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnSendCode;

  @NonNull
  public final TextView btnSwitchMode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Null until the subclass's setViewModel assigns it; getViewModel returns it as it is.
   */
  @Bindable
  protected PagerItemLoginVM mViewModel;

  /**
   * The five views are stored once in final fields, so code holding the binding reaches them
   * without a lookup; other views of the layout are not exposed by this class.
   */
  protected FragmentPagerItemLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnLogin, TextView btnSendCode, TextView btnSwitchMode,
      EditText etPassword, TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSendCode = btnSendCode;
    this.btnSwitchMode = btnSwitchMode;
    this.etPassword = etPassword;
    this.tvAgreement = tvAgreement;
  }

  public abstract void setViewModel(@Nullable PagerItemLoginVM viewModel);

  @Nullable
  public PagerItemLoginVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPagerItemLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagerItemLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPagerItemLoginBinding>inflateInternal(inflater, R.layout.fragment_pager_item_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPagerItemLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagerItemLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back unattached for the
    // caller to place.
    return ViewDataBinding.<FragmentPagerItemLoginBinding>inflateInternal(inflater, R.layout.fragment_pager_item_login_layout, null, false, component);
  }

  public static FragmentPagerItemLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPagerItemLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout; the id picks the binding class and the
    // cast narrows it.
    return (FragmentPagerItemLoginBinding)bind(component, view, R.layout.fragment_pager_item_login_layout);
  }
}
