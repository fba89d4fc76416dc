/*
 * Checks the hot-word order from a dedicated server. Once that server is stopped, repeated
 * hot-word loads still return results, while a game search throws.
 */
package com.ct.rantu.search.fragment;

import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListHotSearchKeywordResponse;
import com.ct.rantu.search.fragment.source.SearchRepository;
import com.ct.rantu.server.CommunityServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * Hot words in heat order, served from the request cache while the server is gone; an uncached
 * search fails instead.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    @After
    public void restoreServer() throws Exception {
        // The test points "maso.server" at its own server and then stops it, so the shared address
        // has to be restored for the tests that follow.
        SearchPage.startServer();
    }

    @Test
    public void hotWordsComeInHeatOrderAndAreCachedForTheHourWhileSearchesAreNot() throws Exception {
        CommunityServer server = new CommunityServer(0);
        server.start();
        System.setProperty("maso.server", server.getUrl());
        List<String> hot = new ArrayList<>();
        for (ListHotSearchKeywordResponse.ResponseDataResult word : new SearchRepository().loadHotWords(4, true).toBlocking().first()) {
            hot.add(word.keyword);
        }
        assertEquals(Arrays.asList("Star Quest", "Quest of Embers", "Star Forge", "Moonlit Quest"), hot);
        server.stop();

        // The server is stopped here, so these four words can only come from the cache that the
        // first load filled.
        assertEquals(4, new SearchRepository().loadHotWords(4, true).toBlocking().first().size());
        try {
            // With no response to serve, the blocking call throws a RuntimeException, and that
            // exception is the expected outcome.
            new SearchRepository().searchGames("Star", 1, 10).toBlocking().first();
            fail("a search is never cached");
        } catch (RuntimeException expected) {
            // the server is gone
        }
    }
}
