/*
 * Observable that emits a ViewScrollChangeEvent each time one view scrolls, until the subscription
 * is disposed.
 */
package unnamed;

import static com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread;

import android.support.annotation.RequiresApi;
import android.view.View;
import com.jakewharton.rxbinding2.view.ViewScrollChangeEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * View.setOnScrollChangeListener exists only from API 23.
 */
@RequiresApi(23)
final class ViewScrollChangeObservable extends Observable<ViewScrollChangeEvent> {
  private final View view;

  ViewScrollChangeObservable(View view) {
    this.view = view;
  }

  @Override protected void subscribeActual(Observer<? super ViewScrollChangeEvent> observer) {
    // Off the main thread nothing is registered and the subscription ends here.
    if (!checkMainThread(observer)) {
      return;
    }
    ScrollChangeListener listener = new ScrollChangeListener(view, observer);
    observer.onSubscribe(listener);
    // The view holds one scroll listener, so this replaces any earlier one, including another
    // subscription's.
    view.setOnScrollChangeListener(listener);
  }

  static final class ScrollChangeListener extends MainThreadDisposable
      implements View.OnScrollChangeListener {
    private final View view;
    private final Observer<? super ViewScrollChangeEvent> observer;

    ScrollChangeListener(View view, Observer<? super ViewScrollChangeEvent> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      // Clearing the listener on dispose stops events and releases the view's reference to the
      // observer.
      view.setOnScrollChangeListener(null);
    }

    @Override public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      // Events arriving after dispose are dropped.
      if (!isDisposed()) {
        observer.onNext(ViewScrollChangeEvent.create(v, scrollX, scrollY, oldScrollX, oldScrollY));
      }
    }
  }
}
