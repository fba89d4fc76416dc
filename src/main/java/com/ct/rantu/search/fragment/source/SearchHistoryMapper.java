/*
 * Converts raw stored history rows into history entities for loadHistory's flatMap. Each input
 * list becomes a single-item Observable.
 */
package com.ct.rantu.search.fragment.source;

import rx.Observable;
import rx.functions.Func1;

import com.ct.rantu.search.data.entity.SearchHistory;

import java.util.ArrayList;
import java.util.List;

class SearchHistoryMapper implements Func1<List<com.ct.rantu.search.data.history.SearchHistory>, Observable<List<SearchHistory>>> {
    final SearchRepository repository;

    SearchHistoryMapper(SearchRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<List<SearchHistory>> call(List<com.ct.rantu.search.data.history.SearchHistory> input) {
        // Null or empty input yields a new empty list, so subscribers never receive null and
        // fromEntries never sees an empty list.
        return Observable.just(input != null && !input.isEmpty() ? SearchHistory.fromEntries(input) : new ArrayList<SearchHistory>());
    }
}
