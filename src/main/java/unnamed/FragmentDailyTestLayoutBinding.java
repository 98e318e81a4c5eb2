/*
 * Connects the daily-test fragment layout to a ZLXDailyTestFragmentVM and a recycler adapter, and
 * exposes the layout's LinearLayout and SmartRefreshLayout as fields. Instances come from the
 * static inflate or bind entry points, which route to inflateInternal or bind with
 * R.layout.fragment_daily_test_layout. The fragment then calls setViewModel and setBookAdapter.
 * Their bodies belong to a concrete subclass, which stores the values in the @Bindable fields that
 * the getters read back.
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
import android.widget.LinearLayout;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.task.vm.ZLXDailyTestFragmentVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentDailyTestLayoutBinding extends ViewDataBinding {
  
    @NonNull
    public final LinearLayout layout;
    /**
     * Exposed directly so the fragment can reach the pull-to-refresh container, for example to end
     * a refresh, without a lookup.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
  /**
   * Null until setBookAdapter stores a value. getBookAdapter returns whatever was stored last,
   * including null if null was passed.
   */
  @Bindable
  protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mBookAdapter;
  /**
   * Null until setViewModel runs, so expressions or callers that read the view model before that
   * see null.
   */
  @Bindable
  protected ZLXDailyTestFragmentVM mViewModel;
  protected FragmentDailyTestLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.refreshLayout = refreshLayout;
  }
  /**
   * Abstract because the concrete binding supplies the storage and whatever rebinding follows. The
   * annotation allows null, which clears the adapter.
   */
  public abstract void setBookAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter bookAdapter);
  @Nullable
  public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getBookAdapter() {
    return mBookAdapter;
  }
  public abstract void setViewModel(@Nullable ZLXDailyTestFragmentVM viewModel);
  @Nullable
  public ZLXDailyTestFragmentVM getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static FragmentDailyTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentDailyTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentDailyTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the root view detached; the caller must attach
    // it, for example as the fragment's view.
    return (FragmentDailyTestLayoutBinding)inflateInternal(inflater, R.layout.fragment_daily_test_layout, null, false, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static FragmentDailyTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentDailyTestLayoutBinding)inflateInternal(inflater, R.layout.fragment_daily_test_layout, root, attachToRoot, bindingComponent);
  }
  public static FragmentDailyTestLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentDailyTestLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast succeeds only when the binding resolved for the view and layout id is this type;
    // otherwise Java throws ClassCastException.
    return (FragmentDailyTestLayoutBinding)bind(bindingComponent, view, R.layout.fragment_daily_test_layout);
  }
}
