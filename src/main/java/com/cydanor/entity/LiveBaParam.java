package com.cydanor.entity;

public class LiveBaParam {
    private MsgDataBean msg_data;
    private ExtBean ext;
    private String easemob_msg_type;

    public void setMsg_data(MsgDataBean msg_data) {
        this.msg_data = msg_data;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public void setEasemob_msg_type(String easemob_msg_type) {
        this.easemob_msg_type = easemob_msg_type;
    }

    public static class ExtBean {
        private String room_id;
        private String user_id;
        private String selected_id;
        private String show_type;

        public ExtBean(String room_id, String user_id, String selected_id, String show_type) {
            this.room_id = room_id;
            this.user_id = user_id;
            this.selected_id = selected_id;
            this.show_type = show_type;
        }
    }

    public static class MsgDataBean {
        private String from;
        private String to;

        public MsgDataBean(String from, String to) {
            this.from = from;
            this.to = to;
        }
    }
}
