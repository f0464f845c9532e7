package com.cydanor.ui.mine.activity;

import static com.cydanor.Screens.next;
import static com.cydanor.Screens.waitUntil;
import static com.cydanor.ui.mine.activity.MineTestSupport.click;
import static com.cydanor.ui.mine.activity.MineTestSupport.row;
import static com.cydanor.ui.mine.activity.MineTestSupport.signInApp;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cydanor.R;
import com.cydanor.server.BackendRule;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the message hub lists the conversations, and a row opens the chat with that user. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Test
    public void listsConversationAndOpensChat() throws Exception {
        String peer = signInApp(BACKEND.apiUrl(), "13900000111").get("id").getAsString();
        String me = signInApp(BACKEND.apiUrl(), "13900000112").get("id").getAsString();
        EMClient.getInstance().logout(true);
        EMClient.getInstance().createAccount(peer, "changju" + peer);
        EMClient.getInstance().createAccount(me, "changju" + me);
        EMClient.getInstance().login(peer, "changju" + peer, null);
        waitUntil(() -> peer.equals(EMClient.getInstance().getCurrentUser()));
        EMMessage hello = EMMessage.createTxtSendMessage("你好", me);
        hello.setAttribute("from_name", "小李");
        hello.setAttribute("from_avatar", "");
        hello.setAttribute("type", "1");
        EMClient.getInstance().chatManager().sendMessage(hello);
        EMClient.getInstance().logout(true);
        EMClient.getInstance().login(me, "changju" + me, null);
        waitUntil(() -> me.equals(EMClient.getInstance().getCurrentUser()));

        MessageActivity hub = Robolectric.buildActivity(MessageActivity.class).setup().get();
        waitUntil(() -> hub.adapter.getItems().size() == 1);
        assertEquals(peer, hub.adapter.getItems().get(0).getAuser_id());
        assertEquals("小李", hub.adapter.getItems().get(0).getUsername());
        assertEquals("你好", hub.adapter.getItems().get(0).getContent());

        RecyclerView list = hub.findViewById(R.id.rv);
        click(row(list, 0, R.id.rl_body));
        Intent chat = next(hub);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(peer, chat.getStringExtra("aid"));
    }
}
