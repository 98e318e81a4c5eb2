/*
 * Turns a TextView's text into an RxJava stream: the current text on subscribe through
 * getInitialValue, then the text passed to each onTextChanged. Each subscriber gets its own
 * TextChangeListener, which is both the watcher and the Disposable, and disposing it removes it
 * from the view.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import com.jakewharton.rxbinding2.InitialValueObservable;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class TextChangeObservable extends InitialValueObservable<CharSequence> {
    private final TextView view;

    TextChangeObservable(TextView view) {
        this.view = view;
    }

    @Override
    protected void subscribeListener(Observer<? super CharSequence> observer) {
        TextChangeListener listener = new TextChangeListener(view, observer);
        // onSubscribe runs before the watcher is attached, so the observer can dispose before any
        // text event arrives.
        observer.onSubscribe(listener);
        view.addTextChangedListener(listener);
    }

    @Override
    protected CharSequence getInitialValue() {
        return view.getText();
    }

    static final class TextChangeListener extends MainThreadDisposable implements TextWatcher {
        private final TextView view;
        private final Observer<? super CharSequence> observer;

        TextChangeListener(TextView view, Observer<? super CharSequence> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            view.removeTextChangedListener(this);
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            // Drops events that arrive after dispose but before the watcher is removed.
            if (isDisposed()) return;
            observer.onNext(text);
        }

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }
}
