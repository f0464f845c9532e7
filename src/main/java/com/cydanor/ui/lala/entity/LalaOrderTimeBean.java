/*
 * Holds a list of entries that each carry only a title string, with getters at both levels and no
 * setters.
 */
package com.cydanor.ui.lala.entity;

import java.util.List;

public class LalaOrderTimeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
