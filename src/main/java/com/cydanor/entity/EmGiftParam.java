/*
 * Builds a gift message in three parts: easemob_msg_type, an ExtBean with the gift and users
 * involved, and a MsgDataBean with from, to and to1. No class here has a constructor with
 * arguments, so each object starts with all fields null and every value comes from a setter or a
 * direct field write.
 */
package com.cydanor.entity;

public class EmGiftParam {
    public String easemob_msg_type;
    public ExtBean ext;
    public MsgDataBean msg_data;

    public void setEasemob_msg_type(String easemob_msg_type) {
        this.easemob_msg_type = easemob_msg_type;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public void setMsg_data(MsgDataBean msg_data) {
        this.msg_data = msg_data;
    }

    /**
     * Nine strings, gift_num among them, so a count like 5 is passed as "5"; any field not set
     * stays null.
     */
    public static class ExtBean {
        public String username;
        public String avatar;
        public String gift_id;
        public String gift_num;
        public String room_id;
        public String show_type;
        public String user_id;
        public String content;
        public String target_id;

        public void setUsername(String username) {
            this.username = username;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setGift_id(String gift_id) {
            this.gift_id = gift_id;
        }

        public void setGift_num(String gift_num) {
            this.gift_num = gift_num;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public void setShow_type(String show_type) {
            this.show_type = show_type;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTarget_id(String target_id) {
            this.target_id = target_id;
        }
    }

    /**
     * Holds to1 beside to as a second, independent string; either may stay null without affecting
     * the other.
     */
    public static class MsgDataBean {
        public String from;
        public String to;
        public String to1;

        public void setFrom(String from) {
            this.from = from;
        }

        public void setTo(String to) {
            this.to = to;
        }

        public void setTo1(String to1) {
            this.to1 = to1;
        }
    }
}
