/*
 * Wraps a row of item_class_layout with typed handles to its three score and rate TextViews and to
 * the ClassItemViewModel2 bound to it. The inflate forms create a row and the bind forms adopt one
 * already inflated. Any form without a component falls back to DataBindingUtil's default
 * component.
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
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.main.vm.ClassItemViewModel2;

/**
 * Binding for item_class_layout: one class card with its score and rate texts.
 */
public abstract class ClassItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView averageScoreView;

  @NonNull
  public final TextView listenRateView;

  @NonNull
  public final TextView testRateView;

  /**
   * The concrete subclass's setViewModel sets this field, and getViewModel returns null before
   * that.
   */
  @Bindable
  protected ClassItemViewModel2 viewModel;

  /**
   * The three TextViews come in already found, so code that reads the rates need not search the
   * row.
   */
  protected ClassItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView averageScoreView, TextView listenRateView, TextView testRateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageScoreView = averageScoreView;
    this.listenRateView = listenRateView;
    this.testRateView = testRateView;
  }

  public abstract void setViewModel(@Nullable ClassItemViewModel2 viewModel);

  @Nullable
  public ClassItemViewModel2 getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ClassItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent with false: the row takes its layout params from the parent,
    // and the list adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ClassItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClassItemBindingBase>inflateInternal(inflater, R.layout.item_class_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClassItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, leaving placement to the caller.
    return ViewDataBinding.<ClassItemBindingBase>inflateInternal(inflater, R.layout.item_class_layout, null, false, component);
  }

  @Deprecated
  public static ClassItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by item_class_layout, so the view must be a root inflated from that layout.
    return (ClassItemBindingBase)bind(component, view, R.layout.item_class_layout);
  }
}
