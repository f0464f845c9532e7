/*
 * A read-only wrapper around a named list of items, each with xid, type, uri, cover and a select
 * flag. Only select can change: it is public and also has a setter, while the other fields have
 * getters only.
 */
package com.cydanor.entity;

import java.util.List;

public class SampleDetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DataBean.ListBean> list;
        private String name;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public String getName() {
            return name;
        }

        public static class ListBean {
            private String xid;
            /**
             * Starts false. Nothing here keeps only one item selected, so a single-choice list
             * must clear the others itself.
             */
            public boolean select;
            /**
             * The type is a string, so branching on it compares text.
             */
            private String type;
            private String uri;
            private String cover;

            public String getXid() {
                return xid;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getType() {
                return type;
            }

            public String getUri() {
                return uri;
            }

            public String getCover() {
                return cover;
            }
        }
    }
}
