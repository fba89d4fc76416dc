/*
 * Receives the three actions of the large first-result card, view type 0, and forwards each to its
 * presenter call: a game id, a link or a video URL.
 */
package com.ct.rantu.search.fragment;

import com.ct.rantu.search.widget.SearchResultLargeView;

class ResultLargeListener implements SearchResultLargeView.SearchResultListener {
    final SearchFragment fragment;

    ResultLargeListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public void onGameClick(int gameId) {
        this.fragment.presenter.openGameReview(gameId);
    }

    @Override
    public void onLinkClick(String link) {
        this.fragment.presenter.openLink(link);
    }

    @Override
    public void onVideoClick(String videoUrl) {
        this.fragment.presenter.playVideo(videoUrl);
    }
}
