/*
 * A typed data binding for the item_add_details_layout row, holding a chapter item view model and
 * the adapter for the row's nested list. A concrete subclass supplies the two setters, and callers
 * create instances through the static inflate and bind methods. The short overloads add the
 * default binding component and forward to the long ones. The long ones pass the layout id to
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

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.task.vm.AddBookItemVM;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Binding for item_add_details_layout: a chapter row with its list of sections. It exposes no
 * view fields, only the view model and the list adapter.
 */
public abstract class AbstractAddDetailsBinding extends ViewDataBinding {
  @Bindable
  protected AddBookItemVM viewModel;

  /**
   * Held beside the view model, so the nested list's adapter can be set per row.
   */
  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size its list of observed
   * fields.
   */
  protected AbstractAddDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AddBookItemVM viewModel);

  @Nullable
  public AddBookItemVM getViewModel() {
    return viewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  @NonNull
  public static AbstractAddDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component; attachToRoot behaves as it does with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractAddDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static AbstractAddDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractAddDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides both which layout is inflated and which binding class is created for
    // it.
    return ViewDataBinding.<AbstractAddDetailsBinding>inflateInternal(inflater, R.layout.item_add_details_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AbstractAddDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same path as the four-argument form, but with a null root and no attaching.
    return ViewDataBinding.<AbstractAddDetailsBinding>inflateInternal(inflater, R.layout.item_add_details_layout, null, false, component);
  }

  @Deprecated
  public static AbstractAddDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being of this type.
    return (AbstractAddDetailsBinding)bind(component, view, R.layout.item_add_details_layout);
  }
}
