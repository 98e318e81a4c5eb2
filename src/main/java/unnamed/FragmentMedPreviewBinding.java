/*
 * Exposes the views of fragment_med_preview_layout as final fields and carries two bindable
 * values, a MedPreviewAdapter and a MEDPreviewFragmentVM. The many view fields, from the toolbar
 * and control images to the seek bar, time texts and a list RecyclerView, are assigned once in the
 * constructor. Instances come from the bind and inflate overloads, which tie the binding to this
 * one layout, and the short forms fill in DataBindingUtil's default component.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.task.vm.MEDPreviewFragmentVM;

public abstract class FragmentMedPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final ImageView fullscreenImage;

  @NonNull
  public final TextView titleText;

  /**
   * divider is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView prevImage;

  @NonNull
  public final ImageView replayImage;

  @NonNull
  public final RelativeLayout seekLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * MedPreviewAdapter is referenced without an import, so it belongs to this same package.
   */
  @Bindable
  protected MedPreviewAdapter adapter;

  /**
   * Both bindable values stay null until the subclass setters run.
   */
  @Bindable
  protected MEDPreviewFragmentVM viewModel;

  protected FragmentMedPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, ImageView playImage, TextView timeText,
      LinearLayout controlLayout, ImageView fullscreenImage, TextView titleText, View divider,
      ImageView nextImage, ImageView prevImage, ImageView replayImage, RelativeLayout seekLayout,
      SeekBar seekBar, TextView durationText, TextView positionText, RecyclerView listRecycler,
      Toolbar toolbar) {
    // super must run first; the sixteen view references then follow in constructor parameter
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.playImage = playImage;
    this.timeText = timeText;
    this.controlLayout = controlLayout;
    this.fullscreenImage = fullscreenImage;
    this.titleText = titleText;
    this.divider = divider;
    this.nextImage = nextImage;
    this.prevImage = prevImage;
    this.replayImage = replayImage;
    this.seekLayout = seekLayout;
    this.seekBar = seekBar;
    this.durationText = durationText;
    this.positionText = positionText;
    this.listRecycler = listRecycler;
    this.toolbar = toolbar;
  }

  /**
   * The setter is abstract, so a concrete subclass decides how the value reaches the field that
   * getAdapter returns.
   */
  public abstract void setAdapter(@Nullable MedPreviewAdapter adapter);

  @Nullable
  public MedPreviewAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable MEDPreviewFragmentVM viewModel);

  @Nullable
  public MEDPreviewFragmentVM getViewModel() {
    return viewModel;
  }

  public static FragmentMedPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedPreviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast presumes the view is the root of fragment_med_preview_layout.
    return (FragmentMedPreviewBinding) bind(bindingComponent, view, R.layout.fragment_med_preview_layout);
  }

  @NonNull
  public static FragmentMedPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMedPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMedPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentMedPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_med_preview_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentMedPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the returned root is detached and carries no parent layout
    // parameters.
    return (FragmentMedPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_med_preview_layout, null, false, bindingComponent);
  }
}
