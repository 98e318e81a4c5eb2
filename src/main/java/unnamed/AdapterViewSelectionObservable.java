/*
 * Turns item selection on an AdapterView into a stream of positions, starting with the position
 * selected at subscribe time. Subscribing installs a listener as the view's selection listener and
 * also hands it to the observer as its disposable, so disposing removes it.
 */
package unnamed;

import static com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread;

import android.view.View;
import android.widget.AdapterView;
import com.jakewharton.rxbinding2.InitialValueObservable;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class AdapterViewSelectionObservable extends InitialValueObservable<Integer> {
  private final AdapterView<?> adapterView;

  AdapterViewSelectionObservable(AdapterView<?> adapterView) {
    this.adapterView = adapterView;
  }

  @Override protected void subscribeListener(Observer<? super Integer> observer) {
    // Off the main thread, checkMainThread reports an error to the observer and no listener is
    // installed.
    if (!checkMainThread(observer)) {
      return;
    }
    AdapterViewSelectionListener listener =
        new AdapterViewSelectionListener(adapterView, observer);
    // An AdapterView holds a single selection listener, so a later subscription replaces this one.
    adapterView.setOnItemSelectedListener(listener);
    observer.onSubscribe(listener);
  }

  @Override protected Integer getInitialValue() {
    return adapterView.getSelectedItemPosition();
  }

  static final class AdapterViewSelectionListener extends MainThreadDisposable
      implements AdapterView.OnItemSelectedListener {
    private final AdapterView<?> adapterView;
    private final Observer<? super Integer> observer;

    AdapterViewSelectionListener(AdapterView<?> adapterView, Observer<? super Integer> observer) {
      this.adapterView = adapterView;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      adapterView.setOnItemSelectedListener(null);
    }

    @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      if (!isDisposed()) {
        observer.onNext(position);
      }
    }

    @Override public void onNothingSelected(AdapterView<?> parent) {
      if (!isDisposed()) {
        // -1 equals AdapterView.INVALID_POSITION and is sent when the selection becomes empty.
        observer.onNext(-1);
      }
    }
  }
}
