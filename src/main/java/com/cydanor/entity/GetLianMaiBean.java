/*
 * Holds a list of DataBean entries, each with user_id, username, avatar and a time string; getters
 * only.
 */
package com.cydanor.entity;

import java.util.List;

public class GetLianMaiBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String user_id;
        private String username;
        private String avatar;
        /**
         * Kept as a string, so ordering entries by it needs parsing first.
         */
        private String time;

        public String getUser_id() {
            return user_id;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getTime() {
            return time;
        }
    }
}
