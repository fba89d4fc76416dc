/*
 * Closes the keyboard on any touch that reaches the history list, without consuming the touch.
 */
package com.ct.rantu.search.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

class TouchListener implements RecyclerView.OnItemTouchListener {
    final SearchFragment fragment;

    TouchListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        this.fragment.hideKeyboard();
        // Returning false lets the event go on to the rows and to scrolling, so taps still work,
        // and RecyclerView never calls this listener's onTouchEvent.
        return false;
    }

    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
