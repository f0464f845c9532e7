/*
 * Holds a detail reply whose data carries a category string and a list of media entries, each with
 * a uri, type, music, cover and length kept as text. Every level is Serializable so the bean can
 * be serialized as a whole.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean read from the server reply / passed on the EventBus: the fields the callers use, named as the JSON names them.
 */
public class ModDetailsBean implements Serializable {
    /**
     * Null until setData runs or the field is filled some other way.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String category;
        /**
         * Null until set, so check it before iterating.
         */
        private List<ListBean> list;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * type and length are strings. Comparing a type or using length as a duration needs a
         * string comparison or a parse, and nothing here validates them.
         */
        public static class ListBean implements Serializable {
            private String uri;
            private String type;
            private String music;
            private String cover;
            private String length;

            public String getUri() {
                return uri;
            }

            public void setUri(String uri) {
                this.uri = uri;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getMusic() {
                return music;
            }

            public void setMusic(String music) {
                this.music = music;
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

}
