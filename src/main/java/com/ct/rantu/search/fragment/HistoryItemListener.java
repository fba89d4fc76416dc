/*
 * Routes history-row actions to the presenter: tapping a keyword fills the search bar and searches
 * for it with source "ls", and deleting asks the presenter to drop that entry.
 */
package com.ct.rantu.search.fragment;

import com.ct.rantu.search.fragment.viewholder.SearchHistoryViewHolder;

class HistoryItemListener implements SearchHistoryViewHolder.KeywordListener {
    final SearchFragment fragment;

    HistoryItemListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public void onKeywordClick(String keyword) {
        this.fragment.toolBar.setSearchContent(keyword);
        this.fragment.presenter.search(keyword, "ls");
    }

    @Override
    public void onKeywordDelete(String keyword) {
        this.fragment.presenter.deleteHistory(keyword);
    }
}
