package com.cydanor.ui.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.cydanor.ClickGate;
import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.server.BackendRule;
import com.cydanor.ui.MainActivity;
import com.cydanor.ui.session.UserSession;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The city picker of the main screen's default tab lists, after the hot cities, the cities the
 * server sends (chartLetterC); a picked one becomes the user's city.
 */
@RunWith(RobolectricTestRunner.class)
public class PartyIndexCityPickerTest {

    /** Keeps every request of the app on the local replacement backend. */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Test
    public void cityPickerListsTheServersCities() throws Exception {
        UserSession.init(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog[] picker = new Dialog[1];
        // Until the list has come the tab only says it is loading.
        Screens.waitUntil(() -> {
            ClickGate.open();
            main.findViewById(R.id.ll_city).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            picker[0] = ShadowDialog.getLatestDialog();
            return picker[0] instanceof AlertDialog && picker[0].isShowing();
        });
        ListAdapter items = ((AlertDialog) picker[0]).getListView().getAdapter();
        int n = items.getCount();
        assertEquals("北京市", items.getItem(n - 3).toString());
        assertEquals("广州市", items.getItem(n - 2).toString());
        assertEquals("上海市", items.getItem(n - 1).toString());

        shadowOf((AlertDialog) picker[0]).clickOnItem(n - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("310100", UserSession.getCityId());
        assertEquals("上海市", ((TextView) main.findViewById(R.id.tv_city)).getText().toString());
    }
}
