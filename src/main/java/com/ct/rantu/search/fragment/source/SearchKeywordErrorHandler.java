/*
 * Checks each keyword suggestion response and then its result state before SearchKeywordMapper
 * converts it; a check that throws ends the stream with that error.
 */
package com.ct.rantu.search.fragment.source;

import com.ct.rantu.business.net.ResponseChecker;
import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListSearchKeywordResponse;

class SearchKeywordErrorHandler implements rx.functions.Action1<ListSearchKeywordResponse> {

    final SearchDataSource dataSource;

    SearchKeywordErrorHandler(SearchDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void call(ListSearchKeywordResponse response) {
        ResponseChecker.checkResponse(response);
        ResponseChecker.checkState(response.result.state);
    }
}
