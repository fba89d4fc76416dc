package com.ct.rantu.libraries.mvp.template.list.adapter.viewholder;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;

/**
 * Stand-in for the list library's holder factory: view type to layout, holder class and listener.
 */
public class ItemViewHolderFactory<T> {
    private final SparseArray<Object[]> types = new SparseArray<>();
    private final ViewTypeProvider<T> viewTypeProvider;

    public ItemViewHolderFactory() {
        this(null);
    }

    public ItemViewHolderFactory(ViewTypeProvider<T> viewTypeProvider) {
        this.viewTypeProvider = viewTypeProvider;
    }

    public void add(int viewType, int layoutId, Class<? extends ItemViewHolder> holderClass, Object listener) {
        types.put(viewType, new Object[]{layoutId, holderClass, listener});
    }

    public int getViewType(ListItemSource<T> source, int position) {
        return viewTypeProvider == null ? 0 : viewTypeProvider.getViewType(source, position);
    }

    public Object getListener(int viewType) {
        return types.get(viewType)[2];
    }

    public ItemViewHolder create(ViewGroup parent, int viewType) {
        Object[] type = types.get(viewType);
        try {
            return ((Class<? extends ItemViewHolder>) type[1]).getConstructor(android.view.View.class)
                    .newInstance(LayoutInflater.from(parent.getContext()).inflate((Integer) type[0], parent, false));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface ViewTypeProvider<T> {
        int getViewType(ListItemSource<T> source, int position);
    }
}
