/*
 * Reads stored search history newest first and emits at most limit entries as one list, then
 * completes; the Realm read runs on whichever thread subscribes.
 */
package com.ct.rantu.search.fragment.source;

import rx.Observable;
import rx.Subscriber;

import com.vellatia.commonlibrary.util.log.Logger;
import com.ct.rantu.search.data.history.SearchHistory;
import com.ct.rantu.search.util.realm.SearchRealmConfig;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

class HistoryListOnSubscribe implements Observable.OnSubscribe<List<SearchHistory>> {

    final SearchHistoryRepository repository;
    final int limit;

    HistoryListOnSubscribe(SearchHistoryRepository repository, int limit) {
        this.repository = repository;
        this.limit = limit;
    }

    @Override
    public void call(Subscriber<? super List<SearchHistory>> subscriber) {

        Realm realm = SearchRealmConfig.getInstance().getRealm();

        List<SearchHistory> data = new ArrayList<>();

        try {
            realm.beginTransaction();
            RealmResults<SearchHistory> results = realm.where(SearchHistory.class).findAllSorted("time", Sort.DESCENDING);

            Logger.debug("Search LocalDataSource# getSearchHistory count:" + results.size());

            // limit 为负数时取全部
            if (!results.isEmpty()) {
                // With 8 records, limit 5 gives the 5 newest, limit 20 gives all 8 and limit 0
                // gives none; the entries are collected into a new ArrayList.
                data = new ArrayList<>(results.subList(0, Math.min(results.size(), limit < 0 ? results.size() : limit)));
            }
            realm.commitTransaction();
        } catch (Exception e) {
            // Exceptions are not passed on: the transaction is cancelled and the subscriber still
            // gets the list built so far, followed by onCompleted.
            realm.cancelTransaction();
        }

        subscriber.onNext(data);
        subscriber.onCompleted();
    }
}
