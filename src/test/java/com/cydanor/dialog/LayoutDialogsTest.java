/*
 * Opens five screens or popups that previously crashed because of layout mismatches, and checks
 * that each one now shows its words or does its next step. Each tap goes through click(), which
 * opens the click gate, taps and idles the main looper, so whatever the tap posted is on screen
 * before it is checked. texts() gathers what a visible view tree shows, and the assertions check
 * those lists, mostly on the content of the latest popup Robolectric recorded. Two tests work with
 * a backend room: liveRoom for the host's room and a fast_show room for LiveActivity; the others
 * build their screen from intent extras or a fragment.
 */
package com.cydanor.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cydanor.ClickGate;
import com.cydanor.R;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.entertainment.activity.InteractiveActivity;
import com.cydanor.ui.entertainment.activity.LiveActivity;
import com.cydanor.ui.entertainment.activity.LivePcActivity;
import com.cydanor.ui.entertainment.activity.LiveSampleActivity;
import com.cydanor.ui.merchant.fragment.EditWeekPartyFragment;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialogs and screens that crashed the moment they opened because their layout lacked a view or
 * held it with another type: each now opens from its screen and shows the words the user needs.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutDialogsTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule();

    /**
     * Opens the gate before every tap, so taps in quick succession are not held back, and idles
     * afterwards so that popups or dialogs the tap posts exist before the test looks them up.
     */
    private static void click(View view) {
        ClickGate.open();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The application-wide latest popup, so it works whichever screen showed it; a popup opened
     * from another popup replaces it.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Every text a view tree shows (texts and hints). */
    private static List<String> texts(View view) {
        // Walks depth-first, parent before children, and skips a hidden view along with its whole
        // subtree; a TextView adds its text and then its hint, so an empty field with a hint
        // contributes "" followed by the hint.
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
            if (((TextView) view).getHint() != null) out.add(((TextView) view).getHint().toString());
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    @Test
    public void hostRoomVolumeShowsMusicAndVoiceLevels() throws Exception {
        LivePcActivity room = DialogTestHost.liveRoom(backend.apiUrl(), "音量派对");
        Thread.sleep(1100);
        click(room.findViewById(R.id.iv_bottom_more));
        // The sound button lives in the popup that the "more" tap opened; tapping it makes the
        // volume panel the latest popup.
        click(latestPopup().getContentView().findViewById(R.id.iv_sound));

        List<String> shown = texts(latestPopup().getContentView());
        assertTrue(shown.toString(), shown.contains("音乐") && shown.contains("人声") && shown.contains("100"));
    }

    @Test
    public void partyHubTipsExplainTheScan() {
        InteractiveActivity hub = Robolectric.buildActivity(InteractiveActivity.class,
                new Intent().putExtra("type", "3")).setup().get();
        click(hub.findViewById(R.id.iv_tips));

        List<String> shown = texts(latestPopup().getContentView());
        // The tip text is compared in full against its string resource.
        assertTrue(shown.toString(), shown.contains("开启派对") && shown.contains(hub.getString(R.string.tip_qrcode_text1)));
    }

    @Test
    public void templateAsksBeforeEnteringTheRoom() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveSampleActivity.class)
                .putExtra("tid", "1").putExtra("room_id", "1").putExtra("type", "2");
        LiveSampleActivity samples = Robolectric.buildActivity(LiveSampleActivity.class, intent).setup().get();
        click(samples.findViewById(R.id.title_more));

        // The confirm box is a Dialog rather than a popup, so it is read as the latest dialog.
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Searches the whole decor view, which holds the dialog's content.
        assertTrue(texts(ask.getWindow().getDecorView()).contains("确定进入直播间？"));
        click(ask.findViewById(R.id.tv_sure));
        // Confirming starts the host room screen.
        assertEquals(LivePcActivity.class.getName(), shadowOf(samples).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weekPartyAddFormAsksForAService() {
        AppCompatActivity screen = DialogTestHost.start();
        // The fragment needs a container that has an id, so a FrameLayout with a generated id is
        // set as the content.
        FrameLayout box = new FrameLayout(screen);
        box.setId(View.generateViewId());
        screen.setContentView(box);
        // commitNow creates the fragment's views at once, so the rv lookup below finds them.
        screen.getSupportFragmentManager().beginTransaction().add(box.getId(), EditWeekPartyFragment.newInstance(false)).commitNow();
        RecyclerView days = screen.findViewById(R.id.rv);
        // Raw ints used as MeasureSpecs carry UNSPECIFIED mode bits; the layout then binds the day
        // rows so the first one can be tapped.
        days.measure(1000, 2000);
        days.layout(0, 0, 1000, 2000);
        click(days.getChildAt(0).findViewById(R.id.tv_add));

        View form = latestPopup().getContentView();
        assertTrue(texts(form).containsAll(java.util.Arrays.asList("请选择服务", "总库存", "剩余库存", "价格")));
        // Submitting without a service is refused with the same prompt, shown as a toast.
        click(form.findViewById(R.id.tv_add));
        assertEquals("请选择服务", ShadowToast.getTextOfLatestToast());

        // The price keeps two decimals: a third is refused, and one typed over a selected decimal replaces it.
        EditText price = form.findViewById(R.id.et_price);
        price.setText("12.34");
        // Inserting at index 5 would give "12.345", a third decimal, so the field stays "12.34".
        price.getText().insert(5, "5");
        assertEquals("12.34", price.getText().toString());
        // Index 3 holds the "3" after the dot; replacing it gives "12.54".
        price.getText().replace(3, 4, "5");
        assertEquals("12.54", price.getText().toString());
    }

    @Test
    public void hostRoomTitleEditorShowsItsWords() throws Exception {
        // This host signs in on its own and publishes through fast_show, because this room is
        // LiveActivity opened with its own extras rather than through liveRoom.
        JsonObject user = LalaBackend.signIn(backend.apiUrl(), "13577778888");
        UserSession.init(RuntimeEnvironment.getApplication());
        UserSession.save(user);
        String roomNo = LalaBackend.post(backend.apiUrl(), "/api/Party/fast_show", "token", user.get("token").getAsString(),
                "title", "标题派对", "type", "1", "live", "", "public", "1", "sex", "0", "lng", "", "lat", "")
                .getAsJsonObject("data").get("room_no").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                .putExtra("room_no", roomNo).putExtra("PushUrl", "live_" + roomNo)
                .putExtra("LIVE_TITLE", "标题派对").putExtra("LIVE_TYPE", "17");
        LiveActivity room = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
        click(room.findViewById(R.id.iv_change_title));

        View editor = latestPopup().getContentView();
        assertTrue(texts(editor).containsAll(java.util.Arrays.asList("请输入直播标题", "取消", "确定")));
        ((EditText) editor.findViewById(R.id.et_title)).setText("新标题");
        click(editor.findViewById(R.id.tv_title_confirm));
        // Confirming a new title closes the editor popup.
        assertTrue(!latestPopup().isShowing());
    }
}
