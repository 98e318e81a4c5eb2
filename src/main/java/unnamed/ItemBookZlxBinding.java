/*
 * Declares the inflate and bind entry points for item_book_zlx_layout and the BookItem field that
 * ItemBookZlxLayoutBinding writes in setViewModel and reads at the start of executeBindings. The
 * overloads without a component pass DataBindingUtil's default one to the deprecated overloads,
 * which hand the layout id to ViewDataBinding.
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

/**
 * Binding for item_book_zlx_layout: one book of the daily practice list, with its cover and
 * title. It exposes no view fields, only the view model.
 */
public abstract class ItemBookZlxBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs. The subclass copies it into a local once per binding pass.
   */
  @Bindable
  protected BookItem mViewModel;

  protected ItemBookZlxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BookItem viewModel);

  @Nullable
  public BookItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBookZlxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths end in the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBookZlxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBookZlxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookZlxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookZlxBinding>inflateInternal(inflater, R.layout.item_book_zlx_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBookZlxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemBookZlxBinding>inflateInternal(inflater, R.layout.item_book_zlx_layout, null, false, component);
  }

  @Deprecated
  public static ItemBookZlxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_book_zlx_layout.
    return (ItemBookZlxBinding)bind(component, view, R.layout.item_book_zlx_layout);
  }
}
