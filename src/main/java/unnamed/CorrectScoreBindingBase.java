/*
 * Inflates item_add_preview_layout, or binds an existing view from it, and carries an
 * ItemPointReadVM for a subclass to bind. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which hand the layout id to inflateInternal or bind.
 * Callers read the model through getViewModel and change it only through the abstract
 * setViewModel.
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
import com.garlebex.teacher.ui.correcthomework.vm.ItemPointReadVM;

/**
 * Binding for item_add_preview_layout: one point-reading score entry. It exposes no view fields,
 * only the view model.
 */
public abstract class CorrectScoreBindingBase extends ViewDataBinding {
  @Bindable
  protected ItemPointReadVM viewModel;

  protected CorrectScoreBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemPointReadVM viewModel);

  @Nullable
  public ItemPointReadVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CorrectScoreBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CorrectScoreBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null root and attachToRoot false, so the returned view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CorrectScoreBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorrectScoreBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CorrectScoreBindingBase>inflateInternal(inflater, R.layout.item_add_preview_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CorrectScoreBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CorrectScoreBindingBase>inflateInternal(inflater, R.layout.item_add_preview_layout, null, false, component);
  }

  @Deprecated
  public static CorrectScoreBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from item_add_preview_layout; the id selects the binding
    // class and the cast narrows it.
    return (CorrectScoreBindingBase)bind(component, view, R.layout.item_add_preview_layout);
  }
}
