/*
 * Builds an object from three public parts: a message-type string, an ext block with room, red and
 * user ids, and a msg_data block with from and to. The nested blocks are filled only through their
 * constructors, which copy each argument into the matching public field.
 */
package com.cydanor.entity;

public class LiveReceiveRedParam {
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
        public String red_id;
        public String user_id;

        public ExtBean(String room_id, String red_id, String user_id) {
            this.room_id = room_id;
            this.red_id = red_id;
            this.user_id = user_id;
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
