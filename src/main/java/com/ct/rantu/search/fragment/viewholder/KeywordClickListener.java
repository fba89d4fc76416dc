/*
 * Click handler for a history row's text. It forwards the captured entry's keyword to the holder's
 * KeywordListener.
 */
package com.ct.rantu.search.fragment.viewholder;

import android.view.View;

import com.ct.rantu.search.data.entity.SearchHistory;

class KeywordClickListener implements View.OnClickListener {
    final SearchHistoryViewHolder holder;
    final SearchHistory item;

    KeywordClickListener(SearchHistoryViewHolder holder, SearchHistory item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // holder.listener is read at click time, so the listener from the latest bindListener call
        // receives the event.
        holder.listener.onKeywordClick(this.item.keyword);
    }
}
