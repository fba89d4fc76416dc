package com.norrirel.uikit.widget.recyclerview.divider;

import android.graphics.drawable.ColorDrawable;

/**
 * Stand-in for the UI kit's divider: a colour with an intrinsic size.
 */
public class DividerDrawable extends ColorDrawable {
    private final int width;
    private final int height;

    public DividerDrawable(int color, int height) {
        this(color, -1, height);
    }

    public DividerDrawable(int color, int width, int height) {
        super(color);
        this.width = width;
        this.height = height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }
}
