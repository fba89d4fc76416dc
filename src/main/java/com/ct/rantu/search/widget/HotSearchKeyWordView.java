/*
 * Compound view showing a titled three-column grid of hot search keywords. initView inflates the
 * layout, puts a divider drawable on both sides of the title, and connects a RecyclerListAdapter
 * whose one view type uses HotSearchKeyWordViewHolder with a HotSearchItemClickListener pointing
 * back at this view. setData swaps the adapter's items and refreshes the grid, and keyword taps
 * reach whatever listener was given to setOnItemClickListener.
 */
package com.ct.rantu.search.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrirel.uikit.widget.recyclerview.divider.DividerDrawable;
import com.ct.rantu.R;
import com.ct.rantu.libraries.mvp.template.list.adapter.RecyclerListAdapter;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ItemListStore;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolderFactory;
import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListHotSearchKeywordResponse;
import com.ct.rantu.search.fragment.viewholder.HotSearchKeyWordViewHolder;

import java.util.List;

public class HotSearchKeyWordView extends LinearLayout {

    private RecyclerView recyclerView;

    private RecyclerListAdapter<ListHotSearchKeywordResponse.ResponseDataResult> adapter;

    public HotSearchKeyWordView(Context context) {
        super(context);
        initView();
    }

    public HotSearchKeyWordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HotSearchKeyWordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public HotSearchKeyWordView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.hot_search_keyword_layout, this);
        recyclerView = (RecyclerView) findViewById(R.id.hot_search_recycler_view);
        // Three columns per row, so keywords fill each row left to right before wrapping.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        DividerDrawable divider = new DividerDrawable(getContext().getResources().getColor(R.color.search_keywords_decorate_line_color),
                getContext().getResources().getDimensionPixelSize(R.dimen.search_keywords_decorate_line_width),
                getContext().getResources().getDimensionPixelSize(R.dimen.search_keywords_decorate_line_height));
        // setCompoundDrawables only draws drawables that have bounds, so the divider is sized to
        // its intrinsic width and height first.
        divider.setBounds(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
        TextView textView = (TextView) findViewById(R.id.hot_search_tv);
        // One drawable instance serves as both the left and the right decoration of the title.
        textView.setCompoundDrawables(divider, null, divider, null);

        ItemListStore store = new ItemListStore();
        ItemViewHolderFactory viewHolderFactory = new ItemViewHolderFactory();
        // Registers the keyword cell layout and holder under view type 0; the click listener gets
        // this view so it can read itemClickListener on each tap.
        viewHolderFactory.add(0, R.layout.hot_search_keyword_item, HotSearchKeyWordViewHolder.class, new HotSearchItemClickListener(this));

        adapter = new RecyclerListAdapter<ListHotSearchKeywordResponse.ResponseDataResult>(getContext(), store, viewHolderFactory);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Package-private so HotSearchItemClickListener can read it; may be null, in which case taps
     * do nothing.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<ListHotSearchKeywordResponse.ResponseDataResult> list) {
        // Replaces the store's items and then notifies the adapter so the grid rebinds with the
        // new list.
        adapter.getItemStore().setItems(list);
        adapter.notifyDataChanged();
    }

    public interface OnItemClickListener {
        void onKeywordClick(String keywords);
    }

}
