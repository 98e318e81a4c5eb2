/*
 * Wraps a view of item_book_layout and carries the BookItemVM bound to it. Inflate builds a new
 * row and bind wraps an existing one. Calls without a component fall back to DataBindingUtil's
 * default component before they reach the overloads that take one.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.task.vm.BookItemVM;

/**
 * Binding for item_book_layout: one book with its cover and title.
 */
public abstract class BaseBookItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout rlImage;

  /**
   * Holds whatever setViewModel last received, which may be null. The concrete subclass does the
   * writing.
   */
  @Bindable
  protected BookItemVM viewModel;

  /**
   * The image and its RelativeLayout frame arrive already located in the layout and are kept as
   * final fields.
   */
  protected BaseBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout rlImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rlImage = rlImage;
  }

  public abstract void setViewModel(@Nullable BookItemVM viewModel);

  @Nullable
  public BookItemVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BaseBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends layout params unless attachToRoot is true, in which case the row is also
    // added to it. For RecyclerView rows, pass the parent and false, because the RecyclerView
    // attaches rows itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BaseBookItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseBookItemBinding>inflateInternal(inflater, R.layout.item_book_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with no parent and no attach.
    return ViewDataBinding.<BaseBookItemBinding>inflateInternal(inflater, R.layout.item_book_layout, null, false, component);
  }

  @Deprecated
  public static BaseBookItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_book_layout, because the binding is resolved by that
    // layout id.
    return (BaseBookItemBinding)bind(component, view, R.layout.item_book_layout);
  }
}
