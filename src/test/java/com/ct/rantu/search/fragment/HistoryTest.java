/*
 * Robolectric tests of search history. Two tests call SearchRepository directly to check that only
 * five records are kept and that each keyword has one record. The third drives the page through
 * SearchPage to check the history panel's order, per-row delete, tap-to-search and clear.
 */
package com.ct.rantu.search.fragment;

import android.support.v7.widget.RecyclerView;

import com.ct.rantu.R;
import com.ct.rantu.libraries.uikit.stateview.AGStateLayout;
import com.ct.rantu.libraries.uikit.stateview.ViewState;
import com.ct.rantu.search.data.entity.SearchHistory;
import com.ct.rantu.search.fragment.source.SearchRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Search history: saved by every search, five newest kept, one record per keyword, shown on
 * empty text, tapped, deleted and cleared.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class HistoryTest {

    @Before
    public void clearHistory() {
        // Stored history would otherwise carry over from an earlier test and throw off the
        // expected lists.
        new SearchRepository().clearHistory();
    }

    private static List<String> stored() {
        List<String> keywords = new ArrayList<>();
        // Asks for up to 10 so that the five-record cap, not this query, decides how many come
        // back; toBlocking().first() waits for the first emitted list.
        for (SearchHistory history : new SearchRepository().loadHistory(10).toBlocking().first()) {
            keywords.add(history.keyword);
        }
        return keywords;
    }

    private static void saveAll(String... keywords) throws InterruptedException {
        for (String keyword : keywords) {
            new SearchRepository().addHistory(keyword);
            // The short pause gives each save a later time, which the newest-first order depends
            // on.
            Thread.sleep(3);
        }
    }

    @Test
    public void onlyTheFiveNewestKeywordsAreKeptNewestFirst() throws Exception {
        // Six saves leave five, so the oldest, "a", is dropped.
        saveAll("a", "b", "c", "d", "e", "f");
        assertEquals(Arrays.asList("f", "e", "d", "c", "b"), stored());
    }

    @Test
    public void searchingAKeywordAgainKeepsOneRecordWithTheNewTime() throws Exception {
        // Saving "a" again moves it ahead of "b" instead of adding a second "a".
        saveAll("a", "b", "a");
        assertEquals(Arrays.asList("a", "b"), stored());
    }

    @Test
    public void emptyTextShowsHistoryWhoseRowsSearchDeleteAndClear() throws Exception {
        SearchPage page = SearchPage.open();
        for (String keyword : new String[]{"Star Forge", "Cloud Quest", "Star Quest", "River Quest", "Quest Garden", "Tiny Farm Days"}) {
            page.fragment.presenter.search(keyword, "zj");
            Thread.sleep(3);
        }
        // Typing and then clearing delivers the empty text as a change, which switches the page to
        // the history panel.
        page.type("x");
        page.type("");
        RecyclerView history = page.recycler(R.id.search_history);
        page.waitFor(() -> SearchPage.texts(history).contains("Clear history"));
        List<String> texts = SearchPage.texts(history);
        // The hot words sit above the header in the same list, so the check starts at "Search
        // history". Six searches leave five records, and "Star Forge", the oldest, is gone.
        assertEquals(Arrays.asList("Search history", "Tiny Farm Days", "Quest Garden", "River Quest", "Star Quest", "Cloud Quest", "Clear history"),
                texts.subList(texts.indexOf("Search history"), texts.size()));

        // Position 3 holds "Quest Garden", because the hot block, the header and "Tiny Farm Days"
        // come first. Its delete button removes the record from storage right away.
        history.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.search_history_del).performClick();
        assertEquals(Arrays.asList("Tiny Farm Days", "River Quest", "Star Quest", "Cloud Quest"), stored());
        page.waitFor(() -> history.findViewHolderForAdapterPosition(2) != null);

        // After the delete, position 2 is the newest keyword. Tapping it fills the toolbar and
        // runs a search.
        history.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.search_history_tv).performClick();
        assertEquals("Tiny Farm Days", page.edit().getText().toString());
        AGStateLayout state = page.view(R.id.search_content_layout);
        page.waitFor(() -> state.getState() == ViewState.CONTENT && state.isShown());

        // The adapter is kept so the wait can tell when the panel has been rebuilt with a new one.
        Object shown = page.fragment.historyAdapter;
        page.type("");
        page.waitFor(() -> page.fragment.historyAdapter != shown && SearchPage.texts(history).contains("Clear history"));
        page.waitFor(() -> history.findViewHolderForAdapterPosition(history.getAdapter().getItemCount() - 1) != null);
        // The last row is "Clear history". With nothing stored, the header drops out of the list.
        history.findViewHolderForAdapterPosition(history.getAdapter().getItemCount() - 1).itemView.performClick();
        assertTrue(stored().isEmpty());
        page.waitFor(() -> !SearchPage.texts(history).contains("Search history"));
    }
}
