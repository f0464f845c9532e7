/*
 * Robolectric tests of a buyer's goods purchases against a backend from a class rule. The first
 * test sets up a merchant's meal, an order and its payment directly on the backend, then opens
 * GoodsOrderActivity and asks for a refund through the row's dialog. It then watches the
 * merchant-side order entry change. The second test adds a guest's package and opens the guest's
 * page, then buys the package through the buy dialog with Alipay chosen. It checks through the
 * buyer's backend order list that the order exists with its title and status.
 */
package com.cydanor.ui.mine.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.dialog.ShareGoodBuyDialog;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.server.MerchantBackend;
import com.cydanor.ui.lala.activity.LalaInfoActivity;
import com.cydanor.ui.lala.fragment.LalaInfoAdviceFragment;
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
 * The buyer's goods orders (GoodsOrderActivity): a paid meal waits for delivery, and the buyer asks
 * its refund; a guest's party package bought from the guest's page by Alipay stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsOrdersTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Test
    public void aPaidOrderWaitingDeliveryIsRefundedOnRequest() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject merchant = LalaBackend.signIn(base, "13510000001");
        // The meal's id is read from data.id of the add response.
        String meal = LalaBackend.post(base, "/api/Business/addGoodMeal", "token", merchant.get("token").getAsString(),
                "title", "双人套餐", "price", "25", "img", "", "path", "", "type", "1", "num", "10", "seckill", "0",
                "description", "两人份").getAsJsonObject("data").get("id").getAsString();
        UserSession.init(RuntimeEnvironment.getApplication());
        JsonObject buyer = MineTestSupport.signInApp(base, "13510000002");
        LalaBackend.post(base, "/api/Business/addGoodOrder", "token", buyer.get("token").getAsString(), "id", meal,
                "num", "1", "pay_type", "1");
        // MerchantBackend.orders gives "id:status" strings for the merchant, and the part before
        // the colon is the order id.
        String orderId = MerchantBackend.orders(merchant.get("id").getAsString()).get(0).split(":")[0];
        // The order is paid on the backend, so the screen first shows it as waiting for delivery.
        MerchantBackend.pay(orderId);

        GoodsOrderActivity a = Robolectric.buildActivity(GoodsOrderActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_order);
        Screens.waitUntil(() -> MineTestSupport.count(list) == 1);
        assertEquals("待配送", ((TextView) MineTestSupport.row(list, 0, R.id.tv_status)).getText().toString());
        MineTestSupport.click(MineTestSupport.row(list, 0, R.id.tv_refund));
        Dialog refund = ShadowDialog.getLatestDialog();
        ((EditText) refund.findViewById(R.id.et_alipay_account)).setText("不想要了");
        MineTestSupport.click(refund.findViewById(R.id.tv_sure));
        // The request counts as done once the merchant's first entry reads id:3, for example
        // "12:3" for order 12.
        Screens.waitUntil(() -> MerchantBackend.orders(merchant.get("id").getAsString()).get(0).equals(orderId + ":3"));
    }

    @Test
    public void aGuestsPackageBoughtByAlipayStaysUnpaid() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject guest = LalaBackend.guest(base, "13510000003", "歌手阿杰", "100", "1");
        LalaBackend.post(base, "/api/Good/AddGoodRecord", "token", guest.get("token").getAsString(), "title", "周末酒水",
                "type", "1", "price", "99", "end_time", "2030-01-01", "time_slot", "20:00~22:00", "merchant_id", "1",
                "status", "1", "num", "5");
        UserSession.init(RuntimeEnvironment.getApplication());
        String token = MineTestSupport.signInApp(base, "13510000004").get("token").getAsString();

        // The guest's page takes the guest id as userid and an empty order_no.
        Intent open = new Intent().putExtra("userid", guest.get("id").getAsString()).putExtra("order_no", "");
        LalaInfoActivity page = Robolectric.buildActivity(LalaInfoActivity.class, open).setup().get();
        // iv_advice shows LalaInfoAdviceFragment, and the loop keeps the last attached instance.
        MineTestSupport.click(page.findViewById(R.id.iv_advice));
        Fragment advice = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof LalaInfoAdviceFragment) advice = f;
        }
        RecyclerView packages = advice.getView().findViewById(R.id.rv_content);
        Screens.waitUntil(() -> MineTestSupport.count(packages) == 1);
        MineTestSupport.click(MineTestSupport.row(packages, 0, R.id.iv_share));
        // The buy dialog is a fragment on the advice fragment's child manager, taken as its first
        // child.
        ShareGoodBuyDialog pay = (ShareGoodBuyDialog) advice.getChildFragmentManager().getFragments().get(0);
        // iv_ali picks Alipay, and it must be clicked before btn_submit.
        MineTestSupport.click(pay.getView().findViewById(R.id.iv_ali));
        MineTestSupport.click(pay.getView().findViewById(R.id.btn_submit));
        // Polls the buyer's order list until the purchase appears, then fetches the list again to
        // read that order.
        Screens.waitUntil(() -> LalaBackend.post(base, "/api/Business/listOrder", "token", token, "page", "1")
                .getAsJsonArray("data").size() == 1);
        JsonObject order = LalaBackend.post(base, "/api/Business/listOrder", "token", token, "page", "1")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("周末酒水", order.get("title").getAsString());
        // The order was created with status "5", the value this test checks for a package bought
        // by Alipay that remains unpaid.
        assertEquals("5", order.get("status").getAsString());
    }
}
