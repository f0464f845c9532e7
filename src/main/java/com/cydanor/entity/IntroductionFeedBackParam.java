/*
 * Message payload in three parts: a message-type string, an ExtBean of room, anchor, banner, type
 * and users_id strings, and a MsgDataBean naming sender and recipient. Both nested beans are
 * filled only through their all-argument constructors and expose public fields. The outer object
 * is assembled through its setters.
 */
package com.cydanor.entity;

public class IntroductionFeedBackParam {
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

    public static class ExtBean {
        public String room_id;
        public String anchor_id;
        public String banner;
        public String type;
        public String users_id;

        public ExtBean(String room_id, String anchor_id, String banner, String type, String users_id) {
            this.room_id = room_id;
            this.anchor_id = anchor_id;
            this.banner = banner;
            this.type = type;
            this.users_id = users_id;
        }
    }

    public static class MsgDataBean {
        public String from;
        public String to;

        /**
         * Sender comes first and recipient second; both are Strings, so swapped arguments compile
         * and silently reverse the direction.
         */
        public MsgDataBean(String from, String to) {
            this.from = from;
            this.to = to;
        }
    }
}
