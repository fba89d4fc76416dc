/*
 * Card that shows one game from a search response: a header line with either a hot percentage or a
 * default recommendation text, the game summary in a GameItemView, an extra row, and a recommended
 * user review. setData maps a SearchGameResponse.ResponseDataList onto these children, checking
 * each nested object for null, and setListener attaches three click handlers that hand the same
 * data to a SearchResultListener. Both work on the children found once in initView, so the
 * inflated layout must contain all those ids.
 */
package com.ct.rantu.search.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrirel.uikit.widget.NGLinearLayout;
import com.ct.rantu.R;
import com.ct.rantu.business.homepage.widget.PercentView;
import com.ct.rantu.business.widget.game.GameItemView;
import com.ct.rantu.business.widget.game.GameRecommendReview;
import com.ct.rantu.search.data.api.model.noah_server.game.SearchGameResponse;

public class SearchResultLargeView extends LinearLayout {
    private TextView percentText;
    private GameItemView gameItemView;
    private GameRecommendReview recommendReview;
    private NGLinearLayout extraLayout;
    private FrameLayout playReportLayout;
    private FrameLayout exclusiveVideoLayout;

    public SearchResultLargeView(Context context) {
        super(context);
        initView();
    }

    public SearchResultLargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchResultLargeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public SearchResultLargeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        inflate(getContext(), R.layout.search_result_large, this);

        percentText = (TextView) findViewById(R.id.user_choice_percent);
        gameItemView = (GameItemView) findViewById(R.id.game_item_view);
        recommendReview = (GameRecommendReview) findViewById(R.id.searchRecommendReview);
        // The review's comment text color is set once here, before any data is bound.
        recommendReview.setUserCommentTextColor(getContext().getResources().getColor(R.color.search_result_game_recommend_review_text_color));
        extraLayout = (NGLinearLayout) findViewById(R.id.extra_layout);
        playReportLayout = (FrameLayout) findViewById(R.id.play_report);
        exclusiveVideoLayout = (FrameLayout) findViewById(R.id.exclusive_video);
        PercentView percentView = (PercentView) findViewById(R.id.percent_view);
        percentView.setDiagonalRectSize(getContext().getResources().getDimensionPixelSize(R.dimen.percent_view_diagonal_width),
                getContext().getResources().getDimensionPixelSize(R.dimen.percent_view_diagonal_height));
    }

    public void setData(SearchGameResponse.ResponseDataList dataList) {
        // A null argument changes nothing, so the children keep whatever they last showed.
        if (dataList != null) {
            // Without gameExtInfo the percentage text and the extra row are not touched.
            if (dataList.gameExtInfo != null) {
                // Values above 50 show the percentage string; 50 or less show the generic text.
                // For example hot 73 formats user_choice_percent with 73, while hot 50 uses
                // app_recommend_search_result.
                if (dataList.gameExtInfo.hot > 50) {
                    percentText.setText(getContext().getString(R.string.user_choice_percent, dataList.gameExtInfo.hot));
                } else {
                    percentText.setText(getContext().getString(R.string.app_recommend_search_result));
                }
                // The extra row is shown only when both the videos and the recommended contents
                // lists have entries; either one null or empty hides it.
                if ((dataList.gameExtInfo.videos != null && !dataList.gameExtInfo.videos.isEmpty())
                        && (dataList.gameExtInfo.recommendContents != null && !dataList.gameExtInfo.recommendContents.isEmpty())) {
                    extraLayout.setVisibility(View.VISIBLE);
                } else {
                    extraLayout.setVisibility(View.GONE);
                }
            }

            if (dataList.game != null) {
                // A non-empty gameRecommend subtitle replaces the game description; otherwise the
                // plain description is used as is, even if null.
                String description = dataList.game.description;
                if (dataList.gameExtInfo != null && dataList.gameExtInfo.gameRecommend != null && !TextUtils.isEmpty(dataList.gameExtInfo.gameRecommend.subTitle)) {
                    description = dataList.gameExtInfo.gameRecommend.subTitle;
                }
                // A null gameCategory or reviewSummary shows an empty string.
                gameItemView.setGameItemInfo(gameItemView.new GameItemInfo(dataList.game.gameIcon,
                        dataList.game.gameName, description, dataList.game.gameCategory != null ? dataList.game.gameCategory.cateName : "",
                        dataList.reviewSummary != null ? dataList.reviewSummary.totalScore : ""));
            }
            // Only the first content entry is used as the review; a null or empty list leads to
            // the branch that hides the review.
            SearchGameResponse.ResponseDataListContentlist contentResponse = null;
            if (dataList.contentList != null && !dataList.contentList.isEmpty()) {
                contentResponse = dataList.contentList.get(0);
            }
            // An entry without a user is handled the same as having no entry.
            if (contentResponse != null && contentResponse.user != null) {
                String content = contentResponse.content;
                boolean hasContent = !TextUtils.isEmpty(content);
                // The review and its title show only when the content text is non-empty, but the
                // data below is bound either way.
                recommendReview.setVisibility(hasContent ? View.VISIBLE : View.GONE);
                findViewById(R.id.game_recommend_review_title).setVisibility(hasContent ? View.VISIBLE : View.GONE);
                // Avatar and nickname fall back to empty strings when the user has no summary; a
                // summary with null fields passes those nulls on.
                String avatar = "";
                String nickName = "";
                if (contentResponse.user.summary != null) {
                    avatar = contentResponse.user.summary.avatar;
                    nickName = contentResponse.user.summary.nickName;
                }
                // Built before the equipment loop so the loop can set the equipment name and image
                // on it directly.
                GameRecommendReview.ReviewData reviewData = recommendReview.new ReviewData(avatar, nickName, "", null, content);
                // The first non-null equipment of type 3 supplies the name and image, and later
                // ones are ignored. If none matches, or the user has no equipment list, the
                // equipment fields are not set here.
                if (contentResponse.user.equipments != null) {
                    for (SearchGameResponse.ResponseDataListContentlistUserEquipments equipment : contentResponse.user.equipments) {
                        if (equipment != null && equipment.type == 3) {
                            reviewData.equipmentName = equipment.name;
                            reviewData.equipmentImageUrl = equipment.styleImgUrl;
                            break;
                        }
                    }
                }
                recommendReview.setData(reviewData);
            } else {
                // Hides both the review and its title so a review bound earlier is not left
                // visible.
                recommendReview.setVisibility(View.GONE);
                findViewById(R.id.game_recommend_review_title).setVisibility(View.GONE);
            }

        }
    }

    /**
     * Each call installs new handlers that capture this dataList, so it should get the same item
     * passed to setData. The whole card handles game clicks, and the play report and exclusive
     * video frames handle link and video clicks.
     */
    public void setListener(final SearchGameResponse.ResponseDataList dataList, final SearchResultListener listener) {
        setOnClickListener(new GameClickListener(this, listener, dataList));
        playReportLayout.setOnClickListener(new RecommendLinkClickListener(this, dataList, listener));
        exclusiveVideoLayout.setOnClickListener(new VideoClickListener(this, listener, dataList));
    }

    /**
     * onGameClick gets the game id, onLinkClick the first recommended content's link URL, and
     * onVideoClick the first video's URL.
     */
    public interface SearchResultListener {
        void onGameClick(int gameId);

        void onLinkClick(String link);

        void onVideoClick(String video);
    }

}
