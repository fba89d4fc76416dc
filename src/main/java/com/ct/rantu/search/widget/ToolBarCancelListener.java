/*
 * Forwards a tap on the toolbar's cancel button to SearchToolBarListener.onCancel, with no other
 * effect on the toolbar or its text.
 */
package com.ct.rantu.search.widget;

import android.view.View;

class ToolBarCancelListener implements View.OnClickListener {
    private final SearchToolBar.SearchToolBarListener listener;
    private final SearchToolBar toolBar;

    ToolBarCancelListener(SearchToolBar toolBar, SearchToolBar.SearchToolBarListener listener) {
        this.toolBar = toolBar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onCancel();
    }
}
