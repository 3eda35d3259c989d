/*
 * Tests FeedbackActivity against a MockWebServer on this machine. setUp stores that server's URL
 * under feedbackUrl in the share_data preferences, which the activity reads when it posts. Each
 * test builds a fresh activity through submit, then checks the recorded form, the toast and
 * whether the activity finishes. aWorkerStaysInALooper then confirms that no OkHttp thread was
 * left stuck in a message loop.
 */
package com.IxroDex.hn;

import static com.IxroDex.hn.AppTestSupport.await;
import static com.IxroDex.hn.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.IxroDex.hn.activity.FeedbackActivity;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Feedback, posted to a server on this machine through the app's feedbackUrl setting. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * JUnit makes a new test instance per test method, so each test gets its own server and
     * request queue.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // The path matters because the first test asserts the request arrived at exactly this
        // path.
        pointAt(server.url("/interest/user/insertUserFeedback").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void pointAt(String url) {
        // commit writes synchronously, so an activity built right after setUp already sees the
        // URL.
        RuntimeEnvironment.getApplication().getSharedPreferences("share_data", 0).edit().putString("feedbackUrl", url).commit();
    }

    /** The callbacks run on OkHttp's threads; none may stay behind in a message loop after a submit. */
    private static boolean aWorkerStaysInALooper() {
        // Scans every live thread's stack and reports true at the first thread whose name starts
        // with OkHttp and that has a Looper.loop frame. Such a thread would be stuck serving a
        // message loop.
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : thread.getValue()) {
                if (thread.getKey().getName().startsWith("OkHttp") && frame.getClassName().equals("android.os.Looper") && frame.getMethodName().equals("loop")) {
                    return true;
                }
            }
        }
        return false;
    }

    private static FeedbackActivity submit(String text) {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_feedback)).setText(text);
        click(activity.findViewById(R.id.btn_commit));
        return activity;
    }

    @Test
    public void feedbackReachesTheServerAndItsMessageShows() throws Exception {
        // The activity shows data.msg as a toast and finishes when the response has this shape.
        server.enqueue(new MockResponse().setBody("{\"data\":{\"msg\":\"提交成功\"}}"));
        FeedbackActivity activity = submit("接收端画面卡顿");
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals("/interest/user/insertUserFeedback", request.getPath());
        Map<String, String> form = new HashMap<>();
        // The form body is split on "&" and then "=", and only the values are URL-decoded. The
        // keys are plain ASCII here.
        for (String pair : request.getBody().readUtf8().split("&")) {
            form.put(pair.split("=")[0], URLDecoder.decode(pair.split("=")[1], "UTF-8"));
        }
        assertEquals("接收端画面卡顿", form.get("content"));
        assertEquals("投屏", form.get("type"));
        // The uuid is a fixed value sent with every submission.
        assertEquals("123456", form.get("uuid"));
        // Both conditions must hold in the same poll: the server's message is showing and the
        // activity is finishing.
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()) && activity.isFinishing());
        await(() -> !aWorkerStaysInALooper());
    }

    @Test
    public void anErrorStatusOrAnAnswerWithoutDataShowsTheRetryToast() throws Exception {
        // The two queued responses are served in order: the first submit gets a 500 with HTML, the
        // second a 200 whose JSON lacks data. Both must end in the same retry toast.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("<html>Internal Server Error</html>"));
        server.enqueue(new MockResponse().setBody("{}"));
        for (int i = 0; i < 2; i++) {
            // Clearing toasts between rounds stops the second await from passing on the first
            // round's toast.
            ShadowToast.reset();
            FeedbackActivity activity = submit("反馈");
            await(() -> "服务器开小差了，请重试".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(activity.isFinishing());
        }
        await(() -> !aWorkerStaysInALooper());
    }

    @Test
    public void blankFeedbackShowsTheHintAndSendsNothing() {
        // Whitespace-only text counts as blank and is rejected before any request is made, so the
        // check can run synchronously.
        FeedbackActivity activity = submit("   ");
        assertEquals("您还未填写反馈内容，请填写后再提交。", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anUnreachableServerShowsTheRetryToast() throws Exception {
        // Shutting down before submitting makes the connection fail. The second shutdown in
        // tearDown runs as well.
        server.shutdown();
        submit("反馈");
        await(() -> "服务器开小差了，请重试".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> !aWorkerStaysInALooper());
    }
}
