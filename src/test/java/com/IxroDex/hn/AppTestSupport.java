package com.IxroDex.hn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.IxroDex.hn.noteworkservices.MWebSocketServer;

import java.lang.reflect.Field;

/**
 * What the tests share: a tap as the user makes it, waiting for other threads, and freeing port 7878, which MainActivity
 * does only when it is destroyed.
 */
final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Taps the view and lets the main thread run what the tap posted (ButterKnife's re-enable). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    interface Condition {
        boolean holds() throws Exception;
    }

    /** Waits up to five seconds for what another thread does, letting the main thread run meanwhile. */
    static void await(Condition condition) throws Exception {
        for (int i = 0; i < 100 && !condition.holds(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.holds());
    }

    static Object field(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    static void stopServer(MainActivity activity) throws Exception {
        ((MWebSocketServer) field(activity, "mWebSocketServer")).stop(2000);
    }
}
