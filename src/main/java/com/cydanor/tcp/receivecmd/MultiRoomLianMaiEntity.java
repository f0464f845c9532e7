/*
 * Maps a frame's cmd, user, room and content keys through @SerializedName. The top-level fields
 * are read-only, while the nested ContentBean carries a username and avatar with setters, so those
 * two can be rewritten after parsing.
 */
package com.cydanor.tcp.receivecmd;

import com.google.gson.annotations.SerializedName;

/**
 * Lian-mai frame between two rooms; MultiRoomLianMaiSocket sends its content.
 */
public class MultiRoomLianMaiEntity {

    @SerializedName("cmd")
    private String cmd;
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("auser_id")
    private String auser_id;
    @SerializedName("room_id")
    private String room_id;
    @SerializedName("aroom_id")
    private String aroom_id;
    /**
     * A nested object, not a string. Gson leaves it null when the content key is missing, so
     * callers must check it before reading username or avatar.
     */
    @SerializedName("content")
    private ContentBean content;

    public String getCmd() {
        return cmd;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getAuser_id() {
        return auser_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getAroom_id() {
        return aroom_id;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        @SerializedName("username")
        private String username;
        @SerializedName("avatar")
        private String avatar;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
