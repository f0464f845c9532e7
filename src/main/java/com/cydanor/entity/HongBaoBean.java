/*
 * Read-only holder for a list of records, each with a username, avatar, creation time and amount
 * as strings.
 */
package com.cydanor.entity;

import java.util.List;

public class HongBaoBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String username;
        private String avatar;
        private String create_time;
        /**
         * The amount is text, so totals need parsing, and a null amount makes the parse throw.
         */
        private String amount;

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getAmount() {
            return amount;
        }
    }
}
