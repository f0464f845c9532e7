package com.cydanor.ui.mine.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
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

/**
 * Booking orders of "my orders" (OrderLalaActivity): a guest booked and not paid shows under "all"
 * and "unpaid"; paying it by Alipay from its row leaves it unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingOrdersTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    private static RecyclerView tab(OrderLalaActivity a, int position) throws Exception {
        RecyclerView[] found = new RecyclerView[1];
        Screens.waitUntil(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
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
        LalaBackend.post(base, "/api/member/addReserveOrder", "token", user.get("token").getAsString(),
                "user_id", guest.get("id").getAsString(), "time_start", "2030-01-01 20:00:00", "category_id", "1",
                "content", "生日派对");

        OrderLalaActivity a = Robolectric.buildActivity(OrderLalaActivity.class, new Intent()).setup().get();
        RecyclerView all = tab(a, 0);
        Screens.waitUntil(() -> MineTestSupport.count(all) == 1);
        RecyclerView unpaid = tab(a, 1);
        Screens.waitUntil(() -> MineTestSupport.count(unpaid) == 1);
        assertEquals(a.getString(R.string.unpay),
                ((TextView) MineTestSupport.row(unpaid, 0, R.id.tv_status)).getText().toString());
        assertEquals("歌手小美", ((TextView) MineTestSupport.row(unpaid, 0, R.id.tv_name)).getText().toString());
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
        assertEquals(a.getString(R.string.lala_time_of_appearance) + "2030-01-01 20:00:00",
                ((TextView) MineTestSupport.row(all, 0, R.id.tv_num)).getText().toString());
        MineTestSupport.click(MineTestSupport.row(all, 0, R.id.tv_comment));
        PlaceOrderActivity pay = Robolectric.buildActivity(PlaceOrderActivity.class, Screens.next(a)).setup().get();
        MineTestSupport.click(pay.findViewById(R.id.rl_confirm));
        // The cancelled payment opens the booking orders again.
        assertEquals(OrderLalaActivity.class.getName(), Screens.next(pay).getComponent().getClassName());
        assertEquals("0", LalaBackend.post(base, "/api/member/reserveOrderList", "token", token, "status", "200")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("status").getAsString());
    }
}
