/*
 * Tests the link-up dialogs of a live room through the chat client and the test backend. invite()
 * plays the inviting host: it signs the chat in as that user, registers an Inbox, sends the invite
 * command, then signs back in as the room's host. shown() waits until the dialog tagged
 * "TvLianMaiDialog" is attached and visible. The tests cover accepting, picking a live partner
 * from the online list, and ticking "ignore" before refusing. Chat login and the click gate are
 * process-wide state, so each test ends by reopening the gate and logging out.
 */
package com.cydanor.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cydanor.ClickGate;
import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.chat.ChatMessenger;
import com.cydanor.listener.EmCallbackAdapter;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.entertainment.activity.LivePcActivity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.TVLianMaiIgnoreHelper;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 89 and 90: another room's host invites this host to link rooms (连麦); the host's room shows
 * the invite dialog, and accepting or refusing sends the answer to the inviter over the room chat.
 * Ticking "ignore this inviter" stores the inviter (unticking drops it) and keeps the next
 * invite from showing. The host picks a partner among the hosts live elsewhere, who gets the
 * invite.
 */
@RunWith(RobolectricTestRunner.class)
public class TvLianMaiDialogTest {
    /**
     * Starts the backend once; liveRoom and signIn are given its apiUrl.
     */
    @ClassRule
    public static final BackendRule backend = new BackendRule();

    /** The inviter's client signs in, listens, and sends its invite to the host as its room does. */
    private static DialogTestHost.Inbox invite(String inviter, String host, String inviterRoom) throws Exception {
        // The order matters: the Inbox is registered while signed in as the inviter, and the chat
        // ends signed in as the host, so the host's room receives the invite and answers reach the
        // inbox.
        DialogTestHost.signInToChat(inviter);
        DialogTestHost.Inbox inbox = new DialogTestHost.Inbox();
        EMClient.getInstance().chatManager().addMessageListener(inbox);
        // The display name "邻居主播" and the count 12 come back in the dialog as "房主：邻居主播" and
        // "房间人数：12", as the accept test asserts.
        ChatMessenger.getInstance().sendInviteRoomMicCmd(inviterRoom, "邻居主播", "", 12, inviter, host, new EmCallbackAdapter() {
            @Override
            public void onMessageSent(EMMessage message) {
            }
        });
        DialogTestHost.signInToChat(host);
        return inbox;
    }

    private static TvLianMaiDialog shown(LivePcActivity room) throws Exception {
        // Both the fragment and its Dialog are null-checked, because the fragment can be found by
        // its tag before its dialog is created. Once the condition holds, the fragment is fetched
        // again by tag and returned.
        Screens.settleUntil(250, () -> {
            TvLianMaiDialog d = (TvLianMaiDialog) room.getSupportFragmentManager().findFragmentByTag("TvLianMaiDialog");
            return d != null && d.getDialog() != null && d.getDialog().isShowing();
        });
        return (TvLianMaiDialog) room.getSupportFragmentManager().findFragmentByTag("TvLianMaiDialog");
    }

    /** Leaves the click gate open and the chat signed out, as a new process finds them, for the tests after these. */
    @After
    public void leaveAsFound() {
        // Runs after every test, whether it passed or failed, so a failed test does not leave the
        // gate closed or the chat signed in for the tests after it.
        ClickGate.open();
        EMClient.getInstance().logout(true);
    }

    @Test
    public void acceptSendsTheRoomAnswerToTheInviter() throws Exception {
        ClickGate.open();
        LivePcActivity room = DialogTestHost.liveRoom(backend.apiUrl(), "连麦派对");
        String host = UserSession.getUserId();
        // Prefixing the host id gives an inviter id that differs from the host for each room;
        // "9001" is the inviter's room number.
        DialogTestHost.Inbox inviter = invite("inviter_a" + host, host, "9001");

        TvLianMaiDialog dialog = shown(room);
        assertEquals("房主：邻居主播", ((TextView) dialog.getDialog().findViewById(R.id.tv_title)).getText().toString());
        assertEquals("房间人数：12", ((TextView) dialog.getDialog().findViewById(R.id.tv_count)).getText().toString());
        dialog.getDialog().findViewById(R.id.tv_accept).performClick();

        // Waits for a message with the "agree_room_mic" action. It must be addressed to the
        // inviter and carry the host's id as user_id.
        EMMessage answer = inviter.next("agree_room_mic");
        assertEquals("inviter_a" + host, answer.getTo());
        assertEquals(host, answer.getStringAttribute("user_id", ""));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void hostPicksALiveHostWhoGetsTheInvite() throws Exception {
        ClickGate.open();
        String base = backend.apiUrl();
        // Another host is live in a room of their own, with the chat open.
        JsonObject neighbour = LalaBackend.signIn(base, "13544445555");
        String token = neighbour.get("token").getAsString();
        LalaBackend.post(base, "/api/member/username", "token", token, "username", "邻居主播");
        LalaBackend.post(base, "/api/Party/hardwareLaunchNews", "token", token, "content", "", "order_no", "", "fd", "",
                "channel_id", "0", "title", "邻居的派对", "type", "1", "live", "", "public", "1", "create_time", "",
                "sex", "0", "lat", "", "lng", "");
        String neighbourId = neighbour.get("id").getAsString();
        // The neighbour's chat session and Inbox are set up before the host's room opens, so the
        // invite sent from the picker can be caught.
        DialogTestHost.signInToChat(neighbourId);
        DialogTestHost.Inbox inbox = new DialogTestHost.Inbox();
        EMClient.getInstance().chatManager().addMessageListener(inbox);
        LivePcActivity room = DialogTestHost.liveRoom(base, "找搭档派对");
        String host = UserSession.getUserId();

        room.showOnlineChorusDialog();
        shadowOf(Looper.getMainLooper()).idle();
        // The partner picker is registered under the same "TvLianMaiDialog" tag as the invite
        // dialog.
        OnlineChorusUserDialog picker = (OnlineChorusUserDialog) room.getSupportFragmentManager().findFragmentByTag("TvLianMaiDialog");
        RecyclerView hosts = picker.getDialog().findViewById(R.id.rl_tv_online_user);
        // Once the adapter has rows, measuring and laying out the RecyclerView at 600×2000 creates
        // its child views; without this, getChildCount() stays 0.
        Screens.settleUntil(250, () -> hosts.getAdapter().getItemCount() > 0);
        hosts.measure(0, 0);
        hosts.layout(0, 0, 600, 2000);
        View row = null;
        // The last row whose name matches is kept; if none matches, row stays null and the next
        // line throws.
        for (int i = 0; i < hosts.getChildCount(); i++) {
            TextView name = hosts.getChildAt(i).findViewById(R.id.tv_name);
            if ("房主：邻居主播".equals(name.getText().toString())) row = hosts.getChildAt(i);
        }
        assertEquals("派对主题：邻居的派对", ((TextView) row.findViewById(R.id.tv_party_subject)).getText().toString());
        // The invite must carry the host's id and the room_no from the room's intent, and the
        // picker must close.
        row.findViewById(R.id.ll_tv_he_chang).performClick();

        EMMessage invite = inbox.next("invite_room_mic");
        assertEquals(host, invite.getStringAttribute("user_id", ""));
        assertEquals(room.getIntent().getStringExtra("room_no"), invite.getStringAttribute("room_no", ""));
        assertFalse(picker.isAdded());
    }

    @Test
    public void ignoredInviterIsRefusedAndNotShownAgain() throws Exception {
        ClickGate.open();
        LivePcActivity room = DialogTestHost.liveRoom(backend.apiUrl(), "拒绝派对");
        String host = UserSession.getUserId();
        String inviterId = "inviter_b" + host;
        DialogTestHost.Inbox inviter = invite(inviterId, host, "9002");
        TvLianMaiDialog dialog = shown(room);
        View ignore = dialog.getDialog().findViewById(R.id.fl_rul);
        View accept = dialog.getDialog().findViewById(R.id.tv_accept);

        // The first tick stores one ignore record for the inviter and disables accept. Unticking
        // removes the record and re-enables accept. The third click ticks again, so the refusal is
        // sent with the inviter ignored.
        ignore.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, TVLianMaiIgnoreHelper.getInstance().findBySendId(inviterId).size());
        assertFalse(accept.isEnabled());
        ignore.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TVLianMaiIgnoreHelper.getInstance().findBySendId(inviterId).isEmpty());
        assertTrue(accept.isEnabled());
        ignore.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getDialog().findViewById(R.id.tv_refuse).performClick();

        assertEquals(inviterId, inviter.next("refuse_room_mic").getTo());
        assertFalse(dialog.isAdded());
        // The same inviter invites again. Idling 25 times with 20 ms sleeps (about 0.5 s) gives
        // the message time to arrive, so no fragment under the tag means this invite was
        // suppressed.
        invite(inviterId, host, "9002");
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull(room.getSupportFragmentManager().findFragmentByTag("TvLianMaiDialog"));
    }
}
