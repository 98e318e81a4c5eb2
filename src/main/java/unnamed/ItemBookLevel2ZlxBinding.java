/*
 * Binds item_book_level_2_zlx_layout, whose left and right RecyclerViews are final fields, and
 * holds two BindingRecyclerViewAdapter properties and a BookLevelViewModel as bindable state.
 * Instances come from bind for an existing root or from inflate, and each overload casts the
 * result to this type. BookLevelViewModel is not imported, so it is a type of this same package.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlebex.teacher.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ItemBookLevel2ZlxBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView leftRecycler;

  @NonNull
  public final RecyclerView rightRecycler;

  @Bindable
  protected BindingRecyclerViewAdapter levelAdapter2;

  /**
   * levelAdapter2 and levelAdapter3 are independent properties; nothing in this class pairs either
   * one with a particular RecyclerView.
   */
  @Bindable
  protected BindingRecyclerViewAdapter levelAdapter3;

  @Bindable
  protected BookLevelViewModel viewModel;

  protected ItemBookLevel2ZlxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView leftRecycler, RecyclerView rightRecycler) {
    // The super call comes first, and the two RecyclerView references are stored once after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftRecycler = leftRecycler;
    this.rightRecycler = rightRecycler;
  }

  public abstract void setLevelAdapter2(@Nullable BindingRecyclerViewAdapter levelAdapter2);

  @Nullable
  public BindingRecyclerViewAdapter getLevelAdapter2() {
    return levelAdapter2;
  }

  public abstract void setLevelAdapter3(@Nullable BindingRecyclerViewAdapter levelAdapter3);

  @Nullable
  public BindingRecyclerViewAdapter getLevelAdapter3() {
    return levelAdapter3;
  }

  /**
   * Declared abstract, so getViewModel sees only what a subclass implementation stores, and null
   * before that.
   */
  public abstract void setViewModel(@Nullable BookLevelViewModel viewModel);

  @Nullable
  public BookLevelViewModel getViewModel() {
    return viewModel;
  }

  public static ItemBookLevel2ZlxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookLevel2ZlxBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast presumes the view is the root of item_book_level_2_zlx_layout.
    return (ItemBookLevel2ZlxBinding) bind(bindingComponent, view, R.layout.item_book_level_2_zlx_layout);
  }

  @NonNull
  public static ItemBookLevel2ZlxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBookLevel2ZlxBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument deprecated overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookLevel2ZlxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemBookLevel2ZlxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_book_level_2_zlx_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemBookLevel2ZlxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false yield a detached root with no parent layout parameters.
    return (ItemBookLevel2ZlxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_book_level_2_zlx_layout, null, false, bindingComponent);
  }
}
