package com.ct.rantu.search.fragment;

import android.view.View;

import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolder;

class ClearHistoryListener implements View.OnClickListener {
    final SearchFragment fragment;

    ClearHistoryListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.presenter.clearHistory();
        this.fragment.historyAdapter.removeHeader((ItemViewHolder) fragment.headerHolder);
        this.fragment.historyAdapter.notifyDataSetChanged();
    }
}
