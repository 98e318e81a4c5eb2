/*
 * Wraps a View's drag events in an RxJava Observable. Each subscription installs a
 * DragListenerDisposable as the view's OnDragListener, which forwards events accepted by the
 * predicate to the observer and removes itself from the view when disposed.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.functions.Predicate;

final class DragEventObservable extends Observable<DragEvent> {
    private final View view;
    private final Predicate<? super DragEvent> predicate;

    DragEventObservable(View view, Predicate<? super DragEvent> predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer<? super DragEvent> observer) {
        // Off the main thread the check returns false and no listener is installed.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }

        DragListenerDisposable listener = new DragListenerDisposable(view, predicate, observer);
        observer.onSubscribe(listener);
        // A view holds one OnDragListener, so a newer subscription replaces this listener.
        view.setOnDragListener(listener);
    }

    static final class DragListenerDisposable extends MainThreadDisposable implements View.OnDragListener {
        private final View view;
        private final Predicate<? super DragEvent> predicate;
        private final Observer<? super DragEvent> observer;

        DragListenerDisposable(View view, Predicate<? super DragEvent> predicate, Observer<? super DragEvent> observer) {
            this.view = view;
            this.predicate = predicate;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            // MainThreadDisposable runs this on the main thread; it clears whichever drag listener
            // the view has at that moment.
            view.setOnDragListener(null);
        }

        @Override
        public boolean onDrag(View view, DragEvent event) {
            // Returns true, accepting the event, only when the predicate passes and the event is
            // emitted. If the predicate throws, the error goes to onError, the subscription is
            // disposed (removing the listener) and false is returned.
            if (!isDisposed()) {
                try {
                    if (predicate.test(event)) {
                        observer.onNext(event);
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
