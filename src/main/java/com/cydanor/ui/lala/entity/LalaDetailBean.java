package com.cydanor.ui.lala.entity;

import com.cydanor.entity.LalaPhotoBean;
import java.util.List;

public class LalaDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String price;
        private String money;
        private List<LalaPhotoBean> laraImg;

        public String getPrice() {
            return price;
        }

        public String getMoney() {
            return money;
        }

        public List<LalaPhotoBean> getLaraImg() {
            return laraImg;
        }
    }
}
