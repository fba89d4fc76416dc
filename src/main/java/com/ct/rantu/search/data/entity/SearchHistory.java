/*
 * Converts stored history entries from the history package into this plain keyword-and-time form.
 * fromEntries walks the list and hands each entry to fromEntry, dropping any entry that yields
 * null.
 */
package com.ct.rantu.search.data.entity;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史
 */
public class SearchHistory {
    public String keyword;
    public long time;

    /**
     * Always returns a new list, which is empty for null or empty input.
     */
    public static List<SearchHistory> fromEntries(List<com.ct.rantu.search.data.history.SearchHistory> entries) {
        List<SearchHistory> results = new ArrayList<>();
        if (entries == null || entries.isEmpty()) {
            return results;
        }
        for (com.ct.rantu.search.data.history.SearchHistory entry : entries) {
            SearchHistory searchHistory = fromEntry(entry);
            if (searchHistory != null) {
                results.add(searchHistory);
            }
        }
        return results;
    }

    @Nullable
    private static SearchHistory fromEntry(com.ct.rantu.search.data.history.SearchHistory entry) {
        if (entry == null) {
            // A null entry yields null, which fromEntries then skips.
            return null;
        }
        SearchHistory searchHistory = new SearchHistory();
        // Null or empty keywords become "", so keyword is never null in the results.
        searchHistory.keyword = TextUtils.isEmpty(entry.getKeyword()) ? "" : entry.getKeyword();
        searchHistory.time = entry.getTime();
        return searchHistory;
    }
}
