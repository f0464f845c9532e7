package com.cydanor.entity;

public class LuckAudienceParam {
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
        private String token;
        private String user_id;
        private String user_name;
        private String avatar;

        public ExtBean(String room_id, String token, String user_id, String user_name, String avatar) {
            this.room_id = room_id;
            this.token = token;
            this.user_id = user_id;
            this.user_name = user_name;
            this.avatar = avatar;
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
