package com.cydanor.entity;

public class ChorusRequest {
    private String song_id;
    private String song_name;
    private int type;
    private String singer;
    private String url;
    private String user_id;
    private String user_name;
    private String avatar;
    private String room_id;

    public ChorusRequest(String song_id, String song_name, int type, String singer, String url, String user_id, String user_name, String avatar, String room_id) {
        this.song_id = song_id;
        this.song_name = song_name;
        this.type = type;
        this.singer = singer;
        this.url = url;
        this.user_id = user_id;
        this.user_name = user_name;
        this.avatar = avatar;
        this.room_id = room_id;
    }
}
