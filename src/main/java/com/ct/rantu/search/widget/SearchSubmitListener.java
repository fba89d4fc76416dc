/*
 * Handles the keyboard search action on the toolbar's edit text by sending the trimmed query, when
 * it is not blank, to SearchToolBarListener.onSearch.
 */
package com.ct.rantu.search.widget;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchSubmitListener implements TextView.OnEditorActionListener {

    private final SearchToolBar.SearchToolBarListener listener;
    private final SearchToolBar toolBar;

    SearchSubmitListener(SearchToolBar toolBar, SearchToolBar.SearchToolBarListener listener) {
        this.toolBar = toolBar;
        this.listener = listener;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The search action is always consumed by returning true, even when blank input sends
        // nothing; any other action returns false so default handling runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String searchContent = toolBar.editText.getText().toString();
            if (!searchContent.trim().isEmpty()) {
                listener.onSearch(searchContent.trim());
            }
            return true;
        }
        return false;
    }
}
