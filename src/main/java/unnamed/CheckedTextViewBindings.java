/*
 * Supplies a Consumer that sets the checked state of a CheckedTextView, so a stream of Boolean
 * values can drive the view.
 */
package unnamed;

import static com.jakewharton.rxbinding2.internal.Preconditions.checkNotNull;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.CheckedTextView;
import io.reactivex.functions.Consumer;

public final class CheckedTextViewBindings {
  /**
   * Only static access is allowed; even a reflective call to this constructor fails with
   * AssertionError.
   */
  private CheckedTextViewBindings() {
    throw new AssertionError("No instances.");
  }

  /** An action which sets the checked property of {@code view}. */
  @CheckResult @NonNull
  public static Consumer<? super Boolean> check(@NonNull final CheckedTextView view) {
    checkNotNull(view, "view == null");
    return new Consumer<Boolean>() {
      @Override public void accept(Boolean value) {
        view.setChecked(value);
      }
    };
  }
}
