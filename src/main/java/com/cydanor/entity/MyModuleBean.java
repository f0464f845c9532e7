package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean read from the server reply / passed on the EventBus: the fields the callers use, named as the JSON names them.
 */
public class MyModuleBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String cover;
        private String name;
        private String id;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

    }

}
