/*
 * Serves both the hot-word header and the empty view: a tapped hot keyword is written into the
 * search bar and searched with the source tag "rc".
 */
package com.ct.rantu.search.fragment;

import com.ct.rantu.search.widget.HotSearchKeyWordView;

class HotWordClickListener implements HotSearchKeyWordView.OnItemClickListener {
    final SearchFragment fragment;

    HotWordClickListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public void onKeywordClick(String keyword) {
        this.fragment.toolBar.setSearchContent(keyword);
        this.fragment.presenter.search(keyword, "rc");
    }
}
