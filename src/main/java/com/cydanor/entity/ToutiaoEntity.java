/*
 * Read-only reply holding a list of entries, each with one content string. The list is null when
 * absent.
 */
package com.cydanor.entity;

import java.util.List;

public class ToutiaoEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
