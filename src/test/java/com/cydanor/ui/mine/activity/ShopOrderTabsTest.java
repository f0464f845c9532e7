package com.cydanor.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.server.ShopBackend;
import com.cydanor.ui.giftpool.activity.CartConfirmOrderActivity;
import com.cydanor.ui.mine.fragment.AllOrderFragment;
import com.cydanor.ui.mine.fragment.OrderNopaidFragment;
import com.cydanor.ui.mine.fragment.OrderNosendFragment;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The shop orders of "my orders" (OrderActivity): every tab lists the user's orders of its state;
 * an unpaid order's "pay now" goes to the checkout and leaves the order unpaid; "cancel" cancels it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderTabsTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    private static int phones = 0;

    private static JsonObject signIn() throws Exception {
        UserSession.init(RuntimeEnvironment.getApplication());
        return MineTestSupport.signInApp(BACKEND.apiUrl(), String.valueOf(13700000000L + (++phones)));
    }

    /** One order of the tea placed from the cart as the shop's checkout does; answers its number. */
    private static String order(JsonObject user, String goodsId, boolean paid) throws Exception {
        String base = BACKEND.apiUrl();
        String token = user.get("token").getAsString();
        LalaBackend.post(base, "/api/goods/addressAdd", "token", token, "username", "张三", "mobile", "13912345678",
                "province_id", "110000", "city_id", "110100", "area_id", "110101", "province", "北京市",
                "city", "北京市", "area", "东城区", "address", "长安街1号", "is_default", "1");
        JsonObject attr = LalaBackend.post(base, "/api/goods/getGoodsAttr", "goods_id", goodsId);
        String attrId = attr.getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        LalaBackend.post(base, "/api/goods/goodsToCart", "token", token, "goods_id", goodsId, "attr_id", attrId, "num", "1");
        String cartId = LalaBackend.post(base, "/api/goods/cartList", "token", token).getAsJsonArray("data").get(0)
                .getAsJsonObject().getAsJsonArray("child").get(0).getAsJsonObject().get("id").getAsString();
        String batch = LalaBackend.post(base, "/api/goods/cartOrderAdd", "token", token,
                "batch_cart[0]", "{\"cart_id\":\"" + cartId + "\",\"num\":\"1\"}",
                "username", "张三", "mobile", "13912345678", "address", "北京市东城区长安街1号", "content", "")
                .get("data").getAsString();
        if (paid) {
            LalaBackend.setWallet(user.get("id").getAsString(), 100.0, "123456");
            LalaBackend.post(base, "/api/member/is_money_pay", "token", token, "money", "30.00", "pay_password", "123456");
            LalaBackend.post(base, "/api/goods/orderPay", "token", token, "batch_order_no", batch, "pay_type", "1");
        }
        List<String> orders = ShopBackend.orders(user.get("id").getAsString());
        return orders.get(orders.size() - 1).split(":")[0];
    }

    private static String tea() {
        String category = ShopBackend.addCategory("茶具", "0");
        return ShopBackend.addGoods("m1", "茶叶铺", category, "龙井茶", "100克", "30.00", 20);
    }

    /** Opens the shop orders on a tab as the "me" page and the checkout results do. */
    private static OrderActivity open(int position) {
        return Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("position", position)).setup().get();
    }

    /** The list of the order tab of the type, once the pager has made that page. */
    private static <T extends Fragment> RecyclerView list(OrderActivity a, Class<T> type) throws Exception {
        RecyclerView[] found = new RecyclerView[1];
        MineTestSupport.waitUntil(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found[0] = f.getView().findViewById(R.id.rv);
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static List<String> status(String userId) {
        return ShopBackend.orders(userId);
    }

    @Test
    public void eachTabListsTheOrdersOfItsState() throws Exception {
        JsonObject user = signIn();
        String goods = tea();
        String unpaid = order(user, goods, false);
        String paid = order(user, goods, true);
        assertTrue(status(user.get("id").getAsString()).contains(paid + ":1"));

        OrderActivity a = open(0);
        RecyclerView all = list(a, AllOrderFragment.class);
        MineTestSupport.waitUntil(() -> MineTestSupport.count(all) == 2);

        MineTestSupport.click(a.findViewById(R.id.tv_unpaid));
        assertEquals(1, ((ViewPager) a.findViewById(R.id.vp)).getCurrentItem());
        RecyclerView unpaidList = list(a, OrderNopaidFragment.class);
        MineTestSupport.waitUntil(() -> MineTestSupport.count(unpaidList) == 1);
        assertEquals(a.getString(R.string.waiting_buyer_pay),
                ((TextView) MineTestSupport.row(unpaidList, 0, R.id.tv_status)).getText().toString());

        RecyclerView sentList = list(a, OrderNosendFragment.class);
        MineTestSupport.waitUntil(() -> MineTestSupport.count(sentList) == 1);
        assertEquals(a.getString(R.string.seller_not_deli),
                ((TextView) MineTestSupport.row(sentList, 0, R.id.tv_status)).getText().toString());
        assertTrue(unpaid.length() > 0);
    }

    @Test
    public void payNowOpensTheCheckoutAndTheOrderStaysUnpaid() throws Exception {
        JsonObject user = signIn();
        String orderNo = order(user, tea(), false);
        OrderActivity a = open(1);
        RecyclerView unpaidList = list(a, OrderNopaidFragment.class);
        MineTestSupport.waitUntil(() -> MineTestSupport.count(unpaidList) == 1);
        TextView pay = (TextView) MineTestSupport.row(unpaidList, 0, R.id.tv_pay);
        assertEquals(a.getString(R.string.pay_now), pay.getText().toString());

        MineTestSupport.click(pay);

        Intent next = MineTestSupport.next(a);
        assertEquals(CartConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(status(user.get("id").getAsString()).contains(orderNo + ":0"));
    }

    @Test
    public void cancelCancelsTheUnpaidOrder() throws Exception {
        JsonObject user = signIn();
        String orderNo = order(user, tea(), false);
        OrderActivity a = open(1);
        RecyclerView unpaidList = list(a, OrderNopaidFragment.class);
        MineTestSupport.waitUntil(() -> MineTestSupport.count(unpaidList) == 1);

        MineTestSupport.click(MineTestSupport.row(unpaidList, 0, R.id.tv_cancle));

        MineTestSupport.waitUntil(() -> status(user.get("id").getAsString()).contains(orderNo + ":-1"));
    }
}
