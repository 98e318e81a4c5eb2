/*
 * Gives typed access to the welcome layout's ViewFlipper and creates bindings for
 * R.layout.activity_welcome_layout, either by inflating it or by attaching to a view already
 * inflated from it. The short inflate and bind entry points supply DataBindingUtil's default
 * component and fall through to the deprecated overloads. Those overloads make the actual
 * inflateInternal or bind call and cast the result to this type.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import com.garlebex.teacher.R;

public abstract class ActivityWelcomeLayoutBinding extends ViewDataBinding {
  
    /**
     * Set once by the constructor and marked non-null, so callers can flip pages without looking
     * the view up in the hierarchy.
     */
    @NonNull
    public final ViewFlipper viewFlipper;
  protected ActivityWelcomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewFlipper = viewFlipper;
  }
  @NonNull
  public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the root view detached and without container
    // layout params; the caller must add it to a hierarchy itself.
    return (ActivityWelcomeLayoutBinding)inflateInternal(inflater, R.layout.activity_welcome_layout, null, false, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityWelcomeLayoutBinding)inflateInternal(inflater, R.layout.activity_welcome_layout, root, attachToRoot, bindingComponent);
  }
  public static ActivityWelcomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityWelcomeLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast succeeds only if the binding found for the view and layout id is this type;
    // otherwise Java throws ClassCastException here.
    return (ActivityWelcomeLayoutBinding)bind(bindingComponent, view, R.layout.activity_welcome_layout);
  }
}
