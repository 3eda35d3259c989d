/*
 * Stand-in for the ad SDK's initialiser (not served): there is no ad service, so nothing is set up.
 */
package com.hhw.utils;

import android.content.Context;

public class TTAdManagerHolder {

    public static void init(Context context) {
    }
}
