package com.ct.rantu.libraries.mvp.template.list.adapter.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Stand-in for the list library's view holder: keeps the bound item and listener.
 */
public class ItemViewHolder<T> extends RecyclerView.ViewHolder {
    private Object item;
    private Object listener;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public void bindItem(Object item) {
        this.item = item;
    }

    public void bindListener(T item, Object listener) {
        this.listener = listener;
    }

    public Object getListener() {
        return listener;
    }

    public void onViewAttachedToWindow() {
    }

    public void onViewDetachedFromWindow() {
    }
}
