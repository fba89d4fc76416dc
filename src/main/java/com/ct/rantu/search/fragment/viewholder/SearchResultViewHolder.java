/*
 * Binds a search-result game to a GameItemView. The subtitle falls back from the recommendation
 * text to the game description, and missing category or score fields become empty strings.
 */
package com.ct.rantu.search.fragment.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.ct.rantu.business.widget.game.GameItemView;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolder;
import com.ct.rantu.search.data.api.model.noah_server.game.SearchGameResponse;

public class SearchResultViewHolder extends ItemViewHolder<SearchGameResponse.ResponseDataList> {
    private GameItemView gameItem;

    @Override
    public void bindItem(Object data) {
        bindGame((SearchGameResponse.ResponseDataList) data);
    }

    public SearchResultViewHolder(View itemView) {
        super(itemView);
        // The item view must itself be a GameItemView.
        gameItem = (GameItemView) itemView;
    }

    public void bindGame(SearchGameResponse.ResponseDataList item) {
        super.bindItem(item);

        // A null item or game returns before setGameItemInfo, so the view keeps whatever it showed
        // before.
        if (item == null || item.game == null) {
            return;
        }

        // The recommendation subtitle is used only when gameExtInfo, gameRecommend and a non-empty
        // subTitle are all present. Otherwise, for example when subTitle is "", the game
        // description is used.
        String subTitle = item.gameExtInfo != null && item.gameExtInfo.gameRecommend != null && !TextUtils.isEmpty(item.gameExtInfo.gameRecommend.subTitle) ?
                item.gameExtInfo.gameRecommend.subTitle : item.game.description;

        // A missing category or review summary shows an empty string.
        GameItemView.GameItemInfo wrapper = gameItem.new GameItemInfo(item.game.gameIcon, item.game.gameName, subTitle,
                item.game.gameCategory != null ? item.game.gameCategory.cateName : "",
                item.reviewSummary != null ? item.reviewSummary.totalScore : "");

        // A new info object is built and set on each bind.
        gameItem.setGameItemInfo(wrapper);
    }
}
