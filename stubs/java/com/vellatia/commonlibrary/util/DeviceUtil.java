package com.vellatia.commonlibrary.util;

import android.content.res.Resources;

/**
 * Stand-in for the app's device helper.
 */
public class DeviceUtil {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
