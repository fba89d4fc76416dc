package com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.listener;

import android.view.View;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;

/**
 * Stand-in for the list library's row click callback.
 */
public interface OnItemViewClickListener<T> {
    void onItemClick(View view, ListItemSource listItemSource, int position, T item);
}
