package com.norrirel.uikit.util;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Stand-in for the UI kit's view helper.
 */
public class ViewUtil {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
