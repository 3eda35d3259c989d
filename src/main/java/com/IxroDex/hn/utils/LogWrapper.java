package com.IxroDex.hn.utils;

import android.util.Log;

public class LogWrapper {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
