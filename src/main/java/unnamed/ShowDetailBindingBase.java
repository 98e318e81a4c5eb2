/*
 * Typed data-binding base for activity_show_detail_layout. It exposes eighteen of the layout's
 * views, including a RecyclerView, a video player, several text views and a toolbar. It also holds
 * two bindable variables: a CommentInfoBinder named adapter and a ShowDetailActivityVM. Concrete
 * subclasses implement both setters, and the getters read the stored fields. Static factories
 * inflate the layout or bind an existing view of it; the component-free overloads supply
 * DataBindingUtil's default component to the deprecated ones, which pass the fixed layout id to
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.growthshow.vm.ShowDetailActivityVM;
import com.garlebex.teacher.view.widget.player.QsxVidoPlayer;

/**
 * Abstract because setAdapter and setViewModel have no body here.
 */
public abstract class ShowDetailBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView showImage;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llShowContent;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final QsxVidoPlayer videoPlayer;

  @NonNull
  public final RelativeLayout backgroundView;

  @NonNull
  public final RelativeLayout rlDetails;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final Toolbar titleBar;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView likeNumView;

  @NonNull
  public final TextView userNameView;

  @NonNull
  public final TextView commentNumView;

  @NonNull
  public final TextView likeUsersView;

  @NonNull
  public final TextView titleView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Starts null; only a concrete subclass's setAdapter stores a value, and getAdapter returns
   * whatever was stored.
   */
  @Bindable
  protected CommentInfoBinder adapter;

  /**
   * Independent of adapter: each bindable variable has its own setter and getter.
   */
  @Bindable
  protected ShowDetailActivityVM viewModel;

  /**
   * Eighteen positional view parameters, many sharing a type (four LinearLayouts, six TextViews),
   * so only the argument order keeps each field pointing at the right view.
   */
  protected ShowDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView, ImageView showImage, LinearLayout emptyLayout, LinearLayout llOperation,
      LinearLayout llShowContent, LinearLayout contentLayout, QsxVidoPlayer videoPlayer,
      RelativeLayout backgroundView, RelativeLayout rlDetails, RecyclerView commentRecyclerView,
      Toolbar titleBar, TextView timeView, TextView likeNumView, TextView userNameView,
      TextView commentNumView, TextView likeUsersView, TextView titleView, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.showImage = showImage;
    this.emptyLayout = emptyLayout;
    this.llOperation = llOperation;
    this.llShowContent = llShowContent;
    this.contentLayout = contentLayout;
    this.videoPlayer = videoPlayer;
    this.backgroundView = backgroundView;
    this.rlDetails = rlDetails;
    this.commentRecyclerView = commentRecyclerView;
    this.titleBar = titleBar;
    this.timeView = timeView;
    this.likeNumView = likeNumView;
    this.userNameView = userNameView;
    this.commentNumView = commentNumView;
    this.likeUsersView = likeUsersView;
    this.titleView = titleView;
    this.viewLine = viewLine;
  }

  public abstract void setAdapter(@Nullable CommentInfoBinder adapter);

  @Nullable
  public CommentInfoBinder getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable ShowDetailActivityVM viewModel);

  @Nullable
  public ShowDetailActivityVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ShowDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Entry point that fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only lends its layout parameters.
    return ViewDataBinding.<ShowDetailBindingBase>inflateInternal(inflater, R.layout.activity_show_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShowDetailBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No root, so the view comes back unattached and without a parent's layout parameters.
    return ViewDataBinding.<ShowDetailBindingBase>inflateInternal(inflater, R.layout.activity_show_detail_layout, null, false, component);
  }

  public static ShowDetailBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowDetailBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view is of this class.
    return (ShowDetailBindingBase)bind(component, view, R.layout.activity_show_detail_layout);
  }
}
