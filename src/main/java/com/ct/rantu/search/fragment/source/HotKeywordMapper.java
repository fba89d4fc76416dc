/*
 * Extracts result.data.result from a hot keyword response as the stream's list value; in
 * SearchDataSource.hotKeywords it runs only after HotKeywordErrorHandler has passed the response.
 */
package com.ct.rantu.search.fragment.source;

import rx.functions.Func1;

import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListHotSearchKeywordResponse;

import java.util.List;

class HotKeywordMapper implements Func1<ListHotSearchKeywordResponse, List<ListHotSearchKeywordResponse.ResponseDataResult>> {

    final SearchDataSource dataSource;

    HotKeywordMapper(SearchDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public List<ListHotSearchKeywordResponse.ResponseDataResult> call(ListHotSearchKeywordResponse response) {

        // The list is returned as the response holds it, not copied.
        return response.result.data.result;
    }
}
