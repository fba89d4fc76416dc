/*
 * Records a searched keyword with the current time, creating the record if none exists, then trims
 * stored history so that only the newest RECORD_SIZE entries by time remain.
 */
package com.ct.rantu.search.fragment.source;

import com.vellatia.commonlibrary.util.log.Logger;
import com.ct.rantu.search.data.history.SearchHistory;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

class SaveKeywordTransaction implements Realm.Transaction {

    final SearchHistoryRepository repository;
    final String keyword;

    SaveKeywordTransaction(SearchHistoryRepository repository, String keyword) {
        this.repository = repository;
        this.keyword = keyword;
    }

    @Override
    public void execute(Realm realm) {
        SearchHistory history = realm.where(SearchHistory.class).equalTo("keyword", keyword).findFirst();
        if (history == null) {
            // The keyword is the primary key of a new record, so repeating a search only refreshes
            // that record's time.
            history = realm.createObject(SearchHistory.class, keyword);
        }

        history.setTime(System.currentTimeMillis());
        realm.copyToRealmOrUpdate(history);

        RealmResults<SearchHistory> results = realm.where(SearchHistory.class).findAllSorted("time", Sort.DESCENDING);
        Logger.debug("Search LocalDataSource# saveSearchHistoryAsync now record size:" + results.size());
        // 只保留最近的记录，删除更早的
        if (results.size() > SaveKeywordTransaction.RECORD_SIZE) {

            // With 7 records, index 4 holds the 5th newest time and the 2 older records are
            // deleted; records sharing that time all survive, so ties can leave more than 5.
            long startTime = results.get(SaveKeywordTransaction.RECORD_SIZE - 1).getTime();
            RealmResults<SearchHistory> deleteResults = realm.where(SearchHistory.class).lessThan("time", startTime).findAll();
            Logger.debug("Search LocalDataSource# saveSearchHistoryAsync need delete record size:" + deleteResults.size());
            deleteResults.deleteAllFromRealm();
        }
    }

    private static final int RECORD_SIZE = 5;
}
