/*
 * Binds the task-detail fragment layout R.layout.fragment_task_detail_layout: it exposes final
 * references to its card anchor, back, image and operation buttons, circular title image,
 * SmartRefreshLayout and toolbar, and carries a bindable TaskDetailAdapter and
 * TaskDetailFragmentVM. Views enter only through the constructor; instances come from the static
 * inflate factories, which create the view tree, or from bind, which attaches to an existing root
 * view. Overloads lacking a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. The adapter and view-model setters are abstract, while the
 * getters here return the m-prefixed fields directly.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.task.vm.TaskDetailFragmentVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentTaskDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView anchorView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView buttonImageView;

  @NonNull
  public final CircleImageView titleImageView;

  @NonNull
  public final ImageView operationButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stored under m-prefixed names but exposed as getAdapter and getViewModel; the accessor names,
   * not the field names, are what code outside this package and its subclasses calls.
   */
  @Bindable
  protected TaskDetailAdapter mAdapter;

  @Bindable
  protected TaskDetailFragmentVM mViewModel;

  protected FragmentTaskDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView anchorView, ImageView backButton, ImageView buttonImageView,
      CircleImageView titleImageView, ImageView operationButton, SmartRefreshLayout refreshLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorView = anchorView;
    this.backButton = backButton;
    this.buttonImageView = buttonImageView;
    this.titleImageView = titleImageView;
    this.operationButton = operationButton;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setAdapter(@Nullable TaskDetailAdapter adapter);

  @Nullable
  public TaskDetailAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable TaskDetailFragmentVM viewModel);

  @Nullable
  public TaskDetailFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTaskDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root supplies layout params without the
    // view being added; with true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_task_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the four-argument overload called with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentTaskDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_task_detail_layout, null, false, component);
  }

  public static FragmentTaskDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaskDetailLayoutBinding)bind(component, view, R.layout.fragment_task_detail_layout);
  }
}
