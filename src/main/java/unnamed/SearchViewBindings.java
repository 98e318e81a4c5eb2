package unnamed;

import static com.jakewharton.rxbinding2.internal.Preconditions.checkNotNull;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.SearchView;
import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.RxSearchView;
import com.jakewharton.rxbinding2.widget.SearchViewQueryTextEvent;
import io.reactivex.functions.Consumer;

public final class SearchViewBindings {

  /**
   * Sets the specified query string, and optionally submits the query.
   */
  @CheckResult
  @NonNull
  public static Consumer<? super CharSequence> query(@NonNull final SearchView view, final boolean submit) {
    // A null view fails here, at creation, rather than on the first accept.
    checkNotNull(view, "view == null");
    return new Consumer<CharSequence>() {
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
  public static InitialValueObservable<SearchViewQueryTextEvent> queryTextChangeEvents(
      @NonNull SearchView view) {
    checkNotNull(view, "view == null");
    return RxSearchView.queryTextChangeEvents(view);
  }

  /**
   * Create an observable of query text changes for {@code view}.
   */
  @CheckResult
  @NonNull
  public static InitialValueObservable<CharSequence> queryTextChanges(@NonNull SearchView view) {
    checkNotNull(view, "view == null");
    return RxSearchView.queryTextChanges(view);
  }

  private SearchViewBindings() {
    // Thrown so that even reflective construction fails.
    throw new AssertionError("No instances.");
  }
}
