/*
 * Typed data-binding base for item_notice_layout. It keeps the layout's TagFlowLayout and a
 * bindable NoticeItemVM, and its static methods inflate that layout or bind an existing view of
 * it. The non-deprecated inflate and bind overloads fill in DataBindingUtil's default component
 * and delegate to the deprecated ones, which pass the fixed layout id to ViewDataBinding.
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
import com.garlebex.teacher.ui.grade.vm.NoticeItemVM;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding for item_notice_layout: one notice with its class tags.
 */
public abstract class NoticeItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout tagLayout;

  /**
   * Null until a concrete subclass stores a model through setViewModel; getViewModel only reads
   * it.
   */
  @Bindable
  protected NoticeItemVM mViewModel;

  protected NoticeItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout tagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
  }

  public abstract void setViewModel(@Nullable NoticeItemVM viewModel);

  @Nullable
  public NoticeItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NoticeItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoticeItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NoticeItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is returned detached, and root only supplies its
    // layout parameters.
    return ViewDataBinding.<NoticeItemBindingBase>inflateInternal(inflater, R.layout.item_notice_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NoticeItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the view is created without layout parameters from a container.
    return ViewDataBinding.<NoticeItemBindingBase>inflateInternal(inflater, R.layout.item_notice_layout, null, false, component);
  }

  @Deprecated
  public static NoticeItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to this class.
    return (NoticeItemBindingBase)bind(component, view, R.layout.item_notice_layout);
  }
}
