/*
 * Starts the party setup in OldLiveSelectTypeActivity on a valid click; DebouncedClickListener
 * sorts clicks into rapid and valid ones, and rapid clicks do nothing here.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.listener.DebouncedClickListener;
import com.cydanor.ui.session.UserSession;

class OldLiveSelectTypeClickListener extends DebouncedClickListener{
    final OldLiveSelectTypeActivity activity;

     OldLiveSelectTypeClickListener(OldLiveSelectTypeActivity activity) {
        this.activity=activity;
    }

    @Override
    protected void onRapidClick() {

    }

    @Override
    protected void onValidClick() {
        // Logs user type, the isSm flag, live type and public-live state before fetching the party
        // type details.
        Log.d(activity.TAG, "onSingleClick()----" + "userType=" + UserSession.getUserType() + ", isSm=" + UserSession.isSm() + ", mLiveType=" + activity.mLiveType + ", mIsPublicLive=" + activity.mIsPublicLive);
        activity.getPartyTypeNecessaryInformation();
    }
}
