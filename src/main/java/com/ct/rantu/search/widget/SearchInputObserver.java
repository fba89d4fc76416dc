/*
 * Receives text change events from SearchToolBar's subscription, delivered on the main thread, and
 * forwards the trimmed text to SearchToolBarListener.onTextChanged.
 */
package com.ct.rantu.search.widget;

import com.ct.rantu.business.rx.text.TextChangeEvent;

import rx.functions.Action1;

class SearchInputObserver implements Action1<TextChangeEvent> {
    private final SearchToolBar.SearchToolBarListener listener;
    private final SearchToolBar toolBar;

    SearchInputObserver(SearchToolBar toolBar, SearchToolBar.SearchToolBarListener listener) {
        this.toolBar = toolBar;
        this.listener = listener;
    }

    @Override
    public void call(TextChangeEvent textChangeEvent) {
        // Whitespace-only input arrives as an empty string here, while the submit path sends
        // nothing for it.
        listener.onTextChanged(textChangeEvent.getText().toString().trim());
    }
}
