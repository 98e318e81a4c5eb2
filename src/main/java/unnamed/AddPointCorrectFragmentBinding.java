/*
 * Gives typed access to the views of fragment_add_point_correct_layout and holds the
 * ADDPointCorrectFragmentVM bound to them. A caller gets an instance from one of the static
 * inflate or bind methods, each of which ends in ViewDataBinding with this layout id, and then
 * passes a view model to setViewModel. The view fields are final and set once in the constructor;
 * viewModel is the one field that can change, and it is what getViewModel reads.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.correcthomework.vm.ADDPointCorrectFragmentVM;
import com.garlebex.teacher.view.widget.RulerView;
import com.garlebex.teacher.view.widget.TextViewFont;

public abstract class AddPointCorrectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextViewFont contentText;

  @NonNull
  public final TextView footerText;

  @Bindable
  protected ADDPointCorrectFragmentVM viewModel;

  /**
   * Each view argument is stored once in a final field, and the three leading arguments go to
   * ViewDataBinding unchanged.
   */
  protected AddPointCorrectFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, ImageView firstImage, ImageView secondImage,
      ImageView thirdImage, RulerView rulerView, NestedScrollView scrollView, Toolbar toolbar,
      TextView titleText, TextView subtitleText, TextViewFont contentText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.rulerView = rulerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentText = contentText;
    this.footerText = footerText;
  }

  /**
   * Abstract, so a concrete subclass decides how the value is stored and applied; the annotation
   * allows null.
   */
  public abstract void setViewModel(@Nullable ADDPointCorrectFragmentVM viewModel);

  /**
   * Returns the bound {@link ADDPointCorrectFragmentVM} variable.
   */
  @Nullable
  public ADDPointCorrectFragmentVM getViewModel() {
    return viewModel;
  }

  /**
   * Gives the same result as the four-argument overload with
   * DataBindingUtil.getDefaultComponent(). When attachToRoot is true the inflated root view is
   * added to root.
   */
  @NonNull
  public static AddPointCorrectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddPointCorrectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddPointCorrectFragmentBinding>inflateInternal(inflater, R.layout.fragment_add_point_correct_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is created detached and without parent layout params; the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static AddPointCorrectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddPointCorrectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddPointCorrectFragmentBinding>inflateInternal(inflater, R.layout.fragment_add_point_correct_layout, null, false, component);
  }

  /**
   * The view must be the root of fragment_add_point_correct_layout, since the cast assumes
   * ViewDataBinding returns this type for that layout id.
   */
  public static AddPointCorrectFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddPointCorrectFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddPointCorrectFragmentBinding)bind(component, view, R.layout.fragment_add_point_correct_layout);
  }
}
