/*
 * Holds three totals, keyed day, month and all, each as a string, so callers parse them before any
 * sum or comparison.
 */
package com.cydanor.ui.lala.entity;

public class LalaTotalIncomeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String day;
        private String month;
        private String all;

        public String getDay() {
            return day;
        }

        public String getMonth() {
            return month;
        }

        public String getAll() {
            return all;
        }
    }
}
