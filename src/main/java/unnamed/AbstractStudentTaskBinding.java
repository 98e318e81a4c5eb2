/*
 * A typed data binding for item_student_task_layout: one student's row in a task, with fixed
 * references to six of its views and a bindable view model. A concrete subclass passes the views
 * into the constructor and implements setViewModel. Callers create instances through the static
 * inflate and bind methods, where the short overloads add the default binding component. Those
 * overloads then forward to the layout-id versions in ViewDataBinding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.task.vm.StudentTaskItemVM;

/**
 * Binding for item_student_task_layout: one student of a task with the answer time, score and
 * state.
 */
public abstract class AbstractStudentTaskBinding extends ViewDataBinding {
  /**
   * The six views are final and non-null, and are set once from the subclass constructor, so they
   * stay valid for the binding's whole life.
   */
  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreTip;

  @NonNull
  public final TextView tvTaskState;

  @NonNull
  public final TextView tvTaskStateTip;

  @NonNull
  public final TextView tvTime;

  /**
   * Written by the subclass's setter and read back through getViewModel.
   */
  @Bindable
  protected StudentTaskItemVM viewModel;

  /**
   * The subclass resolves the six views from the inflated layout and hands them over; the base
   * ViewDataBinding is set up before they are stored.
   */
  protected AbstractStudentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llScore, TextView tvScore, TextView tvScoreTip, TextView tvTaskState,
      TextView tvTaskStateTip, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llScore = llScore;
    this.tvScore = tvScore;
    this.tvScoreTip = tvScoreTip;
    this.tvTaskState = tvTaskState;
    this.tvTaskStateTip = tvTaskStateTip;
    this.tvTime = tvTime;
  }

  /**
   * The one variable callers set; the row's views are driven from this view model.
   */
  public abstract void setViewModel(@Nullable StudentTaskItemVM viewModel);

  @Nullable
  public StudentTaskItemVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AbstractStudentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component; attachToRoot has its LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractStudentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AbstractStudentTaskBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractStudentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides both the inflated layout and the binding class created for it.
    return ViewDataBinding.<AbstractStudentTaskBinding>inflateInternal(inflater, R.layout.item_student_task_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AbstractStudentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AbstractStudentTaskBinding>inflateInternal(inflater, R.layout.item_student_task_layout, null, false, component);
  }

  @Deprecated
  public static AbstractStudentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id producing a binding of this type.
    return (AbstractStudentTaskBinding)bind(component, view, R.layout.item_student_task_layout);
  }
}
