/*
 * Binds fragment_base_pager and keeps its TabLayout and ViewPager. Its one @Bindable variable is
 * typed as BaseViewModel, so a view model of any subclass can be set. The static inflate and bind
 * methods build the binding; those without a component pass DataBindingUtil's default component to
 * the @Deprecated ones that give ViewDataBinding the layout id. getViewModel returns null until
 * setViewModel runs.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlebex.teacher.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ViewPagerTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * tabs and viewPager are read from the inflated layout once and never replaced.
   */
  protected ViewPagerTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  /**
   * Accepts any BaseViewModel subtype; a caller needing its own type must cast what getViewModel
   * returns.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewPagerTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPagerTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPagerTabBinding>inflateInternal(inflater, R.layout.fragment_base_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPagerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPagerTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates an unattached root with no parent; the caller adds it to a hierarchy.
    return ViewDataBinding.<ViewPagerTabBinding>inflateInternal(inflater, R.layout.fragment_base_pager, null, false, component);
  }

  public static ViewPagerTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPagerTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_base_pager, the layout id given to bind.
    return (ViewPagerTabBinding)bind(component, view, R.layout.fragment_base_pager);
  }
}
