package com.ct.rantu.search.fragment.source;

import b.bi;

import com.ct.rantu.search.data.history.SearchHistory;
import com.ct.rantu.search.util.realm.SearchRealmConfig;

import java.util.List;

class SearchHistoryRepository {

    /**
     * limit caps how many of the sorted entries are returned. A negative limit returns them all.
     */
    public bi<List<SearchHistory>> queryHistory(final int limit) {

        return bi.a(new HistoryListOnSubscribe(this, limit));
    }

    public bi<List<SearchHistory>> queryAllHistory() {
        // -1 selects every entry, because HistoryListOnSubscribe treats any negative limit as no
        // cap.
        return queryHistory(-1);
    }

    public bi<List<SearchHistory>> queryHistoryByKeyword(String keyword) {
        return bi.a(new KeywordHistoryOnSubscribe(this, keyword));
    }

    public void saveHistory(SearchHistory history) {

        // Each write hands a Realm.Transaction to the realm from SearchRealmConfig.
        SearchRealmConfig.getInstance().getRealm().b(new SaveHistoryTransaction(this, history));
    }

    public void saveKeyword(String keyword) {

        SearchRealmConfig.getInstance().getRealm().b(new SaveKeywordTransaction(this, keyword));
    }

    public void deleteKeyword(String keyword) {
        SearchRealmConfig.getInstance().getRealm().b(new DeleteKeywordTransaction(this, keyword));
    }

    public void clearHistory() {
        SearchRealmConfig.getInstance().getRealm().b(new ClearHistoryTransaction(this));
    }


}
