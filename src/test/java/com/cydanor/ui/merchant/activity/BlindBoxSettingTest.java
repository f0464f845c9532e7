/*
 * Tests the blind box tab of the merchant back office against the test backend. It waits for the
 * box details to load, fills in the name, price and introduction, switches the box on and saves,
 * then reads the box through the public detail endpoint as users would. A prize is next added
 * through the add dialog, with its picture handed back as a picker result. The prize is checked in
 * the list and then deleted until the list is empty.
 */
package com.cydanor.ui.merchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.dialog.AddMangHeInfoDialog;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.merchant.fragment.OpenBoxSettingFragment;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Jobs 50 and 51: the merchant sets up its blind box in the back office (MerchantOperateActivity,
 * started directly as the host would) and adds and deletes a prize; users see the box it opened.
 */
@RunWith(RobolectricTestRunner.class)
public class BlindBoxSettingTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Before
    public void openClickGate() {
        com.cydanor.ClickGate.open();
    }

    @Test
    public void merchantOpensItsBoxAndAddsAndDeletesAPrize() throws Exception {
        JsonObject merchant = MerchantScreens.account(BACKEND.apiUrl());
        MerchantScreens.useSession(merchant);
        MerchantOperateActivity office = Robolectric.buildActivity(MerchantOperateActivity.class).setup().get();
        ((ViewPager) office.findViewById(R.id.vp_commodity)).setCurrentItem(2);
        OpenBoxSettingFragment box = MerchantScreens.fragment(office, OpenBoxSettingFragment.class);
        // The boxDetail field being set shows the fragment has loaded the box before its fields
        // are typed into.
        Screens.waitUntil(() -> MerchantScreens.field(box, "boxDetail") != null);

        ((EditText) box.getView().findViewById(R.id.edt_box_name)).setText("幸运盲盒");
        ((EditText) box.getView().findViewById(R.id.edt_price)).setText("9.9");
        ((EditText) box.getView().findViewById(R.id.edt_introduce)).setText("每次一个");
        MerchantScreens.click(box.getView().findViewById(R.id.tv_box_switch));
        MerchantScreens.click(box.getView().findViewById(R.id.tv_save_info));
        // Users now find the box open on the merchant's page.
        Screens.waitUntil(() -> "1".equals(boxAsUsersSeeIt(merchant).get("status").getAsString()));
        assertEquals("幸运盲盒", boxAsUsersSeeIt(merchant).get("content").getAsString());

        MerchantScreens.click(box.getView().findViewById(R.id.tv_add_box));
        // The dialog is taken as the box fragment's first child fragment, so no other child may be
        // added before it.
        AddMangHeInfoDialog add = (AddMangHeInfoDialog) box.getChildFragmentManager().getFragments().get(0);
        // The picture is delivered straight to the dialog as a CHOOSE_REQUEST result, skipping the
        // picker.
        add.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(MerchantScreens.picture())));
        // A non-empty imagePaths list shows the picture was taken in before the prize is added.
        Screens.waitUntil(() -> !((List<?>) MerchantScreens.field(add, "imagePaths")).isEmpty());
        ((EditText) add.getView().findViewById(R.id.edt_gift_name)).setText("玩偶");
        ((EditText) add.getView().findViewById(R.id.edt_number)).setText("3");
        ((EditText) add.getView().findViewById(R.id.edt_gai_lv)).setText("10");
        MerchantScreens.click(add.getView().findViewById(R.id.tv_add));
        RecyclerView prizes = box.getView().findViewById(R.id.rl_box_list);
        Screens.waitUntil(() -> MerchantScreens.row(prizes, R.id.tv_name, "玩偶") != null);
        // The row is matched by its name, and its count must be the 3 typed in.
        assertEquals("3", MerchantScreens.text(MerchantScreens.row(prizes, R.id.tv_name, "玩偶"), R.id.tv_count));

        MerchantScreens.click(MerchantScreens.row(prizes, R.id.tv_name, "玩偶").findViewById(R.id.iv_delete));
        Screens.waitUntil(() -> prizes.getAdapter().getItemCount() == 0);
    }

    /**
     * Reads the box from the public detail endpoint, keyed by the merchant's id, and returns its
     * data object.
     */
    private static JsonObject boxAsUsersSeeIt(JsonObject merchant) throws Exception {
        return LalaBackend.post(BACKEND.apiUrl(), "/api/Box/boxDetail", "boxId", MerchantScreens.id(merchant))
                .getAsJsonObject("data");
    }
}
