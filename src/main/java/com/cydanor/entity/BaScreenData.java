/*
 * Holds a reply whose data is a list of rows, each an id, a name and a money value kept as a
 * String, so callers must parse money before doing any arithmetic.
 */
package com.cydanor.entity;

import java.util.List;

public class BaScreenData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String money;
        private String name;

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }
    }
}
