/*
 * Connects the fragment_correct_homework_layout layout to final references for its toolbar, scroll
 * view, card, edit text, images, ruler, rating bar and tag flow layout. It also holds two bindable
 * variables: a CorrectHomeworkFragmentVM and a BindingRecyclerViewAdapter. A caller first obtains
 * the binding through inflate or bind, then hands in the view model and the adapter through the
 * abstract setters, which the concrete returned object implements. The getters only read the
 * protected fields. Every inflate and bind overload ends in a deprecated variant that passes the
 * layout id to ViewDataBinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.correcthomework.vm.CorrectHomeworkFragmentVM;
import com.garlebex.teacher.view.widget.RatingBar;
import com.garlebex.teacher.view.widget.RulerView;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentCorrectHomeworkLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView imageViewThird;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final RelativeLayout layoutRelative;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewThird;

  /**
   * Read directly by getViewModel, which therefore returns null until a view model has been stored
   * here.
   */
  @Bindable
  protected CorrectHomeworkFragmentVM viewModel;

  /**
   * Second bindable variable, held separately from viewModel and declared by its fully qualified
   * BindingRecyclerViewAdapter type. getAdapter returns this field as it is, which is null until
   * an adapter is set.
   */
  @Bindable
  protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter;

  /**
   * Stores each view exactly as it is passed. Several parameters share a type (three ImageViews,
   * three LinearLayouts, three TextViews), so a caller that swaps two of them still compiles but
   * points the fields at the wrong views. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentCorrectHomeworkLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, EditText editText, ImageView imageView,
      ImageView imageViewSecond, CircleImageView avatarImage, ImageView imageViewThird,
      LinearLayout layoutFirst, LinearLayout layoutSecond, RelativeLayout layoutRelative,
      LinearLayout layoutThird, RatingBar ratingBar, RulerView rulerView, NestedScrollView scrollView,
      TagFlowLayout tagLayout, Toolbar toolbar, TextView textViewFirst, TextView textViewSecond,
      TextView textViewThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.editText = editText;
    this.imageView = imageView;
    this.imageViewSecond = imageViewSecond;
    this.avatarImage = avatarImage;
    this.imageViewThird = imageViewThird;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutRelative = layoutRelative;
    this.layoutThird = layoutThird;
    this.ratingBar = ratingBar;
    this.rulerView = rulerView;
    this.scrollView = scrollView;
    this.tagLayout = tagLayout;
    this.toolbar = toolbar;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
  }

  public abstract void setViewModel(@Nullable CorrectHomeworkFragmentVM viewModel);

  @Nullable
  public CorrectHomeworkFragmentVM getViewModel() {
    return viewModel;
  }

  /**
   * Abstract like setViewModel, so an adapter can only be attached through the concrete binding
   * object returned by inflate or bind.
   */
  public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

  @Nullable
  public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  @NonNull
  public static FragmentCorrectHomeworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCorrectHomeworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCorrectHomeworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false. The root comes back detached, and no parent's
    // layout parameters are applied to it.
    return ViewDataBinding.<FragmentCorrectHomeworkLayoutBinding>inflateInternal(inflater, R.layout.fragment_correct_homework_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCorrectHomeworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCorrectHomeworkLayoutBinding>inflateInternal(inflater, R.layout.fragment_correct_homework_layout, root, attachToRoot, component);
  }

  public static FragmentCorrectHomeworkLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCorrectHomeworkLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already exists instead of inflating one. The layout id tells
    // ViewDataBinding which binding to create, and the result is cast to this type.
    return (FragmentCorrectHomeworkLayoutBinding)bind(component, view, R.layout.fragment_correct_homework_layout);
  }
}
