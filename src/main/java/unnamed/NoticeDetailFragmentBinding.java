/*
 * Gives typed access to R.layout.fragment_notice_detail_layout: an image view, a TagFlowLayout and
 * a toolbar set once at construction, plus one bindable NoticeDetailFragmentVM. The view model is
 * read through getViewModel and written through an abstract setter that a concrete subclass
 * implements. The short inflate and bind overloads add DataBindingUtil's default component and
 * hand off to the deprecated ones, which pass this layout id to ViewDataBinding.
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
import com.garlebex.teacher.ui.grade.vm.NoticeDetailFragmentVM;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class NoticeDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until a subclass stores a value, so getViewModel can return null.
   */
  @Bindable
  protected NoticeDetailFragmentVM mViewModel;

  /**
   * Views are matched by position, so imageView, tagFlowLayout and toolbar must be passed in that
   * order.
   */
  protected NoticeDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TagFlowLayout tagFlowLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tagFlowLayout = tagFlowLayout;
    this.toolbar = toolbar;
  }

  @Nullable
  public NoticeDetailFragmentVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable NoticeDetailFragmentVM viewModel);

  @NonNull
  public static NoticeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoticeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NoticeDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoticeDetailFragmentBinding>inflateInternal(inflater, R.layout.fragment_notice_detail_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NoticeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoticeDetailFragmentBinding>inflateInternal(inflater, R.layout.fragment_notice_detail_layout, null, false, component);
  }

  @Deprecated
  public static NoticeDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding returned for view is of another type.
    return (NoticeDetailFragmentBinding)bind(component, view, R.layout.fragment_notice_detail_layout);
  }
}
