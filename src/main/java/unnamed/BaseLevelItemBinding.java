/*
 * Binds a row of item_item_level_2_zlx_layout to an ItemViewModel. No views are passed to the
 * constructor, so callers reach the row only through the view model or getRoot(). The inflate and
 * bind overloads without a component use DataBindingUtil's default component.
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

/**
 * Binding for item_item_level_2_zlx_layout: one selectable second-level title of the practice
 * level filter. It exposes no view fields, only the view model.
 */
public abstract class BaseLevelItemBinding extends ViewDataBinding {
  /**
   * Null until the concrete subclass's setViewModel stores a value.
   */
  @Bindable
  protected ItemViewModel viewModel;

  /**
   * Only the component, the root and the count of observed fields go to the base class.
   */
  protected BaseLevelItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemViewModel viewModel);

  @Nullable
  public ItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BaseLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list's parent with false gives the row proper layout params and leaves inserting
    // it to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BaseLevelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding object, not the bare view.
    return ViewDataBinding.<BaseLevelItemBinding>inflateInternal(inflater, R.layout.item_item_level_2_zlx_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseLevelItemBinding>inflateInternal(inflater, R.layout.item_item_level_2_zlx_layout, null, false, component);
  }

  @Deprecated
  public static BaseLevelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_item_level_2_zlx_layout, because the lookup is by that id.
    return (BaseLevelItemBinding)bind(component, view, R.layout.item_item_level_2_zlx_layout);
  }
}
