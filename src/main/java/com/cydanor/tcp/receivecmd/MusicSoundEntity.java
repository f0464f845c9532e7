/*
 * Read-only holder of six strings: user_id, mid, downloadurl, lyrics, username and title.
 * downloadurl stays plain text, and the lyrics come as one string.
 */
package com.cydanor.tcp.receivecmd;

public class MusicSoundEntity {
    private String user_id;
    private String mid;
    private String downloadurl;
    private String lyrics;
    private String username;
    private String title;

    public String getUser_id() {
        return user_id;
    }

    public String getMid() {
        return mid;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public String getLyrics() {
        return lyrics;
    }

    public String getUsername() {
        return username;
    }

    public String getTitle() {
        return title;
    }
}
