/*
 * Covers two message screens on a class-wide backend. The conversation test makes two app users,
 * gives both chat accounts, sends a text message from one to the other through EMClient, and then
 * opens the hub as the receiver to check the row and the chat it opens. The video-messages test
 * seeds a like and a comment from a fan on the author's video through direct server posts, then
 * opens the screen as the author and reads the one row in each tab's list.
 */
package com.cydanor.ui.mine.activity;

import static com.cydanor.Screens.next;
import static com.cydanor.Screens.waitUntil;
import static com.cydanor.ui.mine.activity.MineTestSupport.click;
import static com.cydanor.ui.mine.activity.MineTestSupport.row;
import static com.cydanor.ui.mine.activity.MineTestSupport.signInApp;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.mine.fragment.WonderfulCommentFragment;
import com.cydanor.ui.mine.fragment.WonderfulPraiseFragment;
import com.cydanor.ui.wonderful.activity.WonderfulTestSupport;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs: the message hub lists the conversations, and a row opens the chat with that user; the short-video
 * messages list who liked and who commented on the user's videos.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Test
    public void listsConversationAndOpensChat() throws Exception {
        // The second sign-in is saved last, so the session belongs to me and the peer is only a
        // sender.
        String peer = signInApp(BACKEND.apiUrl(), "13900000111").get("id").getAsString();
        String me = signInApp(BACKEND.apiUrl(), "13900000112").get("id").getAsString();
        // Any chat user the app logged in is dropped first. Both chat accounts then get the
        // password "changju" followed by the account's own id.
        EMClient.getInstance().logout(true);
        EMClient.getInstance().createAccount(peer, "changju" + peer);
        EMClient.getInstance().createAccount(me, "changju" + me);
        EMClient.getInstance().login(peer, "changju" + peer, null);
        waitUntil(() -> peer.equals(EMClient.getInstance().getCurrentUser()));
        // Sent while logged in as the peer and addressed to me. The from_name attribute is what
        // the hub row later shows as the username.
        EMMessage hello = EMMessage.createTxtSendMessage("你好", me);
        hello.setAttribute("from_name", "小李");
        hello.setAttribute("from_avatar", "");
        hello.setAttribute("type", "1");
        EMClient.getInstance().chatManager().sendMessage(hello);
        // Switching the chat login to me, so the message is now in the receiving user's
        // conversations.
        EMClient.getInstance().logout(true);
        EMClient.getInstance().login(me, "changju" + me, null);
        waitUntil(() -> me.equals(EMClient.getInstance().getCurrentUser()));

        MessageActivity hub = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // The adapter is read directly, and the hub must hold exactly one conversation, from the
        // peer.
        waitUntil(() -> hub.adapter.getItems().size() == 1);
        assertEquals(peer, hub.adapter.getItems().get(0).getAuser_id());
        assertEquals("小李", hub.adapter.getItems().get(0).getUsername());
        assertEquals("你好", hub.adapter.getItems().get(0).getContent());

        RecyclerView list = hub.findViewById(R.id.rv);
        click(row(list, 0, R.id.rl_body));
        // The tapped row starts the chat screen, with the peer's id in the "aid" extra.
        Intent chat = next(hub);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(peer, chat.getStringExtra("aid"));
    }

    /**
     * Waits until the fragment of the given type has a view whose list holds exactly one item, so
     * it only suits tabs that are expected to show one row. The array is there because the lambda
     * cannot assign a local variable.
     */
    private static RecyclerView list(WonderfulMsgActivity screen, Class<?> type) throws Exception {
        RecyclerView[] found = new RecyclerView[1];
        waitUntil(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found[0] = f.getView().findViewById(R.id.rv);
            }
            return found[0] != null && MineTestSupport.count(found[0]) == 1;
        });
        return found[0];
    }

    @Test
    public void videoMessagesListLikesAndComments() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject author = WonderfulTestSupport.signUp(base, "13900000121", "作者小周");
        JsonObject fan = WonderfulTestSupport.signUp(base, "13900000122", "粉丝小吴");
        String vid = WonderfulTestSupport.publish(base, author, "街舞");
        String token = fan.get("token").getAsString();
        // The fan likes the video with type "1" and then comments on it, both with the fan's
        // token.
        LalaBackend.post(base, "/api/Video/loveVideo", "token", token, "vid", vid, "type", "1");
        LalaBackend.post(base, "/api/Video/commentVideo", "token", token, "vid", vid, "content", "跳得真好");
        // The screen below is opened after useApp(author), so it lists messages about the author's
        // videos.
        WonderfulTestSupport.useApp(author);

        WonderfulMsgActivity screen = Robolectric.buildActivity(WonderfulMsgActivity.class).setup().get();
        RecyclerView likes = list(screen, WonderfulPraiseFragment.class);
        // A like row reads the fan's name followed by the zan_you string, and its info shows the
        // video's title as it was published.
        assertEquals("粉丝小吴" + screen.getString(R.string.zan_you), ((TextView) row(likes, 0, R.id.tv_msg)).getText().toString());
        assertEquals("街舞", ((TextView) row(likes, 0, R.id.tv_info)).getText().toString());
        RecyclerView comments = list(screen, WonderfulCommentFragment.class);
        // The comment row's info shows the comment text itself.
        assertEquals("跳得真好", ((TextView) row(comments, 0, R.id.tv_info)).getText().toString());
    }
}
