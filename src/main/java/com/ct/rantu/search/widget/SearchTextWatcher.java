package com.ct.rantu.search.widget;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {

    private final SearchToolBar.SearchToolBarListener listener;
    private final SearchToolBar toolBar;

    SearchTextWatcher(SearchToolBar toolBar, SearchToolBar.SearchToolBarListener listener) {
        this.toolBar = toolBar;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Sent on every change without the debounce, so the panel switches at once; all-space
        // input arrives as an empty string.
        listener.onTextEdited(editable.toString().trim());
    }
}
