/*
 * Typed data-binding base for activity_publish_show_layout. It exposes twelve of the layout's
 * views, among them an EditText, a video player and an upload progress widget, together with a
 * bindable PublishShowActivityVM. Static factories inflate that layout or bind a view already
 * inflated from it. The overloads that take no component fill in DataBindingUtil's default
 * component and delegate to the deprecated ones, which pass the fixed layout id to
 * ViewDataBinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.growthshow.vm.PublishShowActivityVM;
import com.garlebex.teacher.view.widget.QSXWithWordsCircleProgressBar;
import com.garlebex.teacher.view.widget.player.QsxVidoPlayer;

/**
 * Abstract so that a concrete subclass supplies setViewModel; the views themselves are fixed at
 * construction.
 */
public abstract class PublishShowActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final CardView pickerImage;

  @NonNull
  public final QSXWithWordsCircleProgressBar uploadProgress;

  @NonNull
  public final CardView resultLayout;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView publishImage;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final FrameLayout addVideoLayout;

  @NonNull
  public final RelativeLayout backgroundView;

  @NonNull
  public final Toolbar titleBar;

  @NonNull
  public final QsxVidoPlayer videoPlayer;

  @Bindable
  protected PublishShowActivityVM mViewModel;

  /**
   * Parameters are positional. A caller that swaps two views of the same type, such as the two
   * CardViews or the three ImageViews, would compile but wire them to the wrong fields.
   */
  protected PublishShowActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadingLayout, CardView pickerImage,
      QSXWithWordsCircleProgressBar uploadProgress, CardView resultLayout, EditText contentEdit,
      ImageView backImage, ImageView publishImage, ImageView resultImage,
      FrameLayout addVideoLayout, RelativeLayout backgroundView, Toolbar titleBar,
      QsxVidoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.pickerImage = pickerImage;
    this.uploadProgress = uploadProgress;
    this.resultLayout = resultLayout;
    this.contentEdit = contentEdit;
    this.backImage = backImage;
    this.publishImage = publishImage;
    this.resultImage = resultImage;
    this.addVideoLayout = addVideoLayout;
    this.backgroundView = backgroundView;
    this.titleBar = titleBar;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setViewModel(@Nullable PublishShowActivityVM viewModel);

  @Nullable
  public PublishShowActivityVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PublishShowActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishShowActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublishShowActivityBinding>inflateInternal(inflater, R.layout.activity_publish_show_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PublishShowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishShowActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot is false, so the view is returned unattached and without
    // parent layout parameters.
    return ViewDataBinding.<PublishShowActivityBinding>inflateInternal(inflater, R.layout.activity_publish_show_layout, null, false, component);
  }

  public static PublishShowActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishShowActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to this class; binding an existing
    // view inflates nothing.
    return (PublishShowActivityBinding)bind(component, view, R.layout.activity_publish_show_layout);
  }
}
