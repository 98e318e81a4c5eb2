/*
 * Typed data-binding base for fragment_task_layout. It exposes six of the layout's views, among
 * them a SmartRefreshLayout and a toolbar, and two bindable variables: a recycler adapter and a
 * TaskFragmentVM. Concrete subclasses implement both setters, while the getters return the stored
 * fields. Static factories inflate the layout or bind an existing view of it; the overloads
 * without a component supply DataBindingUtil's default component to the deprecated ones, which
 * pass the fixed layout id to ViewDataBinding.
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
import android.widget.RelativeLayout;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.main.vm.TaskFragmentVM;
import com.garlebex.teacher.view.widget.TextViewFont;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Abstract because setAdapter and setViewModel are left to a concrete subclass.
 */
public abstract class TaskFragmentBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final ImageView noSchoolImage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar titleBar;

  @NonNull
  public final TextViewFont addClassText;

  /**
   * Declared with the raw BindingRecyclerViewAdapter type, so an adapter of any item type can be
   * stored, and getAdapter returns it unchecked.
   */
  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  /**
   * Null until setViewModel stores a model; separate from adapter, which has its own setter.
   */
  @Bindable
  protected TaskFragmentVM viewModel;

  /**
   * backgroundView and noSchoolImage are both ImageViews, so their argument order alone decides
   * which field gets which view.
   */
  protected TaskFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundView, ImageView noSchoolImage, RelativeLayout rootLayout,
      SmartRefreshLayout refreshLayout, Toolbar titleBar, TextViewFont addClassText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.noSchoolImage = noSchoolImage;
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.addClassText = addClassText;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable TaskFragmentVM viewModel);

  @Nullable
  public TaskFragmentVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static TaskFragmentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskFragmentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskFragmentBindingBase>inflateInternal(inflater, R.layout.fragment_task_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TaskFragmentBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskFragmentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No root, so the view is returned unattached, without a parent's layout parameters.
    return ViewDataBinding.<TaskFragmentBindingBase>inflateInternal(inflater, R.layout.fragment_task_layout, null, false, component);
  }

  public static TaskFragmentBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskFragmentBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to this class.
    return (TaskFragmentBindingBase)bind(component, view, R.layout.fragment_task_layout);
  }
}
