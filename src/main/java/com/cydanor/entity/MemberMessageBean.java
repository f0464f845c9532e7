/*
 * Wraps a list of members, each with a user id, user name and avatar as strings. Only getters
 * exist, so data is null until it is set from outside.
 */
package com.cydanor.entity;

import java.util.List;

public class MemberMessageBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String user_id;
        private String user_name;
        private String avatar;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
