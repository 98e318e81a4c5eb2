/*
 * Holds typed handles to the task-type icon and state text of item_task_child_layout, and holds
 * the TaskItemVM bound to the row. The inflate overloads create the row and the bind overloads
 * wrap an existing one. Each form without a component argument passes DataBindingUtil's default
 * component on.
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
import com.garlebex.teacher.ui.task.vm.TaskItemVM;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for item_task_child_layout: one task of a task group.
 */
public abstract class BaseTaskItemBinding extends ViewDataBinding {
  /**
   * A CircleImageView widget, which draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView ivTaskType;

  @NonNull
  public final TextView tvTaskState;

  /**
   * setViewModel in the concrete subclass stores this value, and getViewModel reads it back
   * unchanged.
   */
  @Bindable
  protected TaskItemVM viewModel;

  /**
   * The two views come in already found and stay fixed for the binding's lifetime.
   */
  protected BaseTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivTaskType, TextView tvTaskState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTaskType = ivTaskType;
    this.tvTaskState = tvTaskState;
  }

  public abstract void setViewModel(@Nullable TaskItemVM viewModel);

  @Nullable
  public TaskItemVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BaseTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params. With true the row is also
    // added to it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BaseTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseTaskItemBinding>inflateInternal(inflater, R.layout.item_task_child_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row has no layout params from one until it is added somewhere.
    return ViewDataBinding.<BaseTaskItemBinding>inflateInternal(inflater, R.layout.item_task_child_layout, null, false, component);
  }

  @Deprecated
  public static BaseTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseTaskItemBinding)bind(component, view, R.layout.item_task_child_layout);
  }
}
