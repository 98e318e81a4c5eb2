/*
 * Exposes the avatar image, background layout, scroll view and toolbar of
 * activity_information_entry_layout, together with an InformationEntryVM field that a subclass
 * sets through setViewModel. The static inflate and bind methods all end in ViewDataBinding calls
 * that carry that layout id. Those calls use DataBindingUtil's default binding component when the
 * caller supplies none.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.login.vm.InformationEntryVM;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class InformationEntryBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LinearLayout backgroundView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected InformationEntryVM mViewModel;

  /**
   * The four view arguments are the layout's views as the subclass passes them, and they are
   * stored as public final fields. _localFieldCount tells the base class how many observable slots
   * the subclass will register.
   */
  protected InformationEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, LinearLayout backgroundView, ScrollView scrollView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.backgroundView = backgroundView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable InformationEntryVM viewModel);

  /**
   * Returns the model last given to the subclass's setViewModel, and null before the first call.
   */
  @Nullable
  public InformationEntryVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InformationEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated four-argument overload, so both
    // paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InformationEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InformationEntryBinding>inflateInternal(inflater, R.layout.activity_information_entry_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InformationEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InformationEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the returned root gets no layout params from a container
    // and must be added by the caller.
    return ViewDataBinding.<InformationEntryBinding>inflateInternal(inflater, R.layout.activity_information_entry_layout, null, false, component);
  }

  public static InformationEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InformationEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_information_entry_layout; the layout id is
    // passed along for the lookup.
    return (InformationEntryBinding)bind(component, view, R.layout.activity_information_entry_layout);
  }
}
