/*
 * Stand-in for the ad SDK's banner (not served): shows no ad, the container stays empty.
 */
package com.hhw.sdk;

import android.app.Activity;
import android.widget.FrameLayout;

public class NativeBanner {

    public NativeBanner(Activity activity, FrameLayout container, Activity owner) {
    }
}
