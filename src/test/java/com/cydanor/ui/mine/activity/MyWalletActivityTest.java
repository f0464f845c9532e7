package com.cydanor.ui.mine.activity;

import static com.cydanor.ui.mine.activity.MineTestSupport.click;
import static com.cydanor.ui.mine.activity.MineTestSupport.next;
import static com.cydanor.ui.mine.activity.MineTestSupport.signInApp;
import static com.cydanor.ui.mine.activity.MineTestSupport.text;
import static com.cydanor.ui.mine.activity.MineTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import com.cydanor.R;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.giftpool.activity.RechargeActivity;
import com.cydanor.ui.session.UserSession;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs: see the wallet balance, and go to recharge from it (the recharge screen's own test,
 * giftpool's RechargeTest, shows the payment answered unpaid).
 */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Test
    public void showsBalanceAndOpensRecharge() throws Exception {
        String id = signInApp(BACKEND.apiUrl(), "13900000021").get("id").getAsString();
        LalaBackend.setWallet(id, 250.0, "123456");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();

        waitUntil(() -> "250.00".equals(text(wallet, R.id.tv_rmb_balance)));
        assertEquals("250.00", UserSession.getRmbBalance());

        click(wallet.findViewById(R.id.btn_charge));
        assertEquals(RechargeActivity.class.getName(), next(wallet).getComponent().getClassName());
    }
}
