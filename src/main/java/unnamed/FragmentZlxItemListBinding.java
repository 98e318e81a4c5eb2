/*
 * Binds fragment_zlx_item_list_layout: its back image, container, item RecyclerView, toolbar and
 * two title texts become final fields, and a BindingRecyclerViewAdapter and a
 * ZLXItemListFragmentVM are bindable properties. The bind overloads attach to an existing root and
 * the inflate overloads create one, and all of them cast the ViewDataBinding result to this type.
 * Properties are written only through the abstract setters of a subclass, so the getters return
 * null before those run.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.task.vm.ZLXItemListFragmentVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentZlxItemListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Raw BindingRecyclerViewAdapter type, so the item type is not checked at compile time.
   */
  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  @Bindable
  protected ZLXItemListFragmentVM viewModel;

  protected FragmentZlxItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, LinearLayout containerLayout, RecyclerView itemRecycler, Toolbar toolbar,
      TextView titleText, TextView subtitleText) {
    // ViewDataBinding must be constructed before the view fields are set; each field is assigned
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.containerLayout = containerLayout;
    this.itemRecycler = itemRecycler;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable ZLXItemListFragmentVM viewModel);

  @Nullable
  public ZLXItemListFragmentVM getViewModel() {
    return viewModel;
  }

  public static FragmentZlxItemListBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one has been registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZlxItemListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast presumes the view is this layout's root.
    return (FragmentZlxItemListBinding) bind(bindingComponent, view, R.layout.fragment_zlx_item_list_layout);
  }

  @NonNull
  public static FragmentZlxItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root, and the binding still wraps the layout's
    // own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentZlxItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZlxItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentZlxItemListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zlx_item_list_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentZlxItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the caller must add the returned root to a hierarchy.
    return (FragmentZlxItemListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zlx_item_list_layout, null, false, bindingComponent);
  }
}
