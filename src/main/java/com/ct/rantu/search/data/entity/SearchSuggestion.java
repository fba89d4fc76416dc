/*
 * Turns history entries and keyword response results into suggestions that hold only a keyword.
 * equals and hashCode compare by keyword, so a set or a distinct pass collapses a history keyword
 * and a game name that share the same text.
 */
package com.ct.rantu.search.data.entity;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListSearchKeywordResponse;
import com.ct.rantu.search.data.history.SearchHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索建议
 */
public class SearchSuggestion {
    public String keyword;

    public SearchSuggestion(String theKeyword) {
        keyword = theKeyword;
    }

    /**
     * 由搜索历史记录生成搜索建议列表，跳过为 null 的记录
     */
    public static List<SearchSuggestion> fromKeywords(List<SearchHistory> searchHistories) {
        List<SearchSuggestion> suggestions = new ArrayList<>();
        if (searchHistories == null || searchHistories.isEmpty()) {
            return suggestions;
        }
        for (SearchHistory searchHistory : searchHistories) {
            if (searchHistory != null) {
                // getKeyword may return null. The resulting suggestion then equals only itself.
                suggestions.add(new SearchSuggestion(searchHistory.getKeyword()));
            }
        }
        return suggestions;
    }

    @NonNull
    public static ArrayList<SearchSuggestion> fromGameResults(List<ListSearchKeywordResponse.ResponseDataResult> results) {
        ArrayList<SearchSuggestion> texts = new ArrayList<>();
        for (ListSearchKeywordResponse.ResponseDataResult result : results) {
            // Empty or null game names become "", so these suggestions never carry a null keyword.
            texts.add(new SearchSuggestion(TextUtils.isEmpty(result.gameName) ? "" : result.gameName));
        }
        return texts;
    }

    @Override
    public boolean equals(Object o) {
        // Suggestions match on keyword text alone. The instanceof check also rejects null, and a
        // null keyword, as in hashCode, matches only the suggestion itself.
        return o == this || o instanceof SearchSuggestion && keyword != null && keyword.equals(((SearchSuggestion) o).keyword);
    }

    @Override
    public int hashCode() {
        // Equal keywords hash alike, so a HashSet holding history "abc" and game name "abc" keeps
        // only one. With a null keyword the identity hash is used, which fits equals matching only
        // the same instance.
        return keyword != null ? keyword.hashCode() : super.hashCode();
    }
}
