/*
 * Immutable chat message built in one step: the caller gives sender id, receiver id, type and
 * content, while cmd is fixed by the constructor. toString prints all five fields.
 */
package com.cydanor.ui.mine.chat_entity;

/**
 * 普通聊天消息
 */
public class SendChatMsg {
    /**
     cmd：命令字
     user_id：发送人id
     auser_id：接收人id
     type：消息类型
     content：内容
     */

    private final String cmd;
    private final String user_id;
    private final String auser_id;
    private final String type;
    private final String content;


    public SendChatMsg(String user_id,String auser_id,String type,String content){
        // The command word is set only here, and with a final field and no setter no caller can
        // change it.
        this.cmd="send9f";
        this.user_id=user_id;
        this.auser_id=auser_id;
        this.type=type;
        this.content=content;
    }

    @Override
    public String toString() {
        return "SendChatMsg{" +
                "cmd='" + cmd + '\'' +
                ", user_id='" + user_id + '\'' +
                ", auser_id='" + auser_id + '\'' +
                ", type='" + type + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
