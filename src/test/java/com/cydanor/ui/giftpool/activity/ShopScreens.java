package com.cydanor.ui.giftpool.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.cydanor.R;
import com.cydanor.Screens;

import com.cydanor.server.LalaBackend;
import com.cydanor.server.ShopBackend;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Helpers of the shop tests: a signed-in buyer, goods on sale, the rows of a list and taps.
 */
final class ShopScreens {
    private static int phones = 0;

    private ShopScreens() {
    }

    /** Signs a new phone in and keeps the login data in the session, as the login screen does. */
    static JsonObject signIn(String base) throws Exception {
        String phone = String.valueOf(13900000000L + (++phones));
        JsonObject user = LalaBackend.signIn(base, phone);
        UserSession.init(RuntimeEnvironment.getApplication());
        UserSession.save(user);
        return user;
    }

    /** A category with two merchants' goods: a tea (two specs) and a cup. Answers {teaId, cupId}. */
    static String[] goodsOnSale() {
        String category = ShopBackend.addCategory("茶具", "0");
        String tea = ShopBackend.addGoods("m1", "茶叶铺", category, "龙井茶", "100克", "30.00", 20);
        ShopBackend.addSpec(tea, "250克", "70.00", 10);
        String cup = ShopBackend.addGoods("m2", "瓷器店", category, "白瓷杯", "单只", "12.50", 50);
        return new String[]{tea, cup};
    }

    /** Puts one of each goods' first spec in the user's cart, as the goods page does. */
    static void fillCart(String base, String token, String... goodsIds) throws Exception {
        for (String id : goodsIds) {
            JsonObject attr = LalaBackend.post(base, "/api/goods/getGoodsAttr", "goods_id", id);
            String attrId = attr.getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
            LalaBackend.post(base, "/api/goods/goodsToCart", "token", token, "goods_id", id, "attr_id", attrId, "num", "1");
        }
    }

    /** Adds the user's first (default) address, as the add-address screen does. */
    static void addAddress(String base, String token) throws Exception {
        LalaBackend.post(base, "/api/goods/addressAdd", "token", token, "username", "张三", "mobile", "13912345678",
                "province_id", "110000", "city_id", "110100", "area_id", "110101", "province", "北京市",
                "city", "北京市", "area", "东城区", "address", "长安街1号", "email_code", "100000");
    }

    static JsonArray cart(String base, String token) throws Exception {
        return LalaBackend.post(base, "/api/goods/cartList", "token", token).getAsJsonArray("data");
    }

    /** The texts of the views with the id in the list's rows (laid out first, so all rows exist). */
    static java.util.List<String> rowTexts(android.support.v7.widget.RecyclerView list, int id) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(8000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View v = list.getChildAt(i).findViewById(id);
            if (v instanceof android.widget.TextView) texts.add(((android.widget.TextView) v).getText().toString());
        }
        return texts;
    }

    /** The row of the list (laid out first) whose view with the id shows the text, or null. */
    static android.view.View row(android.view.ViewGroup list, int id, String text) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(8000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View v = list.getChildAt(i).findViewById(id);
            if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Taps the view as a user would: the main looper runs first, so the previous tap's debounce
     * (Butter Knife lets one click through per frame) is over, and again after.
     */
    static void click(android.view.View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pays the confirm screen's order by balance: picks 余额, taps 立即支付 and types the pay password. */
    static void payByBalance(Activity confirm, String password) throws Exception {
        click(confirm.findViewById(R.id.iv_yue));
        click(confirm.findViewById(R.id.tv_buy));
        Dialog[] dialog = new Dialog[1];
        Screens.waitUntil(() -> (dialog[0] = ShadowDialog.getLatestDialog()) != null
                && dialog[0].isShowing() && dialog[0].findViewById(R.id.password) != null);
        ((EditText) dialog[0].findViewById(R.id.password)).setText(password);
    }
}
