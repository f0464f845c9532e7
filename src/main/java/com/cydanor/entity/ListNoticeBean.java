/*
 * List of notices, each a DataBean with id, user id, img, title, creation time and shop name, all
 * Strings with getters only.
 */
package com.cydanor.entity;

import java.util.List;

public class ListNoticeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String user_id;
        private String img;
        private String title;
        /**
         * Creation time is text as received, so sorting by it compares characters rather than
         * instants unless every value uses the same fixed-width format.
         */
        private String create_time;
        private String shop_name;

        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getShop_name() {
            return shop_name;
        }
    }
}
