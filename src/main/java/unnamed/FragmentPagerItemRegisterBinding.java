/*
 * Holds typed references to the views of the register pager layout plus a bindable
 * PagerItemRegisterVM, and offers static factories that either inflate that layout or bind an
 * already inflated view. Every short overload fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the matching overload that takes a component, which passes the layout id
 * R.layout.fragment_pager_item_register_layout to ViewDataBinding. The view-model setter is
 * abstract, so a concrete subclass decides how a new value reaches the views; the getter here only
 * reads the shared field.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.login.vm.PagerItemRegisterVM;

public abstract class FragmentPagerItemRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final TextView btnSendCode;

  @NonNull
  public final ImageView btnRegister;

  @NonNull
  public final LinearLayout llCodLogin;

  @NonNull
  public final LinearLayout llCode;

  @Bindable
  protected PagerItemRegisterVM viewModel;

  /**
   * Each view argument is stored in a final field, so these references are fixed for the binding's
   * lifetime; _bindingComponent and _localFieldCount go unchanged to the ViewDataBinding
   * constructor.
   */
  protected FragmentPagerItemRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSmsCode, TextView btnSendCode, ImageView btnRegister,
      LinearLayout llCodLogin, LinearLayout llCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSmsCode = etSmsCode;
    this.btnSendCode = btnSendCode;
    this.btnRegister = btnRegister;
    this.llCodLogin = llCodLogin;
    this.llCode = llCode;
  }

  public abstract void setViewModel(@Nullable PagerItemRegisterVM viewModel);

  @Nullable
  public PagerItemRegisterVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentPagerItemRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagerItemRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPagerItemRegisterBinding>inflateInternal(inflater, R.layout.fragment_pager_item_register_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPagerItemRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagerItemRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is not added to any
    // container and gets no layout params from one.
    return ViewDataBinding.<FragmentPagerItemRegisterBinding>inflateInternal(inflater, R.layout.fragment_pager_item_register_layout, null, false, component);
  }

  public static FragmentPagerItemRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPagerItemRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPagerItemRegisterBinding)bind(component, view, R.layout.fragment_pager_item_register_layout);
  }
}
