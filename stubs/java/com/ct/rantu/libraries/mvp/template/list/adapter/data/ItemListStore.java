package com.ct.rantu.libraries.mvp.template.list.adapter.data;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the list library's item store: a list whose changes refresh the adapters showing
 * it.
 */
public class ItemListStore<T> implements ListItemSource<T> {
    private final List<T> items = new ArrayList<>();
    private final List<RecyclerView.Adapter<?>> adapters = new CopyOnWriteArrayList<>();
    private boolean hasNext;

    public void register(RecyclerView.Adapter<?> adapter) {
        adapters.add(adapter);
    }

    public void unregister(RecyclerView.Adapter<?> adapter) {
        adapters.remove(adapter);
    }

    private void changed() {
        for (RecyclerView.Adapter<?> adapter : adapters) {
            adapter.notifyDataSetChanged();
        }
    }

    public List<T> getDataList() {
        return items;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public boolean isDataEmpty() {
        return items.isEmpty();
    }

    public void setItems(Collection<? extends T> list) {
        items.clear();
        addAll(list);
    }

    public void addAll(Collection<? extends T> list) {
        items.addAll(list);
        changed();
    }

    public T remove(int position) {
        T item = items.remove(position);
        changed();
        return item;
    }

    public void clear() {
        items.clear();
        changed();
    }

    public void notifyItemRangeChanged(int position, int count) {
        changed();
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }
}
