/*
 * Immutable value for a RatingBar change: the view, the rating and whether the user made it, with
 * value-based equality.
 */
package unnamed;

import com.jakewharton.rxbinding2.widget.RatingBarChangeEvent;

import android.support.annotation.NonNull;
import android.widget.RatingBar;

final class RatingBarChangeEventValue extends RatingBarChangeEvent {
  private final RatingBar view;
  private final float rating;
  private final boolean fromUser;

  /**
   * A null view is rejected here, so equals and hashCode can call view methods without checks.
   */
  RatingBarChangeEventValue(RatingBar view, float rating, boolean fromUser) {
    if (view == null) {
      throw new NullPointerException("Null view");
    }
    this.view = view;
    this.rating = rating;
    this.fromUser = fromUser;
  }

  @NonNull @Override public RatingBar view() {
    return view;
  }

  @Override public float rating() {
    return rating;
  }

  @Override public boolean fromUser() {
    return fromUser;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RatingBarChangeEvent compares through its accessors. Ratings match on their float bits,
    // so NaN equals NaN while 0.0 and -0.0 differ.
    if (o instanceof RatingBarChangeEvent) {
      RatingBarChangeEvent that = (RatingBarChangeEvent) o;
      return (this.view.equals(that.view()))
           && (Float.floatToIntBits(this.rating) == Float.floatToIntBits(that.rating()))
           && (this.fromUser == that.fromUser());
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= view.hashCode();
    h *= 1000003;
    h ^= Float.floatToIntBits(rating);
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h ^= fromUser ? 1231 : 1237;
    return h;
  }

  @Override public String toString() {
    return "RatingBarChangeEvent{"
        + "view=" + view + ", "
        + "rating=" + rating + ", "
        + "fromUser=" + fromUser
        + "}";
  }
}
