/*
 * Holds a list of DataDTO entries, each with a user_id, user_name and avatar, plus id, room_no,
 * title, cover, type, live_currency and distance; only getters exist.
 */
package com.cydanor.entity;

import java.util.List;

public class CreatePartyBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * The only numeric field; it defaults to 0 when never set, not null.
         */
        private int type;
        private String room_no;
        private String live_currency;
        private String user_name;
        private String title;
        private String user_id;
        private String cover;
        private String id;
        private String avatar;
        /**
         * Kept as a string like live_currency, so any caller doing arithmetic or sorting must
         * parse it first and handle a blank or malformed value.
         */
        private String distance;

        public int getType() {
            return type;
        }

        public String getRoom_no() {
            return room_no;
        }

        public String getLive_currency() {
            return live_currency;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getTitle() {
            return title;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getCover() {
            return cover;
        }

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDistance() {
            return distance;
        }
    }
}
