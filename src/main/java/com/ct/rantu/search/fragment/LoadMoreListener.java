/*
 * Forwards the result list's load-more trigger to the presenter's loadMore.
 */
package com.ct.rantu.search.fragment;

import com.ct.rantu.libraries.uikit.loadmore.OnLoadMoreListener;

class LoadMoreListener extends OnLoadMoreListener {
    final SearchFragment fragment;

    LoadMoreListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    public void onLoadMore() {
        this.fragment.presenter.loadMore();
    }
}
