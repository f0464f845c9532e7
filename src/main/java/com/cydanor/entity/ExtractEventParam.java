/*
 * Builds a message payload in the same shape as CloseDialOrInductionParam: a type string, an
 * ExtBean and a MsgDataBean joined through setters on the outer object.
 */
package com.cydanor.entity;

public class ExtractEventParam {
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
     * Takes room_id, user_id, user_name and avatar in that order; swapping two string arguments
     * still compiles, so call sites must keep the order.
     */
    public static class ExtBean {
        public String room_id;
        public String user_id;
        public String user_name;
        public String avatar;

        public ExtBean(String room_id, String user_id, String user_name, String avatar) {
            this.room_id = room_id;
            this.user_id = user_id;
            this.user_name = user_name;
            this.avatar = avatar;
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
