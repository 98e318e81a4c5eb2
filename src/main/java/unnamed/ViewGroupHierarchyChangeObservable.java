package unnamed;

import static com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread;

import android.view.View;
import android.view.ViewGroup;

import io.reactivex.Observable;
import io.reactivex.Observer;

final class ViewGroupHierarchyChangeObservable extends Observable<ViewGroupEventBase> {
  private final ViewGroup viewGroup;

  ViewGroupHierarchyChangeObservable(ViewGroup viewGroup) {
    this.viewGroup = viewGroup;
  }

  @Override
  protected void subscribeActual(Observer<? super ViewGroupEventBase> observer) {
    // A false return means the observer has already been notified, so nothing else may be sent to
    // it.
    if (!checkMainThread(observer)) {
      return;
    }
    ViewGroupHierarchyChangeListener listener = new ViewGroupHierarchyChangeListener(viewGroup, observer);
    // onSubscribe comes before the listener is installed, so the observer holds the disposable
    // before any event arrives.
    observer.onSubscribe(listener);
    // This replaces any hierarchy listener already set on the view group.
    viewGroup.setOnHierarchyChangeListener(listener);
  }

  static final class ViewGroupHierarchyChangeListener extends MainThreadDisposable implements ViewGroup.OnHierarchyChangeListener {
    private final ViewGroup viewGroup;
    private final Observer<? super ViewGroupEventBase> observer;

    ViewGroupHierarchyChangeListener(ViewGroup viewGroup, Observer<? super ViewGroupEventBase> observer) {
      this.viewGroup = viewGroup;
      this.observer = observer;
    }

    @Override public void onChildViewAdded(View parent, View child) {
      // Callbacks that arrive after dispose are dropped.
      if (!isDisposed()) {
        observer.onNext(ViewGroupChildViewAddEvent.create(viewGroup, child));
      }
    }

    @Override public void onChildViewRemoved(View parent, View child) {
      if (!isDisposed()) {
        // Removals are emitted as ViewGroupChildEvent, and additions as
        // ViewGroupChildViewAddEvent.
        observer.onNext(ViewGroupChildEvent.create(viewGroup, child));
      }
    }

    @Override
    protected void onDispose() {
      // Clearing the listener stops all further callbacks from the view group.
      viewGroup.setOnHierarchyChangeListener(null);
    }
  }
}
