/*
 * Binding base for item_show_layout that holds references to its cards, avatar, images, linear
 * layouts, video player, nested RecyclerView, text views and divider, plus one bindable
 * GrowthShowItemVM. All view references are final and set once by the constructor. setViewModel is
 * abstract, so a concrete subclass decides how the model reaches the views, and getViewModel reads
 * the protected field. The short static inflate and bind overloads forward the default binding
 * component to the deprecated ones, which pass item_show_layout's id to ViewDataBinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.growthshow.vm.GrowthShowItemVM;
import com.garlebex.teacher.view.widget.TextViewFont;
import com.garlebex.teacher.view.widget.player.QsxVidoPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemShowBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * CircleImageView from the hdodenhof library, which draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final CardView secondCardView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final LinearLayout fourthLinearLayout;

  @NonNull
  public final LinearLayout fifthLinearLayout;

  /**
   * This binding only keeps the reference to the QsxVidoPlayer and does not configure playback.
   */
  @NonNull
  public final QsxVidoPlayer videoPlayer;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Nested list inside the row; this binding does not set its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  /**
   * Typed TextViewFont, so that widget's own methods are reachable here without a cast.
   */
  @NonNull
  public final TextViewFont fontTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  /**
   * Held as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View divider;

  @Bindable
  protected GrowthShowItemVM viewModel;

  /**
   * All twenty-one view arguments are positional. Several neighbours share a type, such as the
   * five LinearLayouts and the TextViews, so swapping two still compiles but binds the wrong
   * views.
   */
  protected ItemShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CircleImageView avatarImage, CardView secondCardView,
      ImageView firstImageView, ImageView secondImageView, LinearLayout firstLinearLayout,
      LinearLayout secondLinearLayout, LinearLayout thirdLinearLayout,
      LinearLayout fourthLinearLayout, LinearLayout fifthLinearLayout, QsxVidoPlayer videoPlayer,
      RelativeLayout relativeLayout, RecyclerView recyclerView, TextView firstTextView,
      TextView secondTextView, TextView thirdTextView, TextView fourthTextView,
      TextViewFont fontTextView, TextView fifthTextView, TextView sixthTextView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.avatarImage = avatarImage;
    this.secondCardView = secondCardView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.fourthLinearLayout = fourthLinearLayout;
    this.fifthLinearLayout = fifthLinearLayout;
    this.videoPlayer = videoPlayer;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fontTextView = fontTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.divider = divider;
  }

  /**
   * Abstract; the base class never writes viewModel itself, so getViewModel returns null until a
   * subclass assigns it.
   */
  public abstract void setViewModel(@Nullable GrowthShowItemVM viewModel);

  @Nullable
  public GrowthShowItemVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemShowBinding>inflateInternal(inflater, R.layout.item_show_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached from any parent, so layout parameters from a parent are not applied.
    return ViewDataBinding.<ItemShowBinding>inflateInternal(inflater, R.layout.item_show_layout, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemShowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from item_show_layout and casts the result to this type.
    return (ItemShowBinding)bind(bindingComponent, view, R.layout.item_show_layout);
  }
}
