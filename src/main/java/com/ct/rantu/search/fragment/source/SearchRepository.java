/*
 * Search model that joins a remote data source with a local history store. Hot words are fetched
 * remotely and kept in cachedHotWords, which HotWordCacheMapper fills. Because that mapper writes
 * the field directly, the field is package-visible shared state. Associate words zip a
 * keyword-filtered local history query with a remote keyword search, and AssociateWordMerger
 * orders the two lists. Saving, deleting and clearing history go straight to the local store.
 * Three item stores are created once and exposed through getters.
 */
package com.ct.rantu.search.fragment.source;

import rx.Observable;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ItemListStore;
import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListHotSearchKeywordResponse;
import com.ct.rantu.search.data.api.model.noah_server.game.SearchGameResponse;
import com.ct.rantu.search.data.entity.SearchHistory;
import com.ct.rantu.search.data.entity.SearchSuggestion;

import java.util.List;

public class SearchRepository implements com.ct.rantu.libraries.mvp.base.IModel {
    /**
     * Each repository instance builds its own remote and local sources, so two instances do not
     * share the hot-word cache.
     */
    private final SearchDataSource remoteSource = new SearchDataSource();
    private final SearchHistoryRepository localHistory = new SearchHistoryRepository();

    List<ListHotSearchKeywordResponse.ResponseDataResult> cachedHotWords; // hold cache for hot search words.
    private ItemListStore<SearchSuggestion> associateWords = new ItemListStore<>();
    private ItemListStore<SearchGameResponse.ResponseDataList> gameResults = new ItemListStore<>();
    private ItemListStore<SearchHistory> historyWords = new ItemListStore<>();

    public ItemListStore<SearchSuggestion> getAssociateWords() {
        return associateWords;
    }

    public ItemListStore<SearchGameResponse.ResponseDataList> getGameResults() {
        return gameResults;
    }

    public ItemListStore<SearchHistory> getHistoryWords() {
        return historyWords;
    }

    /**
     * Load hot words, served from the cache unless a refresh is forced or the cache is empty.
     */
    public Observable<List<ListHotSearchKeywordResponse.ResponseDataResult>> loadHotWords(int size, boolean forceRefresh) {
        // On a cache hit the size argument is ignored. A list cached after a request for 9 items
        // is returned as-is to a later request for 6.
        if (forceRefresh || cachedHotWords == null || cachedHotWords.isEmpty()) {
            return remoteSource.hotKeywords(size).flatMap(new HotWordCacheMapper(this));
        } else {
            return Observable.just(cachedHotWords);
        }
    }

    /**
     * Load search history.
     */
    public Observable<List<SearchHistory>> loadHistory(int size) {
        return localHistory.queryHistory(size).flatMap(new SearchHistoryMapper(this));
    }

    /**
     * Load associate words for keyword typed by user.
     * Matching local history comes first, followed by the remaining server words.
     */
    public Observable<List<SearchSuggestion>> loadAssociateWords(String keyword, int page, int pageSize) {
        // The local query is mapped to suggestions first, so both zipped streams carry the same
        // element type.
        Observable<List<SearchSuggestion>> localSource = mapAssociateWords(localHistory.queryHistoryByKeyword(keyword));
        Observable<List<SearchSuggestion>> remoteSource = this.remoteSource.searchKeywords(keyword, page, pageSize);
        // zip pairs the Nth local emission with the Nth remote one. Nothing is emitted until both
        // sources have emitted, and an error from either source ends the combined stream.
        return Observable.zip(localSource, remoteSource, new AssociateWordMerger(this));
    }

    /**
     * Save search word to local.
     */
    public void addHistory(String keyword) {
        localHistory.saveKeyword(keyword);
    }

    /**
     * Start a search.
     */
    public Observable<List<SearchGameResponse.ResponseDataList>> searchGames(String keyword, int page, int pageSize) {
        return remoteSource.searchGames(keyword, page, pageSize);
    }

    public void removeHistory(String keyword) {
        localHistory.deleteKeyword(keyword);
    }

    public void clearHistory() {
        localHistory.clearHistory();
    }

    /**
     * Wraps each history emission with AssociateWordMapper. The mapped list is later merged ahead
     * of the server words.
     */
    private Observable<List<SearchSuggestion>> mapAssociateWords(Observable<List<com.ct.rantu.search.data.history.SearchHistory>> historyEntries) {
        return historyEntries.map(new AssociateWordMapper(this));
    }
}
