package com.ct.rantu.search.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.ct.rantu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The module's start, not a test: does the host app's part under Robolectric (server stand-in,
 * application, the search page opened through the framework), searches the keyword given as
 * -Dkeyword with the IME search action and prints what the page shows.
 * Run: mvn -B test -Dtest=SearchExample -Dkeyword=Quest
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SearchExample {

    @Test
    public void run() throws Exception {
        SearchPage page = SearchPage.open();
        System.out.println("Hot words: " + SearchPage.texts(page.view(R.id.hot_search_recycler_view)));

        page.edit().setText(System.getProperty("keyword", "Quest"));
        page.edit().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = page.recycler(R.id.search_result_recycler_view);
        View empty = page.view(R.id.search_empty_view);
        page.waitFor(() -> results.isShown() && results.getChildCount() > 1 || empty.isShown());
        if (empty.isShown()) {
            System.out.println("No result: " + SearchPage.texts(empty));
        }
        for (int i = 0; i < results.getChildCount() && results.isShown(); i++) {
            System.out.println("Result row " + i + ": " + SearchPage.texts(results.getChildAt(i)));
        }

        page.type("");
        page.waitFor(() -> SearchPage.texts(page.view(R.id.search_history)).contains("Clear history"));
        System.out.println("History panel: " + SearchPage.texts(page.view(R.id.search_history)));
    }
}
