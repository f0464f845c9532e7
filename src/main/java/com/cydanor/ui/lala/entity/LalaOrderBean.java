/*
 * Holds a list of order entries under data. Each entry keeps user, room, time span, description,
 * amounts, title, order number and category as strings. Both the outer class and DataBean
 * implement Serializable, so a whole bean can go through Java serialization, for example as an
 * Intent extra.
 */
package com.cydanor.ui.lala.entity;

import java.io.Serializable;
import java.util.List;

public class LalaOrderBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * DataBean must stay Serializable too. A non-serializable element in the list would make
     * serializing the outer bean throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private String user_id;
        private String user_name;
        private String avatar;
        private String id;
        private String room_no;
        /**
         * time_start and time_end are raw strings, and nothing here parses or compares them.
         */
        private String time_start;
        private String time_end;
        private String describe;
        /**
         * real_amount and amount are separate String fields and must be parsed before comparing or
         * adding them.
         */
        private String real_amount;
        private String username;
        private String title;
        private String amount;
        private String order_no;
        private String lara_category;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getId() {
            return id;
        }

        public String getRoom_no() {
            return room_no;
        }

        public String getTime_start() {
            return time_start;
        }

        public String getTime_end() {
            return time_end;
        }

        public String getDescribe() {
            return describe;
        }

        public String getReal_amount() {
            return real_amount;
        }

        public String getUsername() {
            return username;
        }

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getLara_category() {
            return lara_category;
        }
    }
}
