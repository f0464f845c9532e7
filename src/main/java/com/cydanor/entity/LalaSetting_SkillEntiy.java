/*
 * List of entries that each hold only a category id string, readable through getters; getData
 * returns null until filled.
 */
package com.cydanor.entity;

import java.util.List;

public class LalaSetting_SkillEntiy {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String category_id;

        public String getCategory_id() {
            return category_id;
        }
    }
}
