/*
 * Binds item_zyx_child_layout, exposing one QsxVidoPlayer as a final field and keeping a
 * BookDetailItemVM as its bindable property. Bindings come from bind for an existing root or from
 * inflate, each cast to this type, and the variants without a component use DataBindingUtil's
 * default. setViewModel is abstract, so the stored model depends on a concrete subclass.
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
import com.garlebex.teacher.ui.task.vm.BookDetailItemVM;
import com.garlebex.teacher.view.widget.player.QsxVidoPlayer;

public abstract class ItemZyxChildBinding extends ViewDataBinding {
  @NonNull
  public final QsxVidoPlayer videoPlayer;

  /**
   * getViewModel returns null until a subclass setter has stored a model.
   */
  @Bindable
  protected BookDetailItemVM viewModel;

  protected ItemZyxChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QsxVidoPlayer videoPlayer) {
    // The player reference is stored after the super call and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  public abstract void setViewModel(@Nullable BookDetailItemVM viewModel);

  @Nullable
  public BookDetailItemVM getViewModel() {
    return viewModel;
  }

  public static ItemZyxChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZyxChildBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast presumes the view is this layout's root.
    return (ItemZyxChildBinding) bind(bindingComponent, view, R.layout.item_zyx_child_layout);
  }

  @NonNull
  public static ItemZyxChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemZyxChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemZyxChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemZyxChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_zyx_child_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemZyxChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return (ItemZyxChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_zyx_child_layout, null, false, bindingComponent);
  }
}
