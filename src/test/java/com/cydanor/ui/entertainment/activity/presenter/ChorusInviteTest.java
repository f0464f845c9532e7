package com.cydanor.ui.entertainment.activity.presenter;

import static org.junit.Assert.assertEquals;


import com.cydanor.Screens;
import com.cydanor.entity.ChorusMusicEntity;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.listener.EmCallbackAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 37: the host's room presenter sends a chorus invite to a guest, and the guest's room
 * presenter, signed in on another client, hands it to the room as a chorus pick (type "3" from
 * the host).
 */
@RunWith(RobolectricTestRunner.class)
public class ChorusInviteTest {

    @Test
    public void guestReceivesTheHostsChorusInvite() throws Exception {
        String host = "chorus_host_1";
        String guest = "chorus_guest_1";
        // The guest's client: its room presenter listens for the room's commands.
        List<ChorusMusicEntity> picks = chorusPicksOf(guest, host, "room_1");

        // The host's client sends the invite.
        EMClient.getInstance().login(host, "pw" + host, null);
        ChatRoomPresenter hostPresenter = new ChatRoomPresenter(null, "room_1");
        List<EMMessage> sent = new ArrayList<>();
        hostPresenter.sendMusicChorusInvite(host, guest, new EmCallbackAdapter() {
            @Override
            public void onMessageSent(EMMessage message) {
                sent.add(message);
            }
        });

        Screens.settleUntil(500, () -> picks.size() == 1);
        assertEquals(host, picks.get(0).getUser_id());
        assertEquals("3", picks.get(0).getType());
        EMClient.getInstance().logout(true);
    }

    @Test
    public void hostReceivesTheGuestsChorusReplyWithItsIdAndName() throws Exception {
        String host = "chorus_host_2";
        String guest = "chorus_guest_2";
        // The host's client listens for the guest's reply to its chorus request.
        List<ChorusMusicEntity> picks = chorusPicksOf(host, guest, "room_2");

        // The guest's client replies with its name and id, as a refusal (type "2").
        EMClient.getInstance().login(guest, "pw" + guest, null);
        new ChatRoomPresenter(null, "room_2").sendMusicChorusJoin("Guest Two", guest, host, new EmCallbackAdapter() {
            @Override
            public void onMessageSent(EMMessage message) {
            }
        });

        Screens.settleUntil(500, () -> picks.size() == 1);
        assertEquals(guest, picks.get(0).getUser_id());
        assertEquals("Guest Two", picks.get(0).getUser_name());
        assertEquals("2", picks.get(0).getType());
        EMClient.getInstance().logout(true);
    }

    /**
     * Makes both chat accounts, then signs in as listener and leaves its room presenter listening
     * (after signing out again); the chorus picks it hands to the room are returned.
     */
    private static List<ChorusMusicEntity> chorusPicksOf(String listener, String other, String roomId) throws Exception {
        EMClient.getInstance().logout(true);
        EMClient.getInstance().createAccount(listener, "pw" + listener);
        EMClient.getInstance().createAccount(other, "pw" + other);
        EMClient.getInstance().login(listener, "pw" + listener, null);
        List<ChorusMusicEntity> picks = new ArrayList<>();
        ChatEventListener room = (ChatEventListener) Proxy.newProxyInstance(ChatEventListener.class.getClassLoader(),
                new Class<?>[]{ChatEventListener.class}, (proxy, method, args) -> {
                    if ("onChorusMusicSelected".equals(method.getName())) picks.add((ChorusMusicEntity) args[0]);
                    return null;
                });
        ChatRoomPresenter presenter = new ChatRoomPresenter(null, roomId);
        presenter.setRoomListener(room);
        EMClient.getInstance().chatManager().addMessageListener(presenter);
        EMClient.getInstance().logout(true);
        return picks;
    }
}
