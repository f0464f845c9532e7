/*
 * Runs as a started (never bound) Android service that listens for three app-local broadcasts to
 * show or hide a floating view and to open a live room. onCreate publishes the static instance and
 * running flag, builds the FloatingView and registers the receiver; onDestroy dismisses the view,
 * clears the flag and unregisters. A show-live broadcast stores the room number, bundle and type
 * in fields, so a later show-floating broadcast hands the floating view that same room. The static
 * floatingShown flag records the last show or hide request for other code to read.
 */
package com.cydanor.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.cydanor.log.LogWrapper;
import com.cydanor.utils.LiveNavigator;
import com.cydanor.view.FloatingView;

public class FloatingService extends Service {
    private static final LogWrapper logger = new LogWrapper(FloatingService.class.getSimpleName());

    /**
     * Assigned in onCreate to the running service.
     */
    public static FloatingService instance;

    public static String showFloatingAction = "action_show_floating";

    public static String dismissFloatingAction = "action_dismiss_floating";

    public static String showLiveAction = "action_show_live";

    private FloatingView floatingView;

    /**
     * True from onCreate until onDestroy.
     */
    public static boolean running = false;

    public static boolean floatingShown;

    /**
     * Together with bundle and roomNo, filled only by a show-live broadcast; until one arrives a
     * show-floating broadcast passes 0, null and null.
     */
    private int type;

    private Bundle bundle;

    private String roomNo;

    @Override
    public void onCreate() {
        super.onCreate();
        logger.logWithTag("onCreate()");
        instance = this;
        running = true;

        floatingView = new FloatingView(this);
        IntentFilter filter = new IntentFilter(showFloatingAction);
        filter.addAction(dismissFloatingAction);
        filter.addAction(showLiveAction);
        // LocalBroadcastManager delivers only intents sent inside this app's process, so senders
        // must use it too; onDestroy removes this registration.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);

    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            logger.logWithTag("onReceive intent : " + intent.getAction());
            if (showFloatingAction.equals(intent.getAction())) {
                if (floatingView != null) {
                    floatingView.setRoomInfo(type, roomNo, bundle, false);
                    floatingView.show();
                    floatingShown = true;
                }
            } else if (dismissFloatingAction.equals(intent.getAction())) {
                if (floatingView != null) {
                    floatingView.dismiss();
                }

                floatingShown = false;
            } else if (FloatingService.showLiveAction.equals(intent.getAction())) {
                roomNo = intent.getStringExtra("room_no");
                bundle = intent.getBundleExtra("data");
                // A missing type extra defaults to 1; 1 and 2 pick between two navigator calls,
                // and any other value opens nothing yet still sets floatingShown to true.
                type = intent.getIntExtra("type", 1);
                logger.logWithTag("onReceive intent mRoomNo: " + roomNo + "  mType : " + type + " mBundle : " + bundle);
                switch (type) {
                    case 1:
                        LiveNavigator.startLiveWatch(FloatingService.this, roomNo, bundle, 1);
                        break;
                    case 2:
                        LiveNavigator.startWatchLive(FloatingService.this, roomNo, bundle, 1, false);
                        break;
                }
                floatingShown = true;
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        logger.logWithTag("onStartCommand()");

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        logger.logWithTag("onDestroy()");
        if (floatingView != null) {
            floatingView.dismiss();
            floatingView = null;
        }

        running = false;
        // Pairs with the registration in onCreate so the receiver is not left attached to a
        // destroyed service.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public boolean stopService(Intent name) {

        return super.stopService(name);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is used only through startService.
        return null;
    }

}
