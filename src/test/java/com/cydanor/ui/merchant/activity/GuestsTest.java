/*
 * Tests the guest tabs of the merchant back office, each test opening MerchantOperateActivity on
 * the tab it needs, in a fresh merchant's session. Dialogs and panes opened from a tab are child
 * fragments, found by polling the tab's child fragment manager. Binding and the guest's
 * application are partly done through backend calls made as the other party. Results are checked
 * either in the tab's lists or through the endpoints a guest reads.
 */
package com.cydanor.ui.merchant.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.dialog.AddLaLaDialog;
import com.cydanor.dialog.AgreeVipDialog;
import com.cydanor.dialog.ApplyLaLaDialog;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.merchant.fragment.MerchantInfoFragment;
import com.cydanor.ui.merchant.fragment.ShopLalaListFragment;
import com.cydanor.ui.merchant.fragment.VipListFragment;
import com.cydanor.ui.merchant.fragment.WorkerListFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * Jobs 44, 54-55 and 56: the merchant's guests in the back office (MerchantOperateActivity, started
 * directly as the host would): binding a guest found by search and unbinding it from the guest
 * list, what it asks of special guests, and the guests' applications to be one, which it agrees to.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestsTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Before
    public void openClickGate() {
        com.cydanor.ClickGate.open();
    }

    /**
     * Saves the merchant as the session before building the screen, then switches the pager to the
     * given tab index.
     */
    private static MerchantOperateActivity office(JsonObject merchant, int tab) {
        MerchantScreens.useSession(merchant);
        MerchantOperateActivity office = Robolectric.buildActivity(MerchantOperateActivity.class).setup().get();
        ((ViewPager) office.findViewById(R.id.vp_commodity)).setCurrentItem(tab);
        return office;
    }

    /** The child fragment (a tab's dialog or pane) of the type, once it is there. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) throws Exception {
        // A one-element array carries the match out of the lambda, because locals captured by a
        // lambda must be effectively final.
        Object[] found = new Object[1];
        Screens.waitUntil(() -> {
            for (Fragment f : parent.getChildFragmentManager().getFragments()) {
                // Only fragments with a view count, so a dialog still being created is not
                // returned; if several match, the last one in the list wins.
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return (T) found[0];
    }

    @Test
    public void merchantBindsAGuestFoundBySearchAndUnbindsItFromTheGuestList() throws Exception {
        JsonObject merchant = MerchantScreens.account(BACKEND.apiUrl());
        // A second account is the guest to bind; only its phone number is used, to search for it.
        String phone = MerchantScreens.account(BACKEND.apiUrl()).get("mobile").getAsString();
        WorkerListFragment staff = MerchantScreens.fragment(office(merchant, 4), WorkerListFragment.class);

        MerchantScreens.click(staff.getView().findViewById(R.id.rl_add_lala));
        AddLaLaDialog search = child(staff, AddLaLaDialog.class);
        ((EditText) search.getView().findViewById(R.id.edt_input)).setText(phone);
        MerchantScreens.click(search.getView().findViewById(R.id.iv_search));
        RecyclerView found = search.getView().findViewById(R.id.rl_bar_list);
        // The row is found by its button text, so the button reading 绑定 before and 已绑定 after shows
        // the binding took effect.
        Screens.waitUntil(() -> MerchantScreens.row(found, R.id.btn_worker_del, "绑定") != null);
        MerchantScreens.click(MerchantScreens.row(found, R.id.btn_worker_del, "绑定").findViewById(R.id.btn_worker_del));
        Screens.waitUntil(() -> MerchantScreens.row(found, R.id.btn_worker_del, "已绑定") != null);
        // The search dialog is dismissed before the guest list is opened from the same tab.
        search.dismiss();

        MerchantScreens.click(staff.getView().findViewById(R.id.tv_lala_list));
        RecyclerView guests = child(staff, ShopLalaListFragment.class).getView().findViewById(R.id.rv_worker);
        Screens.waitUntil(() -> MerchantScreens.row(guests, R.id.tv_phone, phone) != null);
        MerchantScreens.click(MerchantScreens.row(guests, R.id.tv_phone, phone).findViewById(R.id.btn_worker_del));
        // An empty list after the tap shows that the only bound guest was unbound.
        Screens.waitUntil(() -> guests.getAdapter().getItemCount() == 0);
    }

    @Test
    public void merchantWritesWhatItAsksOfSpecialGuests() throws Exception {
        JsonObject merchant = MerchantScreens.account(BACKEND.apiUrl());
        MerchantInfoFragment info = MerchantScreens.fragment(office(merchant, 0), MerchantInfoFragment.class);
        // shopId being set shows the tab has loaded the shop before the dialog is opened.
        Screens.waitUntil(() -> MerchantScreens.field(info, "shopId") != null);

        MerchantScreens.click(info.getView().findViewById(R.id.rl_apply_info));
        ApplyLaLaDialog ask = child(info, ApplyLaLaDialog.class);
        MerchantScreens.click(ask.getView().findViewById(R.id.rb_dj));
        ((EditText) ask.getView().findViewById(R.id.edt_low_my)).setText("200");
        ((EditText) ask.getView().findViewById(R.id.tv_business_introduce)).setText("周末驻场");
        MerchantScreens.click(ask.getView().findViewById(R.id.tv_sure));

        // The guests who apply read it.
        JsonObject guest = MerchantScreens.account(BACKEND.apiUrl());
        // The guest account is created after saving, and the requirement is polled until the
        // answer carries data.
        Screens.waitUntil(() -> requirement(guest, merchant).has("data"));
        JsonObject asked = requirement(guest, merchant).getAsJsonObject("data");
        assertEquals("周末驻场", asked.get("remark").getAsString());
        // The 200 and 周末驻场 typed in the dialog come back as low_money and remark.
        assertEquals("200", asked.get("low_money").getAsString());
    }

    /**
     * Queries the merchant's requirement as the guest, sending the guest's token and the
     * merchant's id as shop_id.
     */
    private static JsonObject requirement(JsonObject guest, JsonObject merchant) throws Exception {
        return LalaBackend.post(BACKEND.apiUrl(), "/api/Business/GetRequirement", "token", MerchantScreens.token(guest),
                "shop_id", MerchantScreens.id(merchant));
    }

    @Test
    public void aBoundGuestsApplicationShowsInTheSpecialGuestList() throws Exception {
        JsonObject merchant = MerchantScreens.account(BACKEND.apiUrl());
        JsonObject guest = MerchantScreens.account(BACKEND.apiUrl());
        // The guest is bound by a direct call with the merchant's token and type "1", skipping the
        // search dialog.
        LalaBackend.post(BACKEND.apiUrl(), "/api/Lara/BindingLara", "token", MerchantScreens.token(merchant),
                "user_id", MerchantScreens.id(guest), "type", "1");
        // The guest applies from its special-guest screen (VIPLaLaActivity) as that screen sends it.
        LalaBackend.post(BACKEND.apiUrl(), "/api/Good/PleaseExtend", "token", MerchantScreens.token(guest),
                "shop_id", MerchantScreens.id(merchant));

        // Tab 5 is where the test expects VipListFragment.
        VipListFragment vip = MerchantScreens.fragment(office(merchant, 5), VipListFragment.class);
        RecyclerView list = vip.getView().findViewById(R.id.vip_list);
        String name = guest.get("username").getAsString();
        Screens.waitUntil(() -> MerchantScreens.row(list, R.id.tv_name, name) != null);
        View row = MerchantScreens.row(list, R.id.tv_name, name);
        // A fresh application shows 审核中 as its status.
        assertEquals("审核中", MerchantScreens.text(row, R.id.tv_status));

        // Tapping 审核中 asks the merchant to agree; agreed, the list shows it passed.
        MerchantScreens.click(row.findViewById(R.id.tv_status));
        // The agree dialog is found as a child fragment of the list's tab once it has a view.
        MerchantScreens.click(child(vip, AgreeVipDialog.class).getView().findViewById(R.id.tv_agree));
        // The row is looked up again on every poll, so the check always reads the row currently in
        // the list rather than the one found earlier.
        Screens.waitUntil(() -> "审核通过".equals(MerchantScreens.text(MerchantScreens.row(list, R.id.tv_name, name), R.id.tv_status)));
    }
}
