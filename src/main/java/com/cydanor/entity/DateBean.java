/*
 * The outer class declares nothing; its only content is the nested DataBean, a date and week
 * string pair with getters and setters.
 */
package com.cydanor.entity;

public class DateBean {

    public static class DataBean {
        public String date;
        public String week;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }
    }
}
