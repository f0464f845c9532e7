/*
 * Read-only holder for a list of hot entries, each carrying only a text string.
 */
package com.cydanor.entity;

import java.util.List;

public class HomeHotBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String text;

        public String getText() {
            return text;
        }
    }
}
