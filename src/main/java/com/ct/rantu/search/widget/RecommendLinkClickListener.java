/*
 * Click handler for the play report area of a search result that sends the link of the first
 * recommended content entry to SearchResultListener.onLinkClick.
 */
package com.ct.rantu.search.widget;

import android.view.View;

import com.ct.rantu.search.data.api.model.noah_server.game.SearchGameResponse;

class RecommendLinkClickListener implements View.OnClickListener {

    private final SearchResultLargeView resultView;
    private final SearchGameResponse.ResponseDataList data;
    private final SearchResultLargeView.SearchResultListener listener;

    RecommendLinkClickListener(SearchResultLargeView resultView, SearchGameResponse.ResponseDataList data, SearchResultLargeView.SearchResultListener listener) {
        this.resultView = resultView;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // A missing gameExtInfo, a null list or an empty list makes the tap do nothing; only entry
        // 0 is used even when there are more.
        if (data.gameExtInfo != null
                && data.gameExtInfo.recommendContents != null
                && !data.gameExtInfo.recommendContents.isEmpty()) {
            listener.onLinkClick(data.gameExtInfo.recommendContents.get(0).linkUrl);
        }
    }
}
