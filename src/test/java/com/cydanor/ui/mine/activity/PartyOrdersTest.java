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
import com.cydanor.server.MineOrdersBackend;
import com.cydanor.server.PartyBackend;
import com.cydanor.ui.mine.fragment.OrderPartyFragment;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Party orders of "my orders" (OrderPartyActivity): a booked party room shows under "all" and
 * "unpaid"; once paid, one of the user's templates is bound to it from the order row.
 */
@RunWith(RobolectricTestRunner.class)
public class PartyOrdersTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    private static int phones = 0;

    private static JsonObject signIn() throws Exception {
        UserSession.init(RuntimeEnvironment.getApplication());
        return MineTestSupport.signInApp(BACKEND.apiUrl(), String.valueOf(13300000000L + (++phones)));
    }

    /** A room package booked as the party page's order form does; answers the order number. */
    private static String book(String token) throws Exception {
        String shop = PartyBackend.addMerchant(PartyBackend.addCategory("KTV"), PartyBackend.addShopType("KTV"),
                "星光KTV", "02012345678", "广州", "天河区", "天河路1号", "4");
        String pkg = PartyBackend.addPackage(shop, "欢唱套餐", "188", "小包", 5);
        return LalaBackend.post(BACKEND.apiUrl(), "/api/Party/addOrder", "token", token, "pg_id", pkg,
                "username", "李四", "mobile", "13800000012", "time", "20:00",
                "time_riqi", new SimpleDateFormat("yyyy-MM-dd").format(new Date())).get("data").getAsString();
    }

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
        MineTestSupport.click(a.findViewById(R.id.tv_unpaid));
        RecyclerView unpaid = tab(a, 1);
        Screens.waitUntil(() -> MineTestSupport.count(unpaid) == 1);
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
        MineOrdersBackend.setPartyOrderStatus(orderNo, "2");
        String tid = LalaBackend.post(BACKEND.apiUrl(), "/api/Template/addTemplate", "token", token, "category", "1",
                "name", "生日", "content", "[{\"type\":\"0\",\"uri\":\"/uploads/cake.png\",\"music\":\"\"}]")
                .get("data").getAsString();

        OrderPartyActivity a = Robolectric.buildActivity(OrderPartyActivity.class, new Intent()).setup().get();
        RecyclerView all = tab(a, 0);
        Screens.waitUntil(() -> MineTestSupport.count(all) == 1);
        // Paid and waiting for the party: listed under "to use", no longer under "unpaid".
        RecyclerView waiting = tab(a, 3);
        Screens.waitUntil(() -> MineTestSupport.count(waiting) == 1);
        assertEquals(0, MineTestSupport.count(tab(a, 1)));
        MineTestSupport.click(MineTestSupport.row(all, 0, R.id.tv_bind));
        Intent next = Screens.next(a);
        assertEquals(MyModuleActivity.class.getName(), next.getComponent().getClassName());

        MyModuleActivity modules = Robolectric.buildActivity(MyModuleActivity.class, next).setup().get();
        RecyclerView list = modules.findViewById(R.id.rv);
        Screens.waitUntil(() -> MineTestSupport.count(list) == 1);
        MineTestSupport.click(MineTestSupport.row(list, 0, R.id.content));
        MineTestSupport.click(modules.findViewById(R.id.title_right));

        Screens.waitUntil(() -> tid.equals(MineOrdersBackend.boundTemplate(orderNo)));
    }
}
