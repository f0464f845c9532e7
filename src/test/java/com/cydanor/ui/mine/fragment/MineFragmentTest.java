/*
 * Checks where each entry on the Me tab leads, depending on the role the backend gives the
 * signed-in user. A test first sets a user's review data with `MerchantBackend.review`, then
 * builds a new `MainActivity` and switches to the Me tab. That refreshes the user into
 * `UserSession`, and the test waits for the matching `UserSession` value before tapping. Each tap
 * clears the recorded started activities and reopens `ClickGate`, so the intent it reads back is
 * the one that tap started.
 */
package com.cydanor.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cydanor.ClickGate;
import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.server.MerchantBackend;
import com.cydanor.ui.MainActivity;
import com.cydanor.ui.lala.activity.LalaSetActivity;
import com.cydanor.ui.merchant.activity.AgentApplyFlowChatActivity;
import com.cydanor.ui.merchant.activity.AgentBackstageActivity;
import com.cydanor.ui.merchant.activity.NewMerchantIndexActivity;
import com.cydanor.ui.mine.activity.ApplyPartnerActivity;
import com.cydanor.ui.mine.activity.LaSettingActivity;
import com.cydanor.ui.mine.activity.MerchantEntryActivity;
import com.cydanor.ui.mine.activity.MyModuleActivity;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Me tab's entries: "my templates" opens the template manager; the shop, partner and guest
 * entries open the back office, the agent screens and the guest's dashboard for the users that the
 * user data (refreshed when the tab shows) names so, and the applications for everyone else.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /**
     * The same numbering as the order tests: incremented before use, so the first `signIn` in a
     * run gets 13700000001.
     */
    private static int phones = 0;

    @Before
    public void freshStart() {
        // Each test starts with the click gate open and the session bound to the application.
        ClickGate.open();
        UserSession.init(RuntimeEnvironment.getApplication());
    }

    /** A new phone signed in, its login data kept as the login screen keeps it. */
    private static JsonObject signIn() throws Exception {
        JsonObject user = LalaBackend.signIn(BACKEND.apiUrl(), String.valueOf(13700000000L + (++phones)));
        // Stores the login answer in `UserSession`, which makes this user the current one for the
        // screens built afterwards.
        UserSession.save(user);
        return user;
    }

    /** The main screen on its Me tab, as the user switches to it. */
    private static MainActivity meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicks the Me radio button, then runs the main looper so the tab's fragment is attached
        // and its entry views can be found.
        main.findViewById(R.id.rb_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The screen that a tap on the Me tab's entry starts. */
    private static Intent tap(MainActivity main, int entry) throws Exception {
        // Clears any intents recorded earlier, so `Screens.next` returns only what this tap
        // starts.
        shadowOf(main).clearNextStartedActivities();
        ClickGate.open();
        main.findViewById(entry).performClick();
        return Screens.next(main);
    }

    private static String opened(MainActivity main, int entry) throws Exception {
        return tap(main, entry).getComponent().getClassName();
    }

    @Test
    public void templateEntryOpensTheTemplateManager() throws Exception {
        signIn();
        // "My templates" opens `MyModuleActivity` with the tag extra "0".
        Intent modules = tap(meTab(), R.id.ll_module);
        assertEquals(MyModuleActivity.class.getName(), modules.getComponent().getClassName());
        assertEquals("0", modules.getStringExtra("tag"));
    }

    @Test
    public void dashboardsOpenForTheirUsersAndApplicationsForOthers() throws Exception {
        String merchant = signIn().get("id").getAsString();
        // After this review the Me tab's refresh must mark the session as a merchant; the test
        // waits for that before tapping the shop entry.
        MerchantBackend.review(merchant, "2", "0");
        MainActivity main = meTab();
        Screens.waitUntil(UserSession::isMerchant);
        assertEquals(NewMerchantIndexActivity.class.getName(), opened(main, R.id.ll_merchant_entry));

        String agent = signIn().get("id").getAsString();
        // Agent type "1" from the refresh sends the partner entry to the agent back office, and
        // type "2" sends it to the application chat flow.
        MerchantBackend.review(agent, "1", "1");
        main = meTab();
        Screens.waitUntil(() -> "1".equals(UserSession.getAgentType()));
        assertEquals(AgentBackstageActivity.class.getName(), opened(main, R.id.ll_apply_partner));

        String applicant = signIn().get("id").getAsString();
        MerchantBackend.review(applicant, "1", "2");
        main = meTab();
        Screens.waitUntil(() -> "2".equals(UserSession.getAgentType()));
        assertEquals(AgentApplyFlowChatActivity.class.getName(), opened(main, R.id.ll_apply_partner));

        // A guest account, saved as the current user; once the session reports `isLara`, the guest
        // setting entry opens `LalaSetActivity`.
        UserSession.save(LalaBackend.guest(BACKEND.apiUrl(), String.valueOf(13700000000L + (++phones)), "歌手小美", "100", "1"));
        main = meTab();
        Screens.waitUntil(UserSession::isLara);
        assertEquals(LalaSetActivity.class.getName(), opened(main, R.id.ll_la_setting));

        // A fresh user with no review: all three entries open their application screens.
        signIn();
        main = meTab();
        assertEquals(MerchantEntryActivity.class.getName(), opened(main, R.id.ll_merchant_entry));
        assertEquals(ApplyPartnerActivity.class.getName(), opened(main, R.id.ll_apply_partner));
        assertEquals(LaSettingActivity.class.getName(), opened(main, R.id.ll_la_setting));
    }
}
