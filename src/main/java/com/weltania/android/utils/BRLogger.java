/*
 * d runs String.format even when debug logging is off; a malformed format throws
 * IllegalFormatException.
 */
package com.weltania.android.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class BRLogger {
    private static final String TAG = "WELTANIA";

    public static void d(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }
}
