package com.cydanor.ui.mine.activity;

import static com.cydanor.Screens.waitUntil;
import static com.cydanor.ui.mine.activity.MineTestSupport.click;
import static com.cydanor.ui.mine.activity.MineTestSupport.signInApp;
import static com.cydanor.ui.mine.activity.MineTestSupport.toastIs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cydanor.R;
import com.cydanor.server.BackendRule;
import com.cydanor.ui.session.UserSession;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job: a private chat (ChatActivity, as the message hub's rows start it): the text typed is sent
 * to the peer, and the peer's answer shows in the open chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /** Logs the chat SDK in as a new account for me and opens the chat with peer. */
    private static ChatActivity chatAs(String me, String peer) throws Exception {
        EMClient.getInstance().logout(true);
        EMClient.getInstance().createAccount(me, "changju" + me);
        EMClient.getInstance().login(me, "changju" + me, null);
        waitUntil(() -> me.equals(EMClient.getInstance().getCurrentUser()));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("aid", peer).putExtra("aname", "对方").putExtra("avater", "");
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    @Test
    public void sendsAndReceives() throws Exception {
        String peer = signInApp(BACKEND.apiUrl(), "13900000051").get("id").getAsString();
        String me = signInApp(BACKEND.apiUrl(), "13900000052").get("id").getAsString();
        EMClient.getInstance().createAccount(peer, "changju" + peer);
        ChatActivity chat = chatAs(me, peer);
        // The input bar: its first row holds the text box (second) and the send button (last).
        ViewGroup bar = (ViewGroup) ((ViewGroup) chat.findViewById(R.id.inputView)).getChildAt(0);
        ((EditText) bar.getChildAt(1)).setText("你好");
        click(bar.getChildAt(bar.getChildCount() - 1));
        waitUntil(() -> chat.chatAdapter.getItemCount() == 1);
        EMMessage sent = EMClient.getInstance().chatManager().getConversation(peer).getLastMessage();
        assertEquals("你好", ((EMTextMessageBody) sent.getBody()).getMessage());

        // The peer answers from their own account.
        EMClient.getInstance().logout(true);
        EMClient.getInstance().login(peer, "changju" + peer, null);
        waitUntil(() -> peer.equals(EMClient.getInstance().getCurrentUser()));
        EMMessage answer = EMMessage.createTxtSendMessage("在的", me);
        answer.setAttribute("from_name", "对方");
        answer.setAttribute("from_avatar", "");
        answer.setAttribute("type", "1");
        EMClient.getInstance().chatManager().sendMessage(answer);
        waitUntil(() -> chat.chatAdapter.getItemCount() == 2);
        assertEquals(me, UserSession.getUserId());
    }

    @Test
    public void refusedTextIsNotSent() throws Exception {
        String peer = signInApp(BACKEND.apiUrl(), "13900000053").get("id").getAsString();
        String me = signInApp(BACKEND.apiUrl(), "13900000054").get("id").getAsString();
        ChatActivity chat = chatAs(me, peer);
        ViewGroup bar = (ViewGroup) ((ViewGroup) chat.findViewById(R.id.inputView)).getChildAt(0);
        ((EditText) bar.getChildAt(1)).setText("这是违禁内容");
        click(bar.getChildAt(bar.getChildCount() - 1));

        // The text check judges it non-compliant: a toast, and nothing reaches the peer.
        waitUntil(() -> toastIs("内容中含有违禁词"));
        assertEquals(0, chat.chatAdapter.getItemCount());
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(peer);
        assertTrue(conversation == null || conversation.getAllMsgCount() == 0);
    }

    @Test
    public void theMoreMenuBlocksThePeerUnderThatName() throws Exception {
        String peer = signInApp(BACKEND.apiUrl(), "13900000055").get("id").getAsString();
        String me = signInApp(BACKEND.apiUrl(), "13900000056").get("id").getAsString();
        ChatActivity chat = chatAs(me, peer);
        click(chat.findViewById(R.id.iv_right));
        android.widget.TextView block = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView().findViewById(R.id.tv_blacklist);
        // The row says what it does: the peer goes on the black list.
        assertEquals("拉黑", block.getText().toString());
        click(block);
        waitUntil(() -> toastIs("拉黑成功!"));
    }
}
