/*
 * Holds the item_book_level_2_layout row's two nested RecyclerViews and three @Bindable values: a
 * BookCategoryItemVM and one BindingRecyclerViewAdapter for each list. The static inflate and bind
 * methods create an instance. The overloads without a component pass DataBindingUtil's default
 * component to the @Deprecated ones, which give ViewDataBinding the layout id. The view model and
 * adapters are then set through the abstract setters, which a concrete subclass implements. Each
 * getter only returns what its setter stored, so it is null until then.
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
import com.garlebex.teacher.ui.task.vm.BookCategoryItemVM;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Binding for item_book_level_2_layout: a category with its second-level and third-level lists.
 */
public abstract class TaskListBindingBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView level2Recycler;

  @NonNull
  public final RecyclerView level3Recycler;

  @Bindable
  protected BookCategoryItemVM mViewModel;

  @Bindable
  protected BindingRecyclerViewAdapter mLevelAdapter2;

  @Bindable
  protected BindingRecyclerViewAdapter mLevelAdapter3;

  /**
   * Both RecyclerViews come from the inflated hierarchy and stay fixed for the binding's life;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected TaskListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView level2Recycler, RecyclerView level3Recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.level2Recycler = level2Recycler;
    this.level3Recycler = level3Recycler;
  }

  public abstract void setViewModel(@Nullable BookCategoryItemVM viewModel);

  @Nullable
  public BookCategoryItemVM getViewModel() {
    return mViewModel;
  }

  /**
   * Each list has its own adapter slot, and either may be null, as the annotation allows.
   */
  public abstract void setLevelAdapter2(@Nullable BindingRecyclerViewAdapter levelAdapter2);

  @Nullable
  public BindingRecyclerViewAdapter getLevelAdapter2() {
    return mLevelAdapter2;
  }

  public abstract void setLevelAdapter3(@Nullable BindingRecyclerViewAdapter levelAdapter3);

  @Nullable
  public BindingRecyclerViewAdapter getLevelAdapter3() {
    return mLevelAdapter3;
  }

  @NonNull
  public static TaskListBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskListBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TaskListBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskListBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is also added to root; with root null there is no
    // parent to supply layout parameters.
    return ViewDataBinding.<TaskListBindingBase>inflateInternal(inflater, R.layout.item_book_level_2_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskListBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskListBindingBase>inflateInternal(inflater, R.layout.item_book_level_2_layout, null, false, component);
  }

  @Deprecated
  public static TaskListBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build; the cast assumes view is the
    // root of item_book_level_2_layout.
    return (TaskListBindingBase)bind(component, view, R.layout.item_book_level_2_layout);
  }
}
