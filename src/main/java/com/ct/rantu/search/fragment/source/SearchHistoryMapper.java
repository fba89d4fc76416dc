package com.ct.rantu.search.fragment.source;

import b.bi;
import b.d.z;

import com.ct.rantu.search.data.entity.SearchHistory;

import java.util.ArrayList;
import java.util.List;

class SearchHistoryMapper implements z<List<com.ct.rantu.search.data.history.SearchHistory>, bi<List<SearchHistory>>> {
    final SearchRepository repository;

    SearchHistoryMapper(SearchRepository repository) {
        this.repository = repository;
    }

    @Override
    public bi<List<SearchHistory>> a(List<com.ct.rantu.search.data.history.SearchHistory> input) {
        // Null or empty query results become a new empty list, so this mapper never passes null
        // history on.
        return bi.b(input != null && !input.isEmpty() ? SearchHistory.fromEntries(input) : new ArrayList<SearchHistory>());
    }
}
