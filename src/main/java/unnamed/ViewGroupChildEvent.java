/*
 * Pairs a ViewGroup with a child view; create builds a ViewGroupEventValue from both, which must
 * be a subclass to satisfy the return type.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ViewGroupChildEvent extends ViewGroupEventBase {
  ViewGroupChildEvent() {
  }

  @CheckResult
  @NonNull
  public static ViewGroupChildEvent create(@NonNull ViewGroup viewGroup, @NonNull View child) {
    return new ViewGroupEventValue(viewGroup, child);
  }
}
