/*
 * Removes stored history records whose keyword equals the given keyword exactly;
 * SearchHistoryRepository.deleteKeyword runs it.
 */
package com.ct.rantu.search.fragment.source;

import com.ct.rantu.search.data.history.SearchHistory;

import io.realm.Realm;
import io.realm.RealmResults;

class DeleteKeywordTransaction implements Realm.Transaction {

    final SearchHistoryRepository repository;
    final String keyword;

    DeleteKeywordTransaction(SearchHistoryRepository repository, String keyword) {
        this.repository = repository;
        this.keyword = keyword;
    }

    @Override
    public void execute(Realm realm) {

        // All matches are deleted, not only the first; a keyword with no record leaves storage
        // unchanged.
        RealmResults<SearchHistory> result = realm.where(SearchHistory.class).equalTo("keyword", keyword).findAll();

        if (!result.isEmpty()) {
            result.deleteAllFromRealm();
        }
    }
}
