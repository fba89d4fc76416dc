/*
 * Finds stored history whose keyword contains the given text, newest first, and emits all matches
 * as one list before completing; the query runs on the subscribing thread without a transaction.
 */
package com.ct.rantu.search.fragment.source;

import rx.Observable;
import rx.Subscriber;

import com.ct.rantu.search.data.history.SearchHistory;
import com.ct.rantu.search.util.realm.SearchRealmConfig;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

class KeywordHistoryOnSubscribe implements Observable.OnSubscribe<List<SearchHistory>> {

    final SearchHistoryRepository repository;
    final String keyword;

    KeywordHistoryOnSubscribe(SearchHistoryRepository repository, String keyword) {
        this.repository = repository;
        this.keyword = keyword;
    }

    @Override
    public void call(Subscriber<? super List<SearchHistory>> subscriber) {

        Realm realm = SearchRealmConfig.getInstance().getRealm();
        // contains matches substrings, so "ab" finds both "abc" and "cab"; the number of matches
        // is not limited.
        RealmResults<SearchHistory> result = realm.where(SearchHistory.class).contains("keyword", keyword).findAllSorted("time", Sort.DESCENDING);

        List<SearchHistory> histories = new ArrayList<>();
        // An empty result still emits an empty list rather than nothing.
        if (!result.isEmpty()) {
            histories = new ArrayList<>(result.subList(0, result.size()));
        }
        subscriber.onNext(histories);
        subscriber.onCompleted();
    }
}
