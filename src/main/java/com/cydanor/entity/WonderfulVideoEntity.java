/*
 * Wraps a reply whose data is a list of video entries, each with title, cover, user, room and size
 * fields plus an embedded list of chat lines. The six public fields play, comment, fabulous,
 * share, islikes and islove are the only ones with setters, so they alone can be changed after
 * parsing; every other field is read-only.
 */
package com.cydanor.entity;

import com.cydanor.tcp.receivecmd.SendMsgEntity;

import java.util.List;

public class WonderfulVideoEntity {
    /**
     * Null until filled; getData hands back this list itself, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String cover;
        /**
         * Public as well as having accessors, so callers may write it directly or through setPlay;
         * both reach the same field.
         */
        public String play;
        private String userId;
        private String id;
        public String comment;
        private String room_no;
        public String fabulous;
        public String share;
        public String islikes;
        public String islove;
        private String room_id;
        private String username;
        /**
         * Holds full SendMsgEntity chat lines, so parsing a video entry also parses its chat
         * messages.
         */
        private List<SendMsgEntity> chatMsgList;
        /**
         * staus and status are two separate fields, so getStaus and getStatus return different
         * values.
         */
        private String staus;
        private String avatar;
        /**
         * Width and height are strings, so a caller that needs numbers must parse them and handle
         * null.
         */
        private String width;
        private String height;
        private String status;
        private String uri;

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getPlay() {
            return play;
        }

        public void setPlay(String play) {
            this.play = play;
        }

        public String getUserId() {
            return userId;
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

        public String getRoom_no() {
            return room_no;
        }

        public String getFabulous() {
            return fabulous;
        }

        public void setFabulous(String fabulous) {
            this.fabulous = fabulous;
        }

        public String getShare() {
            return share;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public String getIslikes() {
            return islikes;
        }

        public void setIslikes(String islikes) {
            this.islikes = islikes;
        }

        public String getIslove() {
            return islove;
        }

        public void setIslove(String islove) {
            this.islove = islove;
        }

        public String getRoom_id() {
            return room_id;
        }

        public String getUsername() {
            return username;
        }

        public List<SendMsgEntity> getChatMsgList() {
            return chatMsgList;
        }

        public String getStaus() {
            return staus;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }

        public String getStatus() {
            return status;
        }

        public String getUri() {
            return uri;
        }
    }
}
