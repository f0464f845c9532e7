package com.cydanor.ui.mine.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.server.MerchantBackend;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The buyer's goods orders (GoodsOrderActivity): a paid meal waits for delivery, and the buyer asks its refund. */
@RunWith(RobolectricTestRunner.class)
public class GoodsOrdersTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Test
    public void aPaidOrderWaitingDeliveryIsRefundedOnRequest() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject merchant = LalaBackend.signIn(base, "13510000001");
        String meal = LalaBackend.post(base, "/api/Business/addGoodMeal", "token", merchant.get("token").getAsString(),
                "title", "双人套餐", "price", "25", "img", "", "path", "", "type", "1", "num", "10", "seckill", "0",
                "description", "两人份").getAsJsonObject("data").get("id").getAsString();
        UserSession.init(RuntimeEnvironment.getApplication());
        JsonObject buyer = MineTestSupport.signInApp(base, "13510000002");
        LalaBackend.post(base, "/api/Business/addGoodOrder", "token", buyer.get("token").getAsString(), "id", meal,
                "num", "1", "pay_type", "1");
        String orderId = MerchantBackend.orders(merchant.get("id").getAsString()).get(0).split(":")[0];
        MerchantBackend.pay(orderId);

        GoodsOrderActivity a = Robolectric.buildActivity(GoodsOrderActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_order);
        Screens.waitUntil(() -> MineTestSupport.count(list) == 1);
        assertEquals("待配送", ((TextView) MineTestSupport.row(list, 0, R.id.tv_status)).getText().toString());
        MineTestSupport.click(MineTestSupport.row(list, 0, R.id.tv_refund));
        Dialog refund = ShadowDialog.getLatestDialog();
        ((EditText) refund.findViewById(R.id.et_alipay_account)).setText("不想要了");
        MineTestSupport.click(refund.findViewById(R.id.tv_sure));
        Screens.waitUntil(() -> MerchantBackend.orders(merchant.get("id").getAsString()).get(0).equals(orderId + ":3"));
    }
}
