/*
 * Holds a list of category entries, each with an id, a title, a uri and three cover strings:
 * cover, cover_checked and cover_unchecked. Every field has a setter, and the class and its
 * entries are Serializable, so the list can be built in code or serialized whole.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean read from the server reply / passed on the EventBus: the fields the callers use, named as the JSON names them.
 */
public class CategoryBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String title;
        private String cover;
        private String id;
        /**
         * With two covers per entry, a caller picks cover_checked or cover_unchecked from its own
         * selection state; the class keeps no flag that chooses between them.
         */
        private String cover_unchecked;
        private String cover_checked;
        private String uri;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCover_unchecked() {
            return cover_unchecked;
        }

        public void setCover_unchecked(String cover_unchecked) {
            this.cover_unchecked = cover_unchecked;
        }

        public String getCover_checked() {
            return cover_checked;
        }

        public void setCover_checked(String cover_checked) {
            this.cover_checked = cover_checked;
        }

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

    }

}
