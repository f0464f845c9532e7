/*
 * Wraps a list of users, each with userId, username and avatar strings. Fields have only getters,
 * and both levels are Serializable.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

public class MaiUserBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Named in camelCase here, unlike the snake_case user_id in the other beans.
         */
        private String userId;
        private String username;
        private String avatar;

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
