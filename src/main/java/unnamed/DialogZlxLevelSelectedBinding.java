/*
 * Holds the views and bindable values of dialog_zlx_level_selected_layout: one RecyclerView, two
 * BindingRecyclerViewAdapter properties and a ZLXTestPaperFragmentVM. The bind and inflate
 * overloads create or attach the binding and cast it to this type, and those without a component
 * use DataBindingUtil's default. Each property is written by an abstract setter of a concrete
 * subclass and read back by a plain getter, which returns null until that setter runs.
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
import com.garlebex.teacher.ui.task.vm.ZLXTestPaperFragmentVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class DialogZlxLevelSelectedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected BindingRecyclerViewAdapter levelAdapter;

  /**
   * A second adapter property alongside levelAdapter; both hold whatever the caller sets, and
   * nothing in this class ties either one to recyclerView.
   */
  @Bindable
  protected BindingRecyclerViewAdapter levelAdapter2;

  @Bindable
  protected ZLXTestPaperFragmentVM viewModel;

  protected DialogZlxLevelSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // _localFieldCount goes to ViewDataBinding unchanged, before the view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setLevelAdapter(@Nullable BindingRecyclerViewAdapter levelAdapter);

  @Nullable
  public BindingRecyclerViewAdapter getLevelAdapter() {
    return levelAdapter;
  }

  public abstract void setLevelAdapter2(@Nullable BindingRecyclerViewAdapter levelAdapter2);

  @Nullable
  public BindingRecyclerViewAdapter getLevelAdapter2() {
    return levelAdapter2;
  }

  public abstract void setViewModel(@Nullable ZLXTestPaperFragmentVM viewModel);

  @Nullable
  public ZLXTestPaperFragmentVM getViewModel() {
    return viewModel;
  }

  public static DialogZlxLevelSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogZlxLevelSelectedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast presumes the view is this layout's root.
    return (DialogZlxLevelSelectedBinding) bind(bindingComponent, view, R.layout.dialog_zlx_level_selected_layout);
  }

  @NonNull
  public static DialogZlxLevelSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogZlxLevelSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogZlxLevelSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root, and the returned binding still
    // wraps the layout's own root view.
    return (DialogZlxLevelSelectedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_zlx_level_selected_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogZlxLevelSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means no parent layout parameters are applied to the root.
    return (DialogZlxLevelSelectedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_zlx_level_selected_layout, null, false, bindingComponent);
  }
}
