/*
 * Declares the binding type for item_book_level_1_zlx_layout, which carries only a Level1Item view
 * model and no view fields. The inflate and bind overloads without a component pass
 * DataBindingUtil's default one on to the deprecated overloads. Those overloads name the layout to
 * ViewDataBinding, and a concrete subclass supplies setViewModel.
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
 * Binding for item_book_level_1_zlx_layout: one first-level entry of the practice level filter.
 */
public abstract class ItemBookLevel1ZlxBinding extends ViewDataBinding {
  /**
   * Written by the concrete setViewModel and returned unchanged by getViewModel; it is null until
   * the first set.
   */
  @Bindable
  protected Level1Item viewModel;

  /**
   * No views are passed up, so code outside the layout reaches its content only through the view
   * model.
   */
  protected ItemBookLevel1ZlxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Level1Item viewModel);

  @Nullable
  public Level1Item getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemBookLevel1ZlxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this and the four-argument overload inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBookLevel1ZlxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBookLevel1ZlxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookLevel1ZlxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookLevel1ZlxBinding>inflateInternal(inflater, R.layout.item_book_level_1_zlx_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBookLevel1ZlxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the caller must attach the returned view.
    return ViewDataBinding.<ItemBookLevel1ZlxBinding>inflateInternal(inflater, R.layout.item_book_level_1_zlx_layout, null, false, component);
  }

  @Deprecated
  public static ItemBookLevel1ZlxBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view under item_book_level_1_zlx_layout to this type.
    return (ItemBookLevel1ZlxBinding)bind(component, view, R.layout.item_book_level_1_zlx_layout);
  }
}
