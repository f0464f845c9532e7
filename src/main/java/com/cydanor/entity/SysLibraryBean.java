/*
 * Serializable list of library entries. Each entry has id, type, style, uri, cover, length and a
 * selected flag, all with getters and setters.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean read from the server reply / passed on the EventBus: the fields the callers use, named as the JSON names them.
 */
public class SysLibraryBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Must stay Serializable: serializing the outer bean walks the list and fails on any element
     * type that is not.
     */
    public static class DataBean implements Serializable {
        private String id;
        /**
         * A primitive boolean, so entries read from a source without it start as false.
         * setSelected changes the entry in place, and because the list holds references, the
         * change shows wherever that same entry object is held.
         */
        private boolean selected;
        private String type;
        private String style;
        private String uri;
        private String cover;
        /**
         * length is text, so any use as a number needs parsing and a null check.
         */
        private String length;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

    }

}
