/*
 * Typed data-binding base for item_opt_img_layout, keeping the layout's ImageView and title
 * TextView plus a bindable PreviewOptionItemVM. Its static factories either inflate the layout or
 * bind a view already inflated from it. The overloads without a component supply DataBindingUtil's
 * default component and forward to the deprecated overloads, which hand the fixed layout id to
 * ViewDataBinding.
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
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.task.vm.PreviewOptionItemVM;

/**
 * Binding for item_opt_img_layout: an image option with its letter.
 */
public abstract class OptionItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Null until a concrete subclass's setViewModel stores a model; getViewModel reads it without
   * side effects.
   */
  @Bindable
  protected PreviewOptionItemVM viewModel;

  /**
   * Views arrive by position, the image view before the title view, and each is stored once in its
   * final field.
   */
  protected OptionItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(@Nullable PreviewOptionItemVM viewModel);

  @Nullable
  public PreviewOptionItemVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static OptionItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OptionItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static OptionItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OptionItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; either way a non-null root
    // supplies its layout parameters.
    return ViewDataBinding.<OptionItemBindingBase>inflateInternal(inflater, R.layout.item_opt_img_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OptionItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OptionItemBindingBase>inflateInternal(inflater, R.layout.item_opt_img_layout, null, false, component);
  }

  @Deprecated
  public static OptionItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for this view is of this class.
    return (OptionItemBindingBase)bind(component, view, R.layout.item_opt_img_layout);
  }
}
