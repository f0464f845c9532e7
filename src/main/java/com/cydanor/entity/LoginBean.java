/*
 * Wraps a login reply as a code, a message and a data object. Only getters exist, so the fields
 * are filled from outside the class. The nested DataBean maps snake_case fields to camelCase
 * getters, such as user_type to getUserType, and every value stays a String, including flags and
 * ids.
 */
package com.cydanor.entity;

/**
 * Reply of the login calls (member/login, loginCode, threelogin, threemobile): data is the signed-in user, kept by UserSession.save under these JSON names.
 */
public class LoginBean {
    /**
     * Primitive int, so when nothing assigns it, it reads as zero, and a zero code cannot be told
     * apart from a missing one.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /** The signed-in user. */
    public static class DataBean {
        private String id;
        /**
         * Session token of the signed-in user, kept as given; getToken neither checks nor changes
         * it.
         */
        private String token;
        private String mobile;
        private String username;
        private String avatar;
        private String sex;
        private String birthday;
        private String autograph;
        /**
         * Flags such as user_type, is_status and is_review are strings, so comparisons must use
         * string equality, not numeric checks.
         */
        private String user_type;
        private String is_status;
        private String is_review;
        private String notice;
        private String code_id;
        private String card_id;
        private String realname;
        private String profession;
        private String gift_address;
        private String bank_card;
        private String is_sm;
        private String is_lara;
        private String agent_type;
        private String min_recharge;
        private String pay_password;

        /**
         * Each getter returns its stored field unchanged, or null if the field was never assigned.
         */
        public String getId() {
            return id;
        }

        public String getToken() {
            return token;
        }

        public String getMobile() {
            return mobile;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getAutograph() {
            return autograph;
        }

        public String getUserType() {
            return user_type;
        }

        public String getIsStatus() {
            return is_status;
        }

        public String getIsReview() {
            return is_review;
        }

        public String getNotice() {
            return notice;
        }

        public String getCodeId() {
            return code_id;
        }

        public String getCardId() {
            return card_id;
        }

        public String getRealname() {
            return realname;
        }

        public String getBankCard() {
            return bank_card;
        }

        public String getIsSm() {
            return is_sm;
        }

        public String getIsLara() {
            return is_lara;
        }

        public String getAgentType() {
            return agent_type;
        }
    }
}
