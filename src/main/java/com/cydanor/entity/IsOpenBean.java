/*
 * Wraps one int is_open inside a DataBean; getData returns null when no data was filled.
 */
package com.cydanor.entity;

public class IsOpenBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int is_open;

        public int getIs_open() {
            return is_open;
        }
    }
}
