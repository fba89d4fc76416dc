/*
 * Handles a tap on a suggestion row: puts the suggestion's keyword into the search bar, then asks
 * the presenter to search for it with the source tag "lx".
 */
package com.ct.rantu.search.fragment;

import android.view.View;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.listener.OnItemViewClickListener;
import com.ct.rantu.search.data.entity.SearchSuggestion;

class AssociateItemListener implements OnItemViewClickListener<SearchSuggestion> {
    final SearchFragment fragment;

    AssociateItemListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public void onItemClick(View view, ListItemSource listItemSource, int position, SearchSuggestion searchSuggestion) {
        // Writing the bar first keeps its text matching the search, which RetryListener reads back
        // on a retry.
        this.fragment.toolBar.setSearchContent(searchSuggestion.keyword);
        this.fragment.presenter.search(searchSuggestion.keyword, "lx");
    }
}
