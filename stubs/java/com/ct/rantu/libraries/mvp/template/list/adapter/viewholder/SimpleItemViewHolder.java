package com.ct.rantu.libraries.mvp.template.list.adapter.viewholder;

import android.view.View;

/**
 * Stand-in for the list library's holder of a fixed view.
 */
public class SimpleItemViewHolder extends ItemViewHolder<Object> {
    public SimpleItemViewHolder(View itemView) {
        super(itemView);
    }
}
