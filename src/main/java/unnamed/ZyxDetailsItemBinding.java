/*
 * Gives typed access to R.layout.item_zyx_details_layout: one image view fixed at construction,
 * plus a bindable BookDetailGroupVM and ZyxDetailsAdapter. The fields are named viewModel and
 * adapter without a prefix and the abstract setters' parameters share those names, so a subclass
 * must use this. to assign them. Short inflate and bind overloads add DataBindingUtil's default
 * component and delegate to deprecated overloads that pass the layout id to ViewDataBinding.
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

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.task.vm.BookDetailGroupVM;

public abstract class ZyxDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  protected BookDetailGroupVM viewModel;

  /**
   * Both bindable fields stay null until a subclass stores them, so either getter may return null.
   */
  @Bindable
  protected ZyxDetailsAdapter adapter;

  protected ZyxDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @Nullable
  public ZyxDetailsAdapter getAdapter() {
    return adapter;
  }

  @Nullable
  public BookDetailGroupVM getViewModel() {
    return viewModel;
  }

  public abstract void setAdapter(@Nullable ZyxDetailsAdapter adapter);

  public abstract void setViewModel(@Nullable BookDetailGroupVM viewModel);

  @NonNull
  public static ZyxDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZyxDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ZyxDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZyxDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZyxDetailsItemBinding>inflateInternal(inflater, R.layout.item_zyx_details_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ZyxDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZyxDetailsItemBinding>inflateInternal(inflater, R.layout.item_zyx_details_layout, null, false, component);
  }

  @Deprecated
  public static ZyxDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding returned for view is of another type.
    return (ZyxDetailsItemBinding)bind(component, view, R.layout.item_zyx_details_layout);
  }
}
