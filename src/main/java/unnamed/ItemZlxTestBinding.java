/*
 * Declares the abstract data binding type for item_zlx_test_layout. It holds the bindable
 * ListItemVM reference and a set of static factories. The short inflate and bind overloads supply
 * DataBindingUtil's default component and forward to the overloads that take a component. Those
 * pass the layout id to the data binding runtime and return the binding it creates.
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
import com.garlebex.teacher.ui.task.vm.ListItemVM;

/**
 * Binding for item_zlx_test_layout: one question of a practice paper. It exposes no view fields,
 * only the view model.
 */
public abstract class ItemZlxTestBinding extends ViewDataBinding {
  @Bindable
  protected ListItemVM mViewModel;

  protected ItemZlxTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable ListItemVM viewModel);

  @Nullable
  public ListItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemZlxTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemZlxTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemZlxTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemZlxTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemZlxTestBinding>inflateInternal(inflater, R.layout.item_zlx_test_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemZlxTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root is not attached.
    return ViewDataBinding.<ItemZlxTestBinding>inflateInternal(inflater, R.layout.item_zlx_test_layout, null, false, component);
  }

  @Deprecated
  public static ItemZlxTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_zlx_test_layout.
    return (ItemZlxTestBinding)bind(component, view, R.layout.item_zlx_test_layout);
  }
}
