package com.cydanor.entity;

import java.util.List;

public class RecommendLaraBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String avatar;
            private String id;
            private String fans_count;
            private String username;
            private String city_name;
            private String lara_img;

            public String getAvatar() {
                return avatar;
            }

            public String getId() {
                return id;
            }

            public String getFans_count() {
                return fans_count;
            }

            public String getUsername() {
                return username;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getLara_img() {
                return lara_img;
            }
        }
    }
}
