package com.cydanor.entity;

import java.util.List;

public class MemberMessageBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;
        private String user_name;
        private String user_id;

        public String getAvatar() {
            return avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
