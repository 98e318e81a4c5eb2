/*
 * Binding base for item_class_notice_layout that carries only a PublishClassItemVM variable and
 * exposes no view fields. setViewModel is abstract, so a concrete subclass decides how the model
 * reaches the views. getViewModel reads the protected field and returns null until it is set. The
 * static inflate and bind overloads without a component pass DataBindingUtil's default one to the
 * deprecated overloads, which hand this layout's id to ViewDataBinding.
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
import com.garlebex.teacher.ui.grade.vm.PublishClassItemVM;

public abstract class ItemClassNoticeBinding extends ViewDataBinding {
  @Bindable
  protected PublishClassItemVM viewModel;

  /**
   * With no view fields, the constructor only forwards the component, root view and local field
   * count to ViewDataBinding.
   */
  protected ItemClassNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PublishClassItemVM viewModel);

  @Nullable
  public PublishClassItemVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemClassNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClassNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemClassNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemClassNoticeBinding>inflateInternal(inflater, R.layout.item_class_notice_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemClassNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ItemClassNoticeBinding>inflateInternal(inflater, R.layout.item_class_notice_layout, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemClassNoticeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemClassNoticeBinding)bind(bindingComponent, view, R.layout.item_class_notice_layout);
  }
}
