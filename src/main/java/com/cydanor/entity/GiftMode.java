package com.cydanor.entity;

import java.util.List;

public class GiftMode {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String currency;
        private String img1;
        private String pic;
        private String id;
        private String img2;
        private String title;
        private String type;

        public String getCurrency() {
            return currency;
        }

        public String getImg1() {
            return img1;
        }

        public String getPic() {
            return pic;
        }

        public String getId() {
            return id;
        }

        public String getImg2() {
            return img2;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }
    }
}
