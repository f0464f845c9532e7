/*
 * Robolectric tests of the booking-order list screen, run against a backend that a class rule
 * starts. Each test creates a guest and a signed-in user through backend calls and places bookings
 * directly on the backend. It then builds OrderLalaActivity and drives its tabs by clicking row
 * buttons and dialogs. Each follow-on screen is built from the Intent the previous screen started,
 * read with Screens.next, so every step depends on the click before it. Lists load asynchronously,
 * so the tests poll with Screens.waitUntil and then check rows, toasts, and backend state such as
 * wallet balance.
 */
package com.cydanor.ui.mine.activity;

import static com.cydanor.Screens.next;
import static com.cydanor.ui.mine.activity.MineTestSupport.click;
import static com.cydanor.ui.mine.activity.MineTestSupport.count;
import static com.cydanor.ui.mine.activity.MineTestSupport.row;
import static com.cydanor.ui.mine.activity.MineTestSupport.toastIs;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.mine.fragment.LalaEvaluateFragment;
import com.cydanor.ui.mine.fragment.LalaRewardFragment;
import com.cydanor.ui.home.activity.PlaceOrderActivity;
import com.cydanor.ui.mine.fragment.OrderlalaFragment;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Booking orders of "my orders" (OrderLalaActivity): a guest booked and not paid shows under "all" and "unpaid";
 * paying it by Alipay from its row leaves it unpaid; the booker cancels, takes back, confirms, rates and tips
 * bookings from the list, and complains about one.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingOrdersTest {
    /**
     * One backend serves every test in this class, and each test signs in with phone numbers that
     * no other test here uses.
     */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /**
     * Polls until the OrderlalaFragment whose f_position argument equals position has a view, then
     * answers that view's rv list. The tests use 0 for all, 1 for unpaid, 2 for paid, 3 after the
     * guest's step and 5 after confirming.
     */
    private static RecyclerView tab(OrderLalaActivity a, int position) throws Exception {
        // A one-element array, because the lambda may only capture effectively final locals yet
        // must hand the found list back out.
        RecyclerView[] found = new RecyclerView[1];
        Screens.waitUntil(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                // A fragment's view is null until the fragment has created it, so a tab not yet
                // built is skipped and the poll retries. If several fragments match, the last one
                // wins.
                if (f instanceof OrderlalaFragment && f.getArguments().getInt("f_position") == position
                        && f.getView() != null) {
                    found[0] = f.getView().findViewById(R.id.rv);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void bookedGuestShowsUnderAllAndUnpaid() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject guest = LalaBackend.guest(base, "13230000001", "歌手小美", "100", "1");
        UserSession.init(RuntimeEnvironment.getApplication());
        JsonObject user = MineTestSupport.signInApp(base, "13230000002");
        // The booking exists on the backend before the activity starts, so the first load of each
        // tab already contains it.
        LalaBackend.post(base, "/api/member/addReserveOrder", "token", user.get("token").getAsString(),
                "user_id", guest.get("id").getAsString(), "time_start", "2030-01-01 20:00:00", "category_id", "1",
                "content", "生日派对");

        OrderLalaActivity a = Robolectric.buildActivity(OrderLalaActivity.class, new Intent()).setup().get();
        RecyclerView all = tab(a, 0);
        Screens.waitUntil(() -> MineTestSupport.count(all) == 1);
        RecyclerView unpaid = tab(a, 1);
        // The one booking shows in both the all tab and the unpaid tab, with one row in each.
        Screens.waitUntil(() -> MineTestSupport.count(unpaid) == 1);
        assertEquals(a.getString(R.string.unpay),
                ((TextView) MineTestSupport.row(unpaid, 0, R.id.tv_status)).getText().toString());
        assertEquals("歌手小美", ((TextView) MineTestSupport.row(unpaid, 0, R.id.tv_name)).getText().toString());
        // The start time as posted, behind the appearance-time label.
        assertEquals("出场时间：2030-01-01 20:00:00", ((TextView) MineTestSupport.row(unpaid, 0, R.id.tv_num)).getText().toString());
    }

    /** A booking of the guest by the signed-in user; paid from the wallet when asked. Answers its order_no. */
    private static String book(String base, JsonObject user, JsonObject guest, boolean pay) throws Exception {
        String token = user.get("token").getAsString();
        // The order number is read from data.order_no of the add response.
        String orderNo = LalaBackend.post(base, "/api/member/addReserveOrder", "token", token, "user_id",
                guest.get("id").getAsString(), "time_start", "2030-01-01 20:00", "category_id", "1", "content", "生日派对")
                .getAsJsonObject("data").get("order_no").getAsString();
        if (pay) LalaBackend.post(base, "/api/Lara/orderPay", "token", token, "order_no", orderNo);
        return orderNo;
    }

    /**
     * Answers the view of the first attached fragment of the given class, or null when there is
     * none. The view itself is also null until that fragment has created it.
     */
    private static View fragmentView(android.support.v4.app.FragmentActivity a, Class<?> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        return null;
    }

    @Test
    public void cancelsAnUnpaidBookingAndTakesAPaidOneBack() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject guest = LalaBackend.guest(base, "13230000011", "歌手小红", "30", "1");
        UserSession.init(RuntimeEnvironment.getApplication());
        JsonObject user = MineTestSupport.signInApp(base, "13230000012");
        // One unpaid and one paid booking, so the unpaid tab and the paid tab each start with
        // exactly one row.
        book(base, user, guest, false);
        book(base, user, guest, true);

        OrderLalaActivity a = Robolectric.buildActivity(OrderLalaActivity.class, new Intent()).setup().get();
        RecyclerView unpaid = tab(a, 1);
        Screens.waitUntil(() -> count(unpaid) == 1);
        click(row(unpaid, 0, R.id.tv_cancel));
        // Waiting for zero rows shows that the list reloaded without the cancelled booking.
        Screens.waitUntil(() -> count(unpaid) == 0);

        RecyclerView paid = tab(a, 2);
        Screens.waitUntil(() -> count(paid) == 1);
        click(row(paid, 0, R.id.tv_refund));
        // The refund button opens a dialog, and the latest shown dialog is taken as that reason
        // dialog, so no other dialog may appear between the click and this line.
        android.app.Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.et)).setText("行程有变");
        click(reason.findViewById(R.id.tv_sure));
        Screens.waitUntil(() -> toastIs("退款成功"));
        // After the refund toast, the user's wallet holds 100 again, the 30 paid for this guest
        // having been returned.
        assertEquals(100.0, LalaBackend.balance(user.get("id").getAsString()), 0.001);

        // The booking's detail shows it refunded, with the reason.
        click(row(paid, 0, R.id.rlBody));
        // The detail screen is built from the Intent that the row click started.
        LalaOrderDetailActivity detail = Robolectric.buildActivity(LalaOrderDetailActivity.class, next(a)).setup().get();
        Screens.waitUntil(() -> "处理状态：已退款".equals(MineTestSupport.text(detail, R.id.tv_order_status)));
        assertEquals("拒绝原因：行程有变", MineTestSupport.text(detail, R.id.tv_jujuereson));

        // A paid booking can be complained about from its detail.
        click(detail.findViewById(R.id.title_more));
        AppealActivity appeal = Robolectric.buildActivity(AppealActivity.class, next(detail)).setup().get();
        // rl1 is clicked before the complaint text is typed. title_more then submits, and the
        // screen must finish before its toast is read.
        click(appeal.findViewById(R.id.rl1));
        MineTestSupport.type(appeal, R.id.et_content, "等了一个小时");
        click(appeal.findViewById(R.id.title_more));
        Screens.waitUntil(appeal::isFinishing);
        assertEquals("投诉已提交", String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPaidBookingWaitingForTheGuestOffersNoComment() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject guest = LalaBackend.guest(base, "13230000031", "歌手小青", "30", "1");
        UserSession.init(RuntimeEnvironment.getApplication());
        book(base, MineTestSupport.signInApp(base, "13230000032"), guest, true);

        OrderLalaActivity a = Robolectric.buildActivity(OrderLalaActivity.class, new Intent()).setup().get();
        RecyclerView paid = tab(a, 2);
        Screens.waitUntil(() -> count(paid) == 1);
        // A booking that is paid but still waiting on the guest hides tv_comment. In other states
        // the same button confirms the booking (tab 3) or opens payment (tab 0).
        assertEquals(View.GONE, row(paid, 0, R.id.tv_comment).getVisibility());
    }

    @Test
    public void confirmsAnAcceptedBookingThenTipsAndRatesIt() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject guest = LalaBackend.guest(base, "13230000021", "歌手小兰", "30", "1");
        UserSession.init(RuntimeEnvironment.getApplication());
        JsonObject user = MineTestSupport.signInApp(base, "13230000022");
        String orderNo = book(base, user, guest, true);
        // As the guest, this reads the first order of its status-1 list, which is the booking just
        // paid, to get the order's id.
        String id = LalaBackend.post(base, "/api/Lara/order_list", "token", guest.get("token").getAsString(), "status", "1",
                "page", "1").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // The guest-side call on that id, after which the booker's tab 3 shows the booking.
        LalaBackend.post(base, "/api/Lara/edit_laraorder", "token", guest.get("token").getAsString(), "id", id);

        OrderLalaActivity a = Robolectric.buildActivity(OrderLalaActivity.class, new Intent()).setup().get();
        RecyclerView appeared = tab(a, 3);
        Screens.waitUntil(() -> count(appeared) == 1);
        // On this tab, tv_comment opens a confirm dialog, and its positive button confirms the
        // booking.
        click(row(appeared, 0, R.id.tv_comment));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The confirmed booking moves to tab 5, showing the pending-comment status.
        RecyclerView done = tab(a, 5);
        Screens.waitUntil(() -> count(done) == 1);
        assertEquals(a.getString(R.string.pending_comment), ((TextView) row(done, 0, R.id.tv_status)).getText().toString());

        // The tip and the rating, on the screen the row's reward button opens.
        click(row(done, 0, R.id.tv_reward));
        Intent open = next(a);
        // The reward screen is opened with the booking's order_no, the one that book answered.
        assertEquals(orderNo, open.getStringExtra("order_no"));
        LalaRewardActivity reward = Robolectric.buildActivity(LalaRewardActivity.class, open).setup().get();
        // The tip and the rating are two fragments of the same reward screen, each found by its
        // class.
        View tip = fragmentView(reward, LalaRewardFragment.class);
        click(tip.findViewById(R.id.tv_twenty));
        click(tip.findViewById(R.id.btn_confirm));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.waitUntil(() -> toastIs("打赏成功"));
        // The refund test ends at 100 after a paid 30 booking is returned. Here the 30 price and
        // the 20 tip leave 100 - 30 - 20 = 50.
        assertEquals(50.0, LalaBackend.balance(user.get("id").getAsString()), 0.001);
        View rate = fragmentView(reward, LalaEvaluateFragment.class);
        // rl_praise is clicked and the comment typed before btn_confirm sends the rating.
        click(rate.findViewById(R.id.rl_praise));
        ((EditText) rate.findViewById(R.id.et_comment)).setText("唱得很好");
        click(rate.findViewById(R.id.btn_confirm));
        Screens.waitUntil(() -> toastIs("评价成功"));
    }

    @Test
    public void payingABookingByAlipayLeavesItUnpaid() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject guest = LalaBackend.guest(base, "13230000003", "歌手小丽", "80", "1");
        UserSession.init(RuntimeEnvironment.getApplication());
        String token = MineTestSupport.signInApp(base, "13230000004").get("token").getAsString();
        LalaBackend.post(base, "/api/member/addReserveOrder", "token", token, "user_id", guest.get("id").getAsString(),
                "time_start", "2030-01-01 20:00", "category_id", "1", "content", "生日派对");

        OrderLalaActivity a = Robolectric.buildActivity(OrderLalaActivity.class, new Intent()).setup().get();
        RecyclerView all = tab(a, 0);
        Screens.waitUntil(() -> MineTestSupport.count(all) == 1);
        // The booking was posted with minutes only, yet the row shows the time with seconds
        // appended.
        assertEquals(a.getString(R.string.lala_time_of_appearance) + "2030-01-01 20:00:00",
                ((TextView) MineTestSupport.row(all, 0, R.id.tv_num)).getText().toString());
        // On an unpaid row of the all tab, tv_comment opens the payment screen.
        MineTestSupport.click(MineTestSupport.row(all, 0, R.id.tv_comment));
        PlaceOrderActivity pay = Robolectric.buildActivity(PlaceOrderActivity.class, Screens.next(a)).setup().get();
        MineTestSupport.click(pay.findViewById(R.id.rl_confirm));
        // The cancelled payment opens the booking orders again.
        assertEquals(OrderLalaActivity.class.getName(), Screens.next(pay).getComponent().getClassName());
        // The backend still lists the booking with status "0", the state it was created in, so the
        // Alipay step paid nothing.
        assertEquals("0", LalaBackend.post(base, "/api/member/reserveOrderList", "token", token, "status", "200")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("status").getAsString());
    }
}
