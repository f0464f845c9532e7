/*
 * Opens the add-address form the way the address list does: it builds the list with tag "1",
 * clicks its right-hand button and builds the form from the intent that click started. The first
 * test fills every field and picks a region through three chained list dialogs fed by the server's
 * region list. It then saves and reads the server's address list with the user's token to check
 * what was stored. The second test saves without a region and checks both the toast and that the
 * server list is still empty.
 */
package com.cydanor.ui.giftpool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.mine.activity.AddAddressActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 13: the address list's "+" opens the form, which saves a new (default) address. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /**
     * Asserts that the list really started AddAddressActivity before building it, so a wrong
     * target fails here rather than at a later field lookup.
     */
    private static AddAddressActivity openForm() throws Exception {
        // The checkout opens the list to pick an address (tag "1").
        AddressActivity addresses = Robolectric.buildActivity(AddressActivity.class,
                new Intent().putExtra("tag", "1")).setup().get();
        ShopScreens.click(addresses.findViewById(R.id.iv_right));
        Intent next = shadowOf(addresses).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AddAddressActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AddAddressActivity.class, next).setup().get();
    }

    private static void type(AddAddressActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void newAddressIsSavedAsTheDefault() throws Exception {
        JsonObject user = ShopScreens.signIn(BACKEND.apiUrl());
        AddAddressActivity form = openForm();
        type(form, R.id.et_name, "李四");
        type(form, R.id.et_phone, "13912345678");
        type(form, R.id.et_youbian, "510000");
        type(form, R.id.et_address, "天河路2号");

        // The region comes from the server's region list: province, city, area picked in turn.
        Screens.waitUntil(() -> {
            // The click is repeated on each poll until a dialog shows, because the region list
            // comes from the server and the first clicks can happen before it arrives.
            ShopScreens.click(form.findViewById(R.id.rl_address));
            return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing();
        });
        // Three levels (province, city and area), each in a new dialog that becomes the latest;
        // the first level picks item 1 and the next two pick item 0.
        for (int level = 0; level < 3; level++) {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(level == 0 ? 1 : 0);
            // Gives the looper a turn so the next level's dialog is showing before the next pick.
            Screens.idleUntil(100, () -> true);
        }
        // The three picks appear in et_city joined with no separator.
        assertEquals("广东省广州市天河区", ((TextView) form.findViewById(R.id.et_city)).getText().toString());

        ShopScreens.click(form.findViewById(R.id.tv_save));

        // Waited on before reading the server, so the save has completed before the list is
        // fetched.
        Screens.waitUntil(form::isFinishing);
        JsonArray saved = LalaBackend.post(BACKEND.apiUrl(), "/api/goods/addressList", "token", user.get("token").getAsString())
                .getAsJsonArray("data");
        // Exactly one stored entry, carrying the typed name, the picked province and area, and a
        // status of "1".
        assertEquals(1, saved.size());
        JsonObject address = saved.get(0).getAsJsonObject();
        assertEquals("李四", address.get("username").getAsString());
        assertEquals("广东省", address.get("province").getAsString());
        assertEquals("天河区", address.get("area").getAsString());
        assertEquals("1", address.get("status").getAsString());
    }

    @Test
    public void formWithoutRegionIsNotSent() throws Exception {
        JsonObject user = ShopScreens.signIn(BACKEND.apiUrl());
        AddAddressActivity form = openForm();
        type(form, R.id.et_name, "李四");
        type(form, R.id.et_phone, "13912345678");
        type(form, R.id.et_youbian, "510000");
        type(form, R.id.et_address, "天河路2号");

        ShopScreens.click(form.findViewById(R.id.tv_save));

        // Read straight after the click with no wait, so the region check must run before any
        // request is sent.
        assertEquals(form.getString(R.string.select_zone), ShadowToast.getTextOfLatestToast());
        assertEquals(0, LalaBackend.post(BACKEND.apiUrl(), "/api/goods/addressList", "token", user.get("token").getAsString())
                .getAsJsonArray("data").size());
    }
}
