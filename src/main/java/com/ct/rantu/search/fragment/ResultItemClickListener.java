/*
 * Handles taps on normal result rows, registered as view type 1: the tapped row's game id goes to
 * the presenter, which opens that game's review page.
 */
package com.ct.rantu.search.fragment;

import android.view.View;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.listener.OnItemViewClickListener;
import com.ct.rantu.search.data.api.model.noah_server.game.SearchGameResponse;

class ResultItemClickListener implements OnItemViewClickListener<SearchGameResponse.ResponseDataList> {
    final SearchFragment fragment;

    ResultItemClickListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public void onItemClick(View view, ListItemSource listItemSource, int position, SearchGameResponse.ResponseDataList responseDataList) {
        // Reads game.gameId directly, so every row's game must be non-null.
        this.fragment.presenter.openGameReview(responseDataList.game.gameId);
    }
}
