package com.cydanor.ui.merchant.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.dialog.AddGoodsDialog;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.server.MerchantBackend;
import com.cydanor.ui.merchant.fragment.MerchantSetFragment;
import com.cydanor.ui.merchant.fragment.SalesOrderFragment;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 38, 39, 45-49, 34-35, 30: the merchant's back office. Nothing in the app starts the dashboard
 * (NewMerchantIndexActivity) or the back office (MerchantOperateActivity); the tests start them
 * directly, as the host would.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantBackOfficeTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /** Each test starts like a fresh app process: Butter Knife's click gate is open. */
    @org.junit.Before
    public void openClickGate() {
        com.cydanor.ClickGate.open();
    }

    /** A buyer orders the meal; the channel reports it paid. Answers the order id. */
    private static String paidOrder(JsonObject merchant, String mealId, String num) throws Exception {
        JsonObject buyer = MerchantScreens.account(BACKEND.apiUrl());
        LalaBackend.post(BACKEND.apiUrl(), "/api/Business/addGoodOrder", "token", MerchantScreens.token(buyer),
                "id", mealId, "num", num, "pay_type", "1");
        String last = MerchantBackend.orders(MerchantScreens.id(merchant)).get(MerchantBackend.orders(MerchantScreens.id(merchant)).size() - 1);
        String orderId = last.split(":")[0];
        MerchantBackend.pay(orderId);
        return orderId;
    }

    @Test
    public void dashboardShowsTodaysIncomeFromPaidOrders() throws Exception {
        JsonObject merchant = MerchantScreens.account(BACKEND.apiUrl());
        String meal = MerchantScreens.mealOnSale(BACKEND.apiUrl(), merchant, "双人套餐", "25");
        paidOrder(merchant, meal, "2");
        // An unpaid order does not count.
        LalaBackend.post(BACKEND.apiUrl(), "/api/Business/addGoodOrder", "token",
                MerchantScreens.token(MerchantScreens.account(BACKEND.apiUrl())), "id", meal, "num", "1", "pay_type", "1");
        MerchantScreens.useSession(merchant);

        NewMerchantIndexActivity index = Robolectric.buildActivity(NewMerchantIndexActivity.class).setup().get();
        TextView day = index.findViewById(R.id.tv_day_income);
        assertTrue(day.getText().toString(), MerchantScreens.waitFor(() -> day.getText().toString().startsWith("50.0"), 10000));
        assertTrue(MerchantScreens.text(index.getWindow().getDecorView(), R.id.tv_week_income).startsWith("50.0"));
    }

    @Test
    public void merchantAddsGoodsWithAPictureAndAFlashSaleThenEditsAndDeletesThem() throws Exception {
        JsonObject merchant = MerchantScreens.account(BACKEND.apiUrl());
        MerchantScreens.useSession(merchant);
        MerchantOperateActivity office = Robolectric.buildActivity(MerchantOperateActivity.class).setup().get();
        MerchantSetFragment goods = MerchantScreens.fragment(office, MerchantSetFragment.class);
        assertNotNull(goods);

        // The form prices goods with the platform's rates, which the screen loads first.
        assertTrue(MerchantScreens.waitFor(() -> MerchantScreens.field(goods, "goodParameter") != null, 10000));
        MerchantScreens.click(goods.getView().findViewById(R.id.ll_goods_add));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AddGoodsDialog);
        // The picture the user picks comes back from the system picker and is uploaded.
        goods.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(MerchantScreens.picture())));
        assertTrue(MerchantScreens.waitFor(() -> MerchantScreens.field(dialog, "imagePath") != null, 10000));
        ((EditText) dialog.findViewById(R.id.et_goods_name)).setText("红酒");
        ((EditText) dialog.findViewById(R.id.et_goods_stock)).setText("8");
        ((EditText) dialog.findViewById(R.id.et_goods_describe)).setText("整瓶");
        ((TextView) dialog.findViewById(R.id.et_goods_des)).setText("进口干红");
        MerchantScreens.click(dialog.findViewById(R.id.cb_host));
        ((EditText) dialog.findViewById(R.id.et_goods_price)).setText("100");
        ((CheckBox) dialog.findViewById(R.id.cb_seckill)).setChecked(true);
        // What the date-time pickers write.
        ((TextView) dialog.findViewById(R.id.tv_seckill_start_time)).setText("2030-01-01 10:00");
        ((TextView) dialog.findViewById(R.id.tv_seckill_end_time)).setText("2030-01-01 12:00");
        MerchantScreens.click(dialog.findViewById(R.id.btn_goods_add));

        String merchantId = MerchantScreens.id(merchant);
        // 100 plus the platform's rates (5+3+2+1 %) plus 6 % tax.
        assertTrue(MerchantScreens.waitFor(() -> MerchantBackend.goods(merchantId).equals(
                Collections.singletonList("红酒:117.66:1")), 10000));
        RecyclerView list = goods.getView().findViewById(R.id.rv);
        assertTrue(MerchantScreens.waitFor(() -> MerchantScreens.row(list, R.id.tv_goods_name, "红酒") != null, 10000));

        // Edit: the form opens filled in with the goods; the merchant renames them.
        MerchantScreens.click(MerchantScreens.row(list, R.id.tv_goods_name, "红酒").findViewById(R.id.btn_goods_change));
        Dialog edit = ShadowDialog.getLatestDialog();
        assertTrue(edit instanceof AddGoodsDialog && edit != dialog);
        ((EditText) edit.findViewById(R.id.et_goods_name)).setText("红酒礼盒");
        MerchantScreens.click(edit.findViewById(R.id.btn_goods_change));
        assertTrue(MerchantScreens.waitFor(() -> MerchantBackend.goods(merchantId).equals(
                Collections.singletonList("红酒礼盒:117.66:1")), 10000));
        assertTrue(MerchantScreens.waitFor(() -> MerchantScreens.row(list, R.id.tv_goods_name, "红酒礼盒") != null, 10000));

        MerchantScreens.click(MerchantScreens.row(list, R.id.tv_goods_name, "红酒礼盒").findViewById(R.id.btn_goods_del));
        Dialog confirm = ShadowDialog.getLatestDialog();
        MerchantScreens.click(confirm.findViewById(R.id.btn_goods_add));
        assertTrue(MerchantScreens.waitFor(() -> MerchantBackend.goods(merchantId).isEmpty(), 10000));
        assertTrue(MerchantScreens.waitFor(() -> list.getAdapter().getItemCount() == 0, 10000));
    }

    @Test
    public void aPaidMealOrderShowsInSoldOrdersAndTheMerchantWritesItOff() throws Exception {
        JsonObject merchant = MerchantScreens.account(BACKEND.apiUrl());
        String meal = MerchantScreens.mealOnSale(BACKEND.apiUrl(), merchant, "四人套餐", "88");
        String orderId = paidOrder(merchant, meal, "1");
        MerchantScreens.useSession(merchant);

        MerchantOperateActivity office = Robolectric.buildActivity(MerchantOperateActivity.class).setup().get();
        // The user opens the "已售订单" tab.
        ((ViewPager) office.findViewById(R.id.vp_commodity)).setCurrentItem(3);
        SalesOrderFragment sold = MerchantScreens.fragment(office, SalesOrderFragment.class);
        assertNotNull(sold);
        RecyclerView list = sold.getView().findViewById(R.id.rv);
        assertTrue(MerchantScreens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000));
        View row = MerchantScreens.row(list, R.id.tv_writeoff_status, "完成配送");
        assertNotNull(row);

        MerchantScreens.click(row.findViewById(R.id.tv_writeoff_status));
        assertTrue(MerchantScreens.waitFor(() -> MerchantBackend.orders(MerchantScreens.id(merchant))
                .equals(Collections.singletonList(orderId + ":1")), 10000));
        assertTrue(MerchantScreens.waitFor(() -> MerchantScreens.row(list, R.id.tv_writeoff_status, "已完成") != null, 10000));

        // Job 30: the row opens the order's detail.
        MerchantScreens.click(MerchantScreens.row(list, R.id.tv_writeoff_status, "已完成"));
        Intent next = shadowOf(office).getNextStartedActivity();
        assertEquals(NewOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        NewOrderDetailActivity detail = Robolectric.buildActivity(NewOrderDetailActivity.class, next).setup().get();
        assertTrue(MerchantScreens.waitFor(() -> "¥88".equals(MerchantScreens.text(detail.getWindow().getDecorView(), R.id.tv_all_price)), 10000));
    }

    @Test
    public void anUnpaidOrderCannotBeWrittenOff() throws Exception {
        JsonObject merchant = MerchantScreens.account(BACKEND.apiUrl());
        String meal = MerchantScreens.mealOnSale(BACKEND.apiUrl(), merchant, "单人套餐", "30");
        JsonObject buyer = MerchantScreens.account(BACKEND.apiUrl());
        LalaBackend.post(BACKEND.apiUrl(), "/api/Business/addGoodOrder", "token", MerchantScreens.token(buyer),
                "id", meal, "num", "1", "pay_type", "1");
        String orderId = MerchantBackend.orders(MerchantScreens.id(merchant)).get(0).split(":")[0];

        JsonObject reply = LalaBackend.post(BACKEND.apiUrl(), "/api/Business/confirmOrder",
                "token", MerchantScreens.token(merchant), "id", orderId);
        assertEquals(400, reply.get("code").getAsInt());
        assertEquals(Arrays.asList(orderId + ":5"), MerchantBackend.orders(MerchantScreens.id(merchant)));
    }

    @Test
    public void aFlashSaleMustEndAfterItStarts() throws Exception {
        JsonObject merchant = MerchantScreens.account(BACKEND.apiUrl());
        JsonObject reply = LalaBackend.post(BACKEND.apiUrl(), "/api/Business/addGood", "token", MerchantScreens.token(merchant),
                "title", "啤酒", "price", "10", "num", "5", "seckill", "1",
                "start_time", "2030-01-01 12:00", "end_time", "2030-01-01 10:00");
        assertEquals(400, reply.get("code").getAsInt());
        assertTrue(MerchantBackend.goods(MerchantScreens.id(merchant)).isEmpty());
    }
}
