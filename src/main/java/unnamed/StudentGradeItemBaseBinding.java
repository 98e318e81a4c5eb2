/*
 * Typed data-binding base for item_student_layout, keeping four TextViews of the row and a
 * bindable StudentItemVM. Static factories inflate the layout or bind an existing view of it. The
 * overloads without a component supply DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass the fixed layout id to ViewDataBinding.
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
import com.garlebex.teacher.ui.grade.vm.StudentItemVM;

/**
 * Binding for item_student_layout: one student with the task rates.
 */
public abstract class StudentGradeItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView listenFinishRateView;

  @NonNull
  public final TextView niceWorkView;

  @NonNull
  public final TextView outTimeView;

  @NonNull
  public final TextView testFinishRateView;

  /**
   * Null until a concrete subclass's setViewModel stores a model; getViewModel only reads it.
   */
  @Bindable
  protected StudentItemVM mViewModel;

  /**
   * All four view parameters are TextViews, so only their order decides which field gets which
   * view; swapping two still compiles.
   */
  protected StudentGradeItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listenFinishRateView, TextView niceWorkView, TextView outTimeView,
      TextView testFinishRateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listenFinishRateView = listenFinishRateView;
    this.niceWorkView = niceWorkView;
    this.outTimeView = outTimeView;
    this.testFinishRateView = testFinishRateView;
  }

  public abstract void setViewModel(@Nullable StudentItemVM viewModel);

  @Nullable
  public StudentItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StudentGradeItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudentGradeItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static StudentGradeItemBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudentGradeItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, attachToRoot decides whether the view is added to it; root supplies
    // layout parameters either way.
    return ViewDataBinding.<StudentGradeItemBaseBinding>inflateInternal(inflater, R.layout.item_student_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StudentGradeItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and attachToRoot false, so the view is returned unattached, without a parent's
    // layout parameters.
    return ViewDataBinding.<StudentGradeItemBaseBinding>inflateInternal(inflater, R.layout.item_student_layout, null, false, component);
  }

  @Deprecated
  public static StudentGradeItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to this class.
    return (StudentGradeItemBaseBinding)bind(component, view, R.layout.item_student_layout);
  }
}
