/*
 * Binds R.layout.item_book_level_3_layout to a BookLevelThreeItemVM, with no view fields of its
 * own, only the bindable view model. The short inflate and bind overloads add DataBindingUtil's
 * default component and defer to the deprecated ones, which pass the layout id to ViewDataBinding.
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
import com.garlebex.teacher.ui.task.vm.BookLevelThreeItemVM;

public abstract class BookLevel3ItemBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected BookLevelThreeItemVM mViewModel;

  protected BookLevel3ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public BookLevelThreeItemVM getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so storing the value and refreshing views are left to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable BookLevelThreeItemVM viewModel);

  @NonNull
  public static BookLevel3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookLevel3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BookLevel3ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookLevel3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookLevel3ItemBinding>inflateInternal(inflater, R.layout.item_book_level_3_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BookLevel3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookLevel3ItemBinding>inflateInternal(inflater, R.layout.item_book_level_3_layout, null, false, component);
  }

  @Deprecated
  public static BookLevel3ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for view is of another type.
    return (BookLevel3ItemBinding)bind(component, view, R.layout.item_book_level_3_layout);
  }
}
