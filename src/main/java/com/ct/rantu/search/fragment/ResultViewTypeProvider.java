/*
 * Tells the result list's view-holder factory which layout each position uses, from the position
 * alone.
 */
package com.ct.rantu.search.fragment;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolderFactory;
import com.ct.rantu.search.data.api.model.noah_server.game.SearchGameResponse;

class ResultViewTypeProvider implements ItemViewHolderFactory.ViewTypeProvider<SearchGameResponse.ResponseDataList> {
    final SearchFragment fragment;

    ResultViewTypeProvider(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    /**
     * The item source is not read, so the first row always gets the large layout, even when the
     * data changes.
     */
    public int getViewType(ListItemSource<SearchGameResponse.ResponseDataList> listItemSource, int position) {
        // Position 0 gets type 0 (large layout), and every later position gets type 1. For
        // example, positions 0, 1, 2 give 0, 1, 1.
        return position == 0 ? 0 : 1;
    }
}
