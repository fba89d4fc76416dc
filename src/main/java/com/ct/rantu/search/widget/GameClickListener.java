/*
 * Click handler for a whole search result card that passes the bound game's id to
 * SearchResultListener.onGameClick.
 */
package com.ct.rantu.search.widget;

import android.view.View;

import com.ct.rantu.search.data.api.model.noah_server.game.SearchGameResponse;

class GameClickListener implements View.OnClickListener {

    private final SearchGameResponse.ResponseDataList data;
    private final SearchResultLargeView.SearchResultListener listener;
    private final SearchResultLargeView resultView;

    GameClickListener(SearchResultLargeView resultView, SearchResultLargeView.SearchResultListener listener, SearchGameResponse.ResponseDataList data) {
        this.resultView = resultView;
        this.listener = listener;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        // Requires data and data.game to be non-null when the card is tapped.
        listener.onGameClick(data.game.gameId);
    }
}
