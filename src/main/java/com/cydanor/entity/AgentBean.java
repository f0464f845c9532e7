/*
 * Agent response: data groups a child value, today's and this week's amounts, a list of order
 * amounts and the user's avatar and name. The nested classes are Serializable, so the whole tree
 * can be written out together.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the merchant/agent screens' responses: the fields that the callers read, named as the JSON names them.
 */
public class AgentBean implements Serializable {
    /**
     * Null until set or filled; every getter in this tree returns null for an absent value, with
     * no defaults.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String child;
        /**
         * Amounts are strings, not numbers, so any arithmetic needs the caller to parse them
         * first.
         */
        private List<String> orderAmount;
        private String todayAmount;
        private UserInfoBean userInfo;
        private String weekAmount;

        public String getChild() {
            return child;
        }

        public void setChild(String child) {
            this.child = child;
        }

        public List<String> getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(List<String> orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getTodayAmount() {
            return todayAmount;
        }

        public void setTodayAmount(String todayAmount) {
            this.todayAmount = todayAmount;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public String getWeekAmount() {
            return weekAmount;
        }

        public void setWeekAmount(String weekAmount) {
            this.weekAmount = weekAmount;
        }

        /**
         * Serializable because DataBean holds it, and Java serialization fails on a
         * non-serializable object stored in a field.
         */
        public static class UserInfoBean implements Serializable {
            private String avatar;
            /**
             * A parser that matches field names fills user_name only from a key of that exact
             * spelling, so renaming the field changes which key fills it.
             */
            private String user_name;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }
        }
    }
}
