/*
 * Binds fragment_zlx_unit_test_layout to a ZLXUnitTestFragmentVM and keeps one view reference, its
 * SmartRefreshLayout. Instances come from the static inflate and bind methods. The overloads
 * without a component pass DataBindingUtil's default component to the @Deprecated ones, which give
 * ViewDataBinding this layout's id. The view model is set through the abstract setter of the
 * concrete subclass, and getViewModel returns null until then.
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

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.task.vm.ZLXUnitTestFragmentVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_zlx_unit_test_layout: the unit test papers with the preview and confirm
 * buttons.
 */
public abstract class UnitTestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected ZLXUnitTestFragmentVM mViewModel;

  /**
   * refreshLayout is taken from the inflated hierarchy and is final, so it names the same view for
   * the binding's whole life.
   */
  protected UnitTestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable ZLXUnitTestFragmentVM viewModel);

  @Nullable
  public ZLXUnitTestFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UnitTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated root to root when attachToRoot is true; either way, a given root supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnitTestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UnitTestFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnitTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnitTestFragmentBinding>inflateInternal(inflater, R.layout.fragment_zlx_unit_test_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UnitTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UnitTestFragmentBinding>inflateInternal(inflater, R.layout.fragment_zlx_unit_test_layout, null, false, component);
  }

  @Deprecated
  public static UnitTestFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an already inflated view; the cast assumes that view is the root of
    // fragment_zlx_unit_test_layout.
    return (UnitTestFragmentBinding)bind(component, view, R.layout.fragment_zlx_unit_test_layout);
  }
}
