/*
 * Keeps one live-room socket connected inside a started service. Text from broadcasts with the
 * live_send_msg action goes through sendMessage. Connecting, sending and reconnecting all run on
 * one single-thread executor, so they happen in submission order and off the main thread.
 * SocketHandler, on the main looper, turns message codes into a heartbeat start, EventBus frames
 * or a reconnect. The static running flag, set in onCreate and cleared in onDestroy, gates sending
 * and reconnecting.
 */
package com.cydanor.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.cydanor.entity.LivePlayMessage;
import com.cydanor.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the live-room socket. Commands come in as "live_send_msg" broadcasts (LiveBroadcaster,
 * SocketSender) and go out through ServiceSocketClient; a heartbeat runs while it is open.
 */
public class WebSocketService extends Service {

    /**
     * Static so isRunning can answer without an instance; the context argument there is ignored.
     */
    private static boolean running = false;

    /**
     * Volatile because the executor thread assigns it while main-thread code such as
     * onStartCommand and sendMessage reads it.
     */
    volatile org.java_websocket.client.WebSocketClient socketClient;
    private ExecutorService executor;
    final Handler handler = new SocketHandler(this);
    private final Runnable heartbeatTask = new HeartbeatTask(this);
    private final BroadcastReceiver sendMsgReceiver = new SendMsgReceiver();

    public static void start(Context context) {
        context.startService(new Intent(context, WebSocketService.class));
    }

    public static boolean isRunning(Context context) {
        return running;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
        executor = Executors.newSingleThreadExecutor();
        IntentFilter filter = new IntentFilter();
        filter.addAction("live_send_msg");
        // RECEIVER_NOT_EXPORTED exists from API 33 and keeps broadcasts from other apps out.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(sendMsgReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(sendMsgReceiver, filter);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Two quick start commands can both see null and queue two connectors. The connector
        // checks again on the single executor thread, so the second one finds the first client and
        // returns.
        if (socketClient == null) {
            executor.execute(new SocketConnector());
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        running = false;
        handler.removeCallbacksAndMessages(null);
        unregisterReceiver(sendMsgReceiver);
        if (socketClient != null) {
            socketClient.close();
        }
        // shutdown rejects new tasks; running is already false, so sendMessage returns before
        // submitting anything to it.
        executor.shutdown();
    }

    /**
     * Sends on the executor, since Android forbids network I/O on the main thread.
     */
    void sendMessage(String message) {
        if (!running || socketClient == null) {
            return;
        }
        executor.execute(new MessageSendTask(this, message));
    }

    boolean canReconnect() {
        return running && socketClient != null && !socketClient.isOpen();
    }

    void reconnect() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    socketClient.reconnectBlocking();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that was cleared when InterruptedException was
                    // thrown.
                    Thread.currentThread().interrupt();
                }
            }
        });
    }

    /**
     * Builds the client for the socket address and connects it.
     */
    class SocketConnector implements Runnable {

        /**
         * Kept so that ServiceSocketClient, which is handed this connector, can reach the service
         * through it.
         */
        final WebSocketService service = WebSocketService.this;

        @Override
        public void run() {
            if (socketClient != null) {
                return;
            }
            try {
                // The address comes from the cydanor.socket system property or a built-in default.
                // A malformed value leaves socketClient null, so a later start command tries
                // again.
                socketClient = new ServiceSocketClient(this, new URI(System.getProperty("cydanor.socket", "wss://chat.example:9503")));
                // connect starts the client's own connection thread and returns at once, leaving
                // the executor free.
                socketClient.connect();
                LogUtil.logDebug("WebSocketService", "websocket 建立连接");
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    private class SendMsgReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra key equals the action name; a broadcast without it is dropped.
            String message = intent.getStringExtra("live_send_msg");
            if (message != null) {
                sendMessage(message);
            }
        }
    }

    /**
     * 1001 opened: the heartbeat starts after 6 s; 1002 a frame: passed to the rooms as a
     * LivePlayMessage of code 200 (their push handler reads its "cmd"); 1005 an error after
     * opening: reconnect.
     */
    private static class SocketHandler extends Handler {
        final WebSocketService service;

        SocketHandler(WebSocketService service) {
            super(Looper.getMainLooper());
            this.service = service;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1001:
                    removeCallbacks(service.heartbeatTask);
                    postDelayed(service.heartbeatTask, 6 * 1000);
                    break;
                case 1002:
                    LivePlayMessage frame = new LivePlayMessage();
                    frame.setCode(200);
                    // msg.obj must be a String, or this cast throws on the main thread.
                    frame.setContent((String) msg.obj);
                    EventBus.getDefault().post(frame);
                    break;
                case 1005:
                    removeCallbacks(service.heartbeatTask);
                    // Reconnects only while the service is running and has a client that is not
                    // open, so an error that arrives after onDestroy does nothing.
                    if (service.canReconnect()) service.reconnect();
                    break;
                default:
                    break;
            }
        }
    }
}
