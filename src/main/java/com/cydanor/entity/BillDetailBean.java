/*
 * Models a reply whose data carries an income total and a list of ListBean rows. Each row holds a
 * date, an id, the string fields bull_screen, gift, lara and merchant, and a checked flag. Every
 * value except checked is a String, so totals across rows need parsing first.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the merchant/agent screens' responses: the fields that the callers read, named as the JSON names them.
 */
public class BillDetailBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * income is a String as received. It is not recomputed from the rows, so it can differ
         * from any total a caller derives from list.
         */
        private String income;
        /**
         * The list stays null until set, so check it before iterating.
         */
        private List<ListBean> list;

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String bull_screen;
            /**
             * checked starts false for each row and is changed only through setChecked, so a
             * screen can mark rows without touching the other fields.
             */
            private boolean checked;
            private String date;
            private String gift;
            private String id;
            private String lara;
            private String merchant;

            public String getBull_screen() {
                return bull_screen;
            }

            public void setBull_screen(String bull_screen) {
                this.bull_screen = bull_screen;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getGift() {
                return gift;
            }

            public void setGift(String gift) {
                this.gift = gift;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLara() {
                return lara;
            }

            public void setLara(String lara) {
                this.lara = lara;
            }

            public String getMerchant() {
                return merchant;
            }

            public void setMerchant(String merchant) {
                this.merchant = merchant;
            }
        }
    }
}
