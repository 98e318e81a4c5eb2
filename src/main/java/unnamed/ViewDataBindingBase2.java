/*
 * Binds fragment_zyx_book_details_layout and keeps four of its views: the back ImageView, the list
 * RecyclerView, the Toolbar and its StrokeTextViewFont title. Three @Bindable values feed it: a
 * ZYXBookDetailsFragmentVM and two BindingRecyclerViewAdapters, adapter and levelAdapter. Each is
 * set through an abstract setter that the concrete subclass implements. The static inflate and
 * bind methods create the binding, with the overloads without a component passing
 * DataBindingUtil's default component to the @Deprecated ones that name the layout id. Every
 * getter returns what was last set, so it is null until its setter has run.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.task.vm.ZYXBookDetailsFragmentVM;
import com.garlebex.teacher.view.widget.StrokeTextViewFont;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Binding for fragment_zyx_book_details_layout: the book details screen with its level list and
 * detail list.
 */
public abstract class ViewDataBindingBase2 extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final Toolbar titleLayout;

  @NonNull
  public final StrokeTextViewFont tvTitle;

  @Bindable
  protected ZYXBookDetailsFragmentVM viewModel;

  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  @Bindable
  protected BindingRecyclerViewAdapter levelAdapter;

  /**
   * The four views are taken from the inflated hierarchy in this parameter order and stay fixed;
   * only the bindable values change after construction.
   */
  protected ViewDataBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, RecyclerView listRecycler, Toolbar titleLayout,
      StrokeTextViewFont tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.listRecycler = listRecycler;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ZYXBookDetailsFragmentVM viewModel);

  @Nullable
  public ZYXBookDetailsFragmentVM getViewModel() {
    return viewModel;
  }

  /**
   * adapter and levelAdapter are separate bindable values, each read back through its own getter.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  public abstract void setLevelAdapter(@Nullable BindingRecyclerViewAdapter levelAdapter);

  @Nullable
  public BindingRecyclerViewAdapter getLevelAdapter() {
    return levelAdapter;
  }

  @NonNull
  public static ViewDataBindingBase2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDataBindingBase2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewDataBindingBase2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDataBindingBase2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id through ViewDataBinding; with attachToRoot true, the root view is also
    // added to root.
    return ViewDataBinding.<ViewDataBindingBase2>inflateInternal(inflater, R.layout.fragment_zyx_book_details_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewDataBindingBase2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDataBindingBase2>inflateInternal(inflater, R.layout.fragment_zyx_book_details_layout, null, false, component);
  }

  @Deprecated
  public static ViewDataBindingBase2 bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for view; the cast assumes view is the root of
    // fragment_zyx_book_details_layout.
    return (ViewDataBindingBase2)bind(component, view, R.layout.fragment_zyx_book_details_layout);
  }
}
