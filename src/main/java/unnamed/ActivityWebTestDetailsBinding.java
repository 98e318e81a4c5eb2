/*
 * Connects the activity_web_test_details layout to typed references for its toolbar and web view,
 * and holds one bindable BaseViewModel. An instance comes from inflate, which builds the view tree
 * from that layout id, or from bind, which wraps a view that already exists. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which do
 * the work. setViewModel is abstract, so the object returned is a concrete subclass that supplies
 * it; getViewModel only reads the stored field.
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
import android.webkit.WebView;

import com.garlebex.teacher.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ActivityWebTestDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Backing field for the bindable view model. getViewModel returns null until a model has been
   * stored here.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected ActivityWebTestDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWebTestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebTestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebTestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false. The returned binding's root view is therefore
    // left detached, and the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityWebTestDetailsBinding>inflateInternal(inflater, R.layout.activity_web_test_details, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWebTestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebTestDetailsBinding>inflateInternal(inflater, R.layout.activity_web_test_details, root, attachToRoot, component);
  }

  public static ActivityWebTestDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebTestDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebTestDetailsBinding)bind(component, view, R.layout.activity_web_test_details);
  }
}
