/*
 * Chooses where the splash screen leads on click: MainActivity when UserSession reports a login,
 * otherwise StartActivity. The splash activity finishes in both branches, so back does not return
 * to it.
 */
package com.cydanor.ui.start;

import android.content.Intent;
import android.view.View;

import com.cydanor.ui.MainActivity;
import com.cydanor.ui.session.UserSession;

class SplashEnterClickListener implements View.OnClickListener {
    private final SplashActivity activity;

    SplashEnterClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (UserSession.isLoggedIn()) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        } else {
            activity.startActivity(new Intent(activity, StartActivity.class));
            activity.finish();
        }
    }
}
