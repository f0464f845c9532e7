/*
 * Holds a flat list of id and name pairs under data; the outer class has only a getter and no
 * setter, so data stays null unless the private field is filled some other way.
 */
package com.cydanor.entity;

import java.util.List;

public class CityBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String id;
        public String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
