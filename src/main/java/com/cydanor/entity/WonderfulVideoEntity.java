package com.cydanor.entity;

import java.util.List;

public class WonderfulVideoEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;
        private String room_id;
        private String status;
        private String width;
        private String height;
        public String share;
        private String staus;
        private String id;
        public String comment;
        private String uri;
        public String fabulous;
        public String islove;
        public String play;
        private String cover;
        private String username;
        public String islikes;
        private String room_no;
        private String userId;
        private String title;
        private List<String> chatMsgList;

        public String getAvatar() {
            return avatar;
        }

        public String getRoom_id() {
            return room_id;
        }

        public String getStatus() {
            return status;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }

        public String getShare() {
            return share;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public String getStaus() {
            return staus;
        }

        public String getId() {
            return id;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getUri() {
            return uri;
        }

        public String getFabulous() {
            return fabulous;
        }

        public void setFabulous(String fabulous) {
            this.fabulous = fabulous;
        }

        public String getIslove() {
            return islove;
        }

        public void setIslove(String islove) {
            this.islove = islove;
        }

        public String getPlay() {
            return play;
        }

        public void setPlay(String play) {
            this.play = play;
        }

        public String getCover() {
            return cover;
        }

        public String getUsername() {
            return username;
        }

        public String getIslikes() {
            return islikes;
        }

        public void setIslikes(String islikes) {
            this.islikes = islikes;
        }

        public String getRoom_no() {
            return room_no;
        }

        public String getUserId() {
            return userId;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getChatMsgList() {
            return chatMsgList;
        }
    }
}
