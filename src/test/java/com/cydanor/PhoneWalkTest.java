/*
 * Drives the app in Robolectric from the launcher activity through registration to each
 * main-screen tab, checking every screen on the way. Each started activity is built by open, which
 * runs the main looper and then checkControls; next polls the application's queue of started
 * activities while the backend answers on other threads. touch sends a down and up pair at a
 * control's centre and asserts that the press landed. ClickGate.open runs before every touch, so a
 * gate closed by the previous click can't swallow the next one.
 */
package com.cydanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cydanor.server.BackendRule;
import com.cydanor.ui.MainActivity;

import java.time.Duration;
import java.util.Random;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The walk from the start on a phone of 360 by 740 dp, drawn natively: the privacy guide, the
 * splash, registering and signing in, then each tab of the main screen, every step a touch at the
 * control's centre. On each screen a control (clickable, an input or a text with words) that stands
 * outside a scrolling list must have a size and lie on the screen, and a touch must reach the control
 * it is aimed at.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-hdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWalkTest {
    /**
     * One backend serves the whole walk, and the SMS codes it sends are read back from it by phone
     * number below.
     */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Test
    public void everyControlFromTheStartToTheTabsStandsOnTheScreenAndTakesATouch() throws Exception {
        // Opens the gate before the first screen, since an earlier test in the same process may
        // have left it closed.
        ClickGate.open();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class comes from the first resolved launcher activity; if none resolves, get(0)
        // throws and the test fails here.
        launcher.setClassName(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0).activityInfo.name);
        open(launcher);
        FragmentActivity splash = (FragmentActivity) open(next());
        DialogFragment guide = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("PrivateGuideDialog");
        // The guide is only there on first launch; shown as a dialog, its controls live in the
        // dialog window's decor view, not the fragment's view.
        if (guide != null) {
            View root = guide.getDialog() != null ? guide.getDialog().getWindow().getDecorView() : guide.getView();
            checkControls(root);
            touch(root.findViewById(R.id.tv_agree));
        }
        checkControls(splash.getWindow().getDecorView());
        touch(splash.findViewById(R.id.tv_experience));

        Activity start = open(next());
        touch(start.findViewById(R.id.rl_register));
        Activity register = open(next());
        // The suffix runs from 100000 to 999999, giving an eleven-digit number such as
        // 13722481305, so repeated runs rarely reuse a registered phone.
        String phone = "13722" + (100000 + new Random().nextInt(900000));
        type(register, R.id.login_phone, phone);
        touch(register.findViewById(R.id.btn_get_code));
        // The code is sent in the background; waitUntil runs the looper for up to 30 s until the
        // backend holds a code for this phone.
        Screens.waitUntil(() -> BACKEND.lastSmsCode(phone) != null);
        type(register, R.id.login_code, BACKEND.lastSmsCode(phone));
        type(register, R.id.login_password, "secret12");
        type(register, R.id.login_passwordagain, "secret12");
        touch(register.findViewById(R.id.cb_agree));
        touch(register.findViewById(R.id.determine));
        Activity login = open(next());
        touch(login.findViewById(R.id.btn_login));
        Activity main = open(next());
        assertEquals(MainActivity.class, main.getClass());

        for (int tab : new int[] {R.id.rb_center, R.id.iv_lala, R.id.rb_shop, R.id.rb_home, R.id.rb_scan, R.id.rb_mine, R.id.iv_live}) {
            touch(main.findViewById(tab));
            // Drains every intent the tab started so that none stays queued for a later next call;
            // the intents are dropped without being answered.
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                // a tab may ask for permissions, which the system's dialog would answer
            }
            checkControls(main.getWindow().getDecorView());
        }
    }

    /** The next screen the app started, shown and checked. */
    private static Activity open(Intent intent) throws Exception {
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views are laid out with sizes before the check.
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        // Three seconds of looper clock let delayed posts, such as splash timers, run before the
        // screen is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        checkControls(screen.getWindow().getDecorView());
        return screen;
    }

    private static Intent next() throws Exception {
        // A one-element array lets the lambda hand back the intent it found.
        Intent[] found = new Intent[1];
        Screens.waitUntil(() -> {
            found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An intent without a component is consumed and polling goes on, so implicit intents,
            // such as those for the system, are skipped.
            return found[0] != null && found[0].getComponent() != null;
        });
        return found[0];
    }

    private static void type(Activity screen, int id, String text) {
        EditText input = screen.findViewById(id);
        // The input is touched first, so it must be on screen and reachable before text goes in.
        touch(input);
        input.setText(text);
    }

    /** A finger's tap at the control's centre, which must press the control (or the clickable view that holds it). */
    private static void touch(View control) {
        assertNotNull(control);
        Rect shown = new Rect();
        assertTrue(name(control) + " is not on the screen", control.getGlobalVisibleRect(shown));
        int[] inWindow = new int[2];
        int[] onScreen = new int[2];
        control.getLocationInWindow(inWindow);
        control.getLocationOnScreen(onScreen);
        // The visible rect is in screen coordinates; shifting it by the window location minus the
        // screen location gives the window coordinates that the root expects. A window at y 48
        // moves a rect at 548 to 500.
        shown.offset(inWindow[0] - onScreen[0], inWindow[1] - onScreen[1]);
        View pressed = control;
        while (!pressed.isClickable() && pressed.getParent() instanceof View) pressed = (View) pressed.getParent();
        View root = control.getRootView();
        ClickGate.open();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, shown.centerX(), shown.centerY(), 0));
        // 150 ms passes the tap timeout, after which even a view inside a scrolling container
        // shows as pressed; a press before the up proves that the down reached it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertTrue(name(control) + " is not reached by a touch", pressed.isPressed());
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, shown.centerX(), shown.centerY(), 0));
        // 300 ms lets the click and any screen it starts run before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Each shown control of the app outside a scrolling view has a size and lies whole on the screen. */
    private static void checkControls(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        // The root's own size stands for the screen, and every control's visible rect must fit
        // inside it.
        Rect screen = new Rect(0, 0, root.getWidth(), root.getHeight());
        check(root, screen);
    }

    private static void check(View view, Rect screen) {
        // Hidden views and scrolling containers end the walk of their branch, so nothing inside a
        // list is checked.
        if (view.getVisibility() != View.VISIBLE || view instanceof ScrollView || view instanceof HorizontalScrollView
                || view instanceof AdapterView || view.getClass().getName().contains("RecyclerView") || view.getClass().getName().contains("ViewPager")) {
            return;
        }
        // && binds tighter than ||, so the length test applies only to TextViews; an EditText
        // counts even when empty.
        boolean control = view.isClickable() || view instanceof EditText || view instanceof TextView && ((TextView) view).getText().length() > 0;
        // Only views whose ids belong to the com.cydanor package are checked, so framework and
        // library views can't fail the walk.
        if (control && view.getId() > 0 && view.getResources().getResourcePackageName(view.getId()).equals("com.cydanor")) {
            Rect shown = new Rect();
            if (view.getWidth() == 0 || view.getHeight() == 0) fail(name(view) + " is 0 px");
            // A visible rect smaller than the view means it is clipped: a 200 px wide button
            // showing 150 px fails.
            if (!view.getGlobalVisibleRect(shown) || shown.width() < view.getWidth() || shown.height() < view.getHeight()
                    || !screen.contains(shown)) {
                fail(name(view) + " is off the screen");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) check(((ViewGroup) view).getChildAt(i), screen);
        }
    }

    private static String name(View view) {
        // A view without an id is named by its class alone.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        return view.getClass().getSimpleName() + " " + id;
    }
}
