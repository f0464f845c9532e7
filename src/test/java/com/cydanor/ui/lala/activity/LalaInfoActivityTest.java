/*
 * Tests the guest profile screen LalaInfoActivity, started with the guest's id under "userid",
 * against one backend shared by the class. Each test seeds a guest, signs in a viewer and waits
 * for the guest's name to load before tapping anything. The first test follows the guest and then
 * reads the follow back from the server as the viewer, and checks where the message button leads.
 * The second prepares a published video and a binding merchant, then opens the talent and booking
 * tabs. tab() finds each tab's view by scanning the fragment manager until a fragment of the
 * wanted class has a view.
 */
package com.cydanor.ui.lala.activity;

import static com.cydanor.Screens.next;
import static com.cydanor.Screens.waitUntil;
import static com.cydanor.ui.lala.activity.LalaTestSupport.signInApp;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.constants.AppConstants;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.entertainment.window.LaLaWithShopDialog;
import com.cydanor.ui.lala.fragment.LalaInfoAppointmentFragment;
import com.cydanor.ui.lala.fragment.LalaInfoVideoFragment;
import com.cydanor.ui.mine.activity.ChatActivity;
import com.cydanor.ui.wonderful.activity.WonderfulTestSupport;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs A7–A9: a user opens a guest's profile, follows the guest and opens a chat with the guest. */
@RunWith(RobolectricTestRunner.class)
public class LalaInfoActivityTest {

    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Before
    public void freshTaps() throws Exception {
        com.cydanor.ClickGate.open();
    }

    @Test
    public void profileFollowAndMessage() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject guest = LalaBackend.guest(base, "13820000001", "歌手小美", "100", "1");
        // The returned object holds the viewer's token, used below to read the guest's record as
        // this viewer.
        JsonObject user = signInApp(base, "13820000002");
        String guestId = guest.get("id").getAsString();
        Intent intent = new Intent().putExtra("userid", guestId).putExtra("order_no", "").putExtra(AppConstants.typeKey, "");
        LalaInfoActivity screen = Robolectric.buildActivity(LalaInfoActivity.class, intent).setup().get();
        TextView name = screen.findViewById(R.id.tv_name);
        waitUntil(() -> "歌手小美".equals(name.getText().toString()));
        assertEquals(guestId, ((TextView) screen.findViewById(R.id.tv_user_id)).getText().toString());

        Button follow = screen.findViewById(R.id.btn_addention);
        // A fresh guest starts unfollowed, so the button shows the add-follow label before the
        // tap.
        assertEquals(screen.getString(R.string.string_add_follow), follow.getText().toString());
        follow.performClick();
        waitUntil(() -> screen.getString(R.string.attentioned).equals(follow.getText().toString()));
        // Asked as the viewer about the guest, islikes and fans both read "1", since this is the
        // only follow the new guest has had.
        JsonObject seen = LalaBackend.post(base, "/api/member/getUserInfo", "token", user.get("token").getAsString(),
                "user_id", guestId).getAsJsonObject("data");
        assertEquals("1", seen.get("islikes").getAsString());
        assertEquals("1", seen.get("fans").getAsString());

        screen.findViewById(R.id.btn_sixin).performClick();
        Intent chat = next(screen);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen gets the guest's id under "aid".
        assertEquals(guestId, chat.getStringExtra("aid"));
    }

    /**
     * Polls because fragments attach asynchronously after a tab click. The one-element array lets
     * the lambda store its result, and if several fragments match, the last one with a view is
     * returned.
     */
    private static View tab(LalaInfoActivity screen, Class<?> type) throws Exception {
        View[] found = new View[1];
        waitUntil(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found[0] = f.getView();
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * The talent tab lists the short videos the guest published; the booking tab says how soon the guest arrives and
     * offers the merchants that bound the guest.
     */
    @Test
    public void talentTabShowsTheGuestsVideosAndBookingTabTheArrival() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject guest = LalaBackend.guest(base, "13820000011", "歌手小秋", "100", "1");
        // The published video's title is the text the talent tab's row should show.
        WonderfulTestSupport.publish(base, guest, "我的才艺");
        String merchant = LalaBackend.signIn(base, "13820000013").get("token").getAsString();
        LalaBackend.post(base, "/api/Business/getMerchantInfo", "token", merchant);
        // The merchant account calls getMerchantInfo before binding the guest with type "1", and
        // the shop dialog later lists this account.
        LalaBackend.post(base, "/api/Lara/BindingLara", "token", merchant, "user_id", guest.get("id").getAsString(), "type", "1");
        signInApp(base, "13820000012");
        Intent intent = new Intent().putExtra("userid", guest.get("id").getAsString()).putExtra("order_no", "")
                .putExtra(AppConstants.typeKey, "");
        LalaInfoActivity screen = Robolectric.buildActivity(LalaInfoActivity.class, intent).setup().get();
        waitUntil(() -> "歌手小秋".equals(((TextView) screen.findViewById(R.id.tv_name)).getText().toString()));

        screen.findViewById(R.id.iv_lala_video).performClick();
        // Clicking the talent icon attaches LalaInfoVideoFragment, whose list is read once its
        // view exists.
        RecyclerView videos = tab(screen, LalaInfoVideoFragment.class).findViewById(R.id.rv_content);
        waitUntil(() -> LalaTestSupport.count(videos) == 1);
        assertEquals("我的才艺", ((TextView) LalaTestSupport.row(videos, 0, R.id.tv_xing_title)).getText().toString());

        // A second tap follows at once, so the gate is reopened first.
        com.cydanor.ClickGate.open();
        screen.findViewById(R.id.iv_lala_appointment).performClick();
        View booking = tab(screen, LalaInfoAppointmentFragment.class);
        TextView duration = booking.findViewById(R.id.tv_duration);
        // The duration text is filled in asynchronously after the booking tab opens, so it is
        // polled, not read once.
        waitUntil(() -> "约30分钟".equals(duration.getText().toString()));

        // The shop picker is a LaLaWithShopDialog held as a child fragment, so the search below
        // walks each fragment's child manager and reads the list through getDialog().
        booking.findViewById(R.id.rl_select_shop).performClick();
        RecyclerView[] shops = new RecyclerView[1];
        waitUntil(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    android.app.Dialog d = child instanceof LaLaWithShopDialog ? ((LaLaWithShopDialog) child).getDialog() : null;
                    if (d != null) shops[0] = d.findViewById(R.id.rl_shop_list);
                }
            }
            // The search repeats until the dialog exists and its list has loaded the single bound
            // merchant.
            return shops[0] != null && LalaTestSupport.count(shops[0]) == 1;
        });
        // The expected title ends with the last four digits of the merchant's phone number.
        assertEquals("用户0013", ((TextView) LalaTestSupport.row(shops[0], 0, R.id.tv_party_title)).getText().toString());
    }
}
