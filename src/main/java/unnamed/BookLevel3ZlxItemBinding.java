/*
 * Binds item_book_level_3_zlx_layout to a BookLevel3ViewModel, exposing no view fields and only
 * the view model variable. The static inflate and bind methods create an instance by passing this
 * layout id to ViewDataBinding, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, and getViewModel reads the
 * mViewModel field.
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

public abstract class BookLevel3ZlxItemBinding extends ViewDataBinding {
  /**
   * Null until assigned; getViewModel returns it as is.
   */
  @Bindable
  protected BookLevel3ViewModel mViewModel;

  /**
   * No view references are kept, so the constructor only forwards its three values to
   * ViewDataBinding.
   */
  protected BookLevel3ZlxItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BookLevel3ViewModel viewModel);

  /**
   * Returns the bound {@link BookLevel3ViewModel} variable.
   */
  @Nullable
  public BookLevel3ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  public static BookLevel3ZlxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookLevel3ZlxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookLevel3ZlxItemBinding>inflateInternal(inflater, R.layout.item_book_level_3_zlx_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static BookLevel3ZlxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookLevel3ZlxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookLevel3ZlxItemBinding>inflateInternal(inflater, R.layout.item_book_level_3_zlx_layout, null, false, component);
  }

  /**
   * Expects the root view of item_book_level_3_zlx_layout, because the result is cast to this
   * type.
   */
  public static BookLevel3ZlxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookLevel3ZlxItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookLevel3ZlxItemBinding)bind(component, view, R.layout.item_book_level_3_zlx_layout);
  }
}
