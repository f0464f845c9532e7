/*
 * Maps the list's three row actions onto the dialog's OnlineLiveListener: user info goes to enter,
 * chat goes to follow, and start-live goes to share. The dialog is dismissed after each action,
 * whether or not a listener is set.
 */
package com.cydanor.ui.entertainment.window;

import com.cydanor.adapter.OnlineLiveAdapter;
import com.cydanor.entity.OnlineLive;

class OnlineLiveItemAdapterListener implements OnlineLiveAdapter.OnlineLiveActionListener {
    final OnlineLiveDialog dialog;

    OnlineLiveItemAdapterListener(OnlineLiveDialog dialog) {
        this.dialog=dialog;
    }

    @Override
    public void onUserInfoClick(OnlineLive live) {
        if (dialog.listener != null) {
            dialog.listener.onLiveEnter(live);
        }
        // Called after the callback, so the listener runs while the dialog is still open.
        dialog.dismissSafely();
    }

    @Override
    public void onChatClick(OnlineLive live) {
        if (dialog.listener != null) {
            dialog.listener.onLiveFollow(live);
        }
        dialog.dismissSafely();
    }

    @Override
    public void onStartLiveClick(OnlineLive live) {
        if (dialog.listener != null) {
            dialog.listener.onLiveShare(live);
        }
        dialog.dismissSafely();
    }
}
