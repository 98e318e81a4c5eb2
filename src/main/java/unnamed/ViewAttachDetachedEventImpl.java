/*
 * A value object that carries the view of an attach or detach event and compares, hashes and
 * prints by that view alone.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

final class ViewAttachDetachedEventImpl extends ViewAttachDetachedEvent {
  private final View view;

  ViewAttachDetachedEventImpl(View view) {
    // Null is rejected at construction, so view(), equals and hashCode never see a null view.
    if (view == null) {
      throw new NullPointerException("Null view");
    }
    this.view = view;
  }

  @Override
  @NonNull
  public View view() {
    return this.view;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewAttachDetachedEvent) {
      ViewAttachEvent that = (ViewAttachDetachedEvent) o;
      return (this.view.equals(that.view()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;
    // The result is 1000003 ^ view.hashCode(), so two events with equal views get equal hashes.
    hashCode *= 1000003;
    hashCode ^= this.view.hashCode();
    return hashCode;
  }

  @Override
  public String toString() {
    return "ViewAttachDetachedEvent{"
        + "view=" + view
        + "}";
  }

}
