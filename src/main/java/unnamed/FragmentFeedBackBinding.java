/*
 * Keeps the views of one form layout and its view model: two text inputs, three image views inside
 * a container, a toolbar and a styled submit label. It creates instances by inflating that layout
 * or by wrapping a view already inflated from it. Overloads without a binding component pass the
 * process-wide default component from DataBindingUtil to the deprecated overloads, which do the
 * inflating or binding. A concrete subclass must implement setViewModel; getViewModel just returns
 * mViewModel.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.usercenter.vm.FeedbackFragmentVM;
import com.garlebex.teacher.view.widget.TextViewFont;

public abstract class FragmentFeedBackBinding extends ViewDataBinding {
  
    /**
     * Null until a view model is stored; bindable so its changes reach observers of this binding.
     */
    @Bindable
    protected FeedbackFragmentVM mViewModel;
  @NonNull
    public final EditText contentEdit;
  @NonNull
    public final EditText contactEdit;
  @NonNull
    public final ImageView attachImage1;
  @NonNull
    public final ImageView attachImage2;
  @NonNull
    public final ImageView attachImage3;
  @NonNull
    public final LinearLayout attachContainer;
  @NonNull
    public final Toolbar toolbar;
  @NonNull
    public final TextViewFont submitText;

  /**
   * The eight view arguments are assigned by position, so callers must pass them in exactly this
   * order; swapping two views of the same type, such as the three ImageViews or the two EditTexts,
   * would still compile but wire the wrong widgets.
   */
  protected FragmentFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText contentEdit, EditText contactEdit, ImageView attachImage1, ImageView attachImage2, ImageView attachImage3, LinearLayout attachContainer, Toolbar toolbar, TextViewFont submitText
        ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.contentEdit = contentEdit;
      this.contactEdit = contactEdit;
      this.attachImage1 = attachImage1;
      this.attachImage2 = attachImage2;
      this.attachImage3 = attachImage3;
      this.attachContainer = attachContainer;
      this.toolbar = toolbar;
      this.submitText = submitText;
  }

  public abstract void setViewModel(@Nullable FeedbackFragmentVM viewModel);

  @Nullable
  public FeedbackFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // No cast is needed here because inflateInternal is generic and infers this binding type.
    return ViewDataBinding.<FragmentFeedBackBinding>inflateInternal(inflater, R.layout.fragment_feed_back_layout, root, attachToRoot, _bindingComponent);
  }
  @Deprecated
  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentFeedBackBinding>inflateInternal(inflater, R.layout.fragment_feed_back_layout, null, false, _bindingComponent);
  }
  @Deprecated
  public static FragmentFeedBackBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The layout id is fixed, so the view passed in must be the root of this layout.
    return (FragmentFeedBackBinding)bind(_bindingComponent, view, R.layout.fragment_feed_back_layout);
  }
}
