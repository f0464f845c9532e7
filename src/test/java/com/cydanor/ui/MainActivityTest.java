package com.cydanor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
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
 * Jobs 17, 22, 23, 25, 26 and 28 of the main shell: the tabs, a pushed invitation, the forced
 * logout, the double-back exit, the fast-scan entry and the jump to the nearby parties.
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
        UserSession.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void opensOnThePartyTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        boolean found = false;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            found |= f instanceof PartyIndexFragment;
        }
        assertTrue(found);
    }

    @Test
    public void forcedLogoutGoesBackToLoginWithTheNotice() {
        Intent intent = new Intent().putExtra("conflict", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Intent next = null;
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
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_info), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }
    @Test
    public void mineTabAsksASignedOutUserToLogIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.rb_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        boolean mineShown = false;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            mineShown |= f instanceof MineFragment && !f.isHidden();
        }
        assertTrue(mineShown);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nearbyEventSwitchesThePartyPager() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.onReceiveShowLiveListEvent(new EventHolder());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }
    @Test
    public void fastScanOpensTheInteractiveScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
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
        invitation.putString("show_type", "2");
        Intent intent = new Intent().putExtra("invitation", invitation);
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        boolean shown = false;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView content = d.findViewById(R.id.tv_content);
            shown |= d.isShowing() && content != null && "派对邀请".equals(content.getText().toString());
        }
        assertTrue(shown);
    }
}
