/*
 * Maps raw resource ids to vector icon classes drawn in code, and keeps one instance per id.
 * getIcon is the entry point: it checks the SparseArray cache, calls createIcon on a miss and
 * stores the result, so later calls with the same id return that same object.
 */
package com.ct.rantu.search.icons;

import android.util.SparseArray;

import com.ct.rantu.R;
import com.ct.rantu.libraries.icon.BaseIcon;
import com.ct.rantu.libraries.icon.IconProvider;
import com.ct.rantu.search.icons.shapes.DeleteHistoryIcon;
import com.ct.rantu.search.icons.shapes.DeleteIcon;
import com.ct.rantu.search.icons.shapes.GameVideoIcon;
import com.ct.rantu.search.icons.shapes.HistoryIcon;
import com.ct.rantu.search.icons.shapes.PlayReportIcon;
import com.ct.rantu.search.icons.shapes.SearchIcon;
import com.ct.rantu.search.icons.shapes.InputClearIcon;
import com.ct.rantu.search.icons.shapes.VideoTabIcon;

public class IconFactory implements IconProvider {

    /**
     * Keyed by resource id; it can also hold null values, for ids that createIcon does not
     * recognise.
     */
    private final SparseArray<BaseIcon> cache = new SparseArray<>();

    public BaseIcon createIcon(int resId) {

        BaseIcon icon = null;
        // Each case builds a fresh object; an unknown id falls through to default and leaves icon
        // null.
        switch (resId) {
            case R.raw.r2_tabbar_video_icon_press_temp: {
                icon = new VideoTabIcon();
                break;
            }
        	case R.raw.r2_seach_page_del_history_icon: {
                icon = new DeleteHistoryIcon();
                break;
            }
        	case R.raw.r2_seach_page_del_icon: {
                icon = new DeleteIcon();
                break;
            }
        	case R.raw.r2_seach_page_game_video_icon: {
                icon = new GameVideoIcon();
                break;
            }
        	case R.raw.r2_seach_page_history_icon: {
                icon = new HistoryIcon();
                break;
            }
        	case R.raw.r2_seach_page_play_report_icon: {
                icon = new PlayReportIcon();
                break;
            }
        	case R.raw.r2_seach_page_seach_icon: {
                icon = new SearchIcon();
                break;
            }
        	case R.raw.r2_search_page_input_clear: {
                icon = new InputClearIcon();
                break;
            }

            default:
        }
        return icon;
    }

    /**
     * icon 是单例的
     */
    public BaseIcon getIcon(int resId) {

        // Uses indexOfKey rather than a null check, so an id cached with a null icon still counts
        // as a hit and createIcon is not retried for it.
        if (cache.indexOfKey(resId) >= 0) {
            return cache.get(resId);
        }
        cache.put(resId, createIcon(resId));
        return cache.get(resId);
    }
}
