// Stand-in for the Hyphenate (Easemob) chat SDK: a chat room (id, subject, description, owner, members).
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only id, name, description, owner and members; the SDK's room also carries admins, a mute
 * list, an announcement and a member limit.
 */
public class EMChatRoom {
    private final String id;
    private String name = "";
    private String description = "";
    private String owner;
    private final List<String> members = new ArrayList<>();

    EMChatRoom(String id, String owner) {
        this.id = id;
        this.owner = owner;
    }

    public String getId() {
        return id;
    }

    public synchronized String getName() {
        return name;
    }

    synchronized void setName(String name) {
        this.name = name;
    }

    public synchronized String getDescription() {
        return description;
    }

    synchronized void setDescription(String description) {
        this.description = description;
    }

    public synchronized String getOwner() {
        return owner;
    }

    public synchronized List<String> getMemberList() {
        return new ArrayList<>(members);
    }

    public synchronized int getMemberCount() {
        return members.size();
    }

    synchronized boolean hasMember(String user) {
        return members.contains(user);
    }

    synchronized boolean addMember(String user) {
        if (members.contains(user)) {
            return false;
        }
        members.add(user);
        return true;
    }

    synchronized boolean removeMember(String user) {
        return members.remove(user);
    }

    @Override
    public String toString() {
        return "chatroom{" + id + ", " + getName() + "}";
    }
}
