package com.IxroDex.hn;

import static com.IxroDex.hn.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * Same preferences file the app uses; Robolectric gives each test a fresh application, so it
     * starts empty.
     */
    private final SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("share_data", 0);

    @Test
    public void firstLaunchShowsPrivacyTextAndDisagreeClosesStoringNothing() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.yszc), ((TextView) dialog.findViewById(R.id.tv_userAgreement)).getText().toString());
        click(dialog.findViewById(R.id.btn_disagree));
        assertTrue(activity.isFinishing());
        // Disagreeing must leave no isReadAgreement key behind, so the next launch shows the
        // dialog again.
        assertFalse(settings.contains("isReadAgreement"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void agreeIsRememberedAndTheSplashHandsOverToMain() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree));
        // The agreement is stored as 1; the 0 default makes a missing key fail.
        assertEquals(1, settings.getInt("isReadAgreement", 0));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterLaunchGoesToMainWithoutTheDialog() {
        // Presetting the flag simulates a launch after agreement was already given.
        settings.edit().putInt("isReadAgreement", 1).commit();
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Runs work posted to the main looper, so a dialog or start queued after setup would show
        // up before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
