/*
 * Mutable message describing one video's state. code, isLike, likeNum, commentNum, vid, play and
 * userId are public with setters. isLove and loveNum are private with getters only, so they are
 * set only by reflection.
 */
package com.cydanor.entity;

public class UpVideoMessage {
    public String code;
    /**
     * Flags and counts are all strings, so a caller raising likeNum must parse it: "9" becomes 10
     * and is written back as "10" through setLikeNum.
     */
    public String isLike;
    public String likeNum;
    private String isLove;
    private String loveNum;
    public String commentNum;
    public String vid;
    public String play;
    public String userId;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public String getIsLove() {
        return isLove;
    }

    public String getLoveNum() {
        return loveNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
