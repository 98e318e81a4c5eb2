/*
 * Gives typed access to R.layout.item_opt_voice_layout: a title TextView fixed at construction and
 * a bindable PreviewOptionItemVM. The field is named viewModel without a prefix and setViewModel's
 * parameter shares that name, so a subclass must write this.viewModel to assign it. The short
 * factory methods add DataBindingUtil's default component and delegate to the deprecated
 * overloads.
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
import com.garlebex.teacher.ui.task.vm.PreviewOptionItemVM;

public abstract class OptVoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected PreviewOptionItemVM viewModel;

  protected OptVoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    // titleTextView is final, so it is stored once and never replaced.
    this.titleTextView = titleTextView;
  }

  @Nullable
  public PreviewOptionItemVM getViewModel() {
    // Returns null until a subclass stores a value.
    return viewModel;
  }

  public abstract void setViewModel(@Nullable PreviewOptionItemVM viewModel);

  @NonNull
  public static OptVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OptVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static OptVoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OptVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OptVoiceItemBinding>inflateInternal(inflater, R.layout.item_opt_voice_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OptVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OptVoiceItemBinding>inflateInternal(inflater, R.layout.item_opt_voice_layout, null, false, component);
  }

  @Deprecated
  public static OptVoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding returned for view is of another type.
    return (OptVoiceItemBinding)bind(component, view, R.layout.item_opt_voice_layout);
  }
}
