/*
 * Answers the privacy guide for SplashActivity: declining hands over to showNotAgreeGuide, while
 * agreeing stores HAVE_SHOW_PRIVACY_GUIDE as true in AppPreferences, the only state either branch
 * writes.
 */
package com.cydanor.ui.start;

import com.cydanor.dialog.PrivateGuideDialog;
import com.cydanor.utils.AppPreferences;

class SplashPrivateGuideListener implements PrivateGuideDialog.PrivateGuideListener {
    private final SplashActivity activity;

    SplashPrivateGuideListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNotAgree() {
        activity.showNotAgreeGuide();
    }

    @Override
    public void onAgree() {
        AppPreferences.getInstance().putBoolean("HAVE_SHOW_PRIVACY_GUIDE", true);
    }
}
