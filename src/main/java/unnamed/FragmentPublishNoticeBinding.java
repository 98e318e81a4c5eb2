/*
 * Binding base for fragment_publish_notice_layout that exposes its image view and toolbar and
 * carries an adapter and a PublishNoticeFragmentVM as bindable variables. The setters are
 * abstract, so a concrete subclass decides how each value reaches the views, while the getters
 * just read the protected fields. Each static overload without a component passes
 * DataBindingUtil's default one to a deprecated overload. Those pass this layout's resource id to
 * ViewDataBinding.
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
import com.garlebex.teacher.ui.grade.vm.PublishNoticeFragmentVM;

public abstract class FragmentPublishNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Raw BindingRecyclerViewAdapter, so any item type is accepted; getAdapter returns null until a
   * value is assigned.
   */
  @Bindable
  protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected PublishNoticeFragmentVM mViewModel;

  /**
   * View arguments are stored by position, so callers must pass them in this order.
   */
  protected FragmentPublishNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.toolbar = toolbar;
  }

  public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

  @Nullable
  public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable PublishNoticeFragmentVM viewModel);

  @Nullable
  public PublishNoticeFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPublishNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPublishNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPublishNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublishNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentPublishNoticeBinding>inflateInternal(inflater, R.layout.fragment_publish_notice_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentPublishNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflating with a null root and no attach means the root view's layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<FragmentPublishNoticeBinding>inflateInternal(inflater, R.layout.fragment_publish_notice_layout, null, false, bindingComponent);
  }

  @Deprecated
  public static FragmentPublishNoticeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type.
    return (FragmentPublishNoticeBinding)bind(bindingComponent, view, R.layout.fragment_publish_notice_layout);
  }
}
