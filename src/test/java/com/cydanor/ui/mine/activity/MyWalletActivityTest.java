/*
 * Seeds a wallet on the server, opens the wallet screen, and follows its recharge button into the
 * top-up screen built from the intent the wallet started. The payment in this setup answers
 * unpaid, so the recorded amount is checked along with a balance that does not change.
 */
package com.cydanor.ui.mine.activity;

import static com.cydanor.Screens.next;
import static com.cydanor.Screens.waitUntil;
import static com.cydanor.ui.mine.activity.MineTestSupport.click;
import static com.cydanor.ui.mine.activity.MineTestSupport.signInApp;
import static com.cydanor.ui.mine.activity.MineTestSupport.text;
import static com.cydanor.ui.mine.activity.MineTestSupport.toastIs;
import static com.cydanor.ui.mine.activity.MineTestSupport.type;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.cydanor.R;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.server.ShopBackend;
import com.cydanor.ui.giftpool.activity.RechargeActivity;
import com.cydanor.ui.session.UserSession;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Jobs: see the wallet balance, and recharge from it (the payment answers unpaid).
 */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Test
    public void showsBalanceAndOpensRecharge() throws Exception {
        String id = signInApp(BACKEND.apiUrl(), "13900000021").get("id").getAsString();
        // The wallet is seeded on the server with 250.0 for this user before the screen opens.
        LalaBackend.setWallet(id, 250.0, "123456");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();

        // The balance is shown with two decimals and is also kept in the session.
        waitUntil(() -> "250.00".equals(text(wallet, R.id.tv_rmb_balance)));
        assertEquals("250.00", UserSession.getRmbBalance());

        click(wallet.findViewById(R.id.btn_charge));
        Intent charge = next(wallet);
        assertEquals(RechargeActivity.class.getName(), charge.getComponent().getClassName());

        // A top-up by Alipay: the payment answers unpaid, the balance stays.
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, charge).setup().get();
        type(recharge, R.id.et_money, "50");
        click(recharge.findViewById(R.id.btn_pay));
        waitUntil(() -> toastIs(recharge.getString(R.string.charge_failed)));
        // The 50 yuan top-up reached the shop backend once, as "50.00".
        assertEquals(Collections.singletonList("50.00"), ShopBackend.recharges(id));
        // The balance is still 250.0, within 0.001, because the payment never completed.
        assertEquals(250.0, LalaBackend.balance(id), 0.001);
    }
}
