package com.cydanor.ui.giftpool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.entity.CodeMessage;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 4, 7 and 8: goods go into the cart from the goods page; the cart lists them and changes a quantity. */
@RunWith(RobolectricTestRunner.class)
public class ShopCartTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Test
    public void cartButtonAddsTheChosenSpec() throws Exception {
        JsonObject user = ShopScreens.signIn(BACKEND.apiUrl());
        String tea = ShopScreens.goodsOnSale()[0];
        // The goods grid opens the goods page with these extras (StoreGoodsClickListener).
        Intent intent = new Intent().putExtra("goods_id", tea).putExtra("merchants_id", "m1")
                .putExtra("goods_price", "30.00").putExtra("goods_name", "龙井茶").putExtra("merchatname", "茶叶铺");
        GoodsDetailActivity page = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();

        ShopScreens.click(page.findViewById(R.id.ll_cart));
        Fragment[] dialog = new Fragment[1];
        assertTrue(ShopScreens.waitFor(() -> (dialog[0] = page.getSupportFragmentManager().findFragmentByTag("buyDialog")) != null, 10000));

        // The spec dialog's submit posts the chosen spec and number (BuyXinDialog, mode 1).
        String spec = LalaBackend.post(BACKEND.apiUrl(), "/api/goods/getGoodsAttr", "goods_id", tea)
                .getAsJsonObject("data").getAsJsonArray("list").get(1).getAsJsonObject().get("id").getAsString();
        CodeMessage chosen = new CodeMessage();
        chosen.setCode(200);
        chosen.setAttr_id(spec);
        chosen.setNum("2");
        EventBus.getDefault().post(chosen);

        String token = user.get("token").getAsString();
        assertTrue(ShopScreens.waitFor(() -> {
            try {
                return ShopScreens.cart(BACKEND.apiUrl(), token).size() == 1;
            } catch (Exception e) {
                return false;
            }
        }, 10000));
        JsonObject line = ShopScreens.cart(BACKEND.apiUrl(), token).get(0).getAsJsonObject()
                .getAsJsonArray("child").get(0).getAsJsonObject();
        assertEquals("250克", line.get("attr_title").getAsString());
        assertEquals("2", line.get("num").getAsString());
    }

    @Test
    public void cartShowsBothGoodsAndChangesAQuantity() throws Exception {
        JsonObject user = ShopScreens.signIn(BACKEND.apiUrl());
        String token = user.get("token").getAsString();
        String[] goods = ShopScreens.goodsOnSale();
        ShopScreens.fillCart(BACKEND.apiUrl(), token, goods);

        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class, new Intent().putExtra("Ybi", "0.00"))
                .setup().get();
        ExpandableListView list = cart.findViewById(R.id.exListView);
        assertTrue(ShopScreens.waitFor(() -> list.getExpandableListAdapter() != null
                && list.getExpandableListAdapter().getGroupCount() == 2, 10000));

        View teaRow = ShopScreens.row(list, R.id.tv_intro, "龙井茶");
        assertNotNull(ShopScreens.row(list, R.id.tv_intro, "白瓷杯"));
        assertNotNull(teaRow);
        ShopScreens.click(teaRow.findViewById(R.id.tv_add));

        assertTrue(ShopScreens.waitFor(() -> "2".equals(((TextView) teaRow.findViewById(R.id.tv_num)).getText().toString()), 10000));
        JsonArray groups = ShopScreens.cart(BACKEND.apiUrl(), token);
        assertEquals("2", groups.get(0).getAsJsonObject().getAsJsonArray("child").get(0).getAsJsonObject().get("num").getAsString());
    }

    @Test
    public void checkoutWithNothingChosenStays() throws Exception {
        JsonObject user = ShopScreens.signIn(BACKEND.apiUrl());
        ShopScreens.fillCart(BACKEND.apiUrl(), user.get("token").getAsString(), ShopScreens.goodsOnSale()[1]);
        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        ExpandableListView list = cart.findViewById(R.id.exListView);
        assertTrue(ShopScreens.waitFor(() -> list.getExpandableListAdapter() != null
                && list.getExpandableListAdapter().getGroupCount() == 1, 10000));

        ShopScreens.click(cart.findViewById(R.id.tv_go_to_pay));

        assertEquals(cart.getString(R.string.not_select_goods), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, org.robolectric.Shadows.shadowOf(cart).getNextStartedActivity());
    }
}
