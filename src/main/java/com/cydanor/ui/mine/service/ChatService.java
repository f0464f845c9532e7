/*
 * Foreground service that keeps one chat WebSocket connection and turns its traffic into app
 * events. onStartCommand goes foreground, creates an executor and runs ConnectRunnable on it,
 * which builds a ChatWebSocketClient. The client's callbacks post numbered messages to
 * MessageHandler on the main thread, which starts the heartbeat, routes received text through
 * handleReceivedMessage, or toasts a network warning. Outgoing text goes through sendMessage,
 * which runs SendMessageRunnable on the executor, and connectivity changes from
 * NetworkTypeCallback lead to reconnect. The running flag ties sending to the span between
 * onStartCommand and onDestroy.
 */
package com.cydanor.ui.mine.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.orhanobut.logger.Logger;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.RefreshRedMessage;
import com.cydanor.event.ChatMessageEvent;
import com.cydanor.listener.NetworkChangeReceiver;
import com.cydanor.listener.NetworkTypeCallback;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.chat_entity.ChatMessageBean;
import com.cydanor.ui.mine.chat_entity.TVLianMaiBean;
import com.cydanor.utils.UnescapedGsonUtils;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ThreadPools;
import com.cydanor.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;

public class ChatService extends Service implements NetworkTypeCallback {
    public static String pendingText = "";
    /**
     * Room to rejoin. ChatWebSocketClient.onOpen reads it after each open and, when it is
     * non-empty, sends a ChatInRoom for the current user. It is static so setRoomId works without
     * a service instance.
     */
    public static String roomId;
    /**
     * JSON built once in onCreate from a single "cmd" entry. HeartbeatRunnable sends it on every
     * tick.
     */
    String heartbeatPayload;
    /**
     * Created anew in each onStartCommand. Connect and send tasks run here, off the main thread
     * that the handler uses.
     */
    private ExecutorService executor;
    ConnectRunnable connectTask;
    /**
     * Replaced by ConnectRunnable on every connect. It stays null until the first connect task
     * runs. SendMessageRunnable and reconnect read it.
     */
    org.java_websocket.client.WebSocketClient webSocketClient;
    /**
     * Used as the foreground notification id. A process id is never 0, and startForeground rejects
     * 0.
     */
    private final int pid = android.os.Process.myPid();
    /**
     * True from onStartCommand until onDestroy. While false, sendMessage drops messages instead of
     * touching the executor.
     */
    private boolean running = false;
    private final int heartbeatInterval = 6000;
    /**
     * Self-rescheduling heartbeat. MessageHandler first posts it on message 1001, and onDestroy
     * removes it with removeCallbacksAndMessages.
     */
    Runnable heartbeatTask = new HeartbeatRunnable(this);
    NetworkChangeReceiver networkReceiver;
    /**
     * Built while the service object is constructed on the main thread, so its messages and posted
     * runnables run there.
     */
    final Handler handler = new MessageHandler(this);
    BroadcastReceiver sendMsgReceiver = new SendMsgReceiver(this);

    /**
     * Set in onCreate so the first network callback after registerNetworkMonitor is skipped. Only
     * later callbacks can trigger a reconnect.
     */
    private boolean ignoreNetworkEvent;

    /**
     * Returns true only for an active network that reports both isConnected and state CONNECTED. A
     * missing ConnectivityManager or no active network gives false. SendMessageRunnable checks it
     * before reconnecting.
     */
    final boolean isNetworkConnected() {
        ConnectivityManager connectivity = (ConnectivityManager) BaseApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {

            NetworkInfo info = connectivity.getActiveNetworkInfo();
            return info != null && info.isConnected() && info.getState() == NetworkInfo.State.CONNECTED;

        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ignoreNetworkEvent = true;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_send_msg");
        // Registered before any connection exists. onDestroy unregisters it.
        registerReceiver(sendMsgReceiver, intentFilter);

        Map<String, String> map = new HashMap<>();
        map.put("cmd", "keep9h");
        registerNetworkMonitor();
        // Gson turns the one-entry map into a JSON object with a single cmd field.
        heartbeatPayload = new Gson().toJson(map);
        LogUtil.logError("chatonCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d("onDestroy()", new Object[0]);
        // Removes the foreground notification before the socket and receivers are torn down.
        stopForeground(true);
        if (webSocketClient != null) {
            webSocketClient.close();
        }

        if (handler != null) {
            // A null token clears every pending message and runnable, which stops the heartbeat
            // chain and any queued reconnect.
            handler.removeCallbacksAndMessages(null);
        }
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
        if (sendMsgReceiver != null) {
            unregisterReceiver(sendMsgReceiver);
        }


        if (executor != null) {
            // running is cleared here, and only when an executor exists, so later sendMessage
            // calls return early instead of submitting to a shut-down executor.
            executor.shutdown();
            running = false;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service: binding returns no interface.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Called promptly, as the platform requires after start() used startForegroundService on
        // Android O and later.
        startForeground(pid, buildNotification());
        running = true;
        executor = ThreadPools.create();
        connectWebSocket();
        // START_STICKY asks the system to recreate the service after it is killed. onStartCommand
        // then runs again with a null intent, which this method never reads.
        return START_STICKY;
    }


    private void connectWebSocket() {
        // Each call makes a new task. When that task runs, any previous client field is replaced.
        connectTask = new ConnectRunnable();
        executor.execute(connectTask);
    }

    private void registerNetworkMonitor() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkChangeReceiver();
        // NetworkChangeReceiver reports changes back through onNetworkTypeChanged.
        networkReceiver.setCallback(this);
        registerReceiver(networkReceiver, filter);
    }

    private Notification buildNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // 8.0 适配
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // On Android O and later the notification must name an existing channel. The channel
            // with id "1" created here is the one the builder below uses, and creating it again on
            // a later start is allowed.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel("1", "channel_chat", importance);
            notificationManager.createNotificationChannel(mChannel);
        }
        Notification notification = new NotificationCompat.Builder(this, "1")
                .setSmallIcon(R.mipmap.icon_launcher)
                .setContentTitle("畅聚")
                .setContentText("畅聚正在运行")
                .setPriority(NotificationCompat.PRIORITY_HIGH)//设置此通知显示的优先级
                .setAutoCancel(true)
                .build();

        return notification;
    }

    public static void start(Context context) {
        // On Android O and later the service is started with startForegroundService, which obliges
        // onStartCommand to call startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(new Intent(context, ChatService.class));
        } else {
            context.startService(new Intent(context, ChatService.class));
        }
    }

    /**
     * Callers such as HeartbeatRunnable run on the main thread, so the send is handed to the
     * executor. A message sent while not running is dropped without notice.
     */
    final void sendMessage(String message) {
        if (!running) {
            return;
        }
        executor.execute(new SendMessageRunnable(this, message));

    }

    public static void setRoomId(String roomId) {
        // Takes effect at the next onOpen. No join is sent on an already open socket.
        ChatService.roomId = roomId;
    }

    @Override
    public void onNetworkTypeChanged(int type) {
        if (ignoreNetworkEvent) {
            ignoreNetworkEvent = false;
            return;
        }
        // A type of 0 is ignored. Any other type reuses or recreates the connection through
        // reconnect.
        if (type != 0) {
            reconnect();
        }
    }

    /**
     * Reuses the existing client and calls reconnect() only when isOpen() is false. A new connection is made
     * only when no client exists yet.
     */
    public void reconnect() {
        if (webSocketClient != null) {
            if (!webSocketClient.isOpen()) {
                webSocketClient.reconnect();
            }
        } else {
            connectWebSocket();
        }
    }

    /**
     * Called only from MessageHandler after messages of type "error" are filtered out. Messages of
     * type "from9f" go to local listeners as a broadcast plus an unread-count event. The exception
     * is a type "11" chat message whose content is a JSON object, which becomes a TVLianMaiBean
     * event instead. All other types are posted as a ChatMessageEvent.
     */
    private void handleReceivedMessage(String msg) {
        if (ResponseUtils.getType(msg).equals("from9f")) {
            LogUtils.a("onSendButtonClicked receive 00999 push jsonMsg : " + msg);
            ChatMessageBean chatMessageBean = UnescapedGsonUtils.fromJson(msg, ChatMessageBean.class);
            if (chatMessageBean != null && "11".equals(chatMessageBean.getType())) {
                String bean = chatMessageBean.getContent();
                // Empty or non-object content falls through to the broadcast below.
                if (!TextUtils.isEmpty(bean) && UnescapedGsonUtils.isJsonObject(bean)) {
                    TVLianMaiBean tvLianMaiBean = UnescapedGsonUtils.fromJson(bean, TVLianMaiBean.class);
                    String uid = UserSession.getUserId();
                    if (tvLianMaiBean != null && !TextUtils.isEmpty(uid)) {
                        // Events sent by the current user are dropped. Avatar and username are
                        // copied from the outer message onto the inner bean.
                        if (!uid.equals(tvLianMaiBean.getSendId())) {
                            tvLianMaiBean.setAvatar(chatMessageBean.getAvatar());
                            tvLianMaiBean.setUsername(chatMessageBean.getUsername());
                            EventBus.getDefault().post(tvLianMaiBean);
                        }
                    }
                    // Returns even when nothing was posted, so a type "11" JSON payload never
                    // reaches the broadcast or the unread count.
                    return;
                }
            }
            Intent intent = new Intent();
            intent.setAction("from9f");
            // setPackage limits delivery to receivers inside this app.
            intent.setPackage(getPackageName());
            intent.putExtra("socket_receive_msg", msg);
            sendBroadcast(intent);
            // The unread total comes from the EMClient chat manager, not from this socket message.
            int unreadMessageCount = EMClient.getInstance().chatManager().getUnreadMessageCount();
            RefreshRedMessage redMessage = new RefreshRedMessage();
            // With 3 unread messages the event carries no_read true and count 3. With 0 it carries
            // no_read false and the count is left unset.
            if (unreadMessageCount != 0) {
                redMessage.setNo_read(true);
                redMessage.setCountNum(unreadMessageCount);
            } else {
                redMessage.setNo_read(false);
            }
            redMessage.setAid(ResponseUtils.getAid(msg));
            EventBus.getDefault().post(redMessage);
            return;
        }
        // Any other type is handed to subscribers as raw text inside a ChatMessageEvent.
        ChatMessageEvent chatMessageEvent = new ChatMessageEvent();
        chatMessageEvent.setMessage(msg);
        EventBus.getDefault().post(chatMessageEvent);
    }

    /**
     * Main-thread dispatcher for socket callbacks. Its what values must match the literal numbers
     * ChatWebSocketClient sends: 1001, 1002 and 1005. The WeakReference keeps a queued message
     * from holding the service reachable.
     */
    private static class MessageHandler extends android.os.Handler {
        WeakReference<ChatService> serviceRef;
        private static final int HEARTBEAT = 1001;
        private static final int MSG_RECEIVED = 1002;
        private static final int MSG_DISCONNECTED = 1003;
        private static final int MSG_NETWORK_ABNORMAL = 1005;


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ChatService service = serviceRef.get();
            switch (msg.what) {
                case HEARTBEAT:
                    // Only schedules the first tick. HeartbeatRunnable reposts itself after each
                    // send.
                    postDelayed(service.heartbeatTask, 6000L);
                    break;
                case MSG_RECEIVED:
                    String jsonMsg = (String) msg.obj;
                    String eventType = ResponseUtils.getType(jsonMsg);
                    // Messages whose type is "error" are dropped before any further parsing.
                    if (TextUtils.equals("error", eventType)) {
                        return;
                    } else {
                        service.handleReceivedMessage(jsonMsg);
                    }
                    break;
                //重连逻辑
                case MSG_DISCONNECTED:
                    // Starts a fresh connection task with a new client.
                    service.connectWebSocket();
                    break;
                case MSG_NETWORK_ABNORMAL:
                    ToastUtil.showToastAlways(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_low));
                    break;
                default:
                    break;
            }
        }

        private MessageHandler(ChatService service) {
            super();
            serviceRef = new WeakReference<>(service);
        }
    }

    /**
     * Runs on the executor. It creates a client for a URI taken from a system property, falling
     * back to a built-in address, and starts it.
     */
    class ConnectRunnable implements Runnable {

        // the service the socket callbacks report to
        final ChatService chatService = ChatService.this;

        @Override
        public void run() {
            try {
                webSocketClient = new ChatWebSocketClient(this, new URI(System.getProperty("cydanor.socket", "wss://chat.example:9503")));
                // connect() returns at once while the handshake continues on the library's own
                // thread. The result arrives through onOpen or onError.
                webSocketClient.connect();
                LogUtil.logDebug("ChatService", "websocket 建立连接");
            } catch (URISyntaxException e) {
                // A malformed address leaves webSocketClient as it was, possibly null, and nothing
                // retries here.
                e.printStackTrace();
            }
        }
    }
}
