/*
 * Exposes the scroll events of an AbsListView as an Observable by delegating to RxBinding's class
 * of the same simple name.
 */
package unnamed;

import static com.jakewharton.rxbinding2.internal.Preconditions.checkNotNull;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.AbsListView;
import com.jakewharton.rxbinding2.widget.AbsListViewScrollEvent;

import io.reactivex.Observable;

/** Observables for {@link AbsListView} widgets. */
public final class RxAbsListView {
  private RxAbsListView() {
    // Throwing here keeps even reflective instantiation from producing an instance.
    throw new AssertionError("No instances.");
  }

  /**
   * Creates an observable of scroll events for {@code view}.
   */
  @CheckResult @NonNull
  public static Observable<AbsListViewScrollEvent> scrollEvents(@NonNull AbsListView view) {
    checkNotNull(view, "absListView == null");
    // Fully qualified because this class shares the simple name RxAbsListView.
    return com.jakewharton.rxbinding2.widget.RxAbsListView.scrollEvents(view);
  }
}
