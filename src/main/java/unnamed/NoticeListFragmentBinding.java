/*
 * Holds typed references to an ImageView, a SmartRefreshLayout and a Toolbar from
 * fragment_notice_list_layout, plus two bindable variables: a NoticeListAdapter and a
 * NoticeListFragmentVM. All static inflate and bind methods end in ViewDataBinding with this
 * layout id, and the shorter overloads supply DataBindingUtil.getDefaultComponent(). A concrete
 * subclass implements the abstract setters, while the getters return mAdapter and mViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.grade.vm.NoticeListFragmentVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class NoticeListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until assigned, and getAdapter returns it without a check.
   */
  @Bindable
  protected NoticeListAdapter mAdapter;

  @Bindable
  protected NoticeListFragmentVM mViewModel;

  /**
   * Stores the three views once; they do not change for the life of the binding.
   */
  protected NoticeListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, SmartRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * The annotation allows null.
   */
  public abstract void setAdapter(@Nullable NoticeListAdapter adapter);

  /**
   * Returns the bound {@code NoticeListAdapter} variable.
   */
  @Nullable
  public NoticeListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable NoticeListFragmentVM viewModel);

  /**
   * Returns the bound {@link NoticeListFragmentVM} variable.
   */
  @Nullable
  public NoticeListFragmentVM getViewModel() {
    return mViewModel;
  }

  /**
   * Gives the same result as the four-argument overload with the default component.
   */
  @NonNull
  public static NoticeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoticeListFragmentBinding>inflateInternal(inflater, R.layout.fragment_notice_list_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is created detached and the caller adds getRoot() to its
   * container.
   */
  @NonNull
  public static NoticeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoticeListFragmentBinding>inflateInternal(inflater, R.layout.fragment_notice_list_layout, null, false, component);
  }

  /**
   * The cast assumes that view is the root of fragment_notice_list_layout.
   */
  public static NoticeListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoticeListFragmentBinding)bind(component, view, R.layout.fragment_notice_list_layout);
  }
}
