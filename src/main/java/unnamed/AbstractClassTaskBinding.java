/*
 * A typed data binding for one class card, item_class_task_layout, with a single bindable view
 * model and no view references. A concrete subclass implements setViewModel, and callers obtain
 * instances through the static inflate and bind methods. The short overloads add the default
 * binding component and forward to the long ones, which pass the layout id to ViewDataBinding.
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
import com.garlebex.teacher.ui.main.vm.ClassItemViewModel;

/**
 * Binding for item_class_task_layout: one class card of the task screen. It exposes no view
 * fields, only the view model.
 */
public abstract class AbstractClassTaskBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setter and returned unchanged by getViewModel.
   */
  @Bindable
  protected ClassItemViewModel viewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its list of observed fields from
   * it.
   */
  protected AbstractClassTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ClassItemViewModel viewModel);

  @Nullable
  public ClassItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AbstractClassTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component; attachToRoot has its LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractClassTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AbstractClassTaskBinding bind(@NonNull View view) {
    // Binds a view that already exists, inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractClassTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the layout to inflate and the binding class created for it.
    return ViewDataBinding.<AbstractClassTaskBinding>inflateInternal(inflater, R.layout.item_class_task_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AbstractClassTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AbstractClassTaskBinding>inflateInternal(inflater, R.layout.item_class_task_layout, null, false, component);
  }

  @Deprecated
  public static AbstractClassTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id producing a binding of this type.
    return (AbstractClassTaskBinding)bind(component, view, R.layout.item_class_task_layout);
  }
}
