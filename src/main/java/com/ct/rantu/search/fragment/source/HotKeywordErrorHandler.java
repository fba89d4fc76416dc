/*
 * Checks each hot keyword response before it is mapped; when either check throws, the stream ends
 * with that error instead of emitting a list.
 */
package com.ct.rantu.search.fragment.source;

import com.ct.rantu.business.net.ResponseChecker;
import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListHotSearchKeywordResponse;

class HotKeywordErrorHandler implements rx.functions.Action1<ListHotSearchKeywordResponse> {

    final SearchDataSource dataSource;

    HotKeywordErrorHandler(SearchDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void call(ListHotSearchKeywordResponse response) {
        ResponseChecker.checkResponse(response);

        // The whole response is checked first, so result.state is read only after that passes.
        ResponseChecker.checkState(response.result.state);
    }
}
