/*
 * Wraps a list of entries, each holding a read-only id and img_url string that stay null unless
 * filled by reflection.
 */
package com.cydanor.entity;

import java.util.List;

public class PartyActivityBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String img_url;

        public String getId() {
            return id;
        }

        public String getImg_url() {
            return img_url;
        }
    }
}
