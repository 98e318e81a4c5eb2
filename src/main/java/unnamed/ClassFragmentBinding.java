/*
 * Gives typed handles to the notice and refresh images, background container, SmartRefreshLayout,
 * toolbar and TextViewFont of fragment_class_layout. It also holds a ClassFragmentVM and a
 * BindingRecyclerViewAdapter as bindable values. The setters are abstract and a concrete subclass
 * implements them, writing the fields the getters read. Inflate builds the layout from scratch and
 * bind wraps an existing tree. The forms without a component use DataBindingUtil's default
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.main.vm.ClassFragmentVM;
import com.garlebex.teacher.view.widget.TextViewFont;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ClassFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final ImageView refreshView;

  @NonNull
  public final RelativeLayout ivBackground;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar titleBar;

  /**
   * Typed as TextViewFont, so callers get that class's methods without a cast.
   */
  @NonNull
  public final TextViewFont emptyLayout;

  /**
   * Null until setAdapter runs in the concrete subclass.
   */
  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  @Bindable
  protected ClassFragmentVM viewModel;

  /**
   * Six views arrive already located, and each is stored in a final field.
   */
  protected ClassFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView noticeImage, ImageView refreshView, RelativeLayout ivBackground,
      SmartRefreshLayout refreshLayout, Toolbar titleBar, TextViewFont emptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeImage = noticeImage;
    this.refreshView = refreshView;
    this.ivBackground = ivBackground;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.emptyLayout = emptyLayout;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable ClassFragmentVM viewModel);

  @Nullable
  public ClassFragmentVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ClassFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params. Pass true only when the view should be added to root right
    // away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClassFragmentBinding>inflateInternal(inflater, R.layout.fragment_class_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ClassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root has no layout params from one until it is placed.
    return ViewDataBinding.<ClassFragmentBinding>inflateInternal(inflater, R.layout.fragment_class_layout, null, false, component);
  }

  public static ClassFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a tree inflated from fragment_class_layout, because the lookup uses that id.
    return (ClassFragmentBinding)bind(component, view, R.layout.fragment_class_layout);
  }
}
