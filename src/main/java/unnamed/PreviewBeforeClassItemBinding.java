/*
 * Gives typed access to eighteen views of item_preview_before_class_layout and holds the
 * QuestionItemVM bound to them. The views include a CheckBox, a CardView, several ImageViews and
 * LinearLayouts, a QsxVidoPlayer and four text views. An instance comes from the static inflate or
 * bind methods, which pass this layout id to ViewDataBinding, and the shorter overloads use
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the
 * constructor, while getViewModel reads the protected viewModel field.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.correcthomework.vm.QuestionItemVM;
import com.garlebex.teacher.view.widget.TextViewFont;
import com.garlebex.teacher.view.widget.player.QsxVidoPlayer;

public abstract class PreviewBeforeClassItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ImageView starImage;

  @NonNull
  public final ImageView penImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView expandImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * Typed as QsxVidoPlayer, so player methods can be called on it without a cast.
   */
  @NonNull
  public final QsxVidoPlayer videoPlayer;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextViewFont descriptionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView scoreText;

  /**
   * Null until assigned; getViewModel returns it as is.
   */
  @Bindable
  protected QuestionItemVM viewModel;

  /**
   * The argument order must match the order a subclass passes. Many arguments share a type, such
   * as the seven ImageViews, so a swap would still compile and wire the wrong view to a field.
   */
  protected PreviewBeforeClassItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, LinearLayout firstLayout, CardView cardView, ImageView coverImage,
      ImageView statusImage, ImageView starImage, ImageView penImage, ImageView closeImage,
      ImageView expandImage, LinearLayout contentLayout, LinearLayout actionLayout,
      QsxVidoPlayer videoPlayer, LinearLayout bottomLayout, ImageView shareImage,
      TextViewFont descriptionText, TextView titleText, TextView timeText, TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.firstLayout = firstLayout;
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.statusImage = statusImage;
    this.starImage = starImage;
    this.penImage = penImage;
    this.closeImage = closeImage;
    this.expandImage = expandImage;
    this.contentLayout = contentLayout;
    this.actionLayout = actionLayout;
    this.videoPlayer = videoPlayer;
    this.bottomLayout = bottomLayout;
    this.shareImage = shareImage;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.timeText = timeText;
    this.scoreText = scoreText;
  }

  /**
   * Abstract; the annotation lets callers pass null.
   */
  public abstract void setViewModel(@Nullable QuestionItemVM viewModel);

  /**
   * Returns the bound {@link QuestionItemVM} variable.
   */
  @Nullable
  public QuestionItemVM getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout params, and the root is not added to
   * it.
   */
  @NonNull
  public static PreviewBeforeClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviewBeforeClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreviewBeforeClassItemBinding>inflateInternal(inflater, R.layout.item_preview_before_class_layout, root, attachToRoot, component);
  }

  /**
   * Without a parent the root gets no parent layout params.
   */
  @NonNull
  public static PreviewBeforeClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviewBeforeClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PreviewBeforeClassItemBinding>inflateInternal(inflater, R.layout.item_preview_before_class_layout, null, false, component);
  }

  /**
   * The view must be the root of item_preview_before_class_layout, or the cast does not hold.
   */
  public static PreviewBeforeClassItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component first, matching the argument order of ViewDataBinding.bind.
   */
  @Deprecated
  public static PreviewBeforeClassItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PreviewBeforeClassItemBinding)bind(component, view, R.layout.item_preview_before_class_layout);
  }
}
