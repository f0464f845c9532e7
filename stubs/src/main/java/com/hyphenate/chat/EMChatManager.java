// Stand-in for the Hyphenate (Easemob) chat SDK: sends messages and keeps the signed-in user's
// conversations. A sent message is delivered, as a copy, to the listeners of each recipient (the
// `to` user of a single chat, the other members of a chat room) and stored in the recipient's
// conversation (command messages are delivered but not stored).
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final List<EMServer.Owned<EMMessageListener>> listeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener == null) {
            return;
        }
        for (EMServer.Owned<EMMessageListener> owned : listeners) {
            if (owned.listener == listener) {
                return;
            }
        }
        listeners.add(new EMServer.Owned<>(listener, EMClient.getInstance().getCurrentUser()));
    }

    public void removeMessageListener(EMMessageListener listener) {
        for (EMServer.Owned<EMMessageListener> owned : listeners) {
            if (owned.listener == listener) {
                listeners.remove(owned);
            }
        }
    }

    /**
     * Sending, storing and queuing delivery all finish inside this call with no network; the SDK
     * sends in the background and reports the status later.
     */
    public void sendMessage(EMMessage message) {
        send(EMClient.getInstance().getCurrentUser(), message);
    }

    /**
     * What the chat server's REST API does for an app's backend: sends the message as the user
     * {@code from}, whoever is signed in on this client.
     */
    public static void sendAs(String from, EMMessage message) {
        message.setFrom(from);
        EMClient.getInstance().chatManager().send(from, message);
    }

    private void send(String user, EMMessage message) {
        if (user == null) {
            message.sent(EMMessage.Status.FAIL, EMError.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        if (message.getFrom() == null) {
            message.setFrom(user);
        }
        String to = message.getTo();
        if (to == null || to.isEmpty() || message.getBody() == null) {
            message.sent(EMMessage.Status.FAIL, EMError.MESSAGE_INVALID, "Message is invalid");
            return;
        }
        message.setStatus(EMMessage.Status.INPROGRESS);
        List<String> recipients = new ArrayList<>();
        // A GroupChat message reaches no one here, since only ChatRoom and Chat get recipients,
        // yet the sender's copy is stored and marked SUCCESS; the SDK delivers group messages to
        // the group's members.
        if (message.getChatType() == EMMessage.ChatType.ChatRoom) {
            EMChatRoom room;
            synchronized (EMServer.LOCK) {
                room = EMServer.rooms.get(to);
            }
            if (room == null || !room.hasMember(user)) {
                message.sent(EMMessage.Status.FAIL, EMError.CHATROOM_PERMISSION_DENIED, "Not a member of chat room " + to);
                return;
            }
            recipients.addAll(room.getMemberList());
            recipients.remove(user);
        } else if (message.getChatType() == EMMessage.ChatType.Chat) {
            synchronized (EMServer.LOCK) {
                Set<String> blocked = EMServer.blackLists.get(to);
                if (blocked == null || !blocked.contains(user)) {
                    recipients.add(to);
                }
            }
        }
        boolean command = message.getType() == EMMessage.Type.CMD;
        if (!command) {
            EMServer.conversation(user, message.conversationId(), EMServer.typeOf(message.getChatType()), true)
                    .appendMessage(message);
        }
        for (String recipient : recipients) {
            final EMMessage copy = message.copyForRecipient();
            if (!command) {
                EMServer.conversation(recipient, copy.conversationId(), EMServer.typeOf(copy.getChatType()), true)
                        .appendMessage(copy);
            }
            deliver(recipient, copy, command);
        }
        message.sent(EMMessage.Status.SUCCESS, EMError.EM_NO_ERROR, null);
    }

    /**
     * Only listeners for which isFor(recipient) holds hear the copy, so several users' listeners
     * can share one process; the SDK calls every message listener registered on the client.
     */
    private void deliver(final String recipient, final EMMessage copy, final boolean command) {
        EMServer.event(() -> {
            for (EMServer.Owned<EMMessageListener> owned : listeners) {
                if (!owned.isFor(recipient)) {
                    continue;
                }
                List<EMMessage> list = new ArrayList<>(Collections.singletonList(copy));
                if (command) {
                    owned.listener.onCmdMessageReceived(list);
                } else {
                    owned.listener.onMessageReceived(list);
                }
            }
        });
    }

    /** Stores a message in the signed-in user's conversation without sending it. */
    public void saveMessage(EMMessage message) {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null || message.conversationId() == null) {
            return;
        }
        EMServer.conversation(user, message.conversationId(), EMServer.typeOf(message.getChatType()), true)
                .appendMessage(message);
    }

    public EMConversation getConversation(String username) {
        return EMServer.conversation(EMClient.getInstance().getCurrentUser(), username, null, false);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            return createIfNotExists ? new EMConversation(id, type) : null;
        }
        return EMServer.conversation(user, id, type, createIfNotExists);
    }

    public Map<String, EMConversation> getAllConversations() {
        return EMServer.conversationsOf(EMClient.getInstance().getCurrentUser());
    }

    /** Conversations live in memory here, so there is nothing to load. */
    public void loadAllConversations() {
    }

    /** Unread messages of the signed-in user's conversations, chat rooms not counted. */
    public int getUnreadMessageCount() {
        Map<String, EMConversation> map = getAllConversations();
        int count = 0;
        synchronized (map) {
            for (EMConversation conversation : map.values()) {
                if (conversation.getType() != EMConversation.EMConversationType.ChatRoom) {
                    count += conversation.getUnreadMsgCount();
                }
            }
        }
        return count;
    }
}
