/*
 * Converts a suggestion response into SearchSuggestion items and wraps them in a one-item
 * Observable, which SearchDataSource.searchKeywords flattens with flatMap.
 */
package com.ct.rantu.search.fragment.source;

import rx.Observable;
import rx.functions.Func1;

import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListSearchKeywordResponse;
import com.ct.rantu.search.data.entity.SearchSuggestion;

import java.util.ArrayList;
import java.util.List;

class SearchKeywordMapper implements Func1<ListSearchKeywordResponse, Observable<List<SearchSuggestion>>> {

    final SearchDataSource dataSource;

    SearchKeywordMapper(SearchDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Observable<List<SearchSuggestion>> call(ListSearchKeywordResponse response) {

        List<SearchSuggestion> searchSuggestions = new ArrayList<>();
        // A null data block or an empty result list yields an empty list, so the subscriber still
        // gets one emission.
        if (response.result.data != null && !response.result.data.result.isEmpty()) {
            searchSuggestions.addAll(SearchSuggestion.fromGameResults(response.result.data.result));
        }
        return Observable.just(searchSuggestions);
    }
}
