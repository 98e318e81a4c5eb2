/*
 * Declares the abstract data binding type for item_task_layout. It holds the bindable
 * TaskGroupItemVM reference and a set of static factories. The short inflate and bind overloads
 * add DataBindingUtil's default component and forward to the overloads that take a component.
 * Those pass the layout id to the data binding runtime and return the binding it creates.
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
import com.garlebex.teacher.ui.task.vm.TaskGroupItemVM;

/**
 * Binding for item_task_layout: one day of the task list with its tasks. It exposes no view
 * fields, only the view model.
 */
public abstract class ItemTaskBinding extends ViewDataBinding {
  @Bindable
  protected TaskGroupItemVM mViewModel;

  protected ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable TaskGroupItemVM viewModel);

  @Nullable
  public TaskGroupItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root is not attached.
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task_layout, null, false, component);
  }

  @Deprecated
  public static ItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_task_layout.
    return (ItemTaskBinding)bind(component, view, R.layout.item_task_layout);
  }
}
