/*
 * Owns a floating room window and the local-broadcast receiver that drives it. show() creates the
 * FloatingView and registers FloatingReceiver for the three actions. The receiver then reads and
 * writes this controller's room fields and view, and destroy() dismisses the view and unregisters.
 * Broadcasts have no effect until show() has run.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.cydanor.base.BaseMarker;
import com.cydanor.log.LogWrapper;
import com.cydanor.view.FloatingView;

public class FloatingController implements BaseMarker {

    static final LogWrapper LOG = new LogWrapper(FloatingController.class.getSimpleName());
    final Activity activity;
    private final BroadcastReceiver receiver = new FloatingReceiver(this);

    /**
     * Static, so it is shared by every controller. FloatingReceiver sets it true on show-floating
     * and show-live and false on dismiss.
     */
    public static boolean isFloatingVisible;

    public static String ACTION_SHOW_FLOATING = "action_show_floating";
    public static String ACTION_DISMISS_FLOATING = "action_dismiss_floating";
    public static String ACTION_SHOW_LIVE = "action_show_live";
    FloatingView floatingView;

    /**
     * roomType, roomBundle, roomNo and isTvWatch are filled from a show-live broadcast and reused
     * when a later show-floating broadcast fills the view.
     */
    int roomType;
    Bundle roomBundle;
    String roomNo;
    boolean isTvWatch;

    public FloatingController(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        LOG.logWithTag("onCreate()");
        floatingView = new FloatingView(activity);
        IntentFilter intentFilter = new IntentFilter(ACTION_SHOW_FLOATING);
        intentFilter.addAction(ACTION_DISMISS_FLOATING);
        intentFilter.addAction(ACTION_SHOW_LIVE);
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, intentFilter);
    }

    /**
     * onResume, onPause and onStop are empty, so calling them has no effect.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void destroy () {
        LOG.logWithTag("onDestroy()");
        if (floatingView != null) {
            floatingView.dismiss();
            // Cleared so that the receiver's null checks skip the view after teardown.
            floatingView = null;
        }
        // Unregistering drops the registration that show() made, which holds this controller.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
    }
}
