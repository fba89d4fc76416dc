package com.ct.rantu.libraries.mvp.template.view.state;

/**
 * Stand-in for the list library's state view callbacks.
 */
public interface StateView {
    interface OnRetryListener {
        void onRetry();
    }
}
