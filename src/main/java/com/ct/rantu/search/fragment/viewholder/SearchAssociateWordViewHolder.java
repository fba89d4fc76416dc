/*
 * Shows one associate-word suggestion by setting its keyword on the item view.
 */
package com.ct.rantu.search.fragment.viewholder;

import android.view.View;
import android.widget.TextView;

import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolder;
import com.ct.rantu.search.data.entity.SearchSuggestion;

public class SearchAssociateWordViewHolder extends ItemViewHolder<SearchSuggestion> {

    @Override
    public void bindItem(Object data) {
        // Untyped adapter data is cast here. A non-suggestion object throws ClassCastException.
        bindAssociateWord((SearchSuggestion) data);
    }

    public SearchAssociateWordViewHolder(View itemView) {
        super(itemView);
    }

    public void bindAssociateWord(SearchSuggestion item) {
        // The item view must itself be a TextView, because the text is set on a cast of itemView.
        super.bindItem(item);

        ((TextView) itemView).setText(item.keyword);
    }
}
