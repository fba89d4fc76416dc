/*
 * Hides the soft keyboard when the history list scrolls.
 */
package com.ct.rantu.search.fragment;

import android.support.v7.widget.RecyclerView;

class ScrollListener extends RecyclerView.OnScrollListener {
    final SearchFragment fragment;

    ScrollListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Vertical moves under 5 pixels are ignored, so a jitter of dy = 3 keeps the keyboard
        // open, while dy = -5 closes it.
        if (Math.abs(dy) >= 5) {
            this.fragment.hideKeyboard();
        }
    }
}
