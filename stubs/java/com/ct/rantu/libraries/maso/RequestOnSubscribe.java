package com.ct.rantu.libraries.maso;

import cn.brivovia.maso.request.MasoRequest;

import retrofit2.Response;
import rx.Observable;
import rx.Subscriber;

/**
 * Stand-in for the app's bridge from a network request to an Observable: runs the request on the
 * subscribing thread and emits its body; a null request (service unavailable), a failed HTTP
 * answer or an exception ends in onError.
 */
public class RequestOnSubscribe<T> implements Observable.OnSubscribe<T> {
    private final MasoRequest<T> request;

    public RequestOnSubscribe(MasoRequest<T> request) {
        this.request = request;
    }

    @Override
    public void call(Subscriber<? super T> subscriber) {
        T body;
        try {
            if (request == null) {
                throw new IllegalStateException("service unavailable");
            }
            Response<T> response = request.execute();
            if (!response.isSuccessful()) {
                throw new IllegalStateException("HTTP " + response.code());
            }
            body = response.body();
        } catch (Exception e) {
            subscriber.onError(e);
            return;
        }
        subscriber.onNext(body);
        subscriber.onCompleted();
    }
}
