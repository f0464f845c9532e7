/*
 * Hosts ChaiMangHeFragment in a plain AppCompat activity and checks what it shows for a merchant
 * with and without a box. Each test signs in its own phone and adds its own merchant, optionally
 * opening a box on it, and then waits for the tab to load. A loaded box leads to the box screen
 * and then to the pay sheet; a missing box keeps the empty cover. The last test removes the tab
 * before the reply and only checks that the late reply goes by without failing.
 */
package com.cydanor.ui.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.dialog.SelectPayTypeDialog;
import com.cydanor.server.BackendRule;
import com.cydanor.server.PartyBackend;
import com.cydanor.ui.home.HomeScreens;
import com.cydanor.ui.home.activity.ChaiMangHeActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Jobs 59 and 60: a merchant's blind-box tab (as MerchantDetailActivity shows it when boxes are
 * switched on) opens the box screen, whose start button offers the pay choice; a merchant with no
 * box keeps the tab's empty cover.
 */
@RunWith(RobolectricTestRunner.class)
public class BlindBoxTest {

    /** Keeps every request of the app on the local replacement backend. */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /** Each test starts like a fresh app process: Butter Knife's click gate is open. */
    @org.junit.Before
    public void openClickGate() {
        com.cydanor.ClickGate.open();
    }

    /**
     * Sets the theme before setup so the host's onCreate sees an AppCompat theme, then adds the
     * tab at once with commitNow and marks it visible.
     */
    private static ChaiMangHeFragment showTab(String merchantId) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        AppCompatActivity host = controller.setup().get();
        ChaiMangHeFragment tab = ChaiMangHeFragment.newInstance(merchantId, 0, 0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.setUserVisibleHint(true);
        return tab;
    }

    @Test
    public void anOpenBoxLeadsToThePayChoice() throws Exception {
        HomeScreens.signIn(BACKEND, "13800000021");
        // Each test makes its own category and merchant, so the box state of one test cannot reach
        // another.
        String shop = PartyBackend.addMerchant(PartyBackend.addCategory("聚会"), "", "盲盒小馆", "", "广州", "海珠区", "", "5");
        PartyBackend.openBox(shop, "精美礼品", "每次一个");
        ChaiMangHeFragment tab = showTab(shop);
        // The title is filled once the box arrives, so the test waits on it before checking the
        // data layout.
        Screens.waitUntil(() -> "奖品池：精美礼品".equals(tab.mTitle.getText().toString()));
        assertEquals(View.VISIBLE, tab.mHaveDataAllLayout.getVisibility());

        // The tab's start button is expected to open the box screen for this merchant.
        tab.getView().findViewById(R.id.tv_start).performClick();
        Intent open = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(ChaiMangHeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(shop, open.getStringExtra("id"));

        ChaiMangHeActivity box = Robolectric.buildActivity(ChaiMangHeActivity.class, open).setup().get();
        // The box screen reads the box that the tab handed over, and stays open.
        assertFalse(box.isFinishing());
        // The box screen shows the same prize pool title as the tab.
        assertEquals("奖品池：精美礼品", ((TextView) box.findViewById(R.id.tv_title)).getText().toString());
        box.findViewById(R.id.tv_start).performClick();
        // Lets the main looper run so the sheet's fragment transaction is committed before it is
        // looked up by tag.
        Screens.idleUntil(100, () -> true);
        // The sheet is found under the tag SelectBuyTypeDialog and must be a SelectPayTypeDialog.
        Fragment sheet = box.getSupportFragmentManager().findFragmentByTag("SelectBuyTypeDialog");
        assertNotNull(sheet);
        assertTrue(sheet instanceof SelectPayTypeDialog);
    }

    @Test
    public void aMerchantWithoutABoxKeepsTheEmptyCover() throws Exception {
        HomeScreens.signIn(BACKEND, "13800000022");
        String shop = PartyBackend.addMerchant(PartyBackend.addCategory("聚会"), "", "无盒小馆", "", "广州", "海珠区", "", "3");
        ChaiMangHeFragment tab = showTab(shop);
        // The empty cover appears only after the merchant's reply comes back empty, so the test
        // waits for it.
        Screens.waitUntil(() -> tab.mNoDataRelativeLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tab.mHaveDataAllLayout.getVisibility());
        tab.getView().findViewById(R.id.tv_start).performClick();
        // Without a box, tapping start opens no screen.
        assertNull(shadowOf(tab.getActivity()).getNextStartedActivity());
    }

    @Test
    public void aTabClosedBeforeTheBoxArrivesLeavesTheAppRunning() throws Exception {
        HomeScreens.signIn(BACKEND, "13800000023");
        String shop = PartyBackend.addMerchant(PartyBackend.addCategory("聚会"), "", "快走小馆", "", "广州", "海珠区", "", "5");
        PartyBackend.openBox(shop, "精美礼品", "每次一个");
        ChaiMangHeFragment tab = showTab(shop);
        // The user leaves the merchant before the box's reply comes.
        tab.getFragmentManager().beginTransaction().remove(tab).commitNow();
        // After removal the tab's bound view fields are cleared.
        assertNull(tab.mTitle);
        // Runs the looper for 2000 ms with a condition that never holds, so the late reply is
        // handled; the test passes as long as that throws nothing.
        Screens.idleUntil(2000, () -> false);
    }
}
