/*
 * Ties one item_publish_testpaper_layout row to a PublishPaperItemVM; apart from the root, that
 * @Bindable view model is its only state. The static inflate and bind methods build the binding,
 * with the default-component overloads forwarding to the @Deprecated ones that give
 * ViewDataBinding the layout id. The view model is set through the abstract setter and read back
 * with getViewModel, which returns null before any set.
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
import com.garlebex.teacher.ui.task.vm.PublishPaperItemVM;

/**
 * Binding for item_publish_testpaper_layout: one selectable test paper of the publish screen. It
 * exposes no view fields, only the view model.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
  @Bindable
  protected PublishPaperItemVM viewModel;

  /**
   * Takes no view references, so code reaches the row's views only through getRoot or the bound
   * view model.
   */
  protected ViewDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PublishPaperItemVM viewModel);

  @Nullable
  public PublishPaperItemVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attaching, so the returned root is not yet in any
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewDataBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDataBindingBase>inflateInternal(inflater, R.layout.item_publish_testpaper_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDataBindingBase>inflateInternal(inflater, R.layout.item_publish_testpaper_layout, null, false, component);
  }

  @Deprecated
  public static ViewDataBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_publish_testpaper_layout, the layout id handed to
    // bind.
    return (ViewDataBindingBase)bind(component, view, R.layout.item_publish_testpaper_layout);
  }
}
