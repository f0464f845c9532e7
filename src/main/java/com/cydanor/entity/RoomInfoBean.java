/*
 * A read-only wrapper around one room record: category id, live_currency, owner name and id, title
 * and cover. Every value is a string, so ids compare as text. All are null until filled, so check
 * getData() for null first.
 */
package com.cydanor.entity;

public class RoomInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String category_id;
        private String live_currency;
        private String user_name;
        private String title;
        private String user_id;
        private String cover;

        public String getCategory_id() {
            return category_id;
        }

        public String getLive_currency() {
            return live_currency;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getTitle() {
            return title;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getCover() {
            return cover;
        }
    }
}
