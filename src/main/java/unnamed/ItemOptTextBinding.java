/*
 * Binds item_opt_text_layout, exposing its LinearLayout root container as a final field and a
 * PreviewOptionItemVM as its one bindable property. The bind overloads wrap an existing view and
 * the inflate overloads create the layout, and those without a component argument pass
 * DataBindingUtil's default. The view model is written only through the abstract setViewModel of a
 * subclass.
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
import android.widget.LinearLayout;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.task.vm.PreviewOptionItemVM;

/**
 * 文本选项Item
 */
public abstract class ItemOptTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected PreviewOptionItemVM viewModel;

  protected ItemOptTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    // ViewDataBinding is constructed first, and then rootLayout is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable PreviewOptionItemVM viewModel);

  @Nullable
  public PreviewOptionItemVM getViewModel() {
    return viewModel;
  }

  public static ItemOptTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast presumes the view is this layout's root.
    return (ItemOptTextBinding) bind(bindingComponent, view, R.layout.item_opt_text_layout);
  }

  @NonNull
  public static ItemOptTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOptTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root before the binding is returned.
    return (ItemOptTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_opt_text_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemOptTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent leaves the returned root detached.
    return (ItemOptTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_opt_text_layout, null, false, bindingComponent);
  }
}
