/*
 * Holds typed references to an ImageView, a Toolbar, two TextViews and a ViewPager from
 * fragment_zlx_testpaper_layout, plus two bindable variables: a BindingRecyclerViewAdapter and a
 * ZLXTestPaperFragmentVM. The static inflate and bind methods all reach ViewDataBinding with this
 * layout id, and the shorter overloads fill in DataBindingUtil.getDefaultComponent(). The getters
 * return the protected fields, which stay null until assigned.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.task.vm.ZLXTestPaperFragmentVM;

public abstract class ZlxTestPaperFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Declared with the raw type and a fully qualified name, and getAdapter returns the same raw
   * type.
   */
  @Bindable
  protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter;

  @Bindable
  protected ZLXTestPaperFragmentVM mViewModel;

  /**
   * Stores the five views once, and the leading three arguments go to ViewDataBinding unchanged.
   */
  protected ZlxTestPaperFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, Toolbar toolbar, TextView titleText, TextView subtitleText,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.viewPager = viewPager;
  }

  /**
   * Abstract; the annotation allows null.
   */
  public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

  /**
   * Returns the bound adapter variable.
   */
  @Nullable
  public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  /**
   * Abstract, so the concrete subclass decides how the view model reaches the views.
   */
  public abstract void setViewModel(@Nullable ZLXTestPaperFragmentVM viewModel);

  /**
   * Returns the bound {@link ZLXTestPaperFragmentVM} variable.
   */
  @Nullable
  public ZLXTestPaperFragmentVM getViewModel() {
    return mViewModel;
  }

  /**
   * Gives the same result as the four-argument overload with the default component; with
   * attachToRoot true the root view is added to root.
   */
  @NonNull
  public static ZlxTestPaperFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZlxTestPaperFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZlxTestPaperFragmentBinding>inflateInternal(inflater, R.layout.fragment_zlx_testpaper_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller adds getRoot() to a container.
   */
  @NonNull
  public static ZlxTestPaperFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZlxTestPaperFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZlxTestPaperFragmentBinding>inflateInternal(inflater, R.layout.fragment_zlx_testpaper_layout, null, false, component);
  }

  /**
   * The cast assumes that view is the root of fragment_zlx_testpaper_layout.
   */
  public static ZlxTestPaperFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZlxTestPaperFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZlxTestPaperFragmentBinding)bind(component, view, R.layout.fragment_zlx_testpaper_layout);
  }
}
