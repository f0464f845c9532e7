/*
 * Broadcast receiver that acts on the three FloatingController actions by reading and writing that
 * controller's fields. Show-live stores the room extras and starts a watch screen, show-floating
 * pushes the stored room info into the view and shows it, and dismiss hides the view. Each branch
 * updates the shared isFloatingVisible flag.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cydanor.utils.LiveNavigator;

class FloatingReceiver extends BroadcastReceiver {
    final FloatingController controller;

    FloatingReceiver(FloatingController controller) {
        this.controller = controller;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        FloatingController.LOG.logWithTag("onReceive intent : " + intent.getAction());
        if (FloatingController.ACTION_SHOW_FLOATING.equals(intent.getAction())) {
            // If show() has not run, or destroy() has cleared the view, nothing is shown and the
            // flag stays as it was.
            if (controller.floatingView != null) {
                controller.floatingView.setRoomInfo(controller.roomType, controller.roomNo, controller.roomBundle, controller.isTvWatch);
                controller.floatingView.show();
                FloatingController.isFloatingVisible = true;
            }
        } else if (FloatingController.ACTION_DISMISS_FLOATING.equals(intent.getAction())) {
            if (controller.floatingView != null) {
                controller.floatingView.dismiss();
            }
            // Cleared even when there is no view to dismiss.
            FloatingController.isFloatingVisible = false;
        } else if (FloatingController.ACTION_SHOW_LIVE.equals(intent.getAction())) {
            // Missing extras fall back: room_no and data become null, type becomes 1 and
            // IS_TV_WATCH becomes false.
            controller.roomNo = intent.getStringExtra("room_no");
            controller.roomBundle = intent.getBundleExtra("data");
            controller.roomType = intent.getIntExtra("type", 1);
            controller.isTvWatch = intent.getBooleanExtra("IS_TV_WATCH", false);
            FloatingController.LOG.logWithTag("onReceive intent mRoomNo: " + controller.roomNo + "  mType : " + controller.roomType + " mBundle : " + controller.roomBundle + " isTVWatch : " + controller.isTvWatch);
            // Only types 1 and 2 start a screen. Type 1 calls startLiveWatch, while type 2 calls
            // startWatchLive and also passes isTvWatch; both pass 1 as the int argument. A type
            // such as 3 stores the fields but starts nothing.
            switch (controller.roomType) {
                case 1:
                    LiveNavigator.startLiveWatch(controller.activity, controller.roomNo, controller.roomBundle, 1);
                    break;
                case 2:
                    LiveNavigator.startWatchLive(controller.activity, controller.roomNo, controller.roomBundle, 1, controller.isTvWatch);
                    break;
            }
            // Set true after every show-live broadcast, whatever the type.
            FloatingController.isFloatingVisible = true;
        }
    }
}
