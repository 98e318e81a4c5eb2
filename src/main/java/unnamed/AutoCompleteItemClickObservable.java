/*
 * Turns item clicks on an AutoCompleteTextView into an Observable of AdapterViewItemClickEvent
 * values. Each subscription creates an ItemClickDisposable that serves as both the observer's
 * disposable and the view's click listener, so disposing it removes the listener.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import com.jakewharton.rxbinding2.internal.Preconditions;
import com.jakewharton.rxbinding2.widget.AdapterViewItemClickEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class AutoCompleteItemClickObservable extends Observable<AdapterViewItemClickEvent> {
  private final AutoCompleteTextView view;

  AutoCompleteItemClickObservable(AutoCompleteTextView view) {
    this.view = view;
  }

  @Override protected void subscribeActual(Observer<? super AdapterViewItemClickEvent> observer) {
    // Off the main thread, checkMainThread returns false and this returns without touching the
    // view.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    ItemClickDisposable disposable = new ItemClickDisposable(view, observer);
    // onSubscribe runs before the listener is set, so the observer holds its disposable before any
    // click can arrive.
    observer.onSubscribe(disposable);
    view.setOnItemClickListener(disposable);
  }

  static final class ItemClickDisposable extends MainThreadDisposable implements
      AdapterView.OnItemClickListener {

    private final AutoCompleteTextView view;
    private final Observer<? super AdapterViewItemClickEvent> observer;

    ItemClickDisposable(AutoCompleteTextView view, Observer<? super AdapterViewItemClickEvent> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      // The view keeps a single item click listener, so a newer subscription replaces this one.
      view.setOnItemClickListener(null);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // Clicks that arrive after disposal are dropped.
      if (!isDisposed()) {
        observer.onNext(AdapterViewItemClickEvent.create(parent, view, position, id));
      }
    }
  }
}
