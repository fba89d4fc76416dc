package com.norrirel.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the UI kit's linear layout.
 */
public class NGLinearLayout extends LinearLayout {
    public NGLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
