package com.cydanor.ui.home.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.hyphenate.chat.EMClient;

/**
 * The message content is ignored. Any message triggers a fresh count from the chat client.
 */
class UnreadMessageHandler extends Handler {
    final PartyIndexFragment fragment;

    UnreadMessageHandler(PartyIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Skip the update when the badge view is not present.
        if (fragment.mViewRedPoint == null) return;
        int totalUnreadMessage = EMClient.getInstance().chatManager().getUnreadMessageCount();
        // A count of 3 shows "3". A count of zero hides the badge.
        if (totalUnreadMessage != 0) {
            fragment.mViewRedPoint.setVisibility(View.VISIBLE);
            fragment.mViewRedPoint.setText(totalUnreadMessage + "");
        } else {
            fragment.mViewRedPoint.setVisibility(View.GONE);
        }
    }
}
