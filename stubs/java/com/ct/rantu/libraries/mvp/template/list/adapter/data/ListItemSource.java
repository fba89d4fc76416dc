package com.ct.rantu.libraries.mvp.template.list.adapter.data;

/**
 * Stand-in for the list library's read-only item source.
 */
public interface ListItemSource<T> {
    int size();

    T getItem(int position);
}
