/*
 * Reacts to soft keyboard changes on LiveWatchPcActivity: the invite and gift-poll icons show
 * while the keyboard is closed, hide while it is open, and isCommentShown records whether it is
 * up.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import com.gyf.barlibrary.OnKeyboardListener;
import com.cydanor.utils.LogUtil;

class LiveWatchPcKeyboardListener implements OnKeyboardListener {

    final LiveWatchPcActivity activity;

    LiveWatchPcKeyboardListener(LiveWatchPcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
        // Both conditions must hold; a closed keyboard that still reports a nonzero height keeps
        // the icons hidden.
        if (!isPopup && keyboardHeight == 0) {
            LogUtil.logError("onKeyboardChange");
            activity.ivInviteLalaStar.setVisibility(View.VISIBLE);
            activity.ivGiftPoll.setVisibility(View.VISIBLE);
        } else {
            activity.ivInviteLalaStar.setVisibility(View.GONE);
            activity.ivGiftPoll.setVisibility(View.GONE);
        }
        activity.isCommentShown = isPopup;
    }
}
