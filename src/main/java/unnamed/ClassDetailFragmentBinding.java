/*
 * Gives typed handles to the header, statistics texts, refresh container and toolbar of
 * fragment_class_detail_layout. It also holds two bindable values: a ClassDetailFragmentVM and a
 * BindingRecyclerViewAdapter. A concrete subclass implements both setters and stores into mAdapter
 * and mViewModel, which the getters return. The inflate methods build the layout and the bind
 * methods wrap an existing tree. Each form without a component passes DataBindingUtil's default
 * component along.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.grade.vm.ClassDetailFragmentVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ClassDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final CircleImageView classAvatarView;

  @NonNull
  public final LinearLayout imageView;

  /**
   * A SmartRefreshLayout, a container from the SmartRefreshLayout library that offers
   * pull-to-refresh and load-more around its content.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView testRateView;

  @NonNull
  public final TextView listenRateView;

  @NonNull
  public final TextView averageScoreView;

  @NonNull
  public final TextView studentNumView;

  /**
   * Null until setAdapter stores an adapter. The getter returns it unchanged.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Null until setViewModel runs in the concrete subclass.
   */
  @Bindable
  protected ClassDetailFragmentVM mViewModel;

  /**
   * The nine views arrive already found. _localFieldCount sizes the base class's list of observed
   * fields.
   */
  protected ClassDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView, CircleImageView classAvatarView, LinearLayout imageView,
      SmartRefreshLayout refreshLayout, Toolbar toolbar, TextView testRateView,
      TextView listenRateView, TextView averageScoreView, TextView studentNumView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.classAvatarView = classAvatarView;
    this.imageView = imageView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.testRateView = testRateView;
    this.listenRateView = listenRateView;
    this.averageScoreView = averageScoreView;
    this.studentNumView = studentNumView;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable ClassDetailFragmentVM viewModel);

  @Nullable
  public ClassDetailFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClassDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: onCreateView calling this with its container and false gives the views layout
    // params from the container, and the fragment attaches the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClassDetailFragmentBinding>inflateInternal(inflater, R.layout.fragment_class_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ClassDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attach, so the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<ClassDetailFragmentBinding>inflateInternal(inflater, R.layout.fragment_class_detail_layout, null, false, component);
  }

  public static ClassDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from fragment_class_detail_layout, because the binding is found by
    // that layout id.
    return (ClassDetailFragmentBinding)bind(component, view, R.layout.fragment_class_detail_layout);
  }
}
