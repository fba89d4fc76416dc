/*
 * Combines the local and remote suggestion lists into one list, with local history matches first.
 * Remote entries equal to a local one are dropped.
 */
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
    public List<SearchSuggestion> call(List<SearchSuggestion> localWords, List<SearchSuggestion> remoteWords) {
        // Each call builds a fresh result list. The repository's zip calls this once per pair of
        // emissions.
        List<SearchSuggestion> search = new ArrayList<>();
        // Example: local [a], remote [a, b] yields [a, b]. removeAll uses SearchSuggestion
        // equality and changes the remote list that was passed in.
        if (!localWords.isEmpty()) {
            search.addAll(localWords);
            // remove duplicated after insert local cache.
            remoteWords.removeAll(localWords);
        }
        // When local is empty, the remote list is appended untouched.
        search.addAll(remoteWords);

        return search;
    }
}
