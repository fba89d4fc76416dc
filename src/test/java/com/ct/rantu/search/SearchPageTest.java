package com.ct.rantu.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ct.rantu.R;
import com.ct.rantu.libraries.icon.IconRegistry;
import com.ct.rantu.search.icons.shapes.DeleteIcon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchPageTest {

    @Test
    public void moduleStartRegistersItsIcons() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SearchModuleApplication);
        assertTrue(IconRegistry.getIcon(R.raw.r2_seach_page_del_icon) instanceof DeleteIcon);
    }

    @Test
    public void openingThePageFocusesTheToolbarAndShowsNineHotWords() throws Exception {
        SearchPage page = SearchPage.open();
        assertTrue(page.view(R.id.search_edit_text).hasFocus());
        InputMethodManager imm = (InputMethodManager) page.activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        page.waitFor(() -> page.recycler(R.id.hot_search_recycler_view).getAdapter().getItemCount() == 9);
        RecyclerView hot = page.recycler(R.id.hot_search_recycler_view);
        assertEquals("Star Quest", SearchPage.texts(hot.getChildAt(0)).get(0));
        System.out.println(SearchPage.texts(page.activity.getWindow().getDecorView()));
    }
}
