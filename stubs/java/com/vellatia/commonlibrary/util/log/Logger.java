package com.vellatia.commonlibrary.util.log;

import android.util.Log;

/**
 * Stand-in for the app's common library logger: writes to android.util.Log.
 */
public class Logger {
    private static final String TAG = "rantu";

    public static void debug(String format, Object... args) {
        Log.d(TAG, args.length == 0 ? format : String.format(format, args));
    }

    public static void error(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
