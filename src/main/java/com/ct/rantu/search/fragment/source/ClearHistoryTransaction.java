/*
 * Deletes every stored SearchHistory record when a Realm runs it as a transaction, as
 * SearchHistoryRepository.clearHistory does.
 */
package com.ct.rantu.search.fragment.source;

import com.ct.rantu.search.data.history.SearchHistory;

import io.realm.Realm;

class ClearHistoryTransaction implements Realm.Transaction {

    final SearchHistoryRepository repository;

    ClearHistoryTransaction(SearchHistoryRepository repository) {
        this.repository = repository;
    }

    @Override
    public void execute(Realm realm) {
        realm.delete(SearchHistory.class);
    }
}
