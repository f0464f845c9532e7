/*
 * Tests the party-order screen of "my orders" on a class-wide backend. Each test signs in a new
 * user, books a room package on the server and sometimes sets the order's status directly. It then
 * opens OrderPartyActivity and finds the tab lists through tab(), which matches fragments by their
 * f_position argument. From the order row the tests follow into template binding, order detail,
 * the invitation letter, or a close dialog, and check the outcome on the server or on the row.
 */
package com.cydanor.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.server.MineOrdersBackend;
import com.cydanor.server.PartyBackend;
import com.cydanor.ui.home.activity.WriteLetterActivity;
import com.cydanor.ui.mine.fragment.OrderPartyFragment;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Party orders of "my orders" (OrderPartyActivity): a booked party room shows under "all" and
 * "unpaid"; once paid, one of the user's templates is bound to it from the order row; a row opens
 * the order's detail; the invitation letter of a paid order is kept; an order in use is closed.
 */
@RunWith(RobolectricTestRunner.class)
public class PartyOrdersTest {
    /**
     * JUnit class rule: every test here books against the same backend.
     */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /**
     * Shared by every test in the class and only counted up, so each signIn gets a number not used
     * before (13300000001 on the first call) and its order lists hold only that test's bookings.
     */
    private static int phones = 0;

    private static JsonObject signIn() throws Exception {
        // The session is initialised before the login data is saved into it.
        UserSession.init(RuntimeEnvironment.getApplication());
        return MineTestSupport.signInApp(BACKEND.apiUrl(), String.valueOf(13300000000L + (++phones)));
    }

    /** A room package booked as the party page's order form does; answers the order number. */
    private static String book(String token) throws Exception {
        // Each booking adds a new category, shop type, merchant and package, so the shop name and
        // package name the detail test reads always come from here.
        String shop = PartyBackend.addMerchant(PartyBackend.addCategory("KTV"), PartyBackend.addShopType("KTV"),
                "星光KTV", "02012345678", "广州", "天河区", "天河路1号", "4");
        String pkg = PartyBackend.addPackage(shop, "欢唱套餐", "188", "小包", 5);
        // Booked for today at 20:00 with the user's token. The server answers the order number in
        // data.
        return LalaBackend.post(BACKEND.apiUrl(), "/api/Party/addOrder", "token", token, "pg_id", pkg,
                "username", "李四", "mobile", "13800000012", "time", "20:00",
                "time_riqi", new SimpleDateFormat("yyyy-MM-dd").format(new Date())).get("data").getAsString();
    }

    /**
     * Finds the list of the OrderPartyFragment whose f_position equals the tab. It only waits for
     * that view to exist, not for data, so callers then wait on the row count.
     */
    private static RecyclerView tab(OrderPartyActivity a, int position) throws Exception {
        RecyclerView[] found = new RecyclerView[1];
        Screens.waitUntil(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f instanceof OrderPartyFragment && f.getArguments().getInt("f_position") == position
                        && f.getView() != null) {
                    found[0] = f.getView().findViewById(R.id.rv);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void bookedPartyShowsUnderAllAndUnpaid() throws Exception {
        JsonObject user = signIn();
        book(user.get("token").getAsString());

        OrderPartyActivity a = Robolectric.buildActivity(OrderPartyActivity.class, new Intent()).setup().get();
        RecyclerView all = tab(a, 0);
        Screens.waitUntil(() -> MineTestSupport.count(all) == 1);
        // Tab 1 is looked up after tapping the unpaid label.
        MineTestSupport.click(a.findViewById(R.id.tv_unpaid));
        RecyclerView unpaid = tab(a, 1);
        Screens.waitUntil(() -> MineTestSupport.count(unpaid) == 1);
        // The single unpaid row shows the unpay status string.
        assertEquals(a.getString(R.string.unpay),
                ((TextView) MineTestSupport.row(unpaid, 0, R.id.tv_status)).getText().toString());
        RecyclerView paid = tab(a, 2);
        Screens.waitUntil(() -> MineTestSupport.count(paid) == 0);
    }

    @Test
    public void aTemplateIsBoundToThePaidPartyOrder() throws Exception {
        JsonObject user = signIn();
        String token = user.get("token").getAsString();
        String orderNo = book(token);
        // Status "2" is set straight on the server, which the test treats as paid and waiting for
        // the party.
        MineOrdersBackend.setPartyOrderStatus(orderNo, "2");
        // A template of the user's own with one picture item; the server answers its id in data.
        String tid = LalaBackend.post(BACKEND.apiUrl(), "/api/Template/addTemplate", "token", token, "category", "1",
                "name", "生日", "content", "[{\"type\":\"0\",\"uri\":\"/uploads/cake.png\",\"music\":\"\"}]")
                .get("data").getAsString();

        OrderPartyActivity a = Robolectric.buildActivity(OrderPartyActivity.class, new Intent()).setup().get();
        RecyclerView all = tab(a, 0);
        Screens.waitUntil(() -> MineTestSupport.count(all) == 1);
        // Paid and waiting for the party: listed under "to use", no longer under "unpaid".
        RecyclerView waiting = tab(a, 3);
        Screens.waitUntil(() -> MineTestSupport.count(waiting) == 1);
        // Once paid, the order no longer appears under tab 1.
        assertEquals(0, MineTestSupport.count(tab(a, 1)));
        // The row's bind button starts MyModuleActivity, which is then built from that intent.
        MineTestSupport.click(MineTestSupport.row(all, 0, R.id.tv_bind));
        Intent next = Screens.next(a);
        assertEquals(MyModuleActivity.class.getName(), next.getComponent().getClassName());

        MyModuleActivity modules = Robolectric.buildActivity(MyModuleActivity.class, next).setup().get();
        RecyclerView list = modules.findViewById(R.id.rv);
        Screens.waitUntil(() -> MineTestSupport.count(list) == 1);
        // The single template is chosen and then confirmed with the title's right button.
        MineTestSupport.click(MineTestSupport.row(list, 0, R.id.content));
        MineTestSupport.click(modules.findViewById(R.id.title_right));

        // The server must end up with the created template bound to this order number.
        Screens.waitUntil(() -> tid.equals(MineOrdersBackend.boundTemplate(orderNo)));
    }

    @Test
    public void anOrderRowOpensItsDetailWithTheShop() throws Exception {
        JsonObject user = signIn();
        book(user.get("token").getAsString());
        OrderPartyActivity a = Robolectric.buildActivity(OrderPartyActivity.class, new Intent()).setup().get();
        RecyclerView all = tab(a, 0);
        Screens.waitUntil(() -> MineTestSupport.count(all) == 1);
        MineTestSupport.click(MineTestSupport.row(all, 0, R.id.rlBody));
        // The detail screen is built from the intent the row started, so it loads this order.
        PartyOrderDetailActivity detail = Robolectric.buildActivity(PartyOrderDetailActivity.class, Screens.next(a)).setup().get();
        Screens.waitUntil(() -> "星光KTV".equals(MineTestSupport.text(detail, R.id.tv_shop_name)));
        assertEquals("欢唱套餐", MineTestSupport.text(detail, R.id.tv_name));
        // The distance text is the distance in km, two spaces, then the shop's street address.
        assertEquals("0km  天河路1号", MineTestSupport.text(detail, R.id.tv_distance));
    }

    @Test
    public void theInvitationLetterOfAPaidOrderIsKept() throws Exception {
        JsonObject user = signIn();
        String token = user.get("token").getAsString();
        String orderNo = book(token);
        MineOrdersBackend.setPartyOrderStatus(orderNo, "2");
        // Written earlier with a picture, then opened again from the order row and changed.
        LalaBackend.post(BACKEND.apiUrl(), "/api/Party/orderInvitation", "token", token, "order_no", orderNo,
                "name", "王总", "describe", "生日快乐", "type", "1", "file", BACKEND.apiUrl() + "/uploads/card.png");
        OrderPartyActivity a = Robolectric.buildActivity(OrderPartyActivity.class, new Intent()).setup().get();
        RecyclerView all = tab(a, 0);
        Screens.waitUntil(() -> MineTestSupport.count(all) == 1);
        // On a paid order the tv_msg view opens the letter screen, which waits until it shows the
        // saved name.
        MineTestSupport.click(MineTestSupport.row(all, 0, R.id.tv_msg));
        WriteLetterActivity letter = Robolectric.buildActivity(WriteLetterActivity.class, Screens.next(a)).setup().get();
        Screens.waitUntil(() -> "王总".equals(MineTestSupport.text(letter, R.id.et_lead)));
        MineTestSupport.type(letter, R.id.et_info, "欢迎光临");
        MineTestSupport.click(letter.findViewById(R.id.btn_confirm));
        Screens.waitUntil(letter::isFinishing);
        // The changed describe text is what the server returns for this order afterwards.
        assertEquals("欢迎光临", LalaBackend.post(BACKEND.apiUrl(), "/api/Party/see_invitation", "token", token,
                "order_no", orderNo).getAsJsonObject("data").get("describe").getAsString());
    }

    @Test
    public void aRefusedLetterLeavesNoLoadingDialogUp() throws Exception {
        String token = signIn().get("token").getAsString();
        String orderNo = book(token);
        LalaBackend.post(BACKEND.apiUrl(), "/api/Party/orderInvitation", "token", token, "order_no", orderNo,
                "name", "王总", "describe", "生日快乐", "type", "1", "file", BACKEND.apiUrl() + "/uploads/card.png");
        // Opened directly with the order number in the "order" extra, not from the order list.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), WriteLetterActivity.class).putExtra("order", orderNo);
        WriteLetterActivity letter = Robolectric.buildActivity(WriteLetterActivity.class, start).setup().get();
        Screens.waitUntil(() -> "王总".equals(MineTestSupport.text(letter, R.id.et_lead)));
        // Another account signs in on the device, so the server no longer finds the order.
        signIn();
        MineTestSupport.click(letter.findViewById(R.id.btn_confirm));
        Screens.waitUntil(() -> MineTestSupport.toastIs("订单不存在"));
        // The progressDialog field is read directly: the refusal must have dismissed it.
        assertFalse(letter.progressDialog.isShowing());
    }

    @Test
    public void closingAnOrderInUseLeavesItForReview() throws Exception {
        JsonObject user = signIn();
        String orderNo = book(user.get("token").getAsString());
        // Status "3" puts the order in use, so its tv_msg view asks for confirmation in a dialog
        // instead of opening the letter screen.
        MineOrdersBackend.setPartyOrderStatus(orderNo, "3");
        OrderPartyActivity a = Robolectric.buildActivity(OrderPartyActivity.class, new Intent()).setup().get();
        RecyclerView all = tab(a, 0);
        Screens.waitUntil(() -> MineTestSupport.count(all) == 1);
        MineTestSupport.click(MineTestSupport.row(all, 0, R.id.tv_msg));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The stored order string must end with "|4|" once the server has closed it.
        Screens.waitUntil(() -> PartyBackend.orders().get(orderNo).endsWith("|4|"));
        // The same row, laid out again, then shows the pending_comment status.
        Screens.waitUntil(() -> a.getString(R.string.pending_comment)
                .equals(((TextView) MineTestSupport.row(all, 0, R.id.tv_status)).getText().toString()));
    }
}
