/*
 * Drives the search page through SearchPage and checks the parts users see most. Typing shows
 * suggestions, with matching history first. An IME search trims the text, saves it to history,
 * shows the loading state and then a large first card followed by rows. Scrolling pages through
 * results until "No more", and a failed page is requested again. Blank input, no match and a
 * failed search each get their own outcome.
 */
package com.ct.rantu.search.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.ct.rantu.R;
import com.ct.rantu.libraries.uikit.stateview.AGStateLayout;
import com.ct.rantu.libraries.uikit.stateview.ViewState;
import com.ct.rantu.search.fragment.source.SearchRepository;
import com.ct.rantu.search.fragment.viewholder.SearchResultLargeViewHolder;
import com.ct.rantu.search.fragment.viewholder.SearchResultViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Suggestions while typing, the game search with its states, and paging.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchFlowTest {
    private SearchPage page;
    private AGStateLayout state;
    private RecyclerView results;

    @Before
    public void openPage() throws Exception {
        // History is cleared first, because suggestions and history checks depend on exactly what
        // is stored.
        new SearchRepository().clearHistory();
        page = SearchPage.open();
        state = page.view(R.id.search_content_layout);
        results = page.recycler(R.id.search_result_recycler_view);
    }

    private void submit(String text) {
        // The IME action runs the search at once, without waiting out the typing debounce that
        // type() idles for.
        page.edit().setText(text);
        page.edit().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private int resultCount() {
        // Counts what the model has loaded, which does not depend on how many rows are bound on
        // screen.
        return page.fragment.presenter.model.getGameResults().size();
    }

    @Test
    public void typingSuggestsMatchingHistoryFirstThenServerWordsOnce() throws Exception {
        new SearchRepository().addHistory("Star Quest");
        Thread.sleep(3);
        // Saved after the pause, "My Quest" is the newer of the two history entries.
        new SearchRepository().addHistory("My Quest");
        page.type("Quest");
        RecyclerView associate = page.recycler(R.id.search_associate_recycler_view);
        assertEquals(View.VISIBLE, associate.getVisibility());
        // Eleven suggestions in total, made of the matching history entries and the server's
        // words.
        page.waitFor(() -> associate.getAdapter() != null && associate.getAdapter().getItemCount() == 11);
        List<String> texts = SearchPage.texts(associate);
        // Matching history comes first, newest first, and then the server's words. "Star Quest"
        // appears only once, so a server word equal to a history entry is not added a second time.
        assertEquals(Arrays.asList("My Quest", "Star Quest", "Quest of Embers"), texts.subList(0, 3));
        assertEquals(texts.indexOf("Star Quest"), texts.lastIndexOf("Star Quest"));

        // Position 2 is the first server word. Tapping it fills the toolbar and runs a search.
        associate.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("Quest of Embers", page.edit().getText().toString());
        page.waitFor(() -> state.getState() == ViewState.CONTENT && resultCount() > 0);
        page.waitFor(() -> SearchPage.texts(results).contains("Keep the last fire burning."));
    }

    @Test
    public void imeSearchShowsALargeFirstCardThenRowsAndPagesToTheEnd() throws Exception {
        // The surrounding spaces are trimmed, as the history check below shows by reading back
        // "Quest".
        submit("  Quest ");
        // The loading state is set in the same call as the submit, before any response arrives.
        assertEquals(ViewState.LOADING, state.getState());
        // The first page holds 10 games.
        page.waitFor(() -> state.getState() == ViewState.CONTENT && resultCount() == 10);
        page.waitFor(() -> results.findViewHolderForAdapterPosition(0) instanceof SearchResultLargeViewHolder);
        results.scrollToPosition(1);
        page.waitFor(() -> results.findViewHolderForAdapterPosition(1) instanceof SearchResultViewHolder);
        // A row shows the name, summary, category and score, in that order.
        assertEquals(Arrays.asList("Quest of Embers", "Keep the last fire burning.", "RPG", "8.7"),
                SearchPage.texts(results.findViewHolderForAdapterPosition(1).itemView));
        assertEquals("Quest", new SearchRepository().loadHistory(1).toBlocking().first().get(0).keyword);

        results.scrollToPosition(10);
        // Scrolling to the end loads page two, which brings the total from 10 to 12.
        page.waitFor(() -> resultCount() == 12);
        // Scrolling back to the top and down again asks for another page. That request gets
        // nothing, so the footer reads "No more" and pageIndex reads 3.
        results.scrollToPosition(0);
        page.waitFor(() -> results.findViewHolderForAdapterPosition(0) != null);
        results.scrollToPosition(12);
        page.waitFor(() -> SearchPage.texts(results).contains("No more"));
        assertEquals(3, page.fragment.presenter.pageIndex);
    }

    @Test
    public void aGameWithoutCategoryOrAReviewerWithoutEquipmentStillShows() throws Exception {
        submit("ta");
        page.waitFor(() -> resultCount() == 4);
        results.scrollToPosition(1);
        page.waitFor(() -> results.findViewHolderForAdapterPosition(1) instanceof SearchResultViewHolder);
        // A game without a category still gets a row; the category text is just empty.
        assertEquals(Arrays.asList("Iron Quest Tactics", "Turn-based squads of robots.", "", "8.0"),
                SearchPage.texts(results.findViewHolderForAdapterPosition(1).itemView));

        submit("Iron");
        page.waitFor(() -> resultCount() == 1 && SearchPage.texts(page.view(R.id.search_large_view)).contains("Iron Quest Tactics"));
        // With the reviewer's equipment set to null and the card rebound, the card still shows the
        // reviewer's name and review.
        page.fragment.presenter.model.getGameResults().getItem(0).contentList.get(0).user.equipments = null;
        page.fragment.presenter.model.getGameResults().notifyItemRangeChanged(0, 1);
        page.waitFor(() -> true);
        assertTrue(SearchPage.texts(page.view(R.id.search_large_view)).containsAll(Arrays.asList("Bolt", "Deep tactics.")));
    }

    @Test
    public void aFailedNextPageIsAskedAgain() throws Exception {
        submit("Quest");
        page.waitFor(() -> resultCount() == 10);
        // With no server address, the request for the next page fails.
        System.clearProperty("maso.server");
        results.scrollToPosition(10);
        page.waitFor(() -> SearchPage.texts(results).contains("Loading…"));
        // After the failure the footer stays at "Loading…" and pageIndex stays at 1, so the same
        // page is requested again.
        assertEquals(1, page.fragment.presenter.pageIndex);
        SearchPage.startServer();
        results.scrollToPosition(0);
        page.waitFor(() -> results.findViewHolderForAdapterPosition(0) != null);
        // Scrolling away and back, once the server is back, retries the request and fills the list
        // to 12.
        results.scrollToPosition(10);
        page.waitFor(() -> resultCount() == 12);
    }

    @Test
    public void blankInputIsIgnoredAndNoMatchShowsTheEmptyViewWithHotWords() throws Exception {
        // Blank input runs no search, so the result state is not shown and nothing is saved to
        // history.
        submit("   ");
        assertFalse(state.isShown());
        assertTrue(new SearchRepository().loadHistory(5).toBlocking().first().isEmpty());
        // With no match, the empty view comes up, showing the "No games found" message and the hot
        // words.
        submit("zzz");
        View empty = page.view(R.id.search_empty_view);
        page.waitFor(() -> empty.isShown());
        assertTrue(SearchPage.texts(empty).containsAll(Arrays.asList("No games found", "Star Quest")));
    }

    @Test
    public void aFailedSearchShowsTheErrorStateWhoseRetrySearchesTheToolbarTextAgain() throws Exception {
        // The search fails because no server address is set, and the page shows the error state.
        System.clearProperty("maso.server");
        submit("Star");
        page.waitFor(() -> state.getState() == ViewState.ERROR);
        List<String> texts = SearchPage.texts(state);
        SearchPage.startServer();
        page.edit().setText("Star Forge");
        // The last child of the state layout is the error view. Tapping it searches the current
        // toolbar text, "Star Forge", not the "Star" that failed, so it finds exactly one game.
        state.getChildAt(state.getChildCount() - 1).performClick();
        page.waitFor(() -> state.getState() == ViewState.CONTENT && resultCount() == 1);
        assertTrue(texts.get(0).contains("retry"));
    }
}
