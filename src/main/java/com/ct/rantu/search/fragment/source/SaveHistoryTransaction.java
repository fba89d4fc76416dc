/*
 * Writes a given SearchHistory into Realm, inserting it or replacing the stored record with the
 * same primary key; SearchHistoryRepository.saveHistory runs it.
 */
package com.ct.rantu.search.fragment.source;

import com.ct.rantu.search.data.history.SearchHistory;

import io.realm.Realm;

class SaveHistoryTransaction implements Realm.Transaction {

    final SearchHistoryRepository repository;
    final SearchHistory history;

    SaveHistoryTransaction(SearchHistoryRepository repository, SearchHistory history) {
        this.repository = repository;
        this.history = history;
    }

    @Override
    public void execute(Realm realm) {
        realm.copyToRealmOrUpdate(history);
    }
}
