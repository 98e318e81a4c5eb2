/*
 * Gives typed handles to the views of fragment_add_task_details_layout and holds the
 * ADDTaskDetailsFragmentVM bound to them. The static inflate methods build a new view tree from
 * that layout, and the bind methods attach to a tree already inflated from it. Every overload
 * without a component argument fetches DataBindingUtil's default component and passes it on. A
 * concrete subclass supplies the found views through the protected constructor and implements
 * setViewModel, which writes the bindable viewModel field that getViewModel returns.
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
import com.garlebex.teacher.ui.correcthomework.vm.ADDTaskDetailsFragmentVM;

public abstract class AddTaskDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivPreview2;

  @NonNull
  public final RelativeLayout backgroundView;

  @NonNull
  public final RelativeLayout pointContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass's setViewModel writes this field, not this class. It stays null until then, so
   * getViewModel may return null.
   */
  @Bindable
  protected ADDTaskDetailsFragmentVM viewModel;

  /**
   * _localFieldCount sizes the base class's record of the observable fields the layout listens to.
   * Each view argument is kept in a final field, so callers need no findViewById.
   */
  protected AddTaskDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView imageView, ImageView ivFinish,
      ImageView ivPreview2, RelativeLayout backgroundView, RelativeLayout pointContainer,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.imageView = imageView;
    this.ivFinish = ivFinish;
    this.ivPreview2 = ivPreview2;
    this.backgroundView = backgroundView;
    this.pointContainer = pointContainer;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ADDTaskDetailsFragmentVM viewModel);

  @Nullable
  public ADDTaskDetailsFragmentVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AddTaskDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: an onCreateView that passes its container and false gets layout params from the
    // container. The fragment attaches the view, not this call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTaskDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddTaskDetailsFragmentBinding>inflateInternal(inflater, R.layout.fragment_add_task_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddTaskDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTaskDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the top view has no parent and no layout params from one. The
    // caller must add it to a hierarchy.
    return ViewDataBinding.<AddTaskDetailsFragmentBinding>inflateInternal(inflater, R.layout.fragment_add_task_details_layout, null, false, component);
  }

  public static AddTaskDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddTaskDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddTaskDetailsFragmentBinding)bind(component, view, R.layout.fragment_add_task_details_layout);
  }
}
