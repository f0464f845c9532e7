/*
 * Tests the first-launch path. Before each test the privacy-guide flag in `AppPreferences` is set
 * to false, so `SplashActivity` shows its guide dialog unless a test sets the flag first. Dialogs
 * are looked up by fragment tag only after the main looper has run, because they are added through
 * posted work. Consent is read from that same flag: agreeing sets it, while refusing twice leaves
 * it false and finishes the splash.
 */
package com.cydanor.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.cydanor.R;
import com.cydanor.utils.AppPreferences;
import com.cydanor.server.BackendRule;

import com.cydanor.ClickGate;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 2-4: the first launch opens the splash, the privacy guide asks for consent (refusing twice
 * closes the app, agreeing is remembered), and the "experience" button goes to login when no one
 * is signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Keeps every request of the app on the local replacement backend. */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /** Each test starts as a fresh install: the click gate open, no one signed in, the guide not yet agreed to. */
    @Before
    public void freshInstall() {
        ClickGate.open();
        com.cydanor.ui.session.UserSession.init(RuntimeEnvironment.getApplication());
        // Set back to false for every test, since preferences saved by one test would otherwise
        // hide the guide in the next.
        AppPreferences.getInstance().putBoolean("HAVE_SHOW_PRIVACY_GUIDE", false);
    }

    private static void idle() {
        // Runs the tasks waiting on the main looper, such as fragment transactions and posted
        // clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void welcomeRecordsFirstUseAndOpensSplash() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        // The default of true makes a missing key fail the check, so the welcome screen must have
        // written false.
        assertFalse(RuntimeEnvironment.getApplication()
                .getSharedPreferences("isFirstUse", Context.MODE_PRIVATE).getBoolean("isFirstUse", true));
    }

    @Test
    public void agreeingToThePrivacyGuideIsRemembered() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The guide is added asynchronously, so the looper runs before the fragment lookup.
        idle();
        Fragment guide = splash.getSupportFragmentManager().findFragmentByTag("PrivateGuideDialog");
        assertNotNull(guide);
        guide.getView().findViewById(R.id.tv_agree).performClick();
        idle();
        // Agreeing stores true under the same key that `freshInstall` reset.
        assertTrue(AppPreferences.getInstance().getBoolean("HAVE_SHOW_PRIVACY_GUIDE"));
    }

    @Test
    public void refusingTwiceClosesTheSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        // The first refusal does not close anything; it opens a second dialog tagged
        // "PrivateGuideNotAgreeDialog".
        splash.getSupportFragmentManager().findFragmentByTag("PrivateGuideDialog")
                .getView().findViewById(R.id.tv_not_agree).performClick();
        idle();
        Fragment notAgree = splash.getSupportFragmentManager().findFragmentByTag("PrivateGuideNotAgreeDialog");
        assertNotNull(notAgree);
        // Refusing again in that second dialog finishes the splash and leaves the flag false.
        notAgree.getView().findViewById(R.id.tv_not_agree).performClick();
        idle();
        assertTrue(splash.isFinishing());
        assertFalse(AppPreferences.getInstance().getBoolean("HAVE_SHOW_PRIVACY_GUIDE"));
    }

    @Test
    public void experienceGoesToLoginWhenSignedOut() {
        // With the flag already true, no guide is shown, which the null lookup confirms.
        AppPreferences.getInstance().putBoolean("HAVE_SHOW_PRIVACY_GUIDE", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        assertNull(splash.getSupportFragmentManager().findFragmentByTag("PrivateGuideDialog"));
        // The experience button starts `StartActivity` and finishes the splash.
        splash.findViewById(R.id.tv_experience).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
