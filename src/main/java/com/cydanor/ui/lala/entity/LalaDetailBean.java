/*
 * Holds one detail record under data: a list of photo entries plus money and price, both as
 * strings. getLaraImg returns null, not an empty list, when the list was never filled.
 */
package com.cydanor.ui.lala.entity;

import com.cydanor.entity.LalaPhotoBean;
import java.util.List;

public class LalaDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<LalaPhotoBean> laraImg;
        private String money;
        private String price;

        public List<LalaPhotoBean> getLaraImg() {
            return laraImg;
        }

        public String getMoney() {
            return money;
        }

        public String getPrice() {
            return price;
        }
    }
}
