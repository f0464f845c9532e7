/*
 * Holds a shop's dashboard figures under data: order counts and amounts for today, this week and
 * last week, several per-period series as lists, a score, a favorable rate, an above value and a
 * nested user_info with avatar and shop name. Totals come as doubles and ints, while series are
 * List<Double> or List<Integer>, and today_order, score and favorable_rate are strings. No code
 * here checks that a total matches the sum of its series.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the merchant/agent screens' responses: the fields that the callers read, named as the JSON names them.
 */
public class MerchantIndexBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String above;
        /**
         * Lists like this one hold boxed Double, so an element can be null, and unboxing it into a
         * double would throw a NullPointerException.
         */
        private List<Double> amount_contrast;
        private String favorable_rate;
        /**
         * Primitive doubles and ints like this one read as zero when unset, so a zero total and a
         * missing total look the same.
         */
        private double last_week_amount;
        private int last_week_order;
        /**
         * Nothing here makes this list the same length as last_week_order_number, so code that
         * reads both by one index should check both sizes.
         */
        private List<Double> last_week_order_amount;
        private List<Integer> last_week_order_number;
        /**
         * In the same way, nothing ties the length of order_amount to order_number or
         * order_contrast.
         */
        private List<Double> order_amount;
        private List<Double> order_contrast;
        private List<Integer> order_number;
        private String score;
        /**
         * Amounts are doubles, so sums can carry binary rounding; for example, 0.1 + 0.2 gives
         * 0.30000000000000004, so format before display.
         */
        private double today_amount;
        /**
         * today_order is a string while week_order and last_week_order are ints, so comparing them
         * needs a parse.
         */
        private String today_order;
        /**
         * Null until assigned, so chaining getUser_info().getAvatar() throws a
         * NullPointerException when it was never set.
         */
        private User_infoBean user_info;
        private double week_amount;
        private int week_order;

        public String getAbove() {
            return above;
        }

        public void setAbove(String above) {
            this.above = above;
        }

        public List<Double> getAmount_contrast() {
            return amount_contrast;
        }

        public void setAmount_contrast(List<Double> amount_contrast) {
            this.amount_contrast = amount_contrast;
        }

        public String getFavorable_rate() {
            return favorable_rate;
        }

        public void setFavorable_rate(String favorable_rate) {
            this.favorable_rate = favorable_rate;
        }

        public double getLast_week_amount() {
            return last_week_amount;
        }

        public void setLast_week_amount(double last_week_amount) {
            this.last_week_amount = last_week_amount;
        }

        public int getLast_week_order() {
            return last_week_order;
        }

        public void setLast_week_order(int last_week_order) {
            this.last_week_order = last_week_order;
        }

        public List<Double> getLast_week_order_amount() {
            return last_week_order_amount;
        }

        public void setLast_week_order_amount(List<Double> last_week_order_amount) {
            this.last_week_order_amount = last_week_order_amount;
        }

        public List<Integer> getLast_week_order_number() {
            return last_week_order_number;
        }

        public void setLast_week_order_number(List<Integer> last_week_order_number) {
            this.last_week_order_number = last_week_order_number;
        }

        public List<Double> getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(List<Double> order_amount) {
            this.order_amount = order_amount;
        }

        public List<Double> getOrder_contrast() {
            return order_contrast;
        }

        public void setOrder_contrast(List<Double> order_contrast) {
            this.order_contrast = order_contrast;
        }

        public List<Integer> getOrder_number() {
            return order_number;
        }

        public void setOrder_number(List<Integer> order_number) {
            this.order_number = order_number;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public double getToday_amount() {
            return today_amount;
        }

        public void setToday_amount(double today_amount) {
            this.today_amount = today_amount;
        }

        public String getToday_order() {
            return today_order;
        }

        public void setToday_order(String today_order) {
            this.today_order = today_order;
        }

        public User_infoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(User_infoBean user_info) {
            this.user_info = user_info;
        }

        public double getWeek_amount() {
            return week_amount;
        }

        public void setWeek_amount(double week_amount) {
            this.week_amount = week_amount;
        }

        public int getWeek_order() {
            return week_order;
        }

        public void setWeek_order(int week_order) {
            this.week_order = week_order;
        }

        public static class User_infoBean implements Serializable {
            private String avatar;
            private String shop_name;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }
        }
    }
}
