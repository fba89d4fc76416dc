/*
 * Opens the page, runs a "Quest" search and then taps result views, checking the intents that get
 * started. It also sends profile-change notifications to see which one reaches the reviewer shown
 * on the first card.
 */
package com.ct.rantu.search.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;

import com.ct.rantu.R;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.widget.apollo.PlayVideoFragment;
import com.ct.rantu.business.widget.apollo.VideoData;

import cn.brivovia.genericframework.basic.FragmentHostActivity;
import cn.brivovia.genericframework.basic.FrameworkFacade;
import cn.brivovia.genericframework.basic.Notification;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Taps on the results, and profile changes reaching the first result's reviewer.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultActionsTest {
    private SearchPage page;
    private RecyclerView results;

    @Before
    public void searchQuest() throws Exception {
        // Each test starts with "Quest" already searched and the first result bound.
        page = SearchPage.open();
        results = page.recycler(R.id.search_result_recycler_view);
        page.edit().setText("Quest");
        page.edit().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        page.waitFor(() -> results.findViewHolderForAdapterPosition(0) != null);
        // Intents from opening the page are cleared, so started() returns only what the test's own
        // taps launch.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private static Intent started() {
        // Each call takes the next recorded intent off the queue, so consecutive calls see
        // consecutive launches.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void tappingTheCardOrARowOpensThatGamesReview() throws Exception {
        // Position 0 is the large card and opens game 1; after a scroll, the row at position 1
        // opens game 2.
        page.view(R.id.search_large_view).performClick();
        assertEquals(1, started().getBundleExtra(FragmentHostActivity.EXTRA_ARGS).getInt("gameId"));
        // Row 1 may not be bound until it is scrolled into view, and
        // findViewHolderForAdapterPosition returns null until then.
        results.scrollToPosition(1);
        page.waitFor(() -> results.findViewHolderForAdapterPosition(1) != null);
        results.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(2, started().getBundleExtra(FragmentHostActivity.EXTRA_ARGS).getInt("gameId"));
    }

    @Test
    public void cardBlocksOpenTheFirstRecommendedLinkAndTheFirstVideo() {
        // The report block starts an intent whose data string is the first recommended link.
        page.view(R.id.play_report).performClick();
        assertEquals("https://community.example.com/post/101", started().getDataString());
        // The video block opens PlayVideoFragment in the fragment host, with the video list in the
        // args bundle under "video_urls".
        page.view(R.id.exclusive_video).performClick();
        Intent video = started();
        assertEquals(PlayVideoFragment.class.getName(), video.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT));
        List<VideoData> urls = video.getBundleExtra(FragmentHostActivity.EXTRA_ARGS).getParcelableArrayList("video_urls");
        assertEquals("https://cdn.example.com/video/1.mp4", urls.get(0).url);
    }

    /**
     * Builds a UserDetail with one piece of equipment and sends it as the profile-change
     * notification, the same way a real profile edit would reach the page.
     */
    private void profileChanged(long uid, String nickname) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("detail", new UserDetail(uid, "https://cdn.example.com/a.png", nickname,
                Collections.singletonList(new Equipment("Captain", "", "https://cdn.example.com/c.png", 3, 0))));
        FrameworkFacade.getInstance().getEnvironment().sendNotification(new Notification("user_PROFILE_DETAIL_CHANGE", bundle));
    }

    @Test
    public void aProfileChangeUpdatesOnlyTheFirstResultsOwnReviewer() throws Exception {
        // The first card's reviewer starts out as "Nova".
        assertTrue(SearchPage.texts(page.view(R.id.searchRecommendReview)).contains("Nova"));
        profileChanged(42, "Stranger");
        // A condition that is always true idles the main looper once, so any handling of the
        // notification runs before the negative check.
        page.waitFor(() -> true);
        // A change for a different uid must leave the card alone.
        assertFalse(SearchPage.texts(page.view(R.id.search_large_view)).contains("Stranger"));
        // The reviewer's own uid, 1001, updates both the nickname and the equipment name on the
        // card.
        profileChanged(1001, "Nova Prime");
        page.waitFor(() -> SearchPage.texts(page.view(R.id.searchRecommendReview)).containsAll(java.util.Arrays.asList("Nova Prime", "Captain")));
    }
}
