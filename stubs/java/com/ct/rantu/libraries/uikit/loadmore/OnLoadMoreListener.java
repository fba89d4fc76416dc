package com.ct.rantu.libraries.uikit.loadmore;

/**
 * Stand-in for the UI library's load-more callback.
 */
public abstract class OnLoadMoreListener {
    public abstract void onLoadMore();
}
