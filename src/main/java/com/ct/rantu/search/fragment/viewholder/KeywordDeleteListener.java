/*
 * Click handler for a history row's delete icon. It sends the captured entry's keyword to the
 * holder's KeywordListener.
 */
package com.ct.rantu.search.fragment.viewholder;

import android.view.View;

import com.ct.rantu.search.data.entity.SearchHistory;

class KeywordDeleteListener implements View.OnClickListener {
    final SearchHistoryViewHolder holder;
    final SearchHistory item;

    KeywordDeleteListener(SearchHistoryViewHolder holder, SearchHistory item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Only the keyword string is passed, so the receiver identifies the entry by its text.
        holder.listener.onKeywordDelete(this.item.keyword);
    }
}
