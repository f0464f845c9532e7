package com.cydanor.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.server.BackendRule;
import com.cydanor.server.MerchantBackend;
import com.cydanor.server.MineOrdersBackend;
import com.cydanor.server.PartyBackend;
import com.cydanor.ui.merchant.activity.MerchantDetailActivity;
import com.cydanor.ui.merchant.activity.MerchantOperateActivity;
import com.cydanor.ui.merchant.fragment.MerchantInfoFragment;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

/**
 * Merchant settle-in: the region is chosen from the city list the screen asks for, and the filled-in
 * form with the licence picture reaches the server with that region's ids; once approved, the shop's public
 * page and the back office show the shop as filed.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantEntryTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    private static int phones = 0;

    private static JsonObject signIn() throws Exception {
        UserSession.init(RuntimeEnvironment.getApplication());
        return MineTestSupport.signInApp(BACKEND.apiUrl(), String.valueOf(13400000000L + (++phones)));
    }

    private static Intent licencePicture() throws Exception {
        File file = File.createTempFile("license", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        return new Intent().setDataAndType(Uri.fromFile(file), "image/jpeg");
    }

    /** Picks the first entry of the region list's current level. */
    private static void pickFirst() {
        AlertDialog level = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(level).clickOnItem(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static MerchantEntryActivity filledForm(String shopType) throws Exception {
        MerchantEntryActivity a = Robolectric.buildActivity(MerchantEntryActivity.class, new Intent()).setup().get();
        ViewGroup types = a.findViewById(R.id.flow);
        Screens.waitUntil(() -> types.getChildCount() > 1);
        // The newest shop type is the last tag.
        MineTestSupport.click(types.getChildAt(types.getChildCount() - 1));
        MineTestSupport.type(a, R.id.et_shop_name, "星光KTV");
        MineTestSupport.type(a, R.id.et_shop_tell, "01088886666");
        MineTestSupport.type(a, R.id.et_license_name, "星光娱乐有限公司");
        MineTestSupport.type(a, R.id.et_license_no, "91110101MA0000000X");
        shadowOf(a).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, licencePicture());
        MineTestSupport.click(a.findViewById(R.id.rb_agree));
        return a;
    }

    @Test
    public void settleInIsFiledWithTheRegionChosenFromTheCityList() throws Exception {
        JsonObject user = signIn();
        // Where the app last placed the user (the home page's location).
        UserSession.setLatitude("39.9042");
        UserSession.setLongitude("116.4074");
        // The flow shows its first tag as chosen without telling the screen, so another one is tapped.
        PartyBackend.addShopType("酒吧");
        String shopType = PartyBackend.addShopType("KTV");
        MerchantEntryActivity a = filledForm(shopType);

        // The city list arrives; the picker offers province, city and district in turn.
        Screens.waitUntil(() -> {
            MineTestSupport.click(a.findViewById(R.id.rl_address));
            return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing();
        });
        pickFirst();
        pickFirst();
        pickFirst();
        assertEquals("北京市北京市东城区", MineTestSupport.text(a, R.id.et_city));

        MineTestSupport.click(a.findViewById(R.id.tv_sure));

        String userId = user.get("id").getAsString();
        Screens.waitUntil(() -> MineOrdersBackend.shopApplication(userId) != null);
        Map<String, String> form = MineOrdersBackend.shopApplication(userId);
        assertEquals("110000", form.get("province"));
        assertEquals("110100", form.get("city"));
        assertEquals("110101", form.get("area"));
        assertEquals(shopType, form.get("shop_type"));
        assertEquals("星光KTV", form.get("shop_name"));
        assertEquals("北京市北京市东城区", form.get("address"));
        assertEquals("39.9042", form.get("lat"));
        assertTrue(form.get("license").startsWith("/uploads/"));
        Screens.waitUntil(() -> a.isFinishing());

        // The operator approves it: a guest finds the shop's public page as filed, before the merchant
        // ever opened its back office, and the back office shows the shop as filed.
        MerchantBackend.review(userId, "2", "0");
        signIn();
        MerchantDetailActivity page = Robolectric.buildActivity(MerchantDetailActivity.class,
                new Intent().putExtra("id", userId)).setup().get();
        Screens.waitUntil(() -> "北京市北京市东城区".equals(MineTestSupport.text(page, R.id.tv_address)));
        UserSession.save(user);
        MerchantOperateActivity office = Robolectric.buildActivity(MerchantOperateActivity.class).setup().get();
        android.view.View info = office.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MerchantInfoFragment).findFirst().get().getView();
        Screens.waitUntil(() -> "星光KTV".equals(((TextView) info.findViewById(R.id.et_name)).getText().toString()));
        assertEquals("01088886666", ((TextView) info.findViewById(R.id.et_phone)).getText().toString());
        assertEquals("北京市北京市东城区", ((TextView) info.findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void withoutARegionNothingIsFiled() throws Exception {
        JsonObject user = signIn();
        MerchantEntryActivity a = filledForm(PartyBackend.addShopType("清吧"));

        MineTestSupport.click(a.findViewById(R.id.tv_sure));

        assertTrue(MineTestSupport.toastIs(a.getString(R.string.select_address)));
        assertNull(MineOrdersBackend.shopApplication(user.get("id").getAsString()));
    }
}
