/*
 * Handles a tap on the clear-history footer: the presenter clears the stored history, then the
 * history title header is removed and the list is redrawn.
 */
package com.ct.rantu.search.fragment;

import android.view.View;

class ClearHistoryListener implements View.OnClickListener {
    final SearchFragment fragment;

    ClearHistoryListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.presenter.clearHistory();
        this.fragment.historyAdapter.removeHeader(fragment.headerHolder);
        this.fragment.historyAdapter.notifyDataSetChanged();
    }
}
