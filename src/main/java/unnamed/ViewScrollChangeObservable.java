package unnamed;

import static com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread;

import android.support.annotation.RequiresApi;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * View.setOnScrollChangeListener exists only from API 23.
 */
@RequiresApi(23)
final class ViewScrollChangeObservable extends Observable<ScrollChangeEvent> {
  private final View view;

  ViewScrollChangeObservable(View view) {
    this.view = view;
  }

  @Override protected void subscribeActual(Observer<? super ScrollChangeEvent> observer) {
    // Off the main thread, subscription ends here and no listener is registered.
    if (!checkMainThread(observer)) {
      return;
    }
    ScrollChangeListener listener = new ScrollChangeListener(view, observer);
    // onSubscribe runs before registration, so the observer can dispose before any scroll arrives.
    observer.onSubscribe(listener);
    // This setter replaces any scroll listener already on the view.
    view.setOnScrollChangeListener(listener);
  }

  static final class ScrollChangeListener extends ck
      implements View.OnScrollChangeListener {
    private final View view;
    private final Observer<? super ScrollChangeEvent> observer;

    ScrollChangeListener(View view, Observer<? super ScrollChangeEvent> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      view.setOnScrollChangeListener(null);
    }

    @Override public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      // Scroll callbacks after disposal are dropped.
      if (!isDisposed()) {
        observer.onNext(ScrollChangeEvent.create(v, scrollX, scrollY, oldScrollX, oldScrollY));
      }
    }
  }
}
