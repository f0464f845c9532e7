/*
 * Tests the barrage screen purchase from end to end. A host opens a room, a viewer signs in,
 * enters it on the server, joins its chat room and gets a wallet of 100. BaScreenActivity is then
 * opened with the extras the room passes. The test picks the first package, returns a temp picture
 * from the image picker, checks where the upload was recorded, then pays. Success is read back
 * from the backend balance and from the last message in the room's chat conversation.
 */
package com.cydanor.ui.entertainment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cydanor.ClickGate;
import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.server.BackendRule;
import com.cydanor.server.DialogBackend;
import com.cydanor.server.EntertainmentBackend;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Job 63: a viewer in a room buys the barrage screen (霸屏): the pay button says what it does, the
 * viewer picks a package and a picture, the picture goes to the file store and its address to the
 * server, the picture is uploaded for the room, and paying takes the package's price from the
 * wallet and puts the picture into the room's chat.
 */
@RunWith(RobolectricTestRunner.class)
public class BaScreenActivityTest {

    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Test
    public void aViewerPutsAPictureOnTheScreen() throws Exception {
        ClickGate.open();
        String api = BACKEND.apiUrl();
        JsonObject host = LalaBackend.signIn(api, "13880000001");
        String roomNo = LalaBackend.post(api, "/api/Party/fast_show", "token", host.get("token").getAsString(), "title", "霸屏派对",
                "type", "1", "live", "", "public", "1", "sex", "0", "lng", "", "lat", "").getAsJsonObject("data").get("room_no").getAsString();
        // The viewer is in the room: entered on the server and in the room's chat, with 100 coins.
        JsonObject viewer = LalaBackend.signIn(api, "13880000002");
        String viewerId = viewer.get("id").getAsString();
        UserSession.init(RuntimeEnvironment.getApplication());
        UserSession.save(viewer);
        // The room id returned in extras is what the screen receives as room_id.
        JsonObject live = LalaBackend.post(api, "/api/Room/getInto", "token", viewer.get("token").getAsString(), "room_no", roomNo)
                .getAsJsonObject("extras");
        // The chat room is joined under the room number, so the picture sent on payment lands in
        // the conversation keyed by roomNo that is read at the end.
        EMClient chat = EMClient.getInstance();
        chat.init(RuntimeEnvironment.getApplication(), new EMOptions());
        chat.createAccount(viewerId, "pw");
        chat.login(viewerId, "pw", null);
        chat.chatroomManager().joinChatRoom(roomNo, (EMValueCallBack<EMChatRoom>) null);
        // The wallet starts at 100, matching the balance extra passed to the screen.
        LalaBackend.setWallet(viewerId, 100, "123456");

        // As the room opens it (LiveWatchActivity.openBaScreen).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaScreenActivity.class)
                .putExtra("room_id", live.get("id").getAsString()).putExtra("screeid", host.get("id").getAsString())
                .putExtra("show_type", "1").putExtra("roomNo", roomNo).putExtra("balance", 100.0);
        BaScreenActivity screen = Robolectric.buildActivity(BaScreenActivity.class, intent).setup().get();
        assertEquals("确认支付", ((TextView) screen.findViewById(R.id.btn_pay)).getText().toString());
        RecyclerView packages = screen.findViewById(R.id.rv);
        // The packages load asynchronously; six is the count the backend serves.
        Screens.waitUntil(() -> packages.getAdapter().getItemCount() == 6);
        // Measured and laid out so the first row has a view holder to click.
        packages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        packages.layout(0, 0, 1080, 300);
        packages.findViewHolderForAdapterPosition(0).itemView.performClick(); // 5秒钟, 10 coins

        // A small temp file stands in for the picked picture; its name is how the upload is traced
        // in the backend record.
        File picture = File.createTempFile("screen", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        screen.findViewById(R.id.fl_upload).performClick();
        // The upload area starts a picker for result, and the test answers that request with
        // RESULT_OK and a file URI.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(188, picker.requestCode);
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setDataAndType(Uri.fromFile(picture), "image/png"));
        // The upload is asynchronous; uploadedList fills once it completes.
        Screens.waitUntil(() -> !screen.uploadedList.isEmpty());
        List<String> recorded = EntertainmentBackend.uploadedPictures(viewerId);
        assertEquals(1, recorded.size());
        // The stored name ends with an underscore plus the temp file's name, so the record is
        // traced to this upload.
        assertTrue(recorded.get(0), recorded.get(0).endsWith("_" + picture.getName()));
        assertTrue(screen.uploadedList.get(0).startsWith(api + "/uploads/"));
        // The upload leaves the source file in place.
        assertTrue(picture.exists());

        // The gate is opened again right before the pay click, after the package and upload clicks
        // have gone through it.
        ClickGate.open();
        screen.findViewById(R.id.btn_pay).performClick();
        // The screen finishes itself once payment succeeds.
        Screens.waitUntil(screen::isFinishing);
        // 100 coins minus the first package's price of 10 leaves 90.
        assertEquals(90, DialogBackend.balance(viewerId), 0.001);
        // The last argument, false, reads the existing conversation without creating one if it is
        // missing.
        EMMessage sent = chat.chatManager().getConversation(roomNo, EMConversation.EMConversationType.ChatRoom, false).getLastMessage();
        assertEquals(EMMessage.Type.IMAGE, sent.getType());
        // The time attribute 5 matches the five-second package picked earlier.
        assertEquals(5, sent.getIntAttribute("time", 0));
    }
}
