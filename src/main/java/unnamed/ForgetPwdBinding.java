/*
 * Data binding for activity_forget_pwd_new_layout that exposes the background LinearLayout and the
 * toolbar and holds a ForgetPwdViewModel. The static helpers build or attach the binding by layout
 * id. When no component is given, they fill in DataBindingUtil's default component. The view model
 * is set only through the abstract setViewModel.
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
import android.widget.LinearLayout;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.login.vm.ForgetPwdViewModel;

public abstract class ForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backgroundView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until a subclass's setViewModel assigns it, and that null is what getViewModel returns
   * before then.
   */
  @Bindable
  protected ForgetPwdViewModel mViewModel;

  /**
   * Subclasses hand over the two views they located in the layout; both fields are final and set
   * only here.
   */
  protected ForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backgroundView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ForgetPwdViewModel viewModel);

  @Nullable
  public ForgetPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd_new_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned view is unattached and the caller
    // must add it.
    return ViewDataBinding.<ForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd_new_layout, null, false, component);
  }

  public static ForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_forget_pwd_new_layout; the id picks the binding class and
    // the cast narrows it.
    return (ForgetPwdBinding)bind(component, view, R.layout.activity_forget_pwd_new_layout);
  }
}
