/*
 * Displays one search-history row with its keyword text and a delete icon. bindListener casts the
 * adapter's listener to KeywordListener and attaches separate click handlers for selecting and
 * deleting the keyword.
 */
package com.ct.rantu.search.fragment.viewholder;

import android.view.View;

import com.norrirel.uikit.widget.NGSVGImageView;
import com.norrirel.uikit.widget.NGTextView;
import com.ct.rantu.R;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolder;
import com.ct.rantu.search.data.entity.SearchHistory;

public class SearchHistoryViewHolder extends ItemViewHolder<SearchHistory> {
    private NGTextView historyText;
    private NGSVGImageView deleteIcon;

    /**
     * Package-visible so that KeywordClickListener and KeywordDeleteListener can read it when
     * clicked. It is set only in bindListener.
     */
    KeywordListener listener;

    @Override
    public void bindItem(Object data) {
        bindHistoryWord((SearchHistory) data);
    }

    public SearchHistoryViewHolder(View itemView) {
        super(itemView);
        historyText = (NGTextView) itemView.findViewById(R.id.search_history_tv);
        deleteIcon = (NGSVGImageView) itemView.findViewById(R.id.search_history_del);
    }

    public void bindHistoryWord(SearchHistory item) {
        super.bindItem(item);
        historyText.setText(item.keyword);
    }

    @Override
    public void bindListener(SearchHistory searchHistory, Object data) {
        super.bindListener(searchHistory, data);
        // The listener supplied by the base class must implement KeywordListener, or this cast
        // throws.
        listener = (KeywordListener) getListener();

        // New handlers are created on each bind and capture the current entry. A recycled holder
        // therefore reports the keyword it is showing now.
        historyText.setOnClickListener(new KeywordClickListener(this, searchHistory));
        deleteIcon.setOnClickListener(new KeywordDeleteListener(this, searchHistory));
    }

    /**
     * Callbacks receive the raw keyword string for a tap on the text or on the delete icon.
     */
    public interface KeywordListener {
        void onKeywordClick(String keyword);

        void onKeywordDelete(String keyword);
    }
}
