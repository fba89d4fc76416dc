package com.ct.rantu.libraries.mvp.base;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Stand-in for the list library's presenter: holds the view and model, and the subscriptions it
 * ends on destroy.
 */
public abstract class BasePresenter<V extends BaseView, M extends IModel> {
    public V view;
    public M model;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public void attachView(V view) {
        this.view = view;
    }

    public abstract void initModel();

    public void setModel(M model) {
        this.model = model;
    }

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void onCreate() {
    }

    public void onDestroy() {
        subscriptions.unsubscribe();
    }
}
