/*
 * Turns item long clicks on an AdapterView into an Observable of AdapterViewItemLongClickEvent.
 * Subscribing installs an ItemLongClickDisposable as the long-click listener. Each long click is
 * wrapped with its parent, view, position and id, then tested by the predicate; if accepted, it is
 * emitted and reported as handled. Disposing removes the listener on the main thread.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.jakewharton.rxbinding2.internal.Preconditions;
import com.jakewharton.rxbinding2.widget.AdapterViewItemLongClickEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.functions.Predicate;

final class ItemLongClickObservable extends Observable<AdapterViewItemLongClickEvent> {
    private final AdapterView<?> adapterView;
    /**
     * This field holds the predicate; subscribeActual hands it to the listener as its predicate
     * argument.
     */
    private final Predicate<? super AdapterViewItemLongClickEvent> observer;

    ItemLongClickObservable(AdapterView<?> adapterView, Predicate<? super AdapterViewItemLongClickEvent> observer) {
        this.adapterView = adapterView;
        this.observer = observer;
    }

    @Override
    protected void subscribeActual(Observer<? super AdapterViewItemLongClickEvent> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }

        // Argument order is view, subscribing observer, then this.observer, which is the predicate
        // field.
        ItemLongClickDisposable listener = new ItemLongClickDisposable(adapterView, observer, this.observer);
        observer.onSubscribe(listener);
        // The adapter view keeps one long-click listener, so a later subscription replaces this
        // one.
        adapterView.setOnItemLongClickListener(listener);
    }

    static final class ItemLongClickDisposable extends MainThreadDisposable implements AdapterView.OnItemLongClickListener {
        private final AdapterView<?> adapterView;
        private final Observer<? super AdapterViewItemLongClickEvent> observer;
        private final Predicate<? super AdapterViewItemLongClickEvent> predicate;

        ItemLongClickDisposable(
                AdapterView<?> adapterView, Observer<? super AdapterViewItemLongClickEvent> observer,
                Predicate<? super AdapterViewItemLongClickEvent> predicate) {
            this.adapterView = adapterView;
            this.observer = observer;
            this.predicate = predicate;
        }

        @Override
        protected void onDispose() {
            adapterView.setOnItemLongClickListener((AdapterView.OnItemLongClickListener) null);
        }

        /**
         * Returning true tells the AdapterView the long click was consumed. False is returned when
         * disposed, when the predicate rejects the event, or after a predicate exception has been
         * sent to onError and the subscription disposed.
         */
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            if (!isDisposed()) {
                AdapterViewItemLongClickEvent event = AdapterViewItemLongClickEvent.create(parent, view, position, id);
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
