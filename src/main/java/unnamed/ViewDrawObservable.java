/*
 * Emits a placeholder event each time the view's tree is about to draw, for subscribers on the
 * main thread. The listener is also the subscriber's disposable: subscribing adds it as a draw
 * listener, and disposing removes it again. Requires API level 16, where ViewTreeObserver draw
 * listeners are available.
 */
package unnamed;

import static android.os.Build.VERSION_CODES.JELLY_BEAN;

import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewTreeObserver;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

@RequiresApi(JELLY_BEAN) final class ViewDrawObservable extends Observable<Object> {
    private final View view;

    ViewDrawObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // Off the main thread, the subscription stops here and no listener is registered.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        DrawListener listener = new DrawListener(view, observer);
        observer.onSubscribe(listener);
        // onSubscribe runs first, so the observer holds its disposable before any draw can reach
        // it.
        view.getViewTreeObserver().addOnDrawListener(listener);
    }

    static final class DrawListener extends MainThreadDisposable
            implements ViewTreeObserver.OnDrawListener {
        private final View view;
        private final Observer<? super Object> observer;

        DrawListener(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onDraw() {
            // Draws that arrive after disposal but before the listener is removed are dropped.
            if (!isDisposed()) {
                observer.onNext(Notification.INSTANCE);
            }
        }

        @Override
        protected void onDispose() {
            // The tree observer is fetched again here, not kept from subscribe time.
            view.getViewTreeObserver().removeOnDrawListener(this);
        }
    }
}
