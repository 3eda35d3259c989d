/*
 * Covers the home screen's own UI: the IP label and the demo-video dialog shown on launch, the
 * three tabs with their panels and label colours, the entries of the "more" dialog, and the media
 * entries. The media entries ask for storage until it is granted and then open a picker. setUp
 * builds one MainActivity per test, and tearDown stops the server it started.
 */
package com.IxroDex.hn;

import static com.IxroDex.hn.AppTestSupport.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.IxroDex.hn.activity.AgreementActivity;
import com.IxroDex.hn.activity.FeedbackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopServer(activity);
    }

    @Test
    public void homeShowsIpAndDemoVideoThatCloses() {
        assertTrue(((TextView) activity.findViewById(R.id.tv_thisIp)).getText().toString().startsWith("当前IP："));
        // The demo-video dialog is the latest one shown right after setup, and tv_closeVideo
        // dismisses it.
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video.isShowing());
        click(video.findViewById(R.id.tv_closeVideo));
        assertFalse(video.isShowing());
    }

    @Test
    public void eachTabShowsItsPanelAndHighlightsItself() {
        // Each row holds the tab to click, the panel it must show and the label it must colour.
        // After each click exactly one of the three panels is VISIBLE and the rest are GONE.
        int[][] tabs = {{R.id.lly_video, R.id.lly_right, R.id.tv_video}, {R.id.lly_yk, R.id.rl_center, R.id.tv_yk},
                {R.id.lly_home, R.id.scrollView_home, R.id.tv_home}};
        int[] panels = {R.id.scrollView_home, R.id.lly_right, R.id.rl_center};
        int[] labels = {R.id.tv_home, R.id.tv_video, R.id.tv_yk};
        for (int[] tab : tabs) {
            click(activity.findViewById(tab[0]));
            for (int panel : panels) {
                assertEquals(panel == tab[1] ? View.VISIBLE : View.GONE, activity.findViewById(panel).getVisibility());
            }
            for (int label : labels) {
                // Expected colours come from resources: select_blue for the clicked tab's label
                // and unselect for the others.
                int color = activity.getResources().getColor(label == tab[2] ? R.color.select_blue : R.color.unselect);
                assertEquals(color, ((TextView) activity.findViewById(label)).getCurrentTextColor());
            }
        }
    }

    @Test
    public void morePanelOpensFeedbackAgreementsAndUpdateCheck() {
        ShadowActivity shadow = shadowOf(activity);
        click(more(R.id.lly_yijianfankui));
        assertEquals(FeedbackActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        click(more(R.id.lly_yinsizhengce));
        Intent privacy = shadow.getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), privacy.getComponent().getClassName());
        // agreeType selects the text AgreementActivity shows: 0 for the privacy entry, 1 for the
        // user agreement. The -1 default makes a missing extra fail.
        assertEquals(0, privacy.getIntExtra("agreeType", -1));
        click(more(R.id.lly_userAggruement));
        assertEquals(1, shadow.getNextStartedActivity().getIntExtra("agreeType", -1));
        click(more(R.id.lly_appUpdate));
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        // The update entry only toasts and dismisses the "more" dialog, with no activity started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Opens the "more" dialog anew for each entry and returns the entry's view from it.
     */
    private View more(int entry) {
        click(activity.findViewById(R.id.ib_more));
        return ShadowDialog.getLatestDialog().findViewById(entry);
    }

    @Test
    public void mediaEntriesAskForStorageThenOpenThePicker() {
        ShadowActivity shadow = shadowOf(activity);
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        int[] entries = {R.id.lly_touPicture, R.id.lly_touVideo, R.id.lly_touMusic};
        // Before the grant, every entry requests WRITE_EXTERNAL_STORAGE. Robolectric may or may
        // not record the permission request as a started-for-result intent, so both null and
        // ACTION_REQUEST_PERMISSIONS are accepted.
        for (int entry : entries) {
            click(activity.findViewById(entry));
            assertArrayEquals(storage, shadow.getLastRequestedPermission().requestedPermissions);
            ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
            assertTrue(asked == null || PackageManager.ACTION_REQUEST_PERMISSIONS.equals(asked.intent.getAction()));
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        // After the grant, pictures use ACTION_PICK while videos and music use ACTION_GET_CONTENT,
        // each with its own MIME filter in the same order as entries.
        String[][] pickers = {{Intent.ACTION_PICK, "image/*"}, {Intent.ACTION_GET_CONTENT, "video/*"},
                {Intent.ACTION_GET_CONTENT, "audio/*"}};
        for (int i = 0; i < entries.length; i++) {
            click(activity.findViewById(entries[i]));
            Intent picker = shadow.getNextStartedActivityForResult().intent;
            assertEquals(pickers[i][0], picker.getAction());
            assertEquals(pickers[i][1], picker.getType());
        }
    }
}
