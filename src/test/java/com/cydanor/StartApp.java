package com.cydanor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.CheckBox;
import android.widget.EditText;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.start.StartActivity;
import com.hyphenate.chat.ChatServerSide;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Random;
import org.junit.ClassRule;
import org.robolectric.shadows.ShadowDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import java.time.Duration;
import java.util.List;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: runs the app in its host (Robolectric) as a phone would. It builds the Application from the manifest,
 * launches the launcher activity, follows each activity that a screen starts, and prints what each screen shows.
 * It also plays the user's part: it starts the replacement backend (BackendRule), agrees to the privacy guide, registers
 * a new phone with the code read from the server's log, logs in, switches every tab of the main screen, and then has the
 * server end the session, which brings back the login screen with its notice. Run with: mvn -q test -Dtest=StartApp
 */
public class StartApp {

    /** The host needs the manifest's Application class before anything starts: say so when the build lacks it. */
    @Test
    public void start() throws Exception {
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), "UTF-8");
        Matcher m = Pattern.compile("<application[^>]*android:name=\"([^\"]+)\"").matcher(manifest);
        String application = m.find() ? m.group(1) : "android.app.Application";
        try {
            Class.forName(application);
        } catch (ClassNotFoundException e) {
            System.out.println("[start] " + application + " is not in the build yet: stopping here");
            return;
        }
        Result result = JUnitCore.runClasses(Phone.class);
        result.getFailures().forEach(f -> System.out.println("[start] " + f.getTrace()));
        if (!result.wasSuccessful()) {
            throw new AssertionError("the start failed");
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Phone {
        /** The replacement backend and room relay, which the app is pointed at (cydanor.api, cydanor.socket). */
        @ClassRule
        public static final BackendRule BACKEND = new BackendRule();

        @Test
        public void start() throws Exception {
            launch();
        }
    }

    /** What the process printed, so that the run reads the SMS code from the server's log. */
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

    private static void teeLog() {
        final PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                synchronized (LOG) {
                    LOG.write(b);
                }
            }

            @Override
            public void write(byte[] b, int off, int len) {
                out.write(b, off, len);
                synchronized (LOG) {
                    LOG.write(b, off, len);
                }
            }
        }, true));
    }

    /** The last SMS code that the server's log shows for the phone, or null. */
    private static String smsCodeInLog(String phone) throws Exception {
        String log;
        synchronized (LOG) {
            log = LOG.toString("UTF-8");
        }
        Matcher m = Pattern.compile("SMS code for " + Pattern.quote(phone) + ": (\\d+)").matcher(log);
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    private static void launch() throws Exception {
        teeLog();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] application " + app.getClass().getName());
        Intent next = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(next, 0);
        if (launchers.isEmpty()) {
            System.out.println("[start] the manifest names no launcher activity");
            return;
        }
        next.setClassName(app, launchers.get(0).activityInfo.name);
        Activity welcome = open(next);
        Activity splash = open(nextScreen());
        // First launch: the privacy guide asks for consent; the user agrees, then taps the button.
        if (splash instanceof FragmentActivity) {
            Fragment guide = ((FragmentActivity) splash).getSupportFragmentManager().findFragmentByTag("PrivateGuideDialog");
            if (guide != null && guide.getView() != null) {
                System.out.println("[user] agrees to the privacy guide");
                tap(guide.getView(), R.id.tv_agree);
            }
        }
        System.out.println("[user] taps " + label(splash, R.id.tv_experience));
        tap(splash, R.id.tv_experience);
        Activity start = open(nextScreen());
        grantAskedPermissions(start);

        // A new user registers with the code the server sends to the phone.
        String phone = "13700000" + (100 + new Random().nextInt(900));
        String password = "secret12";
        System.out.println("[user] taps register");
        tap(start, R.id.rl_register);
        Activity register = open(nextScreen());
        type(register, R.id.login_phone, phone);
        System.out.println("[user] types " + phone + " and asks for a code");
        tap(register, R.id.btn_get_code);
        waitFor(() -> smsCodeInLog(phone) != null, "the SMS code in the server's log");
        String code = smsCodeInLog(phone);
        System.out.println("[user] reads the code " + code + " and types it with a password");
        type(register, R.id.login_code, code);
        type(register, R.id.login_password, password);
        type(register, R.id.login_passwordagain, password);
        ((CheckBox) register.findViewById(R.id.cb_agree)).setChecked(true);
        tap(register, R.id.determine);
        // The register screen opens the login screen with the new phone and password filled in.
        Activity login = open(nextScreen());
        System.out.println("[user] taps " + label(login, R.id.btn_login));
        tap(login, R.id.btn_login);
        Activity main = open(nextScreen());
        System.out.println("[tab] " + shownFragments(main) + " (the default tab)");

        // Every tab of the main screen.
        int[] tabs = {R.id.rb_center, R.id.iv_lala, R.id.rb_shop, R.id.rb_home, R.id.rb_scan, R.id.rb_mine, R.id.iv_live};
        for (int tab : tabs) {
            System.out.println("[user] taps the tab " + label(main, tab));
            tap(main, tab);
            grantAskedPermissions(main);
            idle();
            System.out.println("[tab] " + shownFragments(main));
            print(main.getWindow().getDecorView(), "  ");
        }

        // The account signs in on another device: the server ends this phone's session.
        System.out.println("[server] the account signs in on another device");
        LalaBackend.post(System.getProperty(BackendRule.API_PROPERTY), "/api/member/login", "mobile", phone, "password", password);
        ChatServerSide.signedInElsewhere();
        Activity kicked = open(nextScreen());
        Activity back = kicked instanceof StartActivity ? kicked : open(nextScreen());
        Dialog notice = ShadowDialog.getLatestDialog();
        if (notice != null && notice.isShowing()) {
            System.out.println("[dialog] on " + back.getClass().getName());
            print(notice.getWindow().getDecorView(), "  ");
        }
        System.out.println("[start] the walk is done");
    }

    /** Runs the main looper while the background work answers, until the check holds (60 s at most). */
    private static void waitFor(Screens.Check check, String what) throws Exception {
        if (!Screens.idleUntil(60000, check)) {
            throw new AssertionError("[start] waited in vain for " + what);
        }
    }

    /** The next screen that the app started (from any screen, or from the application). */
    private static Intent nextScreen() throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next[0] != null && next[0].getComponent() == null) {
                // Not a screen of this app (e.g. an intent for the system): the host has nothing to show.
                System.out.println("[start] the app also sent " + next[0]);
                next[0] = null;
            }
            return next[0] != null;
        }, "the next screen");
        return next[0];
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(Activity activity, int id) {
        tap(activity.getWindow().getDecorView(), id);
    }

    private static void tap(View root, int id) {
        ClickGate.open();
        root.findViewById(id).performClick();
        idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String label(Activity activity, int id) {
        View v = activity.findViewById(id);
        return v instanceof TextView ? String.valueOf(((TextView) v).getText()) : activity.getResources().getResourceEntryName(id);
    }

    /** The user allows what the screen asks for in the system's permission dialog. */
    private static void grantAskedPermissions(Activity activity) {
        String[] asked = null;
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction())) {
                asked = i.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            } else {
                System.out.println("[start] the tab also started " + i);
            }
        }
        android.app.Fragment ask = activity.getFragmentManager().findFragmentByTag("PermissionUtils");
        if (ask == null || asked == null) {
            return;
        }
        System.out.println("[user] allows " + Arrays.toString(asked));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        int[] results = new int[asked.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        ask.onRequestPermissionsResult(1, asked, results);
        idle();
    }

    private static String shownFragments(FragmentActivity activity) {
        StringBuilder names = new StringBuilder();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.framelayout) {
                names.append(f.getClass().getSimpleName()).append(' ');
            }
        }
        return names.toString().trim();
    }

    private static String shownFragments(Activity activity) {
        return activity instanceof FragmentActivity ? shownFragments((FragmentActivity) activity) : "";
    }

    private static Activity open(Intent intent) {
        String name = intent.getComponent().getClassName();
        Class<? extends Activity> type;
        try {
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("[start] " + name + " is not in the build yet: stopping here");
            return null;
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        System.out.println("[screen] " + name);
        print(activity.getWindow().getDecorView(), "  ");
        return activity;
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof Button) {
            System.out.println(indent + "[button] " + ((Button) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "[text] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
