/*
 * Holds a reply whose data is a list of entries, each a type, content and link string. The fields
 * are private with getters only, so callers can only read them.
 */
package com.cydanor.entity;

import java.util.List;

public class BannerEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        private String content;
        private String link;

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getLink() {
            return link;
        }
    }
}
