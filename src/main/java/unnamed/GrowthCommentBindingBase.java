/*
 * Holds the comment text view of item_show_comment_layout and a ShowListCommentVM, and offers
 * static inflate and bind entry points for that layout. The overloads without a component pass
 * DataBindingUtil's default one to the deprecated overloads, which give the layout id to
 * ViewDataBinding. A concrete subclass must supply setViewModel. The list adapter ItemHelper casts
 * each row binding to this type so it can write commentView directly.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.growthshow.vm.ShowListCommentVM;

/**
 * Binding for item_show_comment_layout: one comment under a growth show.
 */
public abstract class GrowthCommentBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView commentView;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as last written, and null
   * until then.
   */
  @Bindable
  protected ShowListCommentVM viewModel;

  /**
   * _localFieldCount is the number of observable slots that the concrete subclass registers.
   * commentView is the layout's text view that the subclass received from its view lookup.
   */
  protected GrowthCommentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentView = commentView;
  }

  public abstract void setViewModel(@Nullable ShowListCommentVM viewModel);

  @Nullable
  public ShowListCommentVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static GrowthCommentBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GrowthCommentBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GrowthCommentBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GrowthCommentBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GrowthCommentBindingBase>inflateInternal(inflater, R.layout.item_show_comment_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GrowthCommentBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<GrowthCommentBindingBase>inflateInternal(inflater, R.layout.item_show_comment_layout, null, false, component);
  }

  @Deprecated
  public static GrowthCommentBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from item_show_comment_layout and casts it
    // to this type.
    return (GrowthCommentBindingBase)bind(component, view, R.layout.item_show_comment_layout);
  }
}
