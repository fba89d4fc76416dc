/*
 * Defines the two sides of the search screen's MVP split. The Presenter takes user actions: search
 * with a source tag, history, suggestions, hot words, paging and navigation. SearchView renders
 * data and switches panels. SearchFragment implements SearchView, and this package's listener
 * classes call the Presenter.
 */
package com.ct.rantu.search.fragment;

import com.ct.rantu.libraries.mvp.base.BaseView;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ItemListStore;
import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListHotSearchKeywordResponse;
import com.ct.rantu.search.data.api.model.noah_server.game.SearchGameResponse;
import com.ct.rantu.search.data.entity.SearchHistory;
import com.ct.rantu.search.data.entity.SearchSuggestion;

import java.util.List;

public class SearchContract {

    interface Presenter {
        /**
         * source is a short tag for where the keyword came from; RetryListener passes null.
         */
        void search(String keyword, String source);

        void loadHotWords(boolean forceRefresh);

        void deleteHistory(String keyword);

        void loadAssociate(String keyword);

        void loadHistory();

        void openLink(String link);

        void openGameReview(int gameId);

        void playVideo(String videoUrl);

        void clearHistory();

        void loadMore();

        void addHistory(String keyword);
    }

    interface SearchView extends BaseView {
        void showEmptyState();

        void showLoadingState();

        void showResultState();

        void showHotWords(List<ListHotSearchKeywordResponse.ResponseDataResult> list);

        void showHistory(ItemListStore<SearchHistory> itemListStore);

        void showLoadError(String message);

        void showResults(ItemListStore<SearchGameResponse.ResponseDataList> itemListStore);

        void showHistoryList();

        void showAssociate(ItemListStore<SearchSuggestion> itemListStore);

        void showAssociateList();

        void clearHistoryHeader();

        /**
         * Receives the paging outcome; SearchFragment shows a has-more footer for true and a
         * no-more footer for false.
         */
        void setLoadingMore(boolean hasMore);
    }
}
