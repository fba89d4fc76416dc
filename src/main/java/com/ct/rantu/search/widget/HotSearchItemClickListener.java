/*
 * Passes item clicks from the hot keyword grid's adapter to the owning HotSearchKeyWordView,
 * handing the tapped cell's keyword to its OnItemClickListener.
 */
package com.ct.rantu.search.widget;

import android.view.View;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.listener.OnItemViewClickListener;
import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListHotSearchKeywordResponse;

class HotSearchItemClickListener implements OnItemViewClickListener<ListHotSearchKeywordResponse.ResponseDataResult> {

    private final HotSearchKeyWordView owner;

    HotSearchItemClickListener(HotSearchKeyWordView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, ListItemSource itemSource, int sourcePosition, ListHotSearchKeywordResponse.ResponseDataResult dataResult) {
        // The owner's listener is read at tap time, not when this object is built, so a listener
        // set later still gets clicks; with none set the tap is ignored.
        if (owner.itemClickListener != null) {
            owner.itemClickListener.onKeywordClick(dataResult.keyword);
        }
    }
}
