package com.ct.rantu.search.fragment.source;

import b.bi;

import com.ct.rantu.libraries.mvp.template.list.adapter.model.ItemListStore;
import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListHotSearchKeywordResponse;
import com.ct.rantu.search.data.api.model.noah_server.game.SearchGameResponse;
import com.ct.rantu.search.data.entity.SearchHistory;
import com.ct.rantu.search.data.entity.SearchSuggestion;

import java.util.List;

/**
 * Search model: joins server data with local history and keeps the list stores the search pages
 * bind to.
 */
public class SearchRepository implements com.ct.rantu.libraries.mvp.base.IModel {
    private final SearchDataSource remoteSource = new SearchDataSource();
    private final SearchHistoryRepository localHistory = new SearchHistoryRepository();

    /**
     * Written only by HotWordCacheMapper, and only with a non-empty server reply. Null or empty
     * means nothing is cached yet.
     */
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
    public bi<List<ListHotSearchKeywordResponse.ResponseDataResult>> loadHotWords(int size, boolean forceRefresh) {
        // An empty cache counts as missing, so an empty reply is never served from cache and the
        // next call asks the server again.
        if (forceRefresh || cachedHotWords == null || cachedHotWords.isEmpty()) {
            return remoteSource.hotKeywords(size).n(new HotWordCacheMapper(this));
        } else {
            return bi.b(cachedHotWords);
        }
    }

    /**
     * Load search history.
     */
    public bi<List<SearchHistory>> loadHistory(int size) {
        return localHistory.queryHistory(size).n(new SearchHistoryMapper(this));
    }

    /**
     * Load associate words for keyword typed by user.
     * Matching local history comes first, followed by the remaining server words.
     */
    public bi<List<SearchSuggestion>> loadAssociateWords(String keyword, int page, int pageSize) {
        bi<List<SearchSuggestion>> localSource = mapAssociateWords(localHistory.queryHistoryByKeyword(keyword));
        bi<List<SearchSuggestion>> remoteSource = this.remoteSource.searchKeywords(keyword, page, pageSize);
        // The local list goes to the merger first and the server list second. AssociateWordMerger
        // relies on this order to put history ahead.
        return bi.c(localSource, remoteSource, new AssociateWordMerger(this));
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
    public bi<List<SearchGameResponse.ResponseDataList>> searchGames(String keyword, int page, int pageSize) {
        return remoteSource.searchGames(keyword, page, pageSize);
    }

    public void removeHistory(String keyword) {
        localHistory.deleteKeyword(keyword);
    }

    public void clearHistory() {
        localHistory.clearHistory();
    }

    /**
     * Maps history rows from data.history, not the entity SearchHistory that shares the simple
     * name.
     */
    private bi<List<SearchSuggestion>> mapAssociateWords(bi<List<com.ct.rantu.search.data.history.SearchHistory>> historyEntries) {
        return historyEntries.r(new AssociateWordMapper(this));
    }
}
