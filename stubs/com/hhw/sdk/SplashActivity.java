/*
 * Stand-in for the ad SDK's splash (not served): shows no ad and does what the splash does when
 * it ends, start the main screen that CsjId names and close the launch screen.
 */
package com.hhw.sdk;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import com.hhw.utils.CsjId;

public class SplashActivity {

    public SplashActivity(Activity activity, FrameLayout container, Activity launcher) {
        activity.startActivity(new Intent(activity, CsjId.newCsjId().getMain()));
        launcher.finish();
    }
}
