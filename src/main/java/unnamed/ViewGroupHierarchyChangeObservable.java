/*
 * Turns child additions and removals on a ViewGroup into a stream of hierarchy change events. Each
 * subscription installs a listener as the group's hierarchy change listener. That listener is also
 * the observer's disposable and clears the slot on dispose.
 */
package unnamed;

import static com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread;

import android.view.View;
import android.view.ViewGroup;
import com.jakewharton.rxbinding2.view.ViewGroupHierarchyChangeEvent;
import com.jakewharton.rxbinding2.view.ViewGroupHierarchyChildViewAddEvent;
import com.jakewharton.rxbinding2.view.ViewGroupHierarchyChildViewRemoveEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ViewGroupHierarchyChangeObservable extends Observable<ViewGroupHierarchyChangeEvent> {
  private final ViewGroup viewGroup;

  ViewGroupHierarchyChangeObservable(ViewGroup viewGroup) {
    this.viewGroup = viewGroup;
  }

  @Override
  protected void subscribeActual(Observer<? super ViewGroupHierarchyChangeEvent> observer) {
    if (!checkMainThread(observer)) {
      return;
    }
    ViewGroupHierarchyChangeListener listener = new ViewGroupHierarchyChangeListener(viewGroup, observer);
    // The observer gets its disposable before the listener is installed, so it can dispose before
    // any event arrives.
    observer.onSubscribe(listener);
    // A ViewGroup keeps a single hierarchy change listener, so a newer subscription replaces an
    // older one.
    viewGroup.setOnHierarchyChangeListener(listener);
  }

  static final class ViewGroupHierarchyChangeListener extends MainThreadDisposable implements ViewGroup.OnHierarchyChangeListener {
    private final ViewGroup viewGroup;
    private final Observer<? super ViewGroupHierarchyChangeEvent> observer;

    ViewGroupHierarchyChangeListener(ViewGroup viewGroup, Observer<? super ViewGroupHierarchyChangeEvent> observer) {
      this.viewGroup = viewGroup;
      this.observer = observer;
    }

    @Override public void onChildViewAdded(View parent, View child) {
      if (!isDisposed()) {
        // Events carry the stored viewGroup rather than the callback's parent argument.
        observer.onNext(ViewGroupHierarchyChildViewAddEvent.create(viewGroup, child));
      }
    }

    @Override public void onChildViewRemoved(View parent, View child) {
      if (!isDisposed()) {
        observer.onNext(ViewGroupHierarchyChildViewRemoveEvent.create(viewGroup, child));
      }
    }

    @Override
    protected void onDispose() {
      // MainThreadDisposable runs this on the main thread even when dispose is called from another
      // thread.
      viewGroup.setOnHierarchyChangeListener(null);
    }
  }
}
