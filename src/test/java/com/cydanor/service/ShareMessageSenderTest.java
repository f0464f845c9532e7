/*
 * Signs up two new chat accounts, sends a shared-room message from the first to the second through
 * ShareMessageSender, then switches to the second and reads the last message of its conversation
 * with the sharer. The order of logins matters: the sharer must be the signed-in account when the
 * message goes out, and the friend's side is read only after switching.
 */
package com.cydanor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.cydanor.server.BackendRule;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * Job 86: a live room shared to a friend arrives in the friend's chat as an image message that
 * names the room.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareMessageSenderTest {

    /** Keeps every request of the app on the local replacement backend. */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void sharedRoomReachesTheFriendsChat() throws Exception {
        EMClient chat = EMClient.getInstance();
        // Logging out first means that only the freshly created sharer is signed in when the
        // message is sent.
        chat.logout(true);
        // The nanoTime suffix gives each run account names not taken before, so createAccount
        // meets no earlier names, and the two prefixes keep the sharer and the friend apart.
        String sharer = "share" + System.nanoTime();
        String friend = "friend" + System.nanoTime();
        chat.createAccount(sharer, "changju" + sharer);
        chat.createAccount(friend, "changju" + friend);
        chat.login(sharer, "changju" + sharer, null);
        // An empty file in the temporary folder supplies the cover image path, and the folder rule
        // deletes it after the test.
        File cover = folder.newFile("cover.png");

        ShareMessageSender.sendShareMessage("好友", friend, "", cover.getPath(),
                "{\"title\":\"周末派对\",\"content\":\"快来一起唱\",\"room_no\":\"7007\"}");

        chat.logout(true);
        chat.login(friend, "changju" + friend, null);
        try {
            // From the friend's account, the conversation is keyed by the sharer's name.
            EMMessage shared = chat.chatManager().getConversation(sharer).getLastMessage();
            assertNotNull(shared);
            assertEquals(EMMessage.Type.IMAGE, shared.getType());
            assertEquals("7007", shared.getStringAttribute("room_no", ""));
            assertEquals("周末派对", shared.getStringAttribute("title", ""));
            assertEquals("好友", shared.getStringAttribute("to_name", ""));
        } finally {
            // The logout sits in finally so that no chat user stays signed in for the next test,
            // even when an assertion fails.
            chat.logout(true);
        }
    }
}
