package com.ct.rantu.search.fragment.source;

import rx.functions.Func2;

import com.ct.rantu.search.data.entity.SearchSuggestion;

import java.util.ArrayList;
import java.util.List;

class AssociateWordMerger implements Func2<List<SearchSuggestion>, List<SearchSuggestion>, List<SearchSuggestion>> {
    final SearchRepository repository;

    AssociateWordMerger(SearchRepository repository) {
        this.repository = repository;
    }

    @Override
    public List<SearchSuggestion> call(List<SearchSuggestion> t, List<SearchSuggestion> v) {
        List<SearchSuggestion> search = new ArrayList<>();
        if (!t.isEmpty()) {
            search.addAll(t);
            // remove duplicated after insert local cache.
            v.removeAll(t);
        }
        search.addAll(v);

        return search;
    }
}
