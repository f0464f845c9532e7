/*
 * Read-only reply holding a list of sound entries, each with a uri and a name. Every level has
 * getters only.
 */
package com.cydanor.entity;

import java.util.List;

public class SoundBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String uri;
        private String name;

        public String getUri() {
            return uri;
        }

        public String getName() {
            return name;
        }
    }
}
