/*
 * Carries one chorus song choice together with the user and room it belongs to, as nine public
 * fields that the single constructor fills in argument order; type is the only int, the rest are
 * strings.
 */
package com.cydanor.entity;

public class ChorusRequest {
    public String song_id;
    public String song_name;
    public int type;
    public String singer;
    public String url;
    public String user_id;
    public String user_name;
    public String avatar;
    public String room_id;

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
