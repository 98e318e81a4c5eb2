/*
 * Inflates item_class_publish_layout, or attaches to a view already inflated from it, and holds a
 * PublishClassItemVM for a subclass to bind. The helpers without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads. Only those deprecated
 * overloads use the layout id. Callers read the model through getViewModel and set it only through
 * the abstract setViewModel.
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
import com.garlebex.teacher.ui.task.vm.PublishClassItemVM;

/**
 * Binding for item_class_publish_layout: one selectable class name of the publish screen. It
 * exposes no view fields, only the view model.
 */
public abstract class ClassItemBindingBase2 extends ViewDataBinding {
  @Bindable
  protected PublishClassItemVM viewModel;

  protected ClassItemBindingBase2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PublishClassItemVM viewModel);

  @Nullable
  public PublishClassItemVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ClassItemBindingBase2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassItemBindingBase2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ClassItemBindingBase2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassItemBindingBase2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout id; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ClassItemBindingBase2>inflateInternal(inflater, R.layout.item_class_publish_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClassItemBindingBase2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view unattached, leaving it to the caller to
    // add.
    return ViewDataBinding.<ClassItemBindingBase2>inflateInternal(inflater, R.layout.item_class_publish_layout, null, false, component);
  }

  @Deprecated
  public static ClassItemBindingBase2 bind(@NonNull View view, @Nullable Object component) {
    // The view must have come from item_class_publish_layout; the id picks the binding class and
    // the cast narrows it.
    return (ClassItemBindingBase2)bind(component, view, R.layout.item_class_publish_layout);
  }
}
