// Stand-in for the Hyphenate (Easemob) chat SDK: the in-process "server" behind the stand-in client.
// It holds the accounts, the chat rooms and each user's conversations, keyed by user name, so that
// several users can take turns in one process. Results and events are answered off the caller's
// thread, as the SDK does: each result callback on a thread of its own (callers may block it with
// Looper.loop()), listener events in order on one event thread.
package com.hyphenate.chat;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class EMServer {
    static final Object LOCK = new Object();

    /** user name → password */
    static final Map<String, String> accounts = new HashMap<>();

    /** room id → room */
    static final Map<String, EMChatRoom> rooms = new LinkedHashMap<>();

    /** user name → (conversation id → conversation) */
    private static final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();

    /** user name → users that user has blocked */
    static final Map<String, java.util.Set<String>> blackLists = new HashMap<>();

    /** user name → contacts that user has added */
    static final Map<String, java.util.Set<String>> contacts = new HashMap<>();

    private static final ExecutorService events = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "EMClient-events");
        thread.setDaemon(true);
        return thread;
    });

    private EMServer() {
    }

    /** Runs one result callback on a thread of its own. */
    static void callback(Runnable task) {
        Thread thread = new Thread(task, "EMClient-callback");
        thread.setDaemon(true);
        thread.start();
    }

    /** Queues a listener event on the event thread. */
    static void event(Runnable task) {
        events.execute(task);
    }

    /** The conversations of one user (the map callers lock while they iterate). */
    static Map<String, EMConversation> conversationsOf(String user) {
        if (user == null) {
            return Collections.synchronizedMap(new LinkedHashMap<>());
        }
        synchronized (LOCK) {
            Map<String, EMConversation> map = conversations.get(user);
            if (map == null) {
                map = Collections.synchronizedMap(new LinkedHashMap<>());
                conversations.put(user, map);
            }
            return map;
        }
    }

    static EMConversation conversation(String user, String id, EMConversation.EMConversationType type, boolean create) {
        Map<String, EMConversation> map = conversationsOf(user);
        synchronized (map) {
            EMConversation conversation = map.get(id);
            if (conversation == null && create && id != null) {
                conversation = new EMConversation(id, type);
                map.put(id, conversation);
            }
            return conversation;
        }
    }

    static EMConversation.EMConversationType typeOf(EMMessage.ChatType chatType) {
        if (chatType == EMMessage.ChatType.ChatRoom) {
            return EMConversation.EMConversationType.ChatRoom;
        }
        if (chatType == EMMessage.ChatType.GroupChat) {
            return EMConversation.EMConversationType.GroupChat;
        }
        return EMConversation.EMConversationType.Chat;
    }

    /** A listener with the user that was signed in when it was added (null: whoever is signed in). */
    static final class Owned<L> {
        final L listener;
        final String user;

        Owned(L listener, String user) {
            this.listener = listener;
            this.user = user;
        }

        boolean isFor(String name) {
            if (name == null) {
                return false;
            }
            return user == null ? name.equals(EMClient.getInstance().getCurrentUser()) : user.equals(name);
        }
    }
}
