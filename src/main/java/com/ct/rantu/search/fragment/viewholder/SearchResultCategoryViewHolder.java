/*
 * Shows one category from a game search: a title with the tag name highlighted, then a horizontal
 * row of that tag's games, with a load-more footer that appears when the result lists more than
 * four entries. The constructor sets up the row's adapter, item factory, footer, spacing
 * decoration and a loading-animation background. bindData turns the response entries into
 * GameItemModel rows and replaces the contents of dataList, the same ItemSource the adapter reads,
 * so the row updates. bindListener attaches the view-more click and the load-more callback for the
 * same tag result. Attach and detach start and stop the background animation.
 */
package com.ct.rantu.search.fragment.viewholder;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.norrirel.adapter.LoadMoreDecoratorAdapter;
import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.norrirel.adapter.viewholder.ItemViewHolderFactory;
import com.norrirel.uikit.util.UiUtils;
import com.norrirel.uikit.util.span.StyledTextBuilder;
import com.norrirel.uikit.widget.NGTextView;
import com.vellatia.commonlibrary.stat.log.StatRecord;
import com.ct.rantu.R;
import com.ct.rantu.business.common.loadmore.LoadMoreBinder;
import com.ct.rantu.business.homepage.widget.decoration.RecyclerItemDecorationHelper;
import com.ct.rantu.business.homepage.widget.decoration.RecyclerViewWrapper;
import com.ct.rantu.business.tagtopic.model.GameItemModel;
import com.ct.rantu.business.tagtopic.viewholder.RankGameItemViewHolder;
import com.ct.rantu.libraries.mvp.base.list.ItemSource;
import com.ct.rantu.libraries.uikit.loadmore.RtHorizontalOverScrollLoadMore;
import com.ct.rantu.search.data.api.model.noah_server.game.SearchGameResponse.ResponseDataGametagresult;
import com.ct.rantu.search.data.api.model.noah_server.game.SearchGameResponse.ResponseDataGametagresultGameinfolist;
import com.ct.rantu.search.data.api.model.noah_server.game.SearchGameResponse.ResponseDataGametagresultTaginfo;
import com.ct.rantu.search.widget.LoadingAnimation;

import java.util.ArrayList;
import java.util.List;

public class SearchResultCategoryViewHolder extends ItemViewHolder<ResponseDataGametagresult> {

    /**
     * Set to false on the first attach, so the animation start is posted only once for this
     * holder, even though each detach stops the animation.
     */
    private boolean firstAttachPending = true;

    private NGTextView categoryNameView;
    private RecyclerView gameListView;
    private ItemSource<GameItemModel> dataList;
    CategoryActionListener listener;

    LoadingAnimation loadingAnimation;
    boolean initialized;

    RtHorizontalOverScrollLoadMore loadMoreView;

    public SearchResultCategoryViewHolder(View view) {
        super(view);
        categoryNameView = (NGTextView) findView(R.id.category_name);
        gameListView = (RecyclerView) findView(R.id.category_game_list);
        // Orientation 0 is LinearLayoutManager's horizontal value, and false keeps the order
        // unreversed.
        gameListView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), 0, false));
        dataList = new ItemSource<>();
        ItemViewHolderFactory gameFactory = new ItemViewHolderFactory();
        // The row has a single view type, 0; GameItemCreator receives this holder and builds each
        // RankGameItemViewHolder.
        gameFactory.register(0, R.layout.category_game_item, RankGameItemViewHolder.class, new GameItemCreator(this));
        gameListView.setAdapter(new LoadMoreDecoratorAdapter(itemView.getContext(), dataList, gameFactory));

        loadingAnimation = new LoadingAnimation();
        // The loading animation becomes the item's background and is started from
        // onAttachedToWindow.
        UiUtils.setBackground(view, loadingAnimation);
        initialized = true;

        loadMoreView = new RtHorizontalOverScrollLoadMore(itemView.getContext());
        loadMoreView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadMoreView.setPadding(UiUtils.dpToPx(itemView.getContext(), 12), 0, 0, 0);
        loadMoreView.setUp();
        LoadMoreDecoratorAdapter adapter = (LoadMoreDecoratorAdapter) this.gameListView.RN;
        // The footer comes after the games; bindData shows or hides it on each bind.
        adapter.addFooter(loadMoreView);
        int HSpacing = UiUtils.dpToPx(itemView.getContext(), 15);
        int outerSpacing = UiUtils.dpToPx(itemView.getContext(), 20);
        // Gaps converted from dp: 15 between games, 10 vertical, 20 at the outer edges.
        int verSpacing = UiUtils.dpToPx(itemView.getContext(), 10);
        // Spacing between the horizontally listed games
        RecyclerViewWrapper viewWrapper = new RecyclerViewWrapper(gameListView);
        RecyclerItemDecorationHelper dh = new RecyclerItemDecorationHelper(viewWrapper);
        ItemSpacingDecoration id = new ItemSpacingDecoration(this, HSpacing, verSpacing, outerSpacing);
        dh.setDecoration(id);
    }

    @Override
    public final void bindData(Object data) {
        ResponseDataGametagresult tagResult = (ResponseDataGametagresult) data;
        super.bindData(tagResult);
        // The result is stored in mData directly, in addition to the super.bindData call.
        super.mData = tagResult;
        StyledTextBuilder nameBuilder = new StyledTextBuilder(super.itemView.getContext(),
                super.itemView.getContext().getResources().getString(R.string.category_name, tagResult.tagInfo.tagName));
        nameBuilder.setColor(ContextCompat.getColor(super.itemView.getContext(), 2131558532));
        nameBuilder.highlight(tagResult.tagInfo.tagName);
        categoryNameView.setText(nameBuilder.spannable);
        ItemSource<GameItemModel> itemSource = this.dataList;
        List<ResponseDataGametagresultGameinfolist> packs = tagResult.gameInfoList;
        ArrayList<GameItemModel> items = new ArrayList<GameItemModel>();
        // A null or empty list leaves items empty, so setAll below clears games left over from an
        // earlier bind of a reused holder.
        if (packs != null && !packs.isEmpty()) {
            for (ResponseDataGametagresultGameinfolist p : packs) {
                // Entries with no game are skipped, so items can hold fewer rows than packs.
                if (p != null && p.game != null) {
                    GameItemModel item = new GameItemModel();
                    item.gameId = p.game.gameId;
                    // Missing icon, name or score become "" so the rows never get null text.
                    item.gameIcon = TextUtils.isEmpty(p.game.gameIcon) ? "" : p.game.gameIcon;
                    item.gameName = TextUtils.isEmpty(p.game.gameName) ? "" : p.game.gameName;
                    item.totalScore = p.reviewSummary != null
                            && !TextUtils.isEmpty(p.reviewSummary.totalScore)
                            ? p.reviewSummary.totalScore : "";
                    items.add(item);
                }
            }
        }
        itemSource.setAll(items);

        // The check counts raw packs, not built items: 5 entries with one null game give 4 rows
        // but still show the footer.
        loadMoreView.setVisibility(packs != null && packs.size() > 4 ? View.VISIBLE : View.GONE);

        // A label_show event is committed on every bind, so rebinding the same tag logs it again.
        StatRecord.create("label_show").setCategory("search").setKeyType("labelid")
                .setKeyValue(String.valueOf(tagResult.tagInfo.tagId)).build().commit();
    }

    @Override
    public final void bindListener(Object data, Object listener) {
        ResponseDataGametagresult tagResult = (ResponseDataGametagresult) data;
        super.bindListener(tagResult, listener);
        this.listener = (CategoryActionListener) listener;
        // The view_more click and the load-more binding below both capture the tag result for this
        // bind.
        findView(R.id.view_more).setOnClickListener(new ViewMoreClickListener(this, tagResult));
        LoadMoreBinder.bind(loadMoreView, new LoadMoreScrollListener(this, tagResult));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (firstAttachPending) {
            // The start is posted to itemView's message queue, so it runs after the current attach
            // work finishes rather than inside it.
            itemView.post(new StartAnimationTask(this));
            firstAttachPending = false;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The animation is stopped only while it is running; it stays stopped after a later
        // reattach because firstAttachPending is already false.
        if (loadingAnimation != null && loadingAnimation.isRunning()) {
            loadingAnimation.stop();
        }
    }

    /**
     * onTagClick receives the category's tag info; onGameItemShown receives a long and a position.
     */
    public interface CategoryActionListener {
        void onTagClick(ResponseDataGametagresultTaginfo taginfo);

        void onGameItemShown(long taginfo, int position);
    }
}
