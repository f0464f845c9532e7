/*
 * Tests MainActivity, the app's main shell, with one behaviour per test under Robolectric against
 * the local backend. Each test starts from freshStart, then builds MainActivity with the intent
 * its scenario needs. It idles the main looper so that posted work runs, and reads the outcome
 * from the shadow's queue of started activities, the shown dialogs, the latest toast or the
 * fragment manager. Started activities come off a queue, so tests either clear it before acting,
 * to skip what setup itself started, or drain it in a loop and keep the match. Each signed-in
 * scenario signs in its own fixed phone number, so no two tests share an account.
 */
package com.cydanor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;

import com.cydanor.server.LalaBackend;
import com.cydanor.ui.entertainment.activity.presenter.FloatingController;
import com.cydanor.ui.home.fragment.HomeScanFragment;

import java.util.ArrayList;
import java.util.List;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.cydanor.ClickGate;
import com.cydanor.R;
import com.cydanor.event.EventHolder;
import com.cydanor.ui.entertainment.activity.InteractiveActivity;
import com.cydanor.ui.home.fragment.PartyIndexFragment;
import com.cydanor.ui.mine.activity.LoginActivity;
import com.cydanor.ui.mine.fragment.MineFragment;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.start.StartActivity;
import com.cydanor.server.BackendRule;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 17, 21, 22, 23, 25, 26 and 28 of the main shell: the tabs, a room link (deep link, clipboard,
 * meeting link), a pushed invitation, the forced logout, the double-back exit, the fast-scan entry
 * and the jump to the nearby parties.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Keeps every request of the app on the local replacement backend. */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /** Each test starts as a fresh process: the click gate open and no one signed in. */
    @Before
    public void freshStart() {
        ClickGate.open();
        // init is given the application, which is how the session is reset between tests.
        UserSession.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void opensOnThePartyTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the fragment transactions posted during creation commit before the manager
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        boolean found = false;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // |= keeps found true once any fragment matches, since the party tab sits among other
            // fragments.
            found |= f instanceof PartyIndexFragment;
        }
        assertTrue(found);
    }

    @Test
    public void forcedLogoutGoesBackToLoginWithTheNotice() {
        // The conflict extra set to true is the forced-logout case. It must route to StartActivity
        // with the kicked flag and finish main.
        Intent intent = new Intent().putExtra("conflict", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Intent next = null;
        // Drains every started activity and keeps the last StartActivity intent, since setup may
        // start other activities first.
        for (Intent i = shadowOf(main).getNextStartedActivity(); i != null; i = shadowOf(main).getNextStartedActivity()) {
            if (StartActivity.class.getName().equals(i.getComponent().getClassName())) next = i;
        }
        assertNotNull(next);
        assertTrue(next.getBooleanExtra("kicked_by_another_device", false));
        assertTrue(main.isFinishing());
    }

    @Test
    public void firstBackOnlyWarns() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A single back press must only show the exit toast and must leave the activity open.
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_info), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }
    @Test
    public void mineTabAsksASignedOutUserToLogIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clears what setup started, so the next started activity is the one caused by the tab
        // click.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.rb_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        boolean mineShown = false;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The mine fragment must be present and not hidden, while a login screen is started on
            // top because nobody is signed in.
            mineShown |= f instanceof MineFragment && !f.isHidden();
        }
        assertTrue(mineShown);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nearbyEventSwitchesThePartyPager() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The event handler is called directly with an empty holder, and the party pager must move
        // to index 2.
        main.onReceiveShowLiveListEvent(new EventHolder());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }
    @Test
    public void fastScanOpensTheInteractiveScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clearing first makes InteractiveActivity the first activity read after the fast-scan
        // click.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.btn_fast_scan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(InteractiveActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pushedInvitationIsShown() {
        Bundle invitation = new Bundle();
        invitation.putString("title", "派对邀请");
        invitation.putString("room_no", "1001");
        // The invitation bundle holds a title, a room number and a show type, but only the title
        // is checked, in the dialog's content view.
        invitation.putString("show_type", "2");
        Intent intent = new Intent().putExtra("invitation", invitation);
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        boolean shown = false;
        // Every shown dialog is examined. A dialog without tv_content is skipped by the null
        // check, and one match is enough.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView content = d.findViewById(R.id.tv_content);
            shown |= d.isShowing() && content != null && "派对邀请".equals(content.getText().toString());
        }
        assertTrue(shown);
    }

    @Test
    public void secondBackLeavesForTheHomeScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        main.onBackPressed();
        // Two presses in a row must hand over to the launcher: the second starts a MAIN intent in
        // the HOME category.
        main.onBackPressed();
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void scanTabComesAfterThePermissionsAreGranted() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opening the scan tab asks for permissions, and until they are granted the scan fragment
        // must not be shown.
        main.findViewById(R.id.rb_scan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The system asks the user, who allows it; the answer comes after the tab's transaction.
        String[] asked = null;
        // The permission request appears as a started activity with the platform's request action.
        // The asked permission names are read from its extra.
        for (Intent i = shadowOf(main).getNextStartedActivity(); i != null; i = shadowOf(main).getNextStartedActivity()) {
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction())) {
                asked = i.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            }
        }
        assertFalse(shown(main, HomeScanFragment.class));
        // Grants exactly the asked permissions in the shadow and then delivers the answer by hand,
        // because no system dialog replies under Robolectric.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // One PERMISSION_GRANTED per asked name keeps the two result arrays the same length.
        int[] granted = new int[asked.length];
        java.util.Arrays.fill(granted, android.content.pm.PackageManager.PERMISSION_GRANTED);
        // The answer goes to the framework fragment tagged PermissionUtils, which is found through
        // getFragmentManager and not the support manager used elsewhere, with 1 as the request
        // code.
        main.getFragmentManager().findFragmentByTag("PermissionUtils").onRequestPermissionsResult(1, asked, granted);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main, HomeScanFragment.class));
        // Back on the scan tab later, it is shown again.
        main.findViewById(R.id.iv_lala).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown(main, HomeScanFragment.class));
        main.findViewById(R.id.rb_scan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main, HomeScanFragment.class));
        assertFalse(shown(main, PartyIndexFragment.class));
    }

    private static boolean shown(MainActivity main, Class<?> type) {
        boolean shown = false;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // A fragment counts as shown only when it is added and not hidden, and any single
            // match is enough.
            shown |= type.isInstance(f) && f.isAdded() && !f.isHidden();
        }
        return shown;
    }

    @Test
    public void deepLinkOpensTheRoomAfterASignedOutUserLogsIn() throws Exception {
        // A VIEW intent carries room_no and show_type as query parameters. Nobody is signed in, so
        // a login screen must be started first, carrying both values.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/share?room_no=1001&show_type=2"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        Intent login = null;
        for (Intent i = shadowOf(main).getNextStartedActivity(); i != null; i = shadowOf(main).getNextStartedActivity()) {
            if (LoginActivity.class.getName().equals(i.getComponent().getClassName())) login = i;
        }
        assertNotNull(login);
        // The room number passes from the link to the login intent unchanged.
        assertEquals("1001", login.getStringExtra("room_no"));
        // The show type travels under AppConstants.startLiveTypeKey rather than under show_type.
        assertEquals("2", login.getStringExtra(com.cydanor.constants.AppConstants.startLiveTypeKey));

        // The user logs in on that screen; its result brings the room up on the main screen.
        String phone = "13600000081";
        // Registers a real account on the local backend. send_sms makes the server issue a code,
        // and lastSmsCode reads it back for the register call.
        LalaBackend.post(BACKEND.apiUrl(), "/api/extras/send_sms", "mobile", phone, "type", "1");
        LalaBackend.post(BACKEND.apiUrl(), "/api/member/register", "mobile", phone, "password", "secret123",
                "repassword", "secret123", "code", BACKEND.lastSmsCode(phone));
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        ((android.widget.EditText) screen.findViewById(R.id.login_name)).setText(phone);
        ((android.widget.EditText) screen.findViewById(R.id.login_pwd)).setText("secret123");
        // Reopened right before the login click, so that click is let through.
        ClickGate.open();
        screen.findViewById(R.id.btn_login).performClick();
        // The login reply arrives after the click returns, so the test polls until the screen
        // finishes.
        com.cydanor.Screens.waitUntil(screen::isFinishing);
        shadowOf(main).clearNextStartedActivities();
        // Hands LoginActivity's result code and data back to main as the answer to the login
        // intent. This is what brings the room up.
        shadowOf(main).receiveResult(login, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        Intent room = shadowOf(main).getNextStartedActivity();
        // After login the linked room opens in LiveWatchActivity with number 1001.
        assertEquals(com.cydanor.ui.entertainment.activity.LiveWatchActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("1001", room.getStringExtra("room_no"));
    }

    @Test
    public void clipboardRoomLinkOpensTheRoomForASignedInUser() throws Exception {
        // Here the room number comes before show_type. The next test reverses the order, so the
        // parsing must not depend on parameter order.
        openClipboardRoomLink("13600000021", "#qqpd#快来派对 room_no=2002&show_type=2");
    }

    @Test
    public void clipboardRoomLinkWithTheRoomNumberLastOpensTheRoom() throws Exception {
        openClipboardRoomLink("13600000022", "#qqpd#快来派对 show_type=2&room_no=2002");
    }

    /**
     * Saves a signed-in user, puts the link on the clipboard and listens on the local broadcast
     * manager for FloatingController.ACTION_SHOW_LIVE. Opening MainActivity must then route the
     * room exactly once and empty the clipboard.
     */
    private void openClipboardRoomLink(String phone, String link) throws Exception {
        UserSession.save(LalaBackend.signIn(BACKEND.apiUrl(), phone));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", link));
        List<Intent> routed = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                routed.add(intent);
            }
        }, new IntentFilter(FloatingController.ACTION_SHOW_LIVE));
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one routing broadcast must arrive, and it must carry room 2002.
        assertEquals(1, routed.size());
        assertEquals("2002", routed.get(0).getStringExtra("room_no"));
        // After the link has been used, the clip's text must be empty.
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void tokenEndedElsewhereShowsTheNoticeThenLogin() throws Exception {
        String phone = "13600000041";
        com.google.gson.JsonObject user = LalaBackend.signIn(BACKEND.apiUrl(), phone);
        UserSession.save(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Another device signs in: the server no longer takes this phone's token.
        LalaBackend.signIn(BACKEND.apiUrl(), phone);
        // Refreshing with the old token now gets an error reply from the server.
        com.google.gson.JsonObject reply = LalaBackend.post(BACKEND.apiUrl(), "/api/member/tokenRefresh",
                "token", user.get("token").getAsString());
        // The reply must count as handled by ResponseUtils.isHandledError, and the notice checked
        // after idling follows from that call.
        assertTrue(com.cydanor.utils.ResponseUtils.isHandledError(reply.toString()));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof com.cydanor.dialog.OtherLoginDialog && notice.isShowing());
        // The notice shows the server's own msg text rather than a fixed string.
        assertEquals(reply.get("msg").getAsString(), ((TextView) notice.findViewById(R.id.tv_tip)).getText().toString());
        shadowOf(main).clearNextStartedActivities();
        // Confirming the notice must end the session and start LoginActivity. Because the queue
        // was cleared just before, only this click's activities are read.
        notice.findViewById(R.id.tv_determine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(UserSession.isLoggedIn());
        Intent login = null;
        for (Intent i = shadowOf(main).getNextStartedActivity(); i != null; i = shadowOf(main).getNextStartedActivity()) {
            if (LoginActivity.class.getName().equals(i.getComponent().getClassName())) login = i;
        }
        assertNotNull(login);
    }

    @Test
    public void scannedTvCodeOpensTheWatchRoom() {
        // Camera and storage are granted up front, so opening the scan tab needs no permission
        // round trip.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_scan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clearNextStartedActivities();
        // The scanned text is passed straight to handleScanResult. A type 4 code with a room
        // number and content must open the watch room in TV mode.
        main.scanFragment.handleScanResult("https://app.example/scan?type=4&room_no=3003&content=tv-9");
        Intent watch = shadowOf(main).getNextStartedActivity();
        // The result must be GuanYingWatchLiveActivity for room 3003, with IS_TV_WATCH set to
        // true.
        assertEquals(com.cydanor.ui.entertainment.activity.GuanYingWatchLiveActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals("3003", watch.getStringExtra("room_no"));
        assertTrue(watch.getBooleanExtra("IS_TV_WATCH", false));
    }

    @Test
    public void chatServerEndingTheSessionBringsBackLoginWithTheNotice() throws Exception {
        UserSession.save(LalaBackend.signIn(BACKEND.apiUrl(), "13600000051"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The chat client signs in on its own after main opens, so the test waits until it reports
        // an earlier login.
        com.cydanor.Screens.waitUntil(() -> com.hyphenate.chat.EMClient.getInstance().isLoggedInBefore());
        shadowOf(main).clearNextStartedActivities();
        // The chat server side ends this account's session. The app must then restart
        // MainActivity, which sends the user on to StartActivity.
        com.hyphenate.chat.ChatServerSide.signedInElsewhere();
        // The restart is read from the application's next started activity rather than from main's
        // shadow.
        Intent restart = com.cydanor.Screens.next(RuntimeEnvironment.getApplication());
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The restarted main must itself start StartActivity.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        Intent start = shadowOf(again).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        Robolectric.buildActivity(StartActivity.class, start).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // StartActivity must show a dialog whose title is the kicked-by-another-device string.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tip_kicked_by_another_device),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void meetingLinkToAPaidTvRoomOpensItsTicketPage() throws Exception {
        com.google.gson.JsonObject host = LalaBackend.signIn(BACKEND.apiUrl(), "13600000071");
        String hostToken = host.get("token").getAsString();
        // The host sets a price of 10 before publishing, so the room published next carries that
        // price.
        LalaBackend.post(BACKEND.apiUrl(), "/api/Room/setRoomCurrency", "token", hostToken, "live_currency", "10");
        String roomNo = LalaBackend.post(BACKEND.apiUrl(), "/api/Party/fast_show", "token", hostToken, "title", "观影夜",
                "type", "19").getAsJsonObject("data").get("room_no").getAsString();
        // A second user is signed in and follows the link to the host's room with show_type 1.
        UserSession.save(LalaBackend.signIn(BACKEND.apiUrl(), "13600000072"));
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/share?room_no=" + roomNo + "&show_type=1"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        Intent[] ticket = new Intent[1];
        // The ticket page starts only after a round trip to the server. The queue is drained
        // repeatedly until a LiveOnlyWatchActivity intent appears, and other started activities
        // are dropped.
        com.cydanor.Screens.waitUntil(() -> {
            for (Intent i = shadowOf(main).getNextStartedActivity(); i != null; i = shadowOf(main).getNextStartedActivity()) {
                if (com.cydanor.ui.entertainment.activity.LiveOnlyWatchActivity.class.getName().equals(i.getComponent().getClassName())) ticket[0] = i;
            }
            return ticket[0] != null;
        });
        assertEquals(roomNo, ticket[0].getStringExtra("room_no"));
        // The price, title and host id come from the server's room data, since the link itself
        // holds only the room number and show type.
        assertEquals("10", ticket[0].getStringExtra("live_currency"));
        assertEquals("观影夜", ticket[0].getStringExtra("title"));
        assertEquals(host.get("id").getAsString(), ticket[0].getStringExtra("userid"));
    }
}
