/*
 * Read-only holder for a list of gift entries, each with an id, title, currency, two image fields,
 * a type and a picture field, all kept as strings. There are no setters, so outside code can fill
 * it only by reflection, such as a JSON parser.
 */
package com.cydanor.entity;

import java.util.List;

public class GiftMode {
    /**
     * Null until filled, so callers should check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String currency;
        private String img1;
        private String img2;
        private String type;
        private String pic;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCurrency() {
            return currency;
        }

        public String getImg1() {
            return img1;
        }

        public String getImg2() {
            return img2;
        }

        public String getType() {
            return type;
        }

        public String getPic() {
            return pic;
        }
    }
}
