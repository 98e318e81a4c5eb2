/*
 * Binds a row of item_book_level_1_layout to a BookLevelItemVM. With no view fields, the row is
 * reached through mViewModel or getRoot(). Inflate and bind calls without a component take
 * DataBindingUtil's default component and route to the overloads that accept it.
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
import com.garlebex.teacher.ui.task.vm.BookLevelItemVM;

/**
 * Binding for item_book_level_1_layout: one first-level entry of the book level list.
 */
public abstract class BookLevelItemBindingBase2 extends ViewDataBinding {
  /**
   * Named with an m prefix, unlike the viewModel field of the level-two binding. The concrete
   * subclass writes it, and it is null before that.
   */
  @Bindable
  protected BookLevelItemVM mViewModel;

  /**
   * Receives no views. Only the component, the root and the observed-field count reach the base
   * class.
   */
  protected BookLevelItemBindingBase2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BookLevelItemVM viewModel);

  @Nullable
  public BookLevelItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BookLevelItemBindingBase2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent lends layout params. attachToRoot true would also add the row to it immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookLevelItemBindingBase2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BookLevelItemBindingBase2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookLevelItemBindingBase2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookLevelItemBindingBase2>inflateInternal(inflater, R.layout.item_book_level_1_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BookLevelItemBindingBase2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root lacks layout params until the caller places it.
    return ViewDataBinding.<BookLevelItemBindingBase2>inflateInternal(inflater, R.layout.item_book_level_1_layout, null, false, component);
  }

  @Deprecated
  public static BookLevelItemBindingBase2 bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by item_book_level_1_layout, so the view must come from that layout.
    return (BookLevelItemBindingBase2)bind(component, view, R.layout.item_book_level_1_layout);
  }
}
