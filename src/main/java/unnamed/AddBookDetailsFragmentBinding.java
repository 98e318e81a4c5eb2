/*
 * Gives typed access to R.layout.fragment_add_book_details_layout: an image view, a toolbar and a
 * title text view fixed at construction, plus a view model and two recycler adapters held in
 * bindable fields. Reads go through plain getters, while writes go through abstract setters that a
 * concrete subclass supplies. Every short inflate or bind call fills in DataBindingUtil's default
 * component and delegates to a deprecated overload, which passes this layout id to
 * ViewDataBinding.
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

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.task.vm.ADDBookDetailsFragmentVM;
import com.garlebex.teacher.view.widget.StrokeTextViewFont;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class AddBookDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final StrokeTextViewFont titleTextView;

  /**
   * The three bindable fields start as null and are only read here, so each getter returns null
   * until a subclass stores a value.
   */
  @Bindable
  protected ADDBookDetailsFragmentVM mViewModel;

  @Bindable
  protected BindingRecyclerViewAdapter mLevelAdapter;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Arguments are matched by position, so imageView, toolbar and titleTextView must arrive in this
   * order; they are final and cannot be replaced later.
   */
  protected AddBookDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, Toolbar toolbar, StrokeTextViewFont titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.titleTextView = titleTextView;
  }

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public BindingRecyclerViewAdapter getLevelAdapter() {
    return mLevelAdapter;
  }

  @Nullable
  public ADDBookDetailsFragmentVM getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  public abstract void setLevelAdapter(@Nullable BindingRecyclerViewAdapter levelAdapter);

  public abstract void setViewModel(@Nullable ADDBookDetailsFragmentVM viewModel);

  @NonNull
  public static AddBookDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddBookDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AddBookDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddBookDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddBookDetailsFragmentBinding>inflateInternal(inflater, R.layout.fragment_add_book_details_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddBookDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<AddBookDetailsFragmentBinding>inflateInternal(inflater, R.layout.fragment_add_book_details_layout, null, false, component);
  }

  @Deprecated
  public static AddBookDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is of another type.
    return (AddBookDetailsFragmentBinding)bind(component, view, R.layout.fragment_add_book_details_layout);
  }
}
