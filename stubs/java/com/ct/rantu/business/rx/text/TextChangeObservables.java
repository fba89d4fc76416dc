package com.ct.rantu.business.rx.text;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

/**
 * Stand-in for the app's text change observables: a TextView's text, debounced.
 */
public class TextChangeObservables {

    /**
     * Emits the current text on subscribe and after every change, each time only once the text
     * has stayed unchanged for millis ms (on the main thread). Unsubscribing removes the watcher.
     */
    public static Observable<TextChangeEvent> textChanges(final TextView view, long millis) {
        return Observable.create(new Observable.OnSubscribe<TextChangeEvent>() {
            @Override
            public void call(final Subscriber<? super TextChangeEvent> subscriber) {
                final TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        subscriber.onNext(new TextChangeEvent(s.toString()));
                    }
                };
                view.addTextChangedListener(watcher);
                subscriber.add(Subscriptions.create(() -> view.removeTextChangedListener(watcher)));
                subscriber.onNext(new TextChangeEvent(view.getText().toString()));
            }
        }).debounce(millis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
    }
}
