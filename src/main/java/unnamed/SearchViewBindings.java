package unnamed;

import static com.jakewharton.rxbinding2.internal.Preconditions.checkNotNull;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.SearchView;

public final class SearchViewBindings {

  /**
   * Sets the specified query string, and optionally submits the query.
   */
  @CheckResult
  @NonNull
  public static pk<? super CharSequence> query(@NonNull final SearchView view, final boolean submit) {
    // A null view fails here, at creation, rather than on the first accept.
    checkNotNull(view, "view == null");
    return new pk<CharSequence>() {
      @Override public void accept(CharSequence value) {
        // submit is fixed when the consumer is built. When it is true, every accepted value is
        // also submitted.
        view.setQuery(value, submit);
      }
    };
  }

  /**
   * Create an observable of query text change events for {@code view}.
   */
  @CheckResult
  @NonNull
  public static j9<bd> queryTextChangeEvents(
      @NonNull SearchView view) {
    checkNotNull(view, "view == null");
    return new QueryTextChangeEventObservable(view);
  }

  /**
   * Create an observable of query text changes for {@code view}.
   */
  @CheckResult
  @NonNull
  public static j9<CharSequence> queryTextChanges(@NonNull SearchView view) {
    checkNotNull(view, "view == null");
    return new QueryTextChangesObservable(view);
  }

  private SearchViewBindings() {
    // Thrown so that even reflective construction fails.
    throw new AssertionError("No instances.");
  }
}
