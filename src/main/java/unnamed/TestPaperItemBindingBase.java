/*
 * Ties one item_testpaper_layout row to a UnitTestPaperItemVM; that @Bindable view model is its
 * only state, and no view references are kept. An instance comes from the static inflate or bind
 * methods, whose default-component overloads forward to the @Deprecated ones that name the layout
 * id. The view model is then set through the abstract setter, and getViewModel returns null until
 * that has happened.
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
import com.garlebex.teacher.ui.task.vm.UnitTestPaperItemVM;

/**
 * Binding for item_testpaper_layout: one selectable unit test paper. It exposes no view fields,
 * only the view model.
 */
public abstract class TestPaperItemBindingBase extends ViewDataBinding {
  @Bindable
  protected UnitTestPaperItemVM viewModel;

  /**
   * No view fields are passed here, unlike bindings that keep references to their RecyclerViews.
   */
  protected TestPaperItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable UnitTestPaperItemVM viewModel);

  @Nullable
  public UnitTestPaperItemVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static TestPaperItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TestPaperItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TestPaperItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestPaperItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TestPaperItemBindingBase>inflateInternal(inflater, R.layout.item_testpaper_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TestPaperItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TestPaperItemBindingBase>inflateInternal(inflater, R.layout.item_testpaper_layout, null, false, component);
  }

  @Deprecated
  public static TestPaperItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for view; the cast assumes view is the root of
    // item_testpaper_layout.
    return (TestPaperItemBindingBase)bind(component, view, R.layout.item_testpaper_layout);
  }
}
