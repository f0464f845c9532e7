/*
 * Immutable "inroom" command; its three field names match the JSON keys in the class comment, and
 * cmd is fixed.
 */
package com.cydanor.ui.mine.chat_entity;

/**
 {"cmd": "inroom",
 "user_id": "10003",
 "room_id": "1234567890"}
 */
public class ChatInRoom {
    private final String cmd;
    private final String user_id;
    private final String room_id;
    public ChatInRoom(String user_id,String room_id){
        cmd="inroom";
        this.user_id=user_id;
        this.room_id=room_id;
    }

}
