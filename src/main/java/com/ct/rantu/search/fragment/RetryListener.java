/*
 * On retry from the error state, searches again with the current search-bar text and a null source
 * tag.
 */
package com.ct.rantu.search.fragment;

import com.ct.rantu.libraries.mvp.template.view.state.StateView;

class RetryListener implements StateView.OnRetryListener {
    final SearchFragment fragment;

    RetryListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    public void onRetry() {
        this.fragment.presenter.search(this.fragment.toolBar.getSearchContent(), null);
    }
}
