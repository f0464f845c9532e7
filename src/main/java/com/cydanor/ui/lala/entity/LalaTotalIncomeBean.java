package com.cydanor.ui.lala.entity;

public class LalaTotalIncomeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String month;
        private String day;
        private String all;

        public String getMonth() {
            return month;
        }

        public String getDay() {
            return day;
        }

        public String getAll() {
            return all;
        }
    }
}
