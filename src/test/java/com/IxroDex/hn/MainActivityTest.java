package com.IxroDex.hn;

import static com.IxroDex.hn.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video.isShowing());
        click(video.findViewById(R.id.tv_closeVideo));
        assertFalse(video.isShowing());
    }
}
