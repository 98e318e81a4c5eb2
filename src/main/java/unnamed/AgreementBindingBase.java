/*
 * Gives typed handles to the back image, toolbar, title text and web view of
 * fragment_web_agreement. The view model is typed only as BaseViewModel, so any view model of that
 * base type can be bound. The inflate methods create the tree from the layout and the bind methods
 * wrap one already inflated from it. The forms without a component use DataBindingUtil's default
 * component.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.garlebex.teacher.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class AgreementBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final Toolbar titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * setViewModel in a concrete subclass fills this field, and it is null until then.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected AgreementBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, Toolbar titleBar, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AgreementBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgreementBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_web_agreement through DataBindingUtil and hands back its
    // binding rather than the bare root view.
    return ViewDataBinding.<AgreementBindingBase>inflateInternal(inflater, R.layout.fragment_web_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static AgreementBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgreementBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root, taken from getRoot(), to a
    // hierarchy.
    return ViewDataBinding.<AgreementBindingBase>inflateInternal(inflater, R.layout.fragment_web_agreement, null, false, component);
  }

  public static AgreementBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgreementBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be a root inflated from fragment_web_agreement, because the binding
    // is looked up by that layout id.
    return (AgreementBindingBase)bind(component, view, R.layout.fragment_web_agreement);
  }
}
