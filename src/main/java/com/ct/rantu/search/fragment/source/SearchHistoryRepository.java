/*
 * Reads and writes stored search history: queries return observables that run only on subscribe,
 * while saves, deletions and clearing run at once as Realm transactions on the calling thread.
 */
package com.ct.rantu.search.fragment.source;

import rx.Observable;

import com.ct.rantu.search.data.history.SearchHistory;
import com.ct.rantu.search.util.realm.SearchRealmConfig;

import java.util.List;

class SearchHistoryRepository {

    public Observable<List<SearchHistory>> queryHistory(final int limit) {

        return Observable.create(new HistoryListOnSubscribe(this, limit));
    }

    public Observable<List<SearchHistory>> queryAllHistory() {
        // -1 makes HistoryListOnSubscribe use the result size as the limit, so every record comes
        // back.
        return queryHistory(-1);
    }

    public Observable<List<SearchHistory>> queryHistoryByKeyword(String keyword) {
        return Observable.create(new KeywordHistoryOnSubscribe(this, keyword));
    }

    public void saveHistory(SearchHistory history) {

        SearchRealmConfig.getInstance().getRealm().executeTransaction(new SaveHistoryTransaction(this, history));
    }

    public void saveKeyword(String keyword) {

        // Unlike saveHistory, which writes a whole object, this creates or refreshes a record by
        // keyword and trims history to the newest five.
        SearchRealmConfig.getInstance().getRealm().executeTransaction(new SaveKeywordTransaction(this, keyword));
    }

    public void deleteKeyword(String keyword) {
        SearchRealmConfig.getInstance().getRealm().executeTransaction(new DeleteKeywordTransaction(this, keyword));
    }

    public void clearHistory() {
        SearchRealmConfig.getInstance().getRealm().executeTransaction(new ClearHistoryTransaction(this));
    }


}
