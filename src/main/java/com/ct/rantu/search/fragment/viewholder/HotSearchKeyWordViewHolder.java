/*
 * Holds one hot search keyword shown as a fixed-width text cell. The width is set once in the
 * constructor so that three cells fit in a row.
 */
package com.ct.rantu.search.fragment.viewholder;

import android.view.View;
import android.widget.TextView;

import com.vellatia.commonlibrary.util.DeviceUtil;
import com.ct.rantu.R;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolder;
import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListHotSearchKeywordResponse;

public class HotSearchKeyWordViewHolder extends ItemViewHolder<ListHotSearchKeywordResponse.ResponseDataResult> {
    private TextView keywordView;

    @Override
    public void bindItem(Object data) {
        // The adapter passes untyped data, so a non-hot-word object fails this cast.
        bindKeyword((ListHotSearchKeywordResponse.ResponseDataResult) data);
    }

    public HotSearchKeyWordViewHolder(View itemView) {
        super(itemView);
        // The item view must itself be a TextView with layout params already set. The width is the
        // screen width minus two outer margins and two horizontal keyword margins, divided by 3
        // with truncation. Example: (1080 - 2*30 - 2*15) / 3 = 330 px.
        keywordView = (TextView) itemView;
        // three keywords per row
        keywordView.getLayoutParams().width = (DeviceUtil.getScreenWidth() - getContext().getResources().getDimensionPixelSize(R.dimen.search_margin) * 2
                - getContext().getResources().getDimensionPixelSize(R.dimen.hot_search_word_margin_horizon) * 2) / 3;
    }

    public void bindKeyword(ListHotSearchKeywordResponse.ResponseDataResult item) {
        // The base class records the item before the text is updated.
        super.bindItem(item);
        keywordView.setText(item.keyword);
    }
}
