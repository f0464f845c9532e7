/*
 * Same id/title list shape as LalaSpecialityBean, kept as a separate type; each entry's id is
 * text, not a number.
 */
package com.cydanor.ui.lala.entity;

import java.util.List;

public class LalaTagBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
