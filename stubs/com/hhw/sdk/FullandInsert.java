/*
 * Stand-in for the ad SDK's full-screen and interstitial ad (not served): shows no ad.
 */
package com.hhw.sdk;

import android.app.Activity;

public class FullandInsert {

    public FullandInsert(Activity activity, String adId, Activity owner) {
    }
}
