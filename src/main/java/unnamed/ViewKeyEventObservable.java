/*
 * Emits a view's key events as an Observable, filtered by a predicate. Each subscription installs
 * a KeyEventDisposable as the view's OnKeyListener, and disposing it removes the listener.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.functions.Predicate;

final class ViewKeyEventObservable extends Observable<KeyEvent> {
  private final View view;
  private final Predicate<? super KeyEvent> predicate;

  ViewKeyEventObservable(View view, Predicate<? super KeyEvent> predicate) {
    this.view = view;
    this.predicate = predicate;
  }

  @Override
  protected void subscribeActual(Observer<? super KeyEvent> observer) {
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }

    KeyEventDisposable disposable = new KeyEventDisposable(view, predicate, observer);
    observer.onSubscribe(disposable);
    // The view keeps one OnKeyListener, so this replaces any listener already set.
    view.setOnKeyListener(disposable);
  }

  static final class KeyEventDisposable extends MainThreadDisposable
      implements View.OnKeyListener {
    private final View view;
    private final Predicate<? super KeyEvent> predicate;
    private final Observer<? super KeyEvent> observer;

    KeyEventDisposable(View view, Predicate<? super KeyEvent> predicate,
        Observer<? super KeyEvent> observer) {
      this.view = view;
      this.predicate = predicate;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      view.setOnKeyListener(null);
    }

    @Override public boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
      // After disposal every key event returns false.
      if (!isDisposed()) {
        try {
          // Returning true consumes the key event, so the view does not handle it further;
          // rejected events return false and pass through.
          if (predicate.test(keyEvent)) {
            observer.onNext(keyEvent);
            return true;
          }
        } catch (Exception e) {
          observer.onError(e);
          dispose();
        }
      }
      return false;
    }
  }
}
