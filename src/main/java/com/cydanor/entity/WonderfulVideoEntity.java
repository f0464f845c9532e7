package com.cydanor.entity;

import java.util.List;

public class WonderfulVideoEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String islove;
        private String play;
        private String fabulous;
        private String room_id;
        private String staus;
        private String room_no;
        private String username;
        private List<com.cydanor.tcp.receivecmd.SendMsgEntity> chatMsgList;
        private String status;
        private String userId;
        private String share;
        private String height;
        private String cover;
        private String comment;
        private String title;
        private String id;
        private String avatar;
        private String islikes;
        private String width;
        private String uri;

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

        public String getFabulous() {
            return fabulous;
        }

        public void setFabulous(String fabulous) {
            this.fabulous = fabulous;
        }

        public String getRoom_id() {
            return room_id;
        }

        public String getStaus() {
            return staus;
        }

        public String getRoom_no() {
            return room_no;
        }

        public String getUsername() {
            return username;
        }

        public List<com.cydanor.tcp.receivecmd.SendMsgEntity> getChatMsgList() {
            return chatMsgList;
        }

        public String getStatus() {
            return status;
        }

        public String getUserId() {
            return userId;
        }

        public String getShare() {
            return share;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public String getHeight() {
            return height;
        }

        public String getCover() {
            return cover;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIslikes() {
            return islikes;
        }

        public void setIslikes(String islikes) {
            this.islikes = islikes;
        }

        public String getWidth() {
            return width;
        }

        public String getUri() {
            return uri;
        }
    }
}
