package com.cydanor.entity;

import java.util.List;

public class CreatePartyBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String title;
        private String id;
        private String avatar;
        private String distance;
        private String user_id;
        private int type;
        private String live_currency;
        private String room_no;
        private String user_name;
        private String cover;

        public String getTitle() {
            return title;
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

        public String getUser_id() {
            return user_id;
        }

        public int getType() {
            return type;
        }

        public String getLive_currency() {
            return live_currency;
        }

        public String getRoom_no() {
            return room_no;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getCover() {
            return cover;
        }
    }
}
