/*
 * Turns layout changes of a View into an RxJava stream of Notification.INSTANCE signals, one per
 * reported layout change, with no coordinates. Subscription must happen on the main thread;
 * otherwise checkMainThread rejects the observer and nothing is attached. Disposing removes the
 * listener.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ViewLayoutChangeObservable extends Observable<Object> {
    private final View view;

    ViewLayoutChangeObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }

        LayoutChangeListener listener = new LayoutChangeListener(view, observer);
        // onSubscribe runs before the listener is attached, so a dispose inside onSubscribe takes
        // effect before any layout event.
        observer.onSubscribe(listener);
        view.addOnLayoutChangeListener(listener);
    }

    final static class LayoutChangeListener extends MainThreadDisposable implements View.OnLayoutChangeListener {
        private final View view;
        private final Observer<? super Object> observer;

        LayoutChangeListener(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            view.removeOnLayoutChangeListener(this);
        }

        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // The nine coordinates are ignored. This check drops calls that reach the listener
            // between dispose and its removal.
            if (!isDisposed()) {
                observer.onNext(Notification.INSTANCE);
            }
        }
    }
}
