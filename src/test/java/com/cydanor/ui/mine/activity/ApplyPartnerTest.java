/*
 * Checks the city-partner form under Robolectric: each test signs in a new user and fills every
 * text field on the form. The first test then picks a province and a city from the list dialogs
 * before submitting; the second submits without them. The form stored on the server is read back
 * by user id, so the first test polls until it appears and the second expects none.
 */
package com.cydanor.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.server.BackendRule;
import com.cydanor.server.MineOrdersBackend;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

/** City partner: the province and city come from the city list; the filled form reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class ApplyPartnerTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /**
     * Counts sign-ins across the class so each gets a new phone number: 13100000001, then
     * 13100000002.
     */
    private static int phones = 0;

    private static JsonObject signIn() throws Exception {
        // The session is set up on the application before signing in.
        UserSession.init(RuntimeEnvironment.getApplication());
        return MineTestSupport.signInApp(BACKEND.apiUrl(), String.valueOf(13100000000L + (++phones)));
    }

    private static void pickFirst() {
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(list).clickOnItem(0);
        // Idling the main looper lets the item's click take effect before the next step runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ApplyPartnerActivity filledForm() {
        ApplyPartnerActivity a = Robolectric.buildActivity(ApplyPartnerActivity.class, new Intent()).setup().get();
        MineTestSupport.type(a, R.id.et_name, "王五");
        MineTestSupport.type(a, R.id.et_phone, "13912340000");
        MineTestSupport.type(a, R.id.et_industry, "餐饮");
        MineTestSupport.type(a, R.id.et_specialty, "本地商户资源");
        // Province and city are left unset, so each test decides whether to pick them.
        MineTestSupport.type(a, R.id.et_id_card, "110101199001011234");
        return a;
    }

    @Test
    public void partnerApplicationIsFiledForTheChosenCity() throws Exception {
        JsonObject user = signIn();
        ApplyPartnerActivity a = filledForm();

        // The province tap is retried until a dialog is showing.
        Screens.waitUntil(() -> {
            MineTestSupport.click(a.findViewById(R.id.ll_province));
            return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing();
        });
        pickFirst();
        MineTestSupport.click(a.findViewById(R.id.cl_city));
        pickFirst();
        // The first item in both dialogs gives 北京市 as the city.
        assertEquals("北京市", MineTestSupport.text(a, R.id.tv_city));

        MineTestSupport.click(a.findViewById(R.id.btn));

        String userId = user.get("id").getAsString();
        Screens.waitUntil(() -> MineOrdersBackend.partnerApplication(userId) != null);
        Map<String, String> form = MineOrdersBackend.partnerApplication(userId);
        assertEquals("北京市", form.get("province"));
        assertEquals("北京市", form.get("city"));
        assertEquals("王五", form.get("real_name"));
        assertEquals("110101199001011234", form.get("identity_card_number"));
    }

    @Test
    public void withoutACityNothingIsFiled() throws Exception {
        JsonObject user = signIn();
        ApplyPartnerActivity a = filledForm();

        MineTestSupport.click(a.findViewById(R.id.btn));

        // Checked right after the click without waiting: a form with no city is expected never to
        // reach the server.
        assertNull(MineOrdersBackend.partnerApplication(user.get("id").getAsString()));
    }
}
