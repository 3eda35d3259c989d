/*
 * Follows a site logo from the home screen's video tab into WebViewActivity, checking the title,
 * the loaded URL and JavaScript being on. Back moves through the page history before ib_more
 * closes the screen.
 */
package com.IxroDex.hn;

import static com.IxroDex.hn.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.IxroDex.hn.webView.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    @Test
    public void aSiteLogoOpensItsPageWithTheSitesTitle() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent site;
        try {
            // The logo sits on the video tab, which must be shown first. The finally block stops
            // the home screen's server even if a click fails.
            click(main.findViewById(R.id.lly_video));
            click(main.findViewById(R.id.img_bilibili));
            site = shadowOf(main).getNextStartedActivity();
        } finally {
            AppTestSupport.stopServer(main);
        }
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, site).setup().get();
        assertEquals("哔哩哔哩", ((TextView) activity.findViewById(R.id.set_title)).getText().toString());
        WebView page = activity.findViewById(R.id.web_view);
        assertEquals("https://www.bilibili.com", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        // Two history entries make going back possible, so back navigates the page once instead of
        // finishing the activity.
        shadowOf(page).pushEntryToHistory("https://www.bilibili.com");
        shadowOf(page).pushEntryToHistory("https://www.bilibili.com/anime/");
        activity.onBackPressed();
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        click(activity.findViewById(R.id.ib_more));
        assertTrue(activity.isFinishing());
    }
}
