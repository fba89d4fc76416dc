package com.ct.rantu.libraries.mvp.template.list.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ItemListStore;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolder;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolderFactory;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.SimpleItemViewHolder;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.listener.OnItemViewClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the list library's adapter: header rows, the store's items, then footer rows.
 */
public class RecyclerListAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {
    private final ItemListStore<T> store;
    private final ItemViewHolderFactory<T> factory;
    private final List<ItemViewHolder> headers = new ArrayList<>();
    private final List<ItemViewHolder> footers = new ArrayList<>();
    private final SparseArray<ItemViewHolder> fixedHolders = new SparseArray<>();
    private int nextFixedType = -1;

    public RecyclerListAdapter(Context context, ItemListStore<T> store, ItemViewHolderFactory<T> factory) {
        this.store = store;
        this.factory = factory;
    }

    public ItemListStore<T> getItemStore() {
        return store;
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public void addHeader(ItemViewHolder holder) {
        addFixed(headers, headers.size(), holder);
    }

    public void addHeaderView(View view, int index) {
        addFixed(headers, index, new SimpleItemViewHolder(view));
    }

    public void addFooterView(View view) {
        addFixed(footers, footers.size(), new SimpleItemViewHolder(view));
    }

    public void removeHeader(ItemViewHolder holder) {
        headers.remove(holder);
        notifyDataSetChanged();
    }

    private void addFixed(List<ItemViewHolder> list, int index, ItemViewHolder holder) {
        if (holder.itemView.getLayoutParams() == null) {
            // A header or footer made in code without layout params gets the list's full width.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        holder.setIsRecyclable(false);
        fixedHolders.put(nextFixedType--, holder);
        list.add(index, holder);
        notifyDataSetChanged();
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return headers.size() + store.size() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        int item = position - headers.size();
        if (item < 0) {
            return fixedType(headers.get(position));
        }
        if (item >= store.size()) {
            return fixedType(footers.get(item - store.size()));
        }
        return factory.getViewType(store, item);
    }

    private int fixedType(ItemViewHolder holder) {
        return fixedHolders.keyAt(fixedHolders.indexOfValue(holder));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder fixed = fixedHolders.get(viewType);
        return fixed != null ? fixed : factory.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        final int item = position - headers.size();
        if (item < 0 || item >= store.size()) {
            return;
        }
        final T data = store.getItem(item);
        final Object listener = factory.getListener(holder.getItemViewType());
        holder.bindItem(data);
        holder.bindListener(data, listener);
        if (listener instanceof OnItemViewClickListener) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((OnItemViewClickListener<T>) listener).onItemClick(v, store, item, data);
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(ItemViewHolder holder) {
        holder.onViewAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(ItemViewHolder holder) {
        holder.onViewDetachedFromWindow();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        store.register(this);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        store.unregister(this);
    }
}
