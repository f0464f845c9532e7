/*
 * Read-only holder for a list of goods entries, each with an id, an owner user id, a cover, a
 * minimum amount, a title and a username, all as strings.
 */
package com.cydanor.entity;

import java.util.List;

public class GoodsListEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String userId;
        private String cover;
        /**
         * Held as a string, so callers must parse it before comparing or adding it, and parsing a
         * null value throws.
         */
        private String minAmount;
        private String title;
        private String username;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getCover() {
            return cover;
        }

        public String getMinAmount() {
            return minAmount;
        }

        public String getTitle() {
            return title;
        }

        public String getUsername() {
            return username;
        }
    }
}
