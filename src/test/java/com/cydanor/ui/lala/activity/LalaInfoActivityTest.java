package com.cydanor.ui.lala.activity;

import static com.cydanor.Screens.next;
import static com.cydanor.Screens.waitUntil;
import static com.cydanor.ui.lala.activity.LalaTestSupport.signInApp;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.constants.AppConstants;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.mine.activity.ChatActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs A7–A9: a user opens a guest's profile, follows the guest and opens a chat with the guest. */
@RunWith(RobolectricTestRunner.class)
public class LalaInfoActivityTest {

    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Before
    public void freshTaps() throws Exception {
        com.cydanor.ClickGate.open();
    }

    @Test
    public void profileFollowAndMessage() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject guest = LalaBackend.guest(base, "13820000001", "歌手小美", "100", "1");
        JsonObject user = signInApp(base, "13820000002");
        String guestId = guest.get("id").getAsString();
        Intent intent = new Intent().putExtra("userid", guestId).putExtra("order_no", "").putExtra(AppConstants.typeKey, "");
        LalaInfoActivity screen = Robolectric.buildActivity(LalaInfoActivity.class, intent).setup().get();
        TextView name = screen.findViewById(R.id.tv_name);
        waitUntil(() -> "歌手小美".equals(name.getText().toString()));
        assertEquals(guestId, ((TextView) screen.findViewById(R.id.tv_user_id)).getText().toString());

        Button follow = screen.findViewById(R.id.btn_addention);
        assertEquals(screen.getString(R.string.string_add_follow), follow.getText().toString());
        follow.performClick();
        waitUntil(() -> screen.getString(R.string.attentioned).equals(follow.getText().toString()));
        JsonObject seen = LalaBackend.post(base, "/api/member/getUserInfo", "token", user.get("token").getAsString(),
                "user_id", guestId).getAsJsonObject("data");
        assertEquals("1", seen.get("islikes").getAsString());
        assertEquals("1", seen.get("fans").getAsString());

        screen.findViewById(R.id.btn_sixin).performClick();
        Intent chat = next(screen);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(guestId, chat.getStringExtra("aid"));
    }
}
