/*
 * Answers the not-agree dialog for SplashActivity: refusing again finishes the splash activity,
 * while agreeing calls showPrivacyGuide to show the privacy guide again.
 */
package com.cydanor.ui.start;

import com.cydanor.dialog.PrivateGuideNotAgreeDialog;

class SplashNotAgreeListener implements PrivateGuideNotAgreeDialog.PrivateGuideNotAgreeListener {
    private final SplashActivity activity;

    SplashNotAgreeListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNotAgree() {
        activity.finish();
    }

    @Override
    public void onAgree() {
        activity.showPrivacyGuide();
    }
}
