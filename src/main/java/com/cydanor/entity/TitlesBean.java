/*
 * The outer class has no fields. Its nested DataBean holds one mutable title string.
 */
package com.cydanor.entity;

public class TitlesBean {

    public static class DataBean {
        public String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
