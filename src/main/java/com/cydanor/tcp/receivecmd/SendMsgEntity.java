/*
 * One chat line with sender, content and flag fields, built three ways: empty for reflective
 * parsing, from five sender and content values for a new line, or from all ten fields. The
 * @SerializedName fields map JSON keys, and id, userType, msgType and orderNo have no annotation,
 * so JSON uses their field names.
 */
package com.cydanor.tcp.receivecmd;

import com.google.gson.annotations.SerializedName;

/**
 * Chat line of a live room; stored by greenDAO (SendMsgEntityDao, table SEND_MSG_ENTITY).
 */
public class SendMsgEntity {

    /**
     * A Long, not a long, so it can hold null, and the five-argument constructor leaves it null.
     */
    private Long id;
    @SerializedName("cmd")
    protected String cmd;
    @SerializedName("user_id")
    protected String userId;
    @SerializedName("username")
    protected String username;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int userType;
    @SerializedName("avatar")
    protected String avatar;
    @SerializedName("content")
    protected String content;
    /**
     * A String flag, so callers compare text rather than a boolean.
     */
    @SerializedName("is_manage")
    protected String is_manage;
    private String msgType;
    private String orderNo;

    public SendMsgEntity() {
    }

    /**
     * Leaves id, cmd, msgType and orderNo null and userType at 0; callers that need them must set
     * them afterward.
     */
    public SendMsgEntity(String userId, String username, String avatar, String content, String is_manage) {
        this.userId = userId;
        this.username = username;
        this.avatar = avatar;
        this.content = content;
        this.is_manage = is_manage;
    }

    /**
     * Sets every field in declaration order, so a DAO rebuilding a stored row can pass all columns
     * at once.
     */
    public SendMsgEntity(Long id, String cmd, String userId, String username, int userType, String avatar, String content,
                         String is_manage, String msgType, String orderNo) {
        this.id = id;
        this.cmd = cmd;
        this.userId = userId;
        this.username = username;
        this.userType = userType;
        this.avatar = avatar;
        this.content = content;
        this.is_manage = is_manage;
        this.msgType = msgType;
        this.orderNo = orderNo;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIs_manage() {
        return is_manage;
    }

    public void setIs_manage(String is_manage) {
        this.is_manage = is_manage;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
