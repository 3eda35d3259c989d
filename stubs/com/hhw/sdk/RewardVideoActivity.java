/*
 * Stand-in for the ad SDK's reward video (not served): shows no ad.
 */
package com.hhw.sdk;

import android.app.Activity;

public class RewardVideoActivity {

    public RewardVideoActivity(Activity activity, Activity owner) {
    }
}
