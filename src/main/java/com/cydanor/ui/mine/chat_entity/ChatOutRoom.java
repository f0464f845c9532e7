/*
 * Immutable "outroom" command with the same shape as ChatInRoom; only the user id and room id come
 * from the caller.
 */
package com.cydanor.ui.mine.chat_entity;

/**
 * {"cmd": "outroom",
    "user_id": "10003"，
 "room_id": "1234567890"}
 */
public class ChatOutRoom {
    private final String cmd;
    private final String user_id;
    private final String room_id;
    public ChatOutRoom(String user_id,String room_id){
        cmd="outroom";
        this.user_id=user_id;
        this.room_id=room_id;
    }

}
