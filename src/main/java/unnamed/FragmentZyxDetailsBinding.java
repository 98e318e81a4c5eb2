/*
 * Binding base for fragment_zyx_details_layout, exposing its views as final fields fixed at
 * construction. The adapter and view-model setters are abstract, so a concrete subclass decides
 * how values reach the views. The getters only read the protected fields and return null before
 * assignment. The static overloads without a component call the deprecated ones with
 * DataBindingUtil's default component, and those pass this layout's id to ViewDataBinding.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.correcthomework.vm.ZYXTaskDetailsFragmentVM;

/**
 * Binding for fragment_zyx_details_layout. It holds six views, including a ViewPager and a
 * ProgressBar, and carries the TaskDetailsPagerAdapter and view-model variables.
 */
public abstract class FragmentZyxDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed TaskDetailsPagerAdapter, so setAdapter accepts only that class or its subclasses;
   * getAdapter returns it as stored.
   */
  @Bindable
  protected TaskDetailsPagerAdapter adapter;

  @Bindable
  protected ZYXTaskDetailsFragmentVM viewModel;

  /**
   * Views are taken by position and copied into the same-named final fields, so callers must pass
   * them in exactly this order.
   */
  protected FragmentZyxDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout, ProgressBar progressBar, Toolbar toolbar,
      TextView textView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  public abstract void setAdapter(@Nullable TaskDetailsPagerAdapter adapter);

  @Nullable
  public TaskDetailsPagerAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable ZYXTaskDetailsFragmentVM viewModel);

  @Nullable
  public ZYXTaskDetailsFragmentVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentZyxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the root and attach flag go through to inflateInternal
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentZyxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, via the two-argument deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentZyxDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZyxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentZyxDetailsBinding>inflateInternal(inflater, R.layout.fragment_zyx_details_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentZyxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attach false leaves the inflated view detached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<FragmentZyxDetailsBinding>inflateInternal(inflater, R.layout.fragment_zyx_details_layout, null, false, bindingComponent);
  }

  @Deprecated
  public static FragmentZyxDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets ViewDataBinding bind an existing view inflated from
    // fragment_zyx_details_layout; the result is cast to this type.
    return (FragmentZyxDetailsBinding)bind(bindingComponent, view, R.layout.fragment_zyx_details_layout);
  }
}
