/*
 * Declares the binding type for fragment_add_student_layout and exposes its submit TextView and
 * Toolbar as final fields set once in the constructor. It also holds an AddStudentFragmentVM that
 * a subclass stores through setViewModel. The static inflate and bind methods are the entry
 * points. The forms without a component forward the default one from DataBindingUtil, and the
 * component forms inflate or bind against the same layout id.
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
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.grade.vm.AddStudentFragmentVM;

public abstract class AddStudentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView submitButton;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected AddStudentFragmentVM mViewModel;

  /**
   * Subclasses pass in the views mapped from the layout, and these fields keep them for the life
   * of the binding.
   */
  protected AddStudentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView submitButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AddStudentFragmentVM viewModel);

  @Nullable
  public AddStudentFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddStudentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddStudentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddStudentFragmentBinding>inflateInternal(inflater, R.layout.fragment_add_student_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddStudentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddStudentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the view is inflated on its own, and the caller must add it to a
    // container.
    return ViewDataBinding.<AddStudentFragmentBinding>inflateInternal(inflater, R.layout.fragment_add_student_layout, null, false, component);
  }

  public static AddStudentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddStudentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view was inflated from fragment_add_student_layout.
    return (AddStudentFragmentBinding)bind(component, view, R.layout.fragment_add_student_layout);
  }
}
