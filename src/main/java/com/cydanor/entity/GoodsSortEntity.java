/*
 * Holder for a list of goods sort entries, each with an id, a title, a cover and a parent id as
 * strings.
 */
package com.cydanor.entity;

import java.util.List;

public class GoodsSortEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id, title and pid are public, so callers can read or write them directly as well as
         * through the accessors. cover is private and has only a getter.
         */
        public String id;
        public String title;
        private String cover;
        public String pid;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }
    }
}
