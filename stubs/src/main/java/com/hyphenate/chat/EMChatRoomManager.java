// Stand-in for the Hyphenate (Easemob) chat SDK: chat rooms. A room is made by its first join (the
// joiner owns it); members are kept, and the change listeners of the room's members are told of
// joins, exits and removals.
package com.hyphenate.chat;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatRoomManager {
    /** reason given to onRemovedFromChatRoom for a member removed by the owner */
    static final int BE_KICKED = 0;

    private final List<EMServer.Owned<EMChatRoomChangeListener>> listeners = new CopyOnWriteArrayList<>();

    EMChatRoomManager() {
    }

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        if (listener == null) {
            return;
        }
        for (EMServer.Owned<EMChatRoomChangeListener> owned : listeners) {
            if (owned.listener == listener) {
                return;
            }
        }
        listeners.add(new EMServer.Owned<>(listener, EMClient.getInstance().getCurrentUser()));
    }

    public void removeChatRoomListener(EMChatRoomChangeListener listener) {
        for (EMServer.Owned<EMChatRoomChangeListener> owned : listeners) {
            if (owned.listener == listener) {
                listeners.remove(owned);
            }
        }
    }

    private interface Event {
        void tell(EMChatRoomChangeListener listener);
    }

    /** Tells the listeners of each of the given users, on the event thread. */
    private void tell(final List<String> users, final Event event) {
        EMServer.event(() -> {
            for (EMServer.Owned<EMChatRoomChangeListener> owned : listeners) {
                for (String user : users) {
                    if (owned.isFor(user)) {
                        event.tell(owned.listener);
                        break;
                    }
                }
            }
        });
    }

    private EMChatRoom room(String roomId) throws HyphenateException {
        if (EMClient.getInstance().getCurrentUser() == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
        }
        synchronized (EMServer.LOCK) {
            EMChatRoom room = roomId == null ? null : EMServer.rooms.get(roomId);
            if (room == null) {
                throw new HyphenateException(EMError.CHATROOM_INVALID_ID, "Invalid chat room id " + roomId);
            }
            return room;
        }
    }

    private static <T> void fail(EMValueCallBack<T> callback, HyphenateException e) {
        if (callback != null) {
            EMServer.callback(() -> callback.onError(e.getErrorCode(), e.getDescription()));
        }
    }

    private static void succeed(EMValueCallBack<EMChatRoom> callback, EMChatRoom room) {
        if (callback != null) {
            EMServer.callback(() -> callback.onSuccess(room));
        }
    }

    public void joinChatRoom(final String roomId, final EMValueCallBack<EMChatRoom> callback) {
        final String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            fail(callback, new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in"));
            return;
        }
        if (roomId == null || roomId.isEmpty()) {
            fail(callback, new HyphenateException(EMError.CHATROOM_INVALID_ID, "Invalid chat room id"));
            return;
        }
        // The SDK fails a join for a room id that does not exist; this stub never fails it for
        // that reason.
        EMChatRoom room;
        synchronized (EMServer.LOCK) {
            room = EMServer.rooms.get(roomId);
            if (room == null) {
                room = new EMChatRoom(roomId, user);
                EMServer.rooms.put(roomId, room);
            }
        }
        if (room.addMember(user)) {
            List<String> others = room.getMemberList();
            others.remove(user);
            tell(others, listener -> listener.onMemberJoined(roomId, user));
        }
        succeed(callback, room);
    }

    public void leaveChatRoom(final String roomId) {
        final String user = EMClient.getInstance().getCurrentUser();
        EMChatRoom room;
        synchronized (EMServer.LOCK) {
            room = roomId == null ? null : EMServer.rooms.get(roomId);
        }
        if (user == null || room == null || !room.removeMember(user)) {
            return;
        }
        EMServer.conversationsOf(user).remove(roomId);
        final String name = room.getName();
        tell(room.getMemberList(), listener -> listener.onMemberExited(roomId, name, user));
    }

    /**
     * Any signed-in user may rename any room here; the SDK allows it only to the room's owner or
     * admins.
     */
    public EMChatRoom changeChatRoomSubject(String roomId, String newSubject) throws HyphenateException {
        EMChatRoom room = room(roomId);
        room.setName(newSubject);
        return room;
    }

    public void asyncChangeChatRoomSubject(String roomId, String newSubject, EMValueCallBack<EMChatRoom> callback) {
        try {
            succeed(callback, changeChatRoomSubject(roomId, newSubject));
        } catch (HyphenateException e) {
            fail(callback, e);
        }
    }

    public void asyncChangeChatroomDescription(String roomId, String newDescription, EMValueCallBack<EMChatRoom> callback) {
        try {
            EMChatRoom room = room(roomId);
            room.setDescription(newDescription);
            succeed(callback, room);
        } catch (HyphenateException e) {
            fail(callback, e);
        }
    }

    /** One page of the room's members; the cursor is the index of the next page ("" after the last). */
    public EMCursorResult<String> fetchChatRoomMembers(String roomId, String cursor, int pageSize) throws HyphenateException {
        List<String> members = room(roomId).getMemberList();
        int start = 0;
        if (cursor != null && !cursor.isEmpty()) {
            try {
                start = Integer.parseInt(cursor);
            } catch (NumberFormatException e) {
                throw new HyphenateException(EMError.GENERAL_ERROR, "Invalid cursor " + cursor);
            }
        }
        start = Math.min(Math.max(start, 0), members.size());
        int end = Math.min(members.size(), start + Math.max(pageSize, 1));
        EMCursorResult<String> result = new EMCursorResult<>();
        result.setData(new ArrayList<>(members.subList(start, end)));
        result.setCursor(end < members.size() ? String.valueOf(end) : "");
        return result;
    }

    /**
     * Any signed-in user may remove members here, whether in the room or not; the SDK lets only
     * the owner or admins do it.
     */
    public void asyncRemoveChatRoomMembers(final String roomId, List<String> members, EMValueCallBack<EMChatRoom> callback) {
        try {
            EMChatRoom room = room(roomId);
            final String name = room.getName();
            final List<String> removed = new ArrayList<>();
            for (String member : members) {
                if (room.removeMember(member)) {
                    removed.add(member);
                    EMServer.conversationsOf(member).remove(roomId);
                }
            }
            for (final String member : removed) {
                List<String> one = new ArrayList<>();
                one.add(member);
                tell(one, listener -> listener.onRemovedFromChatRoom(BE_KICKED, roomId, name, member));
                tell(room.getMemberList(), listener -> listener.onMemberExited(roomId, name, member));
            }
            succeed(callback, room);
        } catch (HyphenateException e) {
            fail(callback, e);
        }
    }

    /**
     * No mute list is kept and no rights are checked, so this only tells members' listeners; the
     * SDK changes the server's mute list and lets only the owner or admins call it.
     */
    public void asyncUnMuteChatRoomMembers(final String roomId, final List<String> members, EMValueCallBack<EMChatRoom> callback) {
        try {
            EMChatRoom room = room(roomId);
            final List<String> unmuted = new ArrayList<>(members);
            tell(room.getMemberList(), listener -> listener.onMuteListRemoved(roomId, unmuted));
            succeed(callback, room);
        } catch (HyphenateException e) {
            fail(callback, e);
        }
    }
}
