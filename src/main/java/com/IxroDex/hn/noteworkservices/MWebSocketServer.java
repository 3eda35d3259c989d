package com.IxroDex.hn.noteworkservices;

import com.IxroDex.hn.utils.LogWrapper;

import java.net.InetSocketAddress;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * The sending side of a cast: receivers connect here and get every frame.
 */
public class MWebSocketServer extends WebSocketServer {

    private static final String TAG = "MWebSocketServer";

    public interface CallBack {
        void onServerStatus(boolean started);
    }

    private final CallBack callBack;

    public MWebSocketServer(int port, CallBack callBack) {
        super(new InetSocketAddress(port));
        this.callBack = callBack;
        setReuseAddr(true);
    }

    @Override
    public void onStart() {
        callBack.onServerStatus(true);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        LogWrapper.d(TAG, "receiver connected: " + conn.getRemoteSocketAddress());
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        LogWrapper.d(TAG, "receiver left: " + reason);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        LogWrapper.d(TAG, "error: " + ex);
        // Without a connection the error is the server's own, e.g. the port is taken.
        if (conn == null) {
            callBack.onServerStatus(false);
        }
    }

    /**
     * Sends one frame to every connected receiver.
     */
    public void sendBytes(byte[] bytes) {
        broadcast(bytes);
    }
}
