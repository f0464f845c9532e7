/*
 * Writes the party subject into WatchLiveActivity's subject text view, and skips the update when
 * the view is absent or the subject is null or empty.
 */
package com.cydanor.ui.entertainment.activity;

import android.text.TextUtils;

class WatchLiveSubjectRunnable implements Runnable {
    final WatchLiveActivity activity;
    final String subject;

    @Override
    public void run() {
        if (activity.mTvPartySubject != null) {
            if (TextUtils.isEmpty(subject)) {
                return;
            }

            // The subject is repeated with four spaces between, so "Party" becomes "Party
            // Party".
            String liveTitle = subject + "    " + subject;
            activity.mTvPartySubject.setText(liveTitle);
        }
    }

    WatchLiveSubjectRunnable(WatchLiveActivity activity, String subject) {
        this.activity = activity;
        this.subject = subject;
    }
}
