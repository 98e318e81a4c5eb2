/*
 * Binds item_zyx_details_level_layout to a BookLevelItemVM2 without exposing any view fields.
 * Instances come from the static inflate and bind methods, which pass this layout id to
 * ViewDataBinding, and the shorter overloads add DataBindingUtil.getDefaultComponent().
 * getViewModel reads the protected viewModel field, which is null until assigned.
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
import com.garlebex.teacher.ui.task.vm.BookLevelItemVM2;

public abstract class ZyxDetailsLevelItemBinding extends ViewDataBinding {
  @Bindable
  protected BookLevelItemVM2 viewModel;

  /**
   * With no view references to keep, the constructor only forwards to ViewDataBinding.
   */
  protected ZyxDetailsLevelItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so a concrete subclass decides how the value is applied.
   */
  public abstract void setViewModel(@Nullable BookLevelItemVM2 viewModel);

  /**
   * Returns the bound {@link BookLevelItemVM2} variable.
   */
  @Nullable
  public BookLevelItemVM2 getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the view is not added to it.
   */
  @NonNull
  public static ZyxDetailsLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZyxDetailsLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZyxDetailsLevelItemBinding>inflateInternal(inflater, R.layout.item_zyx_details_level_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is created detached.
   */
  @NonNull
  public static ZyxDetailsLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZyxDetailsLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZyxDetailsLevelItemBinding>inflateInternal(inflater, R.layout.item_zyx_details_level_layout, null, false, component);
  }

  /**
   * The view must be the root of item_zyx_details_level_layout for the cast to hold.
   */
  public static ZyxDetailsLevelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZyxDetailsLevelItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZyxDetailsLevelItemBinding)bind(component, view, R.layout.item_zyx_details_level_layout);
  }
}
