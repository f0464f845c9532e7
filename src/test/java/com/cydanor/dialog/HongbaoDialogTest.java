/*
 * Drives a host's live room against a test backend to check red packets end to end: sending a
 * lucky packet, sending an exclusive packet to a picked guest, and opening a packet an audience
 * member sent. DialogTestHost.liveRoom signs in a new host and opens the room; each test then taps
 * the room's controls, fills the dialog and polls with Screens.settleUntil until DialogBackend
 * shows the server's record. That record is a string that starts with the sender id and ends with
 * "amount/shares", plus ">" and a target id for an exclusive packet. The expected balances, 90
 * after paying 10 and 105 after a share of 5, both imply a starting wallet of 100. Tests share one
 * process and one chat client, so each test opens the click gate first, and the chat is signed out
 * after each test.
 */
package com.cydanor.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydanor.ClickGate;
import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.entity.RedPacket;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.server.DialogBackend;
import com.cydanor.ui.entertainment.activity.LivePcActivity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.view.RedPacketView;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;

/**
 * Jobs 86 and 87 in a host's room: the host sends a lucky red packet from the red packet dialog and
 * the server keeps it, paid from the host's wallet; a packet an audience member sent falls in the
 * room, the host opens it, gets a share from the server and sees who got how much.
 */
@RunWith(RobolectricTestRunner.class)
public class HongbaoDialogTest {
    /**
     * One backend serves every test in the class; each liveRoom call signs in a host with a new
     * phone number, so one test's host does not see another test's wallet.
     */
    @ClassRule
    public static final BackendRule backend = new BackendRule();

    /** Leaves the click gate open and the chat signed out, as a new process finds them, for the tests after these. */
    @After
    public void leaveAsFound() {
        ClickGate.open();
        EMClient.getInstance().logout(true);
    }

    @Test
    public void luckyPacketReachesTheServer() throws Exception {
        ClickGate.open();
        LivePcActivity room = DialogTestHost.liveRoom(backend.apiUrl(), "红包派对");
        String host = UserSession.getUserId();
        // The room asks for the host's balance when it opens.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        room.findViewById(R.id.iv_bottom_redpacket).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The idle above ran the work the tap posted, so the latest dialog is the one this tap
        // opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FaHongbaoDialog);
        // The lucky form is the one shown by default, and the exclusive form stays hidden until it
        // is chosen.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.rl_luck).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.rl_exclusive).getVisibility());
        ((EditText) dialog.findViewById(R.id.et_amount)).setText("10");
        ((EditText) dialog.findViewById(R.id.et_num)).setText("2");
        // Sends 10 split into 2 shares.
        dialog.findViewById(R.id.iv_fa).performClick();

        // Matching on the host id followed by a space skips any packet left by another test's
        // host; String.valueOf turns a null record into "null", so the wait keeps polling instead
        // of throwing.
        String wanted = host + " ";
        Screens.settleUntil(250, () -> String.valueOf(DialogBackend.lastPacket()).startsWith(wanted));
        String packet = DialogBackend.lastPacket();
        // The server stores the amount with two decimals, followed by the share count; the message
        // argument prints the whole record if the assertion fails.
        assertTrue(packet, packet.endsWith(" 10.00/2"));
        // 100 − 10 = 90: the packet is paid from the host's wallet.
        assertEquals(90.0, DialogBackend.balance(host), 0.001);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void exclusivePacketGoesToTheGuestPicked() throws Exception {
        ClickGate.open();
        LivePcActivity room = DialogTestHost.liveRoom(backend.apiUrl(), "专属红包派对");
        String host = UserSession.getUserId();
        JsonObject guest = LalaBackend.signIn(backend.apiUrl(), "13511113333");
        LalaBackend.post(backend.apiUrl(), "/api/member/username", "token", guest.get("token").getAsString(), "username", "小明");
        // joinRoom signs the chat client in as the guest, logging the host out first, and joins
        // the room's chat room, so the room then has an audience member to pick.
        DialogTestHost.joinRoom(room.getIntent().getStringExtra("room_no"), guest.get("id").getAsString());
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        room.findViewById(R.id.iv_bottom_redpacket).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Switches the dialog to its exclusive form, which reveals rl_exclusive.
        dialog.findViewById(R.id.tv_exclusive_red).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.rl_exclusive).getVisibility());
        dialog.findViewById(R.id.rl_exclusive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The guest picker is a fragment found by its tag.
        SelectUserDialog picker = (SelectUserDialog) room.getSupportFragmentManager().findFragmentByTag("SelectUserDialog");
        RecyclerView users = picker.getDialog().findViewById(R.id.rl_select_job_dialog);
        // measure(0, 0) passes UNSPECIFIED specs of size 0; the layout at 600x600 then binds the
        // picker's rows so row 0 can be tapped.
        users.measure(0, 0);
        users.layout(0, 0, 600, 600);
        // The only entry is the guest who joined.
        assertEquals(1, users.getAdapter().getItemCount());
        users.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picking a guest writes their name into the nickname field.
        assertEquals("小明", ((EditText) dialog.findViewById(R.id.et_nickname)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_amount2)).setText("6");
        dialog.findViewById(R.id.iv_fa).performClick();

        String wanted = host + " ";
        Screens.settleUntil(250, () -> String.valueOf(DialogBackend.lastPacket()).startsWith(wanted));
        // An exclusive packet of 6 has one share and names its receiver: " 6.00/1 >" followed by
        // the guest id.
        assertTrue(DialogBackend.lastPacket(), DialogBackend.lastPacket().endsWith(" 6.00/1 >" + guest.get("id").getAsString()));
    }

    @Test
    public void openedPacketPaysAShareAndListsIt() throws Exception {
        ClickGate.open();
        LivePcActivity room = DialogTestHost.liveRoom(backend.apiUrl(), "抢红包派对");
        String host = UserSession.getUserId();
        // The room number the room was opened with, which is the one the backend published.
        String roomNo = room.getIntent().getStringExtra("room_no");
        // An audience member in the room sends a packet of 10 in two shares; the server passes it
        // into the room's chat.
        JsonObject viewer = LalaBackend.signIn(backend.apiUrl(), "13511112222");
        String viewerId = viewer.get("id").getAsString();
        DialogTestHost.joinRoom(roomNo, viewerId);
        // The viewer sends 10 in 2 shares into this room; the room shows its rain once the packet
        // arrives through the chat.
        DialogBackend.send(backend.apiUrl(), viewer.get("token").getAsString(), viewerId, roomNo, "10", "2");
        RedPacketView rain = room.findViewById(R.id.red_packets_view1);
        Screens.settleUntil(250, () -> rain.getVisibility() == View.VISIBLE);

        // Returns only once a tapped packet has opened ChaiHongbaoDialog, so the latest dialog
        // below is that one.
        tapRealPacket(rain);
        Dialog packet = ShadowDialog.getLatestDialog();
        assertTrue(packet instanceof ChaiHongbaoDialog);
        assertEquals(View.VISIBLE, packet.findViewById(R.id.iv_open).getVisibility());
        packet.findViewById(R.id.iv_open).performClick();

        TextView money = packet.findViewById(R.id.tv_money);
        View opened = packet.findViewById(R.id.rl_money);
        Screens.settleUntil(250, () -> opened.getVisibility() == View.VISIBLE);
        // 10 split in 2 gives a share of 5.00, and the host's wallet goes from 100 to 105.
        assertEquals("5.00", money.getText().toString());
        assertEquals(105.0, DialogBackend.balance(host), 0.001);

        packet.findViewById(R.id.tv_view).performClick();
        Screens.settleUntil(250, () -> ShadowDialog.getLatestDialog() instanceof HongbaoDetailDialog);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        // The detail list fills after a server answer; its single row is the host's own share.
        Screens.settleUntil(250, () -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 600, 600);
        // The row shows the share followed by the currency word from R.string.yuan.
        assertEquals("5.00" + room.getString(R.string.yuan),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());
    }

    /**
     * Lets the rain fall (it moves by wall-clock time) and taps a packet that holds money where it
     * is drawn; packets re-roll whether they hold money each time they fall through.
     */
    @SuppressWarnings("unchecked")
    private static void tapRealPacket(RedPacketView rain) throws Exception {
        // Reads the view's private redPackets list so the test can find where each packet is
        // drawn.
        Field field = RedPacketView.class.getDeclaredField("redPackets");
        field.setAccessible(true);
        // Without a size, no packet centre can pass the bounds check, and the loop would spin
        // until the deadline.
        assertTrue("the rain has no size", rain.getWidth() > 0 && rain.getHeight() > 0);
        // The rain is given up to 30 seconds of wall-clock time to drop a money packet onto the
        // screen.
        long deadline = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < deadline) {
            Screens.rainFallsOn(rain);
            // Iterates over a copy, so the view changing its own list during a tap does not
            // disturb the loop.
            for (RedPacket p : new ArrayList<>((List<RedPacket>) field.get(rain))) {
                // Taps the packet's centre: a packet at x = 100 with width 60 is tapped at x =
                // 130.
                float x = p.x + p.width / 2f;
                float y = p.y + p.height / 2f;
                // Only packets that hold money and whose centre lies strictly inside the view are
                // tapped; others are left to fall through and re-roll.
                if (p.isRealRed && x > 0 && x < rain.getWidth() && y > 0 && y < rain.getHeight()) {
                    long now = SystemClock.uptimeMillis();
                    rain.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                    shadowOf(Looper.getMainLooper()).idle();
                    // The packet may have moved since its position was read, so a tap that opens
                    // nothing leads on to the next candidate.
                    if (ShadowDialog.getLatestDialog() instanceof ChaiHongbaoDialog) return;
                }
            }
        }
        throw new AssertionError("no packet with money fell in the room");
    }
}
