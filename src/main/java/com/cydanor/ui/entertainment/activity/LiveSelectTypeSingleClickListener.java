/*
 * Debounced click handler for LiveSelectTypeActivity. A valid click logs the user type, the sm
 * flag, the live type and the live attribute, then runs the two checks.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.listener.DebouncedClickListener;
import com.cydanor.ui.session.UserSession;

class LiveSelectTypeSingleClickListener extends DebouncedClickListener {
    final LiveSelectTypeActivity activity;

    LiveSelectTypeSingleClickListener(LiveSelectTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onValidClick() {
        Log.d(this.activity.TAG, "onSingleClick()----userType=" + UserSession.getUserType() + ", isSm=" + UserSession.isSm() + ", mLiveType=" + this.activity.type + ", mIsPublicLive=" + this.activity.liveAttribute);
        // checkInput runs before checkAuthStatus, and both always run; nothing here lets the first
        // check stop the second.
        this.activity.checkInput();
        this.activity.checkAuthStatus();
    }

    @Override
    protected void onRapidClick() {
    }
}
