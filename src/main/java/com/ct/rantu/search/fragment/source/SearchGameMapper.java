/*
 * Extracts result.data.list from a game search response as the page of results;
 * SearchDataSource.searchGames applies it after SearchGameErrorHandler passes the response.
 */
package com.ct.rantu.search.fragment.source;

import rx.functions.Func1;

import com.ct.rantu.search.data.api.model.noah_server.game.SearchGameResponse;

import java.util.List;

class SearchGameMapper implements Func1<SearchGameResponse, List<SearchGameResponse.ResponseDataList>> {

    final SearchDataSource dataSource;

    SearchGameMapper(SearchDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public List<SearchGameResponse.ResponseDataList> call(SearchGameResponse response) {
        return response.result.data.list;
    }
}
