/*
 * Checks the module's application and page opening: focus, keyboard and a grid of nine hot words.
 * Also covers the delete icon drawn through the icon registry, hiding the hot views when the list
 * is empty, closing the page, hiding the keyboard on scroll or touch, and how the controller
 * answers messages.
 */
package com.ct.rantu.search.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ct.rantu.R;
import com.ct.rantu.libraries.icon.BaseIcon;
import com.ct.rantu.libraries.icon.IconRegistry;
import com.ct.rantu.search.SearchModuleApplication;
import com.ct.rantu.search.controller.SearchController;
import com.ct.rantu.search.icons.shapes.DeleteIcon;
import com.ct.rantu.search.widget.SearchEmptyView;
import com.norrirel.uikit.widget.NGSVGImageView;

import cn.brivovia.genericframework.basic.Environment;
import cn.brivovia.genericframework.basic.FrameworkFacade;
import cn.brivovia.genericframework.basic.IResultListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Module start, opening the page, closing it, the keyboard, and the controller's message.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchPageTest {

    @Test
    public void moduleStartDrawsTheHistoryDeleteIconThroughTheRegistry() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SearchModuleApplication);
        SearchPage page = SearchPage.open();
        // One search makes a history row, which brings up a delete icon to inspect.
        page.fragment.presenter.search("Star Forge", "zj");
        page.type("x");
        page.type("");
        page.waitFor(() -> page.recycler(R.id.search_history).findViewById(R.id.search_history_del) != null);
        NGSVGImageView delete = page.recycler(R.id.search_history).findViewById(R.id.search_history_del);
        BaseIcon icon = delete.getIcon();
        assertTrue(icon instanceof DeleteIcon);
        List<Integer> drawn = new ArrayList<>();
        // This canvas records the paint colour of each drawPath call instead of drawing, so the
        // test can check which colours an icon uses, in order.
        Canvas recorder = new Canvas(Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawPath(Path path, Paint paint) {
                drawn.add(paint.getColor());
            }
        };
        delete.draw(recorder);
        // The delete icon draws two paths, coloured with its first two palette colours in order.
        assertEquals(Arrays.asList(icon.colors[0], icon.colors[1]), drawn);

        drawn.clear();
        // An icon fetched straight from the registry draws the same way, with its first two
        // colours.
        BaseIcon video = IconRegistry.getIcon(R.raw.r2_tabbar_video_icon_press_temp);
        video.draw(recorder, Looper.myLooper());
        assertEquals(Arrays.asList(video.colors[0], video.colors[1]), drawn);
    }

    @Test
    public void openingThePageFocusesTheToolbarAndShowsNineHotWordsThreePerRow() throws Exception {
        SearchPage page = SearchPage.open();
        // Opening the page puts focus in the toolbar and raises the keyboard.
        assertTrue(page.view(R.id.search_edit_text).hasFocus());
        assertTrue(shadowOf(imm(page)).isSoftInputVisible());
        page.waitFor(() -> page.recycler(R.id.hot_search_recycler_view).getAdapter().getItemCount() == 9);
        RecyclerView hot = page.recycler(R.id.hot_search_recycler_view);
        // Nine hot words are laid out three to a row, and "Star Quest" comes first.
        assertEquals(3, ((android.support.v7.widget.GridLayoutManager) hot.getLayoutManager()).getSpanCount());
        assertEquals("Star Quest", SearchPage.texts(hot.getChildAt(0)).get(0));
        RecyclerView history = page.recycler(R.id.search_history);
        // A history row is as wide as its list, and hot-word cells sit side by side without
        // overlapping.
        assertEquals(history.getWidth(), history.getChildAt(0).getWidth());
        assertTrue(hot.getChildAt(0).getRight() <= hot.getChildAt(1).getLeft());
        SearchEmptyView empty = page.view(R.id.search_empty_view);
        // The empty view holds its own hot list, which shows the same nine words.
        assertEquals(9, ((RecyclerView) empty.findViewById(R.id.hot_search_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void anEmptyHotListHidesBothHotWordViews() throws Exception {
        SearchPage page = SearchPage.open();
        // An empty hot list hides the hot section in the empty view. Showing history again
        // rebuilds the panel without the "Hot searches" block.
        page.fragment.showHotWords(Collections.emptyList());
        assertEquals(View.GONE, ((View) page.view(R.id.search_empty_view).findViewById(R.id.searchHotWordView)).getVisibility());
        page.fragment.showHistory(page.fragment.presenter.model.getHistoryWords());
        page.waitFor(() -> !SearchPage.texts(page.recycler(R.id.search_history)).contains("Hot searches"));
    }

    @Test
    public void cancelClosesThePage() throws Exception {
        SearchPage page = SearchPage.open();
        page.view(R.id.cancel_search).performClick();
        assertTrue(page.activity.isFinishing());
    }

    @Test
    public void scrollingHistoryFiveOrMorePixelsOrTouchingItHidesTheKeyboard() throws Exception {
        SearchPage page = SearchPage.open();
        RecyclerView history = page.recycler(R.id.search_history);
        // Making the list 60 px tall lets it scroll, which the checks below need.
        history.getLayoutParams().height = 60;
        history.requestLayout();
        page.waitFor(() -> history.getHeight() == 60);
        // A 4 px scroll leaves the keyboard up, while 5 px hides it.
        history.scrollBy(0, 4);
        assertTrue(shadowOf(imm(page)).isSoftInputVisible());
        history.scrollBy(0, 5);
        assertFalse(shadowOf(imm(page)).isSoftInputVisible());

        // The keyboard is forced back up so that a touch-down on the list can be seen hiding it.
        imm(page).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        history.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertFalse(shadowOf(imm(page)).isSoftInputVisible());
    }

    @Test
    public void controllerReceivesTheHomeCreationMessageAndIgnoresIt() {
        Environment environment = FrameworkFacade.getInstance().getEnvironment();
        environment.registerController(new SearchController());
        IResultListener listener = result -> fail("the message is ignored");
        // sendMessage returns 1 for the home-creation message the controller handles and 0 for an
        // unknown one. The listener must never be called.
        assertEquals(1, environment.sendMessage("on_home_fragment_create", new Bundle(), listener));
        assertEquals(0, environment.sendMessage("other", new Bundle(), listener));
    }

    private static InputMethodManager imm(SearchPage page) {
        return (InputMethodManager) page.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
