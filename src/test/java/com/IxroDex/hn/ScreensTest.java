/*
 * Checks the two screens with no logic of their own. AgreementActivity shows the text and title
 * chosen by its agreeType extra and closes from ib_more. SpActivity only inflates activity_sp.
 */
package com.IxroDex.hn;

import static com.IxroDex.hn.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.IxroDex.hn.activity.AgreementActivity;
import com.IxroDex.hn.activity.SpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The plain screens: the agreement texts and SpActivity. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void agreementShowsTheTextOfItsTypeAndBackCloses() {
        // Pairs each agreeType with the string resource it must show; type 0 also gets the privacy
        // title and type 1 the user-agreement title.
        int[][] types = {{0, R.string.yszc}, {1, R.string.yhxy}};
        for (int[] type : types) {
            Intent intent = new Intent().putExtra("agreeType", type[0]);
            Activity activity = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
            assertEquals(activity.getString(type[1]), ((TextView) activity.findViewById(R.id.tv_agreement)).getText().toString());
            assertEquals(type[0] == 0 ? "隐私协议" : "用户协议", ((TextView) activity.findViewById(R.id.set_title)).getText().toString());
            // In AgreementActivity, ib_more serves as the back button and finishes the screen.
            click(activity.findViewById(R.id.ib_more));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void spActivityShowsItsLayout() {
        Activity activity = Robolectric.buildActivity(SpActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content frame records which layout it was inflated from, proving
        // activity_sp was used.
        assertEquals(R.layout.activity_sp, shadowOf(content.getChildAt(0)).getSourceLayoutResId());
    }
}
