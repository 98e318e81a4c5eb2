/*
 * Holds typed references to five views of activity_growth_record_layout, together with two
 * bindable variables: a ShowListAdapter and a ShowListActivityVM. Instances come from the static
 * inflate or bind methods, which pass this layout id to ViewDataBinding; the overloads without a
 * component use DataBindingUtil.getDefaultComponent(). Each variable has an abstract setter and a
 * getter that returns the protected field.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class GrowthRecordActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView primaryImage;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until assigned and read by getAdapter. It is separate from viewModel, so each of the two
   * variables is set by its own call.
   */
  @Bindable
  protected ShowListAdapter adapter;

  @Bindable
  protected ShowListActivityVM viewModel;

  /**
   * The five views are stored once in final fields, and the three leading arguments go to
   * ViewDataBinding unchanged.
   */
  protected GrowthRecordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView primaryImage, ImageView secondaryImage, RelativeLayout contentLayout,
      SmartRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the concrete subclass decides how the adapter reaches the views.
   */
  public abstract void setAdapter(@Nullable ShowListAdapter adapter);

  /**
   * Returns the bound adapter variable.
   */
  @Nullable
  public ShowListAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable ShowListActivityVM viewModel);

  /**
   * Returns the bound {@link ShowListActivityVM} variable.
   */
  @Nullable
  public ShowListActivityVM getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot true the root view is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static GrowthRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GrowthRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GrowthRecordActivityBinding>inflateInternal(inflater, R.layout.activity_growth_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GrowthRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GrowthRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GrowthRecordActivityBinding>inflateInternal(inflater, R.layout.activity_growth_record_layout, null, false, component);
  }

  /**
   * The view must be the root of activity_growth_record_layout for the cast to hold.
   */
  public static GrowthRecordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GrowthRecordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (GrowthRecordActivityBinding)bind(component, view, R.layout.activity_growth_record_layout);
  }
}
