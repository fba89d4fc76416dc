/*
 * Vertical, white, horizontally centered layout for a search with no results: a message title
 * above an embedded HotSearchKeyWordView. Its setters only pass values through to those two
 * children, so the hot keyword data and the keyword click listener are held by the inner
 * HotSearchKeyWordView and the title text by the TextView.
 */
package com.ct.rantu.search.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ct.rantu.R;
import com.ct.rantu.search.data.api.model.noah_game_biz.search.ListHotSearchKeywordResponse;

import java.util.List;

public class SearchEmptyView extends LinearLayout {

    private TextView titleView;
    private HotSearchKeyWordView hotWordView;

    public SearchEmptyView(Context context) {
        super(context);
        initView(null);
    }

    public SearchEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public SearchEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    @TargetApi(21)
    public SearchEmptyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.WHITE);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // attachToRoot true adds the inflated children directly under this layout, so the
        // findViewById calls below can find them; those ids must exist in search_view_empty.
        LayoutInflater.from(getContext()).inflate(R.layout.search_view_empty, this, true);
        titleView = (TextView) findViewById(R.id.empty_msg);
        hotWordView = (HotSearchKeyWordView) findViewById(R.id.searchHotWordView);
    }

    public void setTitle(@NonNull CharSequence text) {
        titleView.setText(text);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setHotWordViewVisibility(int visible) {
        hotWordView.setVisibility(visible);
    }

    public void setData(@NonNull List<ListHotSearchKeywordResponse.ResponseDataResult> list) {
        hotWordView.setData(list);
    }



    /**
     * Passing null clears the listener, after which keyword taps do nothing.
     */
    public void setOnHotWordItemClickListener(@Nullable HotSearchKeyWordView.OnItemClickListener itemClickListener) {
        hotWordView.setOnItemClickListener(itemClickListener);
    }
}
