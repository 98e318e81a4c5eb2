/*
 * Declares the abstract data binding type for item_sxt_zj_music_layout. It holds the bindable
 * MusicItemVM reference and a set of static factories. The short inflate and bind overloads fetch
 * DataBindingUtil's default component and forward to the overloads that take a component. Those
 * pass the layout id to the data binding runtime and return the binding it creates for that
 * layout. The actual view updates are left to a concrete subclass.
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

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.task.vm.MusicItemVM;

/**
 * Binding for item_sxt_zj_music_layout: one music title of the MED preview list. It exposes no
 * view fields, only the view model.
 */
public abstract class ItemSxtZjMusicBinding extends ViewDataBinding {
  @Bindable
  protected MusicItemVM mViewModel;

  protected ItemSxtZjMusicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, sets its dirty bits and requests a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable MusicItemVM viewModel);

  @Nullable
  public MusicItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSxtZjMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSxtZjMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSxtZjMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSxtZjMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding typed as this class.
    return ViewDataBinding.<ItemSxtZjMusicBinding>inflateInternal(inflater, R.layout.item_sxt_zj_music_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSxtZjMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached to anything.
    return ViewDataBinding.<ItemSxtZjMusicBinding>inflateInternal(inflater, R.layout.item_sxt_zj_music_layout, null, false, component);
  }

  @Deprecated
  public static ItemSxtZjMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_sxt_zj_music_layout.
    return (ItemSxtZjMusicBinding)bind(component, view, R.layout.item_sxt_zj_music_layout);
  }
}
