/*
 * Takes one user from binding a bank card to a withdrawal and its line in the wallet, in a single
 * test against the class's backend. The card form's started Intent builds the bind screen, and an
 * SMS code confirms the card there. The wallet is then funded on the server so the withdrawal can
 * be tried below and above the minimum, with the balance checked after each attempt.
 */
package com.cydanor.ui.mine.activity;

import static com.cydanor.Screens.next;
import static com.cydanor.Screens.waitUntil;
import static com.cydanor.ui.mine.activity.MineTestSupport.click;
import static com.cydanor.ui.mine.activity.MineTestSupport.count;
import static com.cydanor.ui.mine.activity.MineTestSupport.row;
import static com.cydanor.ui.mine.activity.MineTestSupport.signInApp;
import static com.cydanor.ui.mine.activity.MineTestSupport.toastIs;
import static com.cydanor.ui.mine.activity.MineTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.server.MineBackend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

/**
 * Jobs: bind a bank card (AddBankcardActivity, started directly: its starter was the Me tab) and
 * ask a withdrawal to it, which is refused below the minimum the server gives (xianzhi); the wallet
 * lists the withdrawal with its time.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardWithdrawTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /**
     * Reads a row's view as text.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void bindsCardThenWithdraws() throws Exception {
        String id = signInApp(BACKEND.apiUrl(), "13900000031").get("id").getAsString();
        AddBankcardActivity add = Robolectric.buildActivity(AddBankcardActivity.class).setup().get();
        type(add, R.id.et_cardholder, "张三");
        type(add, R.id.et_card_number, "4111111111111111");
        type(add, R.id.et_phone, "13900000031");
        click(add.findViewById(R.id.btn_next));
        // The Intent the form started is saved so the bind screen can be built from it.
        Intent bindIntent = next(add);

        // The code goes to the card's phone as the screen opens; it replaces the sign-in code.
        String signInCode = BACKEND.lastSmsCode("13900000031");
        BindBankCardActivity bind = Robolectric.buildActivity(BindBankCardActivity.class, bindIntent).setup().get();
        waitUntil(() -> BACKEND.lastSmsCode("13900000031") != null && !BACKEND.lastSmsCode("13900000031").equals(signInCode));
        type(bind, R.id.et_code, BACKEND.lastSmsCode("13900000031"));
        click(bind.findViewById(R.id.btn_confirm));
        // A confirmed bind moves on to the card list, and the server is expected to store the
        // number in groups of four.
        assertEquals(MyBankcardActivity.class.getName(), next(bind).getComponent().getClassName());
        assertEquals(Collections.singletonList("4111 1111 1111 1111"), MineBackend.cards(id));

        // A balance of 250 and pay password 123456 are set on the server before the screen opens.
        LalaBackend.setWallet(id, 250.0, "123456");
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class).putExtra("money", "250")).setup().get();
        // The card, the minimum and the fee arrive first.
        waitUntil(() -> withdraw.bankCard != null && withdraw.limitMoney != null && withdraw.feeRate != null);
        // The agreement is ticked before any request is tried.
        click(withdraw.findViewById(R.id.rb_agree));

        type(withdraw, R.id.et_money, "50");
        click(withdraw.findViewById(R.id.btn_confirm));
        // 50 is below the minimum, which the toast below shows as 100.0, so the screen stays open
        // and the toast is with_limit followed by 100.0.
        assertFalse(withdraw.isFinishing());
        waitUntil(() -> toastIs(withdraw.getString(R.string.with_limit) + 100.0));
        // A refused request leaves the 250 untouched.
        assertEquals(250.0, LalaBackend.balance(id), 0.001);

        type(withdraw, R.id.et_money, "150");
        click(withdraw.findViewById(R.id.btn_confirm));
        waitUntil(withdraw::isFinishing);
        // 250 − 150 leaves 100 on the server.
        assertEquals(100.0, LalaBackend.balance(id), 0.001);

        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        RecyclerView log = wallet.findViewById(R.id.recyclerView);
        waitUntil(() -> count(log) == 1);
        assertEquals("提现 -150", text(row(log, 0, R.id.tv_name)) + " " + text(row(log, 0, R.id.tv_money)));
        // The first ten characters of the row's time must be today's date as yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(row(log, 0, R.id.tv_time)).substring(0, 10));
    }
}
