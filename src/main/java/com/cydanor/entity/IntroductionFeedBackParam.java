package com.cydanor.entity;

public class IntroductionFeedBackParam {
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
        private String anchor_id;
        private String banner;
        private String type;
        private String users_id;

        public ExtBean(String room_id, String anchor_id, String banner, String type, String users_id) {
            this.room_id = room_id;
            this.anchor_id = anchor_id;
            this.banner = banner;
            this.type = type;
            this.users_id = users_id;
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
