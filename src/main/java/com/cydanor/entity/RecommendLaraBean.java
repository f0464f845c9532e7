/*
 * A three-level read-only wrapper. The outer object holds a data object, which holds a list of
 * entries with id, avatar, lara_img, city name, user name and fan count. Any level can be null, so
 * callers must check each step of getData().getList().
 */
package com.cydanor.entity;

import java.util.List;

public class RecommendLaraBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Returned as the stored reference, not a copy.
         */
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String avatar;
            private String lara_img;
            private String city_name;
            private String username;
            /**
             * A count kept as text. Parse it before doing arithmetic or numeric comparison.
             */
            private String fans_count;

            public String getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getLara_img() {
                return lara_img;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getUsername() {
                return username;
            }

            public String getFans_count() {
                return fans_count;
            }
        }
    }
}
