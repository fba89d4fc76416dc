/*
 * Checks each game search response, then its result state, before SearchGameMapper reads it; a
 * check that throws ends the stream with that error.
 */
package com.ct.rantu.search.fragment.source;

import com.ct.rantu.business.net.ResponseChecker;
import com.ct.rantu.search.data.api.model.noah_server.game.SearchGameResponse;

class SearchGameErrorHandler implements rx.functions.Action1<SearchGameResponse> {

    final SearchDataSource dataSource;

    SearchGameErrorHandler(SearchDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void call(SearchGameResponse response) {
        ResponseChecker.checkResponse(response);
        ResponseChecker.checkState(response.result.state);
    }
}
