/*
 * Message payload of a type string, an ExtBean of room, user, selected id and show type strings,
 * and a MsgDataBean of sender and recipient. The nested beans are filled only in their
 * constructors; the outer object is assembled through setters.
 */
package com.cydanor.entity;

public class LiveBaParam {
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
        public String user_id;
        public String selected_id;
        public String show_type;

        /**
         * Takes four Strings in room, user, selected, show-type order; because all share one type,
         * swapped arguments compile without warning.
         */
        public ExtBean(String room_id, String user_id, String selected_id, String show_type) {
            this.room_id = room_id;
            this.user_id = user_id;
            this.selected_id = selected_id;
            this.show_type = show_type;
        }
    }

    public static class MsgDataBean {
        public String from;
        public String to;

        public MsgDataBean(String from, String to) {
            this.from = from;
            this.to = to;
        }
    }
}
