/*
 * Binds the show-list screen: it keeps final references to its image views, root RelativeLayout,
 * SmartRefreshLayout, toolbar and TextViewFont anchor, and two bindable slots, a ShowListAdapter
 * and a ShowListActivityVM. Callers get an instance through inflate, which creates the views from
 * R.layout.activity_show_list_layout, or through bind, which wraps a view already inflated from
 * that same layout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate, so every path ends in one of two
 * ViewDataBinding calls with that layout id. Adapter and view model are set through abstract
 * setters; the getters read the protected fields directly.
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
import com.garlebex.teacher.ui.growthshow.vm.ShowListActivityVM;
import com.garlebex.teacher.view.widget.TextViewFont;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentShowListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar titleBar;

  @NonNull
  public final TextViewFont anchorView;

  /**
   * Both slots are nullable per the accessor annotations and are set separately, so one may hold a
   * value while the other is still null.
   */
  @Bindable
  protected ShowListAdapter adapter;

  @Bindable
  protected ShowListActivityVM viewModel;

  protected FragmentShowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearImage, ImageView ivBackground, RelativeLayout rootLayout,
      SmartRefreshLayout refreshLayout, Toolbar titleBar, TextViewFont anchorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearImage = clearImage;
    this.ivBackground = ivBackground;
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.anchorView = anchorView;
  }

  public abstract void setAdapter(@Nullable ShowListAdapter adapter);

  @Nullable
  public ShowListAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable ShowListActivityVM viewModel);

  @Nullable
  public ShowListActivityVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentShowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which DataBindingUtil returns as null when none has been
    // registered, then delegates to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowListBinding>inflateInternal(inflater, R.layout.activity_show_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowListBinding>inflateInternal(inflater, R.layout.activity_show_list_layout, null, false, component);
  }

  public static FragmentShowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShowListBinding)bind(component, view, R.layout.activity_show_list_layout);
  }
}
