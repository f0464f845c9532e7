package com.cydanor.ui.giftpool.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.cydanor.R;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.session.UserSession;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Buy now (StoreConfirmOrderActivity): a new account buys for itself; a host starts in "gift to the room" mode. */
@RunWith(RobolectricTestRunner.class)
public class BuyNowTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Test
    public void onlyAHostStartsInGiftMode() throws Exception {
        ShopScreens.signIn(BACKEND.apiUrl());
        StoreConfirmOrderActivity own = Robolectric.buildActivity(StoreConfirmOrderActivity.class).setup().get();
        assertEquals(View.GONE, own.findViewById(R.id.ll_give).getVisibility());

        // A guest is a host (user type "3"): the login data after the guest application says so.
        LalaBackend.guest(BACKEND.apiUrl(), "13900000091", "歌手小美", "100", "1");
        UserSession.save(LalaBackend.signIn(BACKEND.apiUrl(), "13900000091"));
        StoreConfirmOrderActivity give = Robolectric.buildActivity(StoreConfirmOrderActivity.class).setup().get();
        assertEquals(View.VISIBLE, give.findViewById(R.id.ll_give).getVisibility());
    }
}
