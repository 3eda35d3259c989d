/*
 * Runs the whole casting path inside one JVM. The sending home screen starts its socket server, a
 * forged capture grant starts mirroring, and a PlayActivity built from the home screen's intent
 * connects back to 127.0.0.1. A frame and then a picked picture each travel to the receiver's
 * ImageView. Every test first waits for the home screen's socketIsStarted flag, because casting is
 * refused until the server is up. Each test stores its home screen in main, so tearDown can stop
 * that screen's server.
 */
package com.IxroDex.hn;

import static com.IxroDex.hn.AppTestSupport.await;
import static com.IxroDex.hn.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.widget.EditText;
import android.widget.ImageView;

import com.IxroDex.hn.activity.PlayActivity;
import com.IxroDex.hn.noteworkservices.MWebSocketServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Casting: both phones' ends in one JVM, the receiver connecting to 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class CastTest {

    /**
     * Each test assigns this, so tearDown can stop the server of the home screen it built.
     */
    private MainActivity main;

    @After
    public void tearDown() throws Exception {
        // Runs even after a failed assertion, so a server started in one test does not stay
        // running into the next one.
        AppTestSupport.stopServer(main);
    }

    /**
     * Opens the cast dialog from the home screen's cast icon and taps one of its options by view
     * id. Later lookups use getLatestDialog, which returns whichever dialog was opened most
     * recently.
     */
    private void choose(int option) {
        click(main.findViewById(R.id.img_touping));
        click(ShadowDialog.getLatestDialog().findViewById(option));
    }

    /**
     * Choosing "receive" opens a second dialog asking for the sender's IP. The text goes into
     * et_ip and tv_yes confirms it, so an empty string exercises the empty-IP check.
     */
    private void typeIp(String ip) {
        choose(R.id.tv_receiveScreen);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_ip)).setText(ip);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
    }

    /** What the system's capture dialog hands back when the user allows it. */
    private static Intent captureGrant() {
        // Binder that the proxy returns from asBinder, so the fake projection has a binder
        // identity.
        final Binder token = new Binder();
        // A dynamic proxy implements IMediaProjection without any system service. asBinder gives
        // the token, and every other call returns the zero value for a boolean, int or long return
        // type, or null otherwise. For example, a method returning int yields 0.
        final IInterface projection = (IInterface) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                new Class<?>[]{IMediaProjection.class}, (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    return method.getName().equals("asBinder") ? token
                            : type == boolean.class ? (Object) false : type == int.class ? (Object) 0 : type == long.class ? (Object) 0L : null;
                });
        // queryLocalInterface answers every descriptor with the proxy. An AIDL asInterface call
        // checks this first, so turning the binder back into IMediaProjection yields the proxy
        // instead of a remote stub.
        Binder binder = new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return projection;
            }
        };
        Bundle extras = new Bundle();
        // MediaProjectionManager reads the projection binder from this extra when the result
        // intent is passed to getMediaProjection.
        extras.putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, binder);
        return new Intent().putExtras(extras);
    }

    @Test
    public void aCastFrameAndAPickedPictureReachTheReceiverAndShowThere() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The server starts asynchronously, and asking to cast before socketIsStarted is true gets
        // refused, as castingIsRefusedWhileTheServerIsNotRunning shows.
        await(() -> (Boolean) AppTestSupport.field(main, "socketIsStarted"));
        choose(R.id.tv_sendScreen);
        // Sending asks the system for screen capture; the home screen uses request code 100 for
        // this.
        ShadowActivity.IntentForResult capture = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(100, capture.requestCode);
        // Delivering RESULT_OK with the forged grant lets the home screen create its projection.
        // The display count of 2 means the default display plus the mirror.
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, captureGrant());
        // the screen is now mirrored into a second, virtual display
        assertEquals(2, ((DisplayManager) main.getSystemService(Context.DISPLAY_SERVICE)).getDisplays().length);

        typeIp("127.0.0.1");
        // Robolectric only records started activities, so the receiver is built by hand from the
        // intent the home screen started, carrying the typed host.
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals("127.0.0.1", play.getStringExtra("host"));
        ActivityController<PlayActivity> receiver = Robolectric.buildActivity(PlayActivity.class, play).setup();
        // The server is read through its private field. The await then holds until exactly one
        // client, the receiver, is connected, so the frame sent next has somewhere to go.
        MWebSocketServer server = (MWebSocketServer) AppTestSupport.field(main, "mWebSocketServer");
        await(() -> server.getConnections().size() == 1);

        // Calls the screenshot callback directly with a 40x30 frame. The size checks below show
        // the receiver decodes it at the same dimensions.
        main.onShotFinish(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        ImageView screen = receiver.get().findViewById(R.id.img_play);
        await(() -> screen.getDrawable() != null);
        Bitmap shown = ((BitmapDrawable) screen.getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());

        // Storage is granted first, so the picture entry opens the picker at once instead of a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(main.findViewById(R.id.lly_touPicture));
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        // A 20x10 PNG is registered under this content URI, so reading the picked URI through the
        // home screen's ContentResolver yields these bytes.
        Uri picture = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(main.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        // A width of 20 tells the picked picture apart from the 40-wide frame shown before it.
        await(() -> ((BitmapDrawable) screen.getDrawable()).getBitmap().getWidth() == 20);
        receiver.destroy();
    }

    @Test
    public void aNewHomeScreenCanCastAfterTheOldOneIsDestroyed() throws Exception {
        // The first home screen goes through its full lifecycle to destroy. The second await only
        // passes if a new home screen can start its server again afterwards.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> (Boolean) AppTestSupport.field(first.get(), "socketIsStarted"));
        first.pause().stop().destroy();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> (Boolean) AppTestSupport.field(main, "socketIsStarted"));
    }

    @Test
    public void castingIsRefusedWhileTheServerIsNotRunning() throws Exception {
        // Holding port 7878 before the home screen is built makes its server fail to bind. The
        // half-second sleep gives that failure time to happen, and the choice is made while the
        // port is still taken.
        try (ServerSocket taken = new ServerSocket()) {
            taken.bind(new InetSocketAddress(7878));
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Thread.sleep(500);
            choose(R.id.tv_sendScreen);
        }
        assertEquals("socket 服务启动异常！请重启应用。", ShadowToast.getTextOfLatestToast());
        // No capture request is started when the server is down.
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }

    @Test
    public void receivingNeedsAnIpAndToastsWhenNobodyCasts() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An empty IP is caught in the dialog: a toast appears and no PlayActivity is started.
        typeIp("");
        assertEquals("发起投屏的设备IP不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // With the server stopped, nothing listens on 127.0.0.1. PlayActivity's connection attempt
        // fails, and its toast names the host it tried.
        AppTestSupport.stopServer(main);

        Intent play = new Intent(main, PlayActivity.class).putExtra("host", "127.0.0.1");
        Robolectric.buildActivity(PlayActivity.class, play).setup();
        await(() -> "无法连接投屏端：127.0.0.1".equals(ShadowToast.getTextOfLatestToast()));
    }
}
