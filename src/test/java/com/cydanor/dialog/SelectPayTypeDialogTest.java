/*
 * Drives the pay-type dialog inside a Robolectric host activity, against the backend that the
 * class rule starts. The first test signs in and stores the token in UserSession before the dialog
 * exists. It then picks the Ali option, submits, and pumps the main looper until the dialog's
 * listener records an outcome. The second test submits with no method picked and checks that
 * exactly one prompt toast appears. Outcomes go into a per-instance list that the listener fills,
 * so the assertions see which callbacks fired and in what order.
 */
package com.cydanor.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import com.cydanor.R;
import com.cydanor.entity.BoxDetail;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.session.UserSession;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Paying for a blind box by Alipay reaches the replacement server and ends unpaid. */
@RunWith(RobolectricTestRunner.class)
public class SelectPayTypeDialogTest {
    /**
     * Starts the backend once for the whole class; apiUrl() gives the base address that sign-in is
     * sent to.
     */
    @ClassRule
    public static final BackendRule backend = new BackendRule();

    /**
     * Filled only by the listener below. The wait loop stops at the first entry, and the assertion
     * then requires exactly one "unpaid" and no "paid …" entry.
     */
    private final List<String> outcomes = new ArrayList<>();

    @Test
    public void alipayChoiceEndsUnpaid() throws Exception {
        com.cydanor.ClickGate.open();
        // Signing in returns a JSON object whose "token" field is saved below under the key
        // "token", after init has given UserSession the application.
        JsonObject login = LalaBackend.signIn(backend.apiUrl(), "13800000001");
        UserSession.init(RuntimeEnvironment.getApplication());
        UserSession.save(Collections.singletonMap("token", login.get("token").getAsString()));

        AppCompatActivity host = DialogTestHost.start();
        SelectPayTypeDialog dialog = new SelectPayTypeDialog();
        // Only the id "7" is set; every other BoxDetail field keeps Gson's default.
        dialog.setBoxDetail(new Gson().fromJson("{\"id\":\"7\"}", BoxDetail.class));
        dialog.setDismissListener(new SelectPayTypeDialog.PayTypeListener() {
            @Override
            public void onPayTypeSelected(String payType) {
                outcomes.add("paid " + payType);
            }

            @Override
            public void onDismiss() {
                outcomes.add("unpaid");
            }
        });
        // executePendingTransactions attaches the fragment at once, and idling runs its posted
        // work, so getDialog() and its views exist before the clicks.
        dialog.show(host.getSupportFragmentManager(), "SelectPayTypeDialog");
        host.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        // Idling after this click lets the selection settle before submit; without a selection,
        // submit only prompts, as the second test shows.
        dialog.getDialog().findViewById(R.id.iv_ali).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getDialog().findViewById(R.id.btn_submit).performClick();
        // Each round sleeps 50 ms of real time so work off the main thread can progress, then
        // advances the paused main looper by 100 ms. After at most 100 rounds (about 5 s) the
        // assertions run whether or not a callback arrived.
        for (int i = 0; i < 100 && outcomes.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertEquals(Collections.singletonList("unpaid"), outcomes);
        assertTrue(ShadowToast.showedToast(RuntimeEnvironment.getApplication().getString(R.string.payment_failed)));
    }

    /** Submit with no pay method chosen asks for one at once and sends nothing to be answered. */
    @Test
    public void submitWithoutAMethodAsksForOne() throws Exception {
        com.cydanor.ClickGate.open();
        AppCompatActivity host = DialogTestHost.start();
        SelectPayTypeDialog dialog = new SelectPayTypeDialog();
        dialog.setBoxDetail(new Gson().fromJson("{\"id\":\"7\"}", BoxDetail.class));
        dialog.show(host.getSupportFragmentManager(), "SelectPayTypeDialog");
        host.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        dialog.getDialog().findViewById(R.id.btn_submit).performClick();
        // Checked straight after the click with no idling, so the prompt must be shown
        // synchronously.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // About half a second of settling, followed by a toast count of exactly 1, shows that
        // nothing else was posted later.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
