/*
 * Holds a data object with a list of entries, each giving only avatar, id and username. Reaching
 * the list takes getData().getList(), and either step may return null.
 */
package com.cydanor.ui.lala.entity;

import java.util.List;

public class LalaOnlineBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * DataBean.ListBean is the nested ListBean below, and the qualified name changes nothing.
         */
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String avatar;
            private String id;
            private String username;

            public String getAvatar() {
                return avatar;
            }

            public String getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }
        }
    }
}
