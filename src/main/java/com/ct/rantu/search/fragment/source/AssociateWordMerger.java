package com.ct.rantu.search.fragment.source;

import b.d.aa;

import com.ct.rantu.search.data.entity.SearchSuggestion;

import java.util.ArrayList;
import java.util.List;

class AssociateWordMerger implements aa<List<SearchSuggestion>, List<SearchSuggestion>, List<SearchSuggestion>> {
    final SearchRepository repository;

    AssociateWordMerger(SearchRepository repository) {
        this.repository = repository;
    }

    @Override
    public List<SearchSuggestion> a(List<SearchSuggestion> t, List<SearchSuggestion> v) {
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
