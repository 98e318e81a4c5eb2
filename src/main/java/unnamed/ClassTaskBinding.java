/*
 * Data binding for fragment_class_task_layout that exposes the back icon, the toolbar, two tab
 * labels and a ViewPager as final fields, and holds a ClassTaskFragmentVM. A subclass passes in
 * the views it has already located. The static inflate and bind helpers choose that subclass
 * through the layout id. The helpers without a component argument add DataBindingUtil's default
 * component and forward to the deprecated overloads.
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
import com.garlebex.teacher.ui.task.vm.ClassTaskFragmentVM;

public abstract class ClassTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView firstTab;

  @NonNull
  public final TextView secondTab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stays null until a subclass's setViewModel assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  protected ClassTaskFragmentVM mViewModel;

  /**
   * The views come from the subclass's own mapping of the layout and are stored once; all five
   * fields are final, so they cannot be replaced after construction.
   */
  protected ClassTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, Toolbar toolbar, TextView firstTab, TextView secondTab,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ClassTaskFragmentVM viewModel);

  @Nullable
  public ClassTaskFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClassTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClassTaskBinding>inflateInternal(inflater, R.layout.fragment_class_task_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ClassTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the view comes back unattached and the layout
    // root's own parameters are not applied.
    return ViewDataBinding.<ClassTaskBinding>inflateInternal(inflater, R.layout.fragment_class_task_layout, null, false, component);
  }

  public static ClassTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_class_task_layout; the cast narrows the
    // binding the library builds for that id.
    return (ClassTaskBinding)bind(component, view, R.layout.fragment_class_task_layout);
  }
}
