/*
 * Entry screen with no layout: initView records an app start with AnalyticsTracker, and then
 * gotoSplash marks the app as used, opens SplashActivity and finishes.
 */
package com.cydanor.ui.start;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.annotation.Nullable;

import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.utils.AnalyticsTracker;

public class WelcomeActivity extends BaseActivity {
    private boolean isFirstUse;
    private Handler handler = new Handler();

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }

    private void gotoSplash() {
        SharedPreferences isFirstUsePref = getSharedPreferences("isFirstUse",
                MODE_PRIVATE);
        // Defaults to true when the key was never written, so only the first launch reads true;
        // the write below makes every later read false.
        isFirstUse = isFirstUsePref.getBoolean("isFirstUse", true);
        SharedPreferences.Editor edit = isFirstUsePref.edit();
        edit.putBoolean("isFirstUse", false);
        // commit writes synchronously, so the flag is stored before SplashActivity starts.
        edit.commit();
        startActivity(new Intent(WelcomeActivity.this, SplashActivity.class));
        // The entry screen has no view of its own, so it leaves the stack once Splash is open.
        finish();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {


    }

    @Override
    public void initView() {
        AnalyticsTracker.getInstance().trackAppStart();
        gotoSplash();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 121 runs the same hand-off to SplashActivity again.
        if (requestCode == 121) {
            gotoSplash();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Clears anything queued on the handler and drops it; the null check keeps a repeated
            // cleanup from failing.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken result) {

    }

}
