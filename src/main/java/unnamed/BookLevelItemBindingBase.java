/*
 * Binds a row of item_item_level_2_layout to a BookLevelTwoItemVM without exposing any view
 * fields, so callers reach the row through the view model or getRoot(). The forms of inflate and
 * bind that lack a component use DataBindingUtil's default component.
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
import com.garlebex.teacher.ui.task.vm.BookLevelTwoItemVM;

/**
 * Binding for item_item_level_2_layout: one second-level entry of the book level list.
 */
public abstract class BookLevelItemBindingBase extends ViewDataBinding {
  /**
   * Null until setViewModel in the concrete subclass stores one.
   */
  @Bindable
  protected BookLevelTwoItemVM viewModel;

  /**
   * No views are handed over. The base class takes only the component, the root and the count of
   * observed fields.
   */
  protected BookLevelItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BookLevelTwoItemVM viewModel);

  @Nullable
  public BookLevelTwoItemVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BookLevelItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the list's parent with false, so the row gets matching layout params without being
    // added twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookLevelItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BookLevelItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookLevelItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookLevelItemBindingBase>inflateInternal(inflater, R.layout.item_item_level_2_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BookLevelItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the root later.
    return ViewDataBinding.<BookLevelItemBindingBase>inflateInternal(inflater, R.layout.item_item_level_2_layout, null, false, component);
  }

  @Deprecated
  public static BookLevelItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from item_item_level_2_layout can be bound here, because the lookup is
    // by that id.
    return (BookLevelItemBindingBase)bind(component, view, R.layout.item_item_level_2_layout);
  }
}
