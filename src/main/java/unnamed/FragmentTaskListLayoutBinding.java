/*
 * Base data binding for the task list fragment layout. It holds the refresh layout view and two
 * bindable variables, an adapter and a view model, whose setters a subclass must implement. Every
 * inflate and bind overload goes to R.layout.fragment_task_list_layout, and the short overloads
 * pass DataBindingUtil's default component to the deprecated ones.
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
import com.garlebex.teacher.ui.task.vm.TaskListFragmentVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentTaskListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This class never writes this field or viewModel below, so the getters return null until a
   * subclass assigns them.
   */
  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  @Bindable
  protected TaskListFragmentVM viewModel;

  protected FragmentTaskListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable TaskListFragmentVM viewModel);

  @Nullable
  public TaskListFragmentVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskListLayoutBinding>inflateInternal(inflater, R.layout.fragment_task_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and the false flag mean the view comes back detached, so the caller must add
    // it to a parent.
    return ViewDataBinding.<FragmentTaskListLayoutBinding>inflateInternal(inflater, R.layout.fragment_task_list_layout, null, false, component);
  }

  public static FragmentTaskListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that the view's layout maps to being of this type.
    return (FragmentTaskListLayoutBinding)bind(component, view, R.layout.fragment_task_list_layout);
  }
}
