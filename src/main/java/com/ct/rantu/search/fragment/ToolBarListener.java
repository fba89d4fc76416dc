/*
 * Connects the search bar's events to the fragment: cancel closes the page, and submit hides the
 * keyboard and searches with source "zj". Text changes choose which panel is filled and shown.
 */
package com.ct.rantu.search.fragment;

import com.vellatia.commonlibrary.util.log.Logger;
import com.ct.rantu.search.widget.SearchToolBar;

class ToolBarListener implements SearchToolBar.SearchToolBarListener {
    final SearchFragment fragment;

    ToolBarListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public void onCancel() {
        this.fragment.closePage();
    }

    @Override
    public void onSearch(String keyword) {
        this.fragment.hideKeyboard();
        this.fragment.presenter.search(keyword, "zj");
    }

    @Override
    public void onTextChanged(String searchText) {
        Logger.debug("SearchFragment# onSearchTextChange:" + searchText);
        // Empty text reloads history; any other text, even one character, requests suggestions for
        // it.
        if (searchText.length() <= 0) {
            this.fragment.presenter.loadHistory();
        } else {
            this.fragment.presenter.loadAssociate(searchText);
        }
    }

    @Override
    public void onTextEdited(String searchText) {
        Logger.debug("SearchFragment# onSearchTextChange:" + searchText);
        // Same empty/non-empty split as onTextChanged, but this only switches the visible panel
        // and loads no data.
        if (searchText.length() <= 0) {
            this.fragment.showHistoryList();
        } else {
            this.fragment.showAssociateList();
        }
    }
}
