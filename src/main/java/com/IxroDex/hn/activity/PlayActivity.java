package com.IxroDex.hn.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.IxroDex.hn.R;
import com.IxroDex.hn.base.BaseActivity;
import com.IxroDex.hn.utils.LogWrapper;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

/**
 * The receiving side of a cast: connects to the sender's port 7878 and shows each frame.
 */
public class PlayActivity extends BaseActivity {

    private ImageView imgPlay;
    private WebSocketClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        imgPlay = findViewById(R.id.img_play);
        final String host = getIntent().getStringExtra("host");
        URI uri;
        try {
            uri = new URI("ws://" + host + ":7878");
        } catch (URISyntaxException e) {
            showToast("无法连接投屏端：" + host);
            return;
        }
        client = new WebSocketClient(uri) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                LogWrapper.d(TAG, "connected to " + host);
            }

            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onMessage(ByteBuffer bytes) {
                byte[] data = new byte[bytes.remaining()];
                bytes.get(data);
                final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imgPlay.setImageBitmap(bitmap);
                    }
                });
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                LogWrapper.d(TAG, "closed: " + reason);
            }

            @Override
            public void onError(Exception ex) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("无法连接投屏端：" + host);
                    }
                });
            }
        };
        client.connect();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (client != null) {
            client.close();
        }
    }
}
