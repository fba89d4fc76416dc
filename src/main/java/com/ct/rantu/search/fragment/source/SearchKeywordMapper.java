package com.ct.rantu.search.fragment.source;

import b.bi;
import b.d.z;

import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListSearchKeywordResponse;
import com.ct.rantu.search.data.entity.SearchSuggestion;

import java.util.ArrayList;
import java.util.List;

class SearchKeywordMapper implements z<ListSearchKeywordResponse, bi<List<SearchSuggestion>>> {

    final SearchDataSource dataSource;

    SearchKeywordMapper(SearchDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public bi<List<SearchSuggestion>> a(ListSearchKeywordResponse response) {

        List<SearchSuggestion> searchSuggestions = new ArrayList<>();
        // Missing data or an empty result gives an empty suggestion list rather than an error.
        if (response.result.data != null && !response.result.data.result.isEmpty()) {
            searchSuggestions.addAll(SearchSuggestion.fromGameResults(response.result.data.result));
        }
        // Wraps the list in a new stream for the flat-mapping step in SearchDataSource.
        return bi.b(searchSuggestions);
    }
}
