package com.ct.rantu.libraries.uikit.loadmore;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ct.rantu.libraries.mvp.template.list.adapter.RecyclerListAdapter;

/**
 * Stand-in for the UI library's load-more footer: while more is shown, the footer coming into
 * view at the end of the list asks for the next page.
 */
public class LoadMoreView implements RecyclerView.OnChildAttachStateChangeListener {
    private final TextView footer;
    private final OnLoadMoreListener listener;
    private boolean hasMore;

    private LoadMoreView(TextView footer, OnLoadMoreListener listener) {
        this.footer = footer;
        this.listener = listener;
    }

    public static LoadMoreView attach(RecyclerListAdapter adapter, RecyclerView recyclerView, OnLoadMoreListener listener) {
        TextView footer = new TextView(recyclerView.getContext());
        footer.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        footer.setGravity(android.view.Gravity.CENTER);
        footer.setPadding(0, 24, 0, 24);
        LoadMoreView loadMoreView = new LoadMoreView(footer, listener);
        adapter.addFooterView(footer);
        recyclerView.addOnChildAttachStateChangeListener(loadMoreView);
        loadMoreView.showNoMore();
        return loadMoreView;
    }

    public void showHasMore() {
        hasMore = true;
        footer.setText("Loading…");
    }

    public void showNoMore() {
        hasMore = false;
        footer.setText("No more");
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        if (view == footer && hasMore) {
            listener.onLoadMore();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
    }
}
