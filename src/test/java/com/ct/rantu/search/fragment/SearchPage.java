package com.ct.rantu.search.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ct.rantu.R;
import com.ct.rantu.server.CommunityServer;

import cn.brivovia.genericframework.basic.FragmentHostActivity;
import cn.brivovia.genericframework.basic.FrameworkFacade;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part in the tests: the server stand-in, the search page opened through the
 * framework, and waiting for the io thread before idling the main looper.
 */
public class SearchPage {
    private static CommunityServer server;

    public final Activity activity;
    public final SearchFragment fragment;

    private SearchPage(Activity activity) {
        this.activity = activity;
        this.fragment = (SearchFragment) activity.getFragmentManager().getFragments().get(0);
    }

    /** Starts the server stand-in once and points the server-address setting at it. */
    public static void startServer() throws IOException {
        if (server == null) {
            server = new CommunityServer(0);
            server.start();
        }
        System.setProperty("maso.server", server.getUrl());
    }

    public static SearchPage open() throws Exception {
        startServer();
        ((InputMethodManager) RuntimeEnvironment.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(null, 0);
        FrameworkFacade.getInstance().getEnvironment().startFragment(SearchFragment.class.getName(), null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SearchPage page = new SearchPage(Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get());
        page.waitFor(() -> page.fragment.historyAdapter != null
                && texts(page.recycler(R.id.search_history)).contains("Hot searches"));
        return page;
    }

    /** Idles the main looper until the condition holds, giving the io thread time between rounds. */
    public void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        assertTrue("condition not met in time", condition.call());
    }

    public <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    public EditText edit() {
        return view(R.id.search_edit_text);
    }

    /** Types the text, then waits until the debounced text has reached the page. */
    public void type(String text) throws Exception {
        edit().setText(text);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
    }

    public RecyclerView recycler(int id) {
        return view(id);
    }

    /** Every text shown under the view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
