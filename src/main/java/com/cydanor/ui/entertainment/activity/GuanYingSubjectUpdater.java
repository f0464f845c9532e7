/*
 * Runnable that writes a party subject into GuanYingWatchLiveActivity's subject label. It does
 * nothing when the label is null or the subject is null or empty, so the old text stays.
 */
package com.cydanor.ui.entertainment.activity;

import android.text.TextUtils;

class GuanYingSubjectUpdater implements Runnable {
    final GuanYingWatchLiveActivity activity;
    final String subject;

    GuanYingSubjectUpdater(GuanYingWatchLiveActivity activity, String subject) {
        this.activity = activity;
        this.subject = subject;
    }

    @Override
    public void run() {
        if (activity.mTvPartySubject != null && !TextUtils.isEmpty(subject)) {
            activity.mTvPartySubject.setText(subject);
        }
    }
}
