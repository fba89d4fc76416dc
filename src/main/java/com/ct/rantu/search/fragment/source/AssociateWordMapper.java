/*
 * Maps the history entries returned by a keyword lookup into search suggestions via
 * SearchSuggestion.fromKeywords. The repository uses it to build the local half of the
 * associate-word list.
 */
package com.ct.rantu.search.fragment.source;

import rx.functions.Func1;

import com.ct.rantu.search.data.entity.SearchSuggestion;

import java.util.List;

class AssociateWordMapper implements Func1<List<com.ct.rantu.search.data.history.SearchHistory>, List<SearchSuggestion>> {
    final SearchRepository repository;

    AssociateWordMapper(SearchRepository repository) {
        this.repository = repository;
    }

    @Override
    public List<SearchSuggestion> call(List<com.ct.rantu.search.data.history.SearchHistory> input) {
        // The entries are converted as a whole list, so the output holds one suggestion set for
        // each history emission.
        return SearchSuggestion.fromKeywords(input);
    }
}
