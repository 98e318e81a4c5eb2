/*
 * Turns clicks on one Android menu item into a stream of placeholder events. Subscribing on the
 * main thread installs a listener on the item, and that listener is also the subscriber's
 * disposable, so disposing it clears the item's click listener. A click the predicate accepts
 * emits Notification.INSTANCE and is reported to Android as handled. If the predicate throws, the
 * error goes to onError and the subscription ends.
 */
package unnamed;

import android.view.MenuItem;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.functions.Predicate;

final class MenuItemClickObservable extends Observable<Object> {
    private final MenuItem menuItem;
    private final Predicate<? super MenuItem> itemPredicate;

    MenuItemClickObservable(MenuItem menuItem, Predicate<? super MenuItem> handled) {
        this.menuItem = menuItem;
        this.itemPredicate = handled;
    }

    @Override protected void subscribeActual(Observer<? super Object> observer) {
        // Subscribing off the main thread stops here, and no listener is attached to the item.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        MenuItemClickListener listener = new MenuItemClickListener(menuItem, itemPredicate, observer);
        // The observer gets its disposable before the listener is installed, so it can cancel
        // before any click is delivered.
        observer.onSubscribe(listener);
        menuItem.setOnMenuItemClickListener(listener);
    }

    static final class MenuItemClickListener extends MainThreadDisposable
            implements MenuItem.OnMenuItemClickListener {
        private final MenuItem menuItem;
        private final Predicate<? super MenuItem> itemPredicate;
        private final Observer<? super Object> observer;

        MenuItemClickListener(MenuItem menuItem,
                              Predicate<? super MenuItem> handled,
                              Observer<? super Object> observer) {
            this.menuItem = menuItem;
            itemPredicate = handled;
            this.observer = observer;
        }

        @Override protected void onDispose() {
            menuItem.setOnMenuItemClickListener(null);
        }

        @Override public boolean onMenuItemClick(MenuItem menuItem) {
            if (!isDisposed()) {
                try {
                    // The predicate tests the item captured at subscribe time. True emits one
                    // event and tells Android the click is consumed.
                    if (itemPredicate.test(this.menuItem)) {
                        observer.onNext(Notification.INSTANCE);
                        return true;
                    }
                } catch (Exception e) {
                    observer.onError(e);
                    dispose();
                }
            }
            // A disposed listener, a rejected click or a failed predicate all return false, which
            // leaves the click to normal menu handling.
            return false;
        }
    }

}
