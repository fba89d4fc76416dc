/*
 * Click handler for the exclusive video area of a search result that passes the first video's URL
 * from the game's extended info to SearchResultListener.onVideoClick.
 */
package com.ct.rantu.search.widget;

import android.view.View;

import com.ct.rantu.search.data.api.model.noah_server.game.SearchGameResponse;

class VideoClickListener implements View.OnClickListener {

    private final SearchResultLargeView resultView;
    private final SearchResultLargeView.SearchResultListener listener;
    private final SearchGameResponse.ResponseDataList data;

    VideoClickListener(SearchResultLargeView resultView, SearchResultLargeView.SearchResultListener listener, SearchGameResponse.ResponseDataList data) {
        this.resultView = resultView;
        this.listener = listener;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        // Requires data.gameExtInfo to be non-null and its videos list to hold at least one entry;
        // only entry 0 is used.
        listener.onVideoClick(data.gameExtInfo.videos.get(0).videoUrl);
    }
}
