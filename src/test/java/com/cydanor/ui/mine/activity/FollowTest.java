package com.cydanor.ui.mine.activity;

import static com.cydanor.Screens.waitUntil;
import static com.cydanor.ui.mine.activity.MineTestSupport.click;
import static com.cydanor.ui.mine.activity.MineTestSupport.count;
import static com.cydanor.ui.mine.activity.MineTestSupport.row;
import static com.cydanor.ui.mine.activity.MineTestSupport.signInApp;
import static com.cydanor.ui.mine.activity.MineTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.event.CodeEvent;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

/** Job: find another user, follow them, and see them in the follow list (both from the message hub). */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Test
    public void followsAndListsUser() throws Exception {
        com.cydanor.ClickGate.open();
        String base = BACKEND.apiUrl();
        JsonObject other = LalaBackend.signIn(base, "13900000041");
        LalaBackend.post(base, "/api/member/username", "token", other.get("token").getAsString(), "username", "小红");
        signInApp(base, "13900000042");

        AddAttentionActivity find = Robolectric.buildActivity(AddAttentionActivity.class).setup().get();
        type(find, R.id.search_et, "小红");
        RecyclerView hits = find.findViewById(R.id.recyclerView);
        waitUntil(() -> count(hits) == 1);
        click(row(hits, 0, R.id.tv_attention));
        waitUntil(() -> find.getString(R.string.yiguanzhu).equals(((TextView) row(hits, 0, R.id.tv_attention)).getText().toString()));

        MyAttentionActivity follows = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
        RecyclerView list = follows.findViewById(R.id.rv);
        waitUntil(() -> count(list) == 1);
        assertEquals("小红", follows.adapter.getItem(0).getUsername());
        assertEquals(other.get("id").getAsString(), follows.adapter.getItem(0).getId());
    }

    /**
     * Counts the code events the bus hands out. After a hundred it takes every other listener off
     * the bus, so a screen that keeps sending the event again cannot hold the test forever.
     */
    public static class Codes {
        int seen;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onCode(CodeEvent event) throws Exception {
            if (++seen == 100) {
                Field field = EventBus.class.getDeclaredField("typesBySubscriber");
                field.setAccessible(true);
                for (Object listener : new ArrayList<>(((Map<?, ?>) field.get(EventBus.getDefault())).keySet())) {
                    if (listener != this) EventBus.getDefault().unregister(listener);
                }
            }
        }
    }

    @Test
    public void closesOnceWhenEnteringAnotherParty() throws Exception {
        signInApp(BACKEND.apiUrl(), "13900000043");
        closesOnceOnCodeOne(Robolectric.buildActivity(MyAttentionActivity.class).setup().get());
    }

    /**
     * Posts CodeEvent(1), as the chat screen does when the user opens another party, and checks
     * that the screen closes and the event is not handed round forever.
     */
    static void closesOnceOnCodeOne(Activity screen) throws Exception {
        Codes codes = new Codes();
        EventBus.getDefault().register(codes);
        try {
            EventBus.getDefault().post(new CodeEvent(1));
        } finally {
            EventBus.getDefault().unregister(codes);
        }
        assertTrue(screen.isFinishing());
        assertTrue("code events handed out: " + codes.seen, codes.seen < 100);
    }
}
