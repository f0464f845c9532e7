/*
 * Drives the recharge screen against the test backend. A signed-in user types 10 and taps pay,
 * then the test waits for the charge-failed toast. It then checks that the server recorded exactly
 * one recharge of 10.00 and that the balance is still 100.0.
 */
package com.cydanor.ui.giftpool.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.server.ShopBackend;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Job 22: a top-up by Alipay reaches the server and ends unpaid; the balance stays. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Test
    public void alipayTopUpEndsUnpaid() throws Exception {
        JsonObject user = ShopScreens.signIn(BACKEND.apiUrl());
        // The smallest top-up comes with the user's data at login.
        UserSession.save(Collections.singletonMap("min_recharge", "1"));
        // The screen is built only after min_recharge is saved, so it starts with that value
        // already in the session.
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();

        ((EditText) recharge.findViewById(R.id.et_money)).setText("10");
        ShopScreens.click(recharge.findViewById(R.id.btn_pay));

        String failed = recharge.getString(R.string.charge_failed);
        // String.valueOf turns a missing toast into the text "null", so the poll never throws
        // before any toast has appeared.
        Screens.waitUntil(() -> failed.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The typed 10 comes back from the server with two decimals, so the list must hold exactly
        // one entry, 10.00.
        assertEquals(Collections.singletonList("10.00"), ShopBackend.recharges(user.get("id").getAsString()));
        // Because the balance is a double, it is compared within 0.001.
        assertEquals(100.0, LalaBackend.balance(user.get("id").getAsString()), 0.001);
    }
}
