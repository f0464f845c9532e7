package com.cydanor.ui.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cydanor.Screens;

/**
 * Helpers of the start-screen tests: run the main looper while background work answers, and
 * make an account on the replacement backend the way the register screen does.
 */
final class StartScreens {
    private StartScreens() {
    }

    /** Runs the main looper until the activity starts another one, or the time is up. */
    static Intent waitForNextActivity(Activity activity, long millis) throws Exception {
        Intent[] next = new Intent[1];
        Screens.idleUntil(millis, () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

}
