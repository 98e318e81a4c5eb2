/*
 * Exposes views and bindable state to callers through final fields and getters, with every write
 * of bindable state going through an abstract setter that a concrete subclass implements. Each
 * bindable field starts null and is only read here, so its getter returns null until a value is
 * stored. Every short inflate or bind overload adds DataBindingUtil's default component and
 * delegates to a deprecated overload that hands R.layout.fragment_zlx_preview_layout to
 * ViewDataBinding.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.task.vm.ZLXPreviewFragmentVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Typed holder for R.layout.fragment_zlx_preview_layout, exposing eleven views and five bindable
 * variables: a view model, three TaskOptionAdapter instances and one of type BindingRecyclerViewAdapter.
 */
public abstract class ZlxPreviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView micImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView imgOptRecyclerView;

  @NonNull
  public final RecyclerView textOptRecyclerView;

  @NonNull
  public final RecyclerView voiceOptRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView pageTextView;

  @Bindable
  protected ZLXPreviewFragmentVM mViewModel;

  /**
   * The three option adapters share the type TaskOptionAdapter, so mixing up setTextOptAdapter,
   * setImgOptAdapter and setVoiceOptAdapter compiles without error.
   */
  @Bindable
  protected TaskOptionAdapter mTextOptAdapter;

  @Bindable
  protected TaskOptionAdapter mImgOptAdapter;

  @Bindable
  protected TaskOptionAdapter mVoiceOptAdapter;

  /**
   * mAdapter alone uses the general BindingRecyclerViewAdapter type.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * All eleven views arrive by position; four RecyclerView and three ImageView parameters sit next
   * to each other, so swapping two of them still compiles but wires the wrong view to a field.
   */
  protected ZlxPreviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView playImage, ImageView micImage, ProgressBar progressBar,
      RecyclerView recyclerView, RecyclerView imgOptRecyclerView, RecyclerView textOptRecyclerView,
      RecyclerView voiceOptRecyclerView, Toolbar toolbar, TextView titleTextView,
      TextView pageTextView) {
    // The base constructor runs first, then each view is stored in its final field exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.playImage = playImage;
    this.micImage = micImage;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.imgOptRecyclerView = imgOptRecyclerView;
    this.textOptRecyclerView = textOptRecyclerView;
    this.voiceOptRecyclerView = voiceOptRecyclerView;
    this.toolbar = toolbar;
    this.titleTextView = titleTextView;
    this.pageTextView = pageTextView;
  }

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public TaskOptionAdapter getImgOptAdapter() {
    return mImgOptAdapter;
  }

  @Nullable
  public TaskOptionAdapter getTextOptAdapter() {
    return mTextOptAdapter;
  }

  @Nullable
  public ZLXPreviewFragmentVM getViewModel() {
    return mViewModel;
  }

  @Nullable
  public TaskOptionAdapter getVoiceOptAdapter() {
    return mVoiceOptAdapter;
  }

  /**
   * Abstract, like the four setters below; how values are stored and views refreshed is up to the
   * concrete subclass.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  public abstract void setImgOptAdapter(@Nullable TaskOptionAdapter imgOptAdapter);

  public abstract void setTextOptAdapter(@Nullable TaskOptionAdapter textOptAdapter);

  public abstract void setViewModel(@Nullable ZLXPreviewFragmentVM viewModel);

  public abstract void setVoiceOptAdapter(@Nullable TaskOptionAdapter voiceOptAdapter);

  @NonNull
  public static ZlxPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZlxPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ZlxPreviewFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZlxPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZlxPreviewFragmentBinding>inflateInternal(inflater, R.layout.fragment_zlx_preview_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ZlxPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZlxPreviewFragmentBinding>inflateInternal(inflater, R.layout.fragment_zlx_preview_layout, null, false, component);
  }

  @Deprecated
  public static ZlxPreviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding returned for view is of another type.
    return (ZlxPreviewFragmentBinding)bind(component, view, R.layout.fragment_zlx_preview_layout);
  }
}
