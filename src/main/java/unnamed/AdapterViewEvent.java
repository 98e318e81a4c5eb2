package unnamed;

import android.support.annotation.NonNull;
import android.widget.AdapterView;

/**
 * A parent view/adapter view event.
 */
public abstract class AdapterViewEvent {
  /**
   * Package-private constructor restricts subclasses to this package.
   */
  AdapterViewEvent() {
  }

  @NonNull
  public abstract AdapterView<?> view();
}
