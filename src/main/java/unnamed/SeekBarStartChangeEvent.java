/*
 * Holds the seek bar for a start-of-tracking event; equality and hashing depend on that view
 * alone.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.widget.SeekBar;

final class SeekBarStartChangeEvent extends SeekBarChangeEvent {
  private final SeekBar view;

  SeekBarStartChangeEvent(SeekBar view) {
    // Null is rejected here, so view() can promise a non-null value and equals and hashCode never
    // dereference null.
    if (view == null) {
      throw new NullPointerException("Null view");
    }
    this.view = view;
  }

  @NonNull
  @Override public SeekBar view() {
    return view;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SeekBarChangeEvent) {
      BindingViewHolder that = (SeekBarChangeEvent) o;
      return (this.view.equals(that.view()));
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    // The result is 1000003 XOR the view's hash code.
    h *= 1000003;
    h ^= view.hashCode();
    return h;
  }

  @Override public String toString() {
    return "SeekBarStartChangeEvent{"
        + "view=" + view
        + "}";
  }
}
