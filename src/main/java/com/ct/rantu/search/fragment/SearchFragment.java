/*
 * Hosts the search page and implements SearchView: it builds a toolbar, a history list, a
 * suggestion list, a result list, an empty view and a state layout. The presenter tells it which
 * panel to show and what data to bind. Listener objects in this package keep a back-reference and
 * use the package-visible presenter, toolBar, historyAdapter and headerHolder fields. Hot words
 * may arrive before or after the history adapter exists, so showHotWords and showHistory each try
 * to insert the hot-word view as header 0. Each result load replaces the adapter and attaches a
 * new load-more footer.
 */
package com.ct.rantu.search.fragment;

import android.animation.ObjectAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.norrirel.uikit.util.KeyboardUtil;
import com.norrirel.uikit.widget.recyclerview.divider.DividerDrawable;
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration;
import com.ct.rantu.R;
import com.ct.rantu.libraries.mvp.base.BasePresenter;
import com.ct.rantu.libraries.mvp.template.list.adapter.RecyclerListAdapter;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ItemListStore;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolderFactory;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.SimpleItemViewHolder;
import com.ct.rantu.libraries.uikit.loadmore.LoadMoreView;
import com.ct.rantu.libraries.uikit.stateview.AGStateLayout;
import com.ct.rantu.libraries.uikit.stateview.ViewState;
import com.ct.rantu.platformadapter.gundam.PageAlias;
import com.ct.rantu.platformadapter.gundam.SimpleFragment;
import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListHotSearchKeywordResponse;
import com.ct.rantu.search.data.api.model.noah_server.game.SearchGameResponse;
import com.ct.rantu.search.data.entity.SearchHistory;
import com.ct.rantu.search.data.entity.SearchSuggestion;
import com.ct.rantu.search.fragment.viewholder.SearchAssociateWordViewHolder;
import com.ct.rantu.search.fragment.viewholder.SearchHistoryViewHolder;
import com.ct.rantu.search.fragment.viewholder.SearchResultLargeViewHolder;
import com.ct.rantu.search.fragment.viewholder.SearchResultViewHolder;
import com.ct.rantu.search.widget.HotSearchKeyWordView;
import com.ct.rantu.search.widget.SearchEmptyView;
import com.ct.rantu.search.widget.SearchToolBar;

import java.util.List;

@PageAlias(value = "ss")
public class SearchFragment extends SimpleFragment implements SearchContract.SearchView {
    /**
     * Set only in createPresenter, which must run before onInitView, since onInitView calls
     * loadHotWords on it.
     */
    SearchPresenter presenter;
    /**
     * Title header added by showHistory and removed by reference in ClearHistoryListener and
     * clearHistoryHeader; null until history with entries is shown.
     */
    SimpleItemViewHolder headerHolder;
    /**
     * Rebuilt on each showHistory call and null before the first one, which is why showHotWords
     * checks it.
     */
    RecyclerListAdapter<SearchHistory> historyAdapter;
    SearchToolBar toolBar;

    private RecyclerView historyRecycler;
    private RecyclerView associateRecycler;
    private RecyclerView resultRecycler;
    private HotSearchKeyWordView hotWordView;
    private SearchEmptyView emptyView;
    private AGStateLayout stateLayout;

    /**
     * One factory per list, each mapping view types to a layout, a holder class and a click
     * listener.
     */
    private ItemViewHolderFactory<SearchHistory> historyHolderFactory;
    private ItemViewHolderFactory<SearchSuggestion> associateHolderFactory;
    private ItemViewHolderFactory<SearchGameResponse.ResponseDataList> resultHolderFactory;
    /**
     * Set by showResults; setLoadingMore dereferences it, so it must come after a showResults
     * call.
     */
    private LoadMoreView loadMoreView;

    /**
     * Keeps the presenter in a field as well as returning it, so the listeners can reach it.
     */
    public BasePresenter createPresenter() {
        this.presenter = new SearchPresenter();
        return this.presenter;
    }

    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    /**
     * The toolbar is built first because listeners read it. Hot words are requested before the
     * lists exist, so a reply may find historyAdapter still null.
     */
    public void onInitView() {
        initToolBar();
        this.presenter.loadHotWords(true);
        initHistoryView();
        initAssociateView();
        initResultView();
        this.emptyView = (SearchEmptyView) findViewById(R.id.search_empty_view);
        this.stateLayout = (AGStateLayout) findViewById(R.id.search_content_layout);
        // Retry from the error state reruns the search with the toolbar's current text.
        this.stateLayout.setOnRetryListener(new RetryListener(this));
    }

    private void initHistoryView() {
        this.historyRecycler = (RecyclerView) findViewById(R.id.search_history);
        this.historyRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Scrolling or touching the history list closes the keyboard.
        this.historyRecycler.addOnScrollListener(new ScrollListener(this));
        this.historyRecycler.addOnItemTouchListener(new TouchListener(this));
        this.historyHolderFactory = new ItemViewHolderFactory();
        // A single view type, 0, covers every history row.
        this.historyHolderFactory.add(0, R.layout.search_history_item, SearchHistoryViewHolder.class, new HistoryItemListener(this));
    }

    private void initAssociateView() {
        this.associateRecycler = (RecyclerView) findViewById(R.id.search_associate_recycler_view);
        this.associateRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Suggestion rows are separated by a 1-unit divider in the history divider color.
        this.associateRecycler.addItemDecoration(new DividerItemDecoration(new DividerDrawable(getContext().getResources().getColor(R.color.search_history_divider_color), 1), true, false));
        this.associateHolderFactory = new ItemViewHolderFactory();
        this.associateHolderFactory.add(0, R.layout.search_associate_item, SearchAssociateWordViewHolder.class, new AssociateItemListener(this));
    }

    private void initResultView() {
        this.resultRecycler = (RecyclerView) findViewById(R.id.search_result_recycler_view);
        this.resultRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        this.resultRecycler.addItemDecoration(new DividerItemDecoration(new DividerDrawable(getContext().getResources().getColor(R.color.search_history_divider_color), 1), false, true));
        // ResultViewTypeProvider returns type 0 for the first result and 1 for the rest, matching
        // the two layouts registered below.
        this.resultHolderFactory = new ItemViewHolderFactory(new ResultViewTypeProvider(this));
        this.resultHolderFactory.add(0, R.layout.search_result_large_item, SearchResultLargeViewHolder.class, new ResultLargeListener(this));
        this.resultHolderFactory.add(1, R.layout.search_result_normal, SearchResultViewHolder.class, new ResultItemClickListener(this));
    }

    private void initToolBar() {
        this.toolBar = (SearchToolBar) findViewById(R.id.search_tool_bar);
        this.toolBar.setListener(new ToolBarListener(this));
        // Focuses the edit field and opens the soft keyboard, so the user can type as soon as the
        // page opens.
        this.toolBar.requestEditFocus();
        KeyboardUtil.showSoftInput(this.toolBar.getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the keyboard when the page leaves the foreground.
        hideKeyboard();
    }

    /**
     * Each of these show methods leaves exactly one panel VISIBLE and the others GONE.
     */
    @Override
    public void showHistoryList() {
        this.historyRecycler.setVisibility(View.VISIBLE);
        this.associateRecycler.setVisibility(View.GONE);
        this.emptyView.setVisibility(View.GONE);
        this.stateLayout.setVisibility(View.GONE);
    }

    @Override
    public void showAssociateList() {
        this.historyRecycler.setVisibility(View.GONE);
        this.associateRecycler.setVisibility(View.VISIBLE);
        this.emptyView.setVisibility(View.GONE);
        this.stateLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingState() {
        this.historyRecycler.setVisibility(View.GONE);
        this.associateRecycler.setVisibility(View.GONE);
        this.emptyView.setVisibility(View.GONE);
        this.stateLayout.setVisibility(View.VISIBLE);
        this.stateLayout.showLoadingState();
    }

    @Override
    public void showEmptyState() {
        this.historyRecycler.setVisibility(View.GONE);
        this.associateRecycler.setVisibility(View.GONE);
        this.emptyView.setVisibility(View.VISIBLE);
        this.stateLayout.setVisibility(View.GONE);
    }

    @Override
    public void showResultState() {
        // Unlike the other show methods, this also closes the keyboard.
        this.stateLayout.showContentState();
        this.historyRecycler.setVisibility(View.GONE);
        this.associateRecycler.setVisibility(View.GONE);
        this.emptyView.setVisibility(View.GONE);
        this.stateLayout.setVisibility(View.VISIBLE);
        hideKeyboard();
    }

    @Override
    public void showLoadError(String message) {
        this.historyRecycler.setVisibility(View.GONE);
        this.associateRecycler.setVisibility(View.GONE);
        this.emptyView.setVisibility(View.GONE);
        this.stateLayout.setVisibility(View.VISIBLE);
        // The error state's retry is handled by the RetryListener set in onInitView.
        this.stateLayout.showState(ViewState.ERROR);
    }

    @Override
    public void showHistory(ItemListStore<SearchHistory> itemListStore) {
        // A new adapter is built on each call, so the earlier adapter's headers and footers are
        // lost and are added again below.
        this.historyAdapter = new RecyclerListAdapter(getContext(), itemListStore, this.historyHolderFactory);
        this.historyRecycler.setAdapter(this.historyAdapter);
        // The title header and clear footer are added only when the store has entries and the new
        // adapter has no header yet.
        if (!itemListStore.isEmpty() && this.historyAdapter.getHeaderCount() == 0) {
            View titleView = LayoutInflater.from(getContext()).inflate(R.layout.search_title_layout, getRootView(), false);
            DividerDrawable decorateLine = new DividerDrawable(getContext().getResources().getColor(R.color.search_keywords_decorate_line_color), getContext().getResources().getDimensionPixelSize(R.dimen.search_keywords_decorate_line_width), getContext().getResources().getDimensionPixelSize(R.dimen.search_keywords_decorate_line_height));
            // Bounds must be set by hand because setCompoundDrawables uses the drawable's own
            // bounds rather than its intrinsic size.
            decorateLine.setBounds(0, 0, decorateLine.getIntrinsicWidth(), decorateLine.getIntrinsicHeight());
            ((TextView) titleView.findViewById(R.id.search_history_tv)).setCompoundDrawables(decorateLine, null, decorateLine, null);
            // Kept in headerHolder so it can be removed later by reference.
            this.headerHolder = new SimpleItemViewHolder(titleView);
            this.historyAdapter.addHeader(this.headerHolder);
            // Inflated against the history list without attaching, so it gets that parent's layout
            // params.
            View clearView = LayoutInflater.from(getContext()).inflate(R.layout.clear_search_history_layout, this.historyRecycler, false);
            clearView.setOnClickListener(new ClearHistoryListener(this));
            this.historyAdapter.addFooterView(clearView);
        }
        // Re-adds hot words that arrived earlier as header 0; the null-parent check skips a view
        // still attached somewhere, since a View can have only one parent.
        if (this.hotWordView != null && this.hotWordView.getParent() == null) {
            this.historyAdapter.addHeaderView(this.hotWordView, 0);
        }
    }

    @Override
    public void showHotWords(List<ListHotSearchKeywordResponse.ResponseDataResult> list) {
        // A new hot-word view is made each time. It becomes header 0 now only if history is
        // already shown; otherwise showHistory adds it later.
        this.hotWordView = new HotSearchKeyWordView(getContext());
        this.hotWordView.setData(list);
        // One listener instance serves both the header view and the empty view.
        HotWordClickListener hotWordClickListener = new HotWordClickListener(this);
        this.hotWordView.setOnItemClickListener(hotWordClickListener);
        if (this.historyAdapter != null) {
            this.historyAdapter.addHeaderView(this.hotWordView, 0);
        }
        this.emptyView.setData(list);
        this.emptyView.setOnHotWordItemClickListener(hotWordClickListener);
        // An empty list hides both hot-word areas; the data is still set first, so both views hold
        // the empty list.
        if (list.isEmpty()) {
            this.hotWordView.setVisibility(View.GONE);
            this.emptyView.setHotWordViewVisibility(View.GONE);
            return;
        }
        this.hotWordView.setVisibility(View.VISIBLE);
        this.emptyView.setHotWordViewVisibility(View.VISIBLE);
    }

    @Override
    public void showAssociate(ItemListStore<SearchSuggestion> itemListStore) {
        // Each suggestion update replaces the adapter rather than changing the old one.
        this.associateRecycler.setAdapter(new RecyclerListAdapter(getContext(), itemListStore, this.associateHolderFactory));
    }

    @Override
    public void showResults(ItemListStore<SearchGameResponse.ResponseDataList> itemListStore) {
        RecyclerListAdapter recyclerListAdapter = new RecyclerListAdapter(getContext(), itemListStore, this.resultHolderFactory);
        // The load-more footer is attached to the new adapter before the adapter is set on the
        // list; this replaces any earlier loadMoreView.
        this.loadMoreView = LoadMoreView.attach(recyclerListAdapter, this.resultRecycler, new LoadMoreListener(this));
        this.resultRecycler.setAdapter(recyclerListAdapter);
        // Fades the result list from alpha 0 to 1 over 300 ms each time results are shown.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.resultRecycler, "alpha", 0.0f, 1.0f);
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    @Override
    public void setLoadingMore(boolean hasMore) {
        if (hasMore) {
            this.loadMoreView.showHasMore();
        } else {
            this.loadMoreView.showNoMore();
        }
    }

    @Override
    public void clearHistoryHeader() {
        // Removes the title header that showHistory added and redraws; the clear footer stays.
        this.historyAdapter.removeHeader(this.headerHolder);
        this.historyAdapter.notifyDataSetChanged();
    }

    final void hideKeyboard() {
        // Uses the toolbar's window token; called from onPause, showResultState, ToolBarListener,
        // ScrollListener and TouchListener.
        KeyboardUtil.hideSoftInput(this.toolBar.getContext(), this.toolBar.getWindowToken());
    }

    public int getPageType() {
        return 2;
    }
}
