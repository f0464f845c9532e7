/*
 * Carries one song name, read-only. Nothing in this class sets it.
 */
package com.cydanor.entity;

public class PlayMusicMessage {
    private String songName;

    public String getSongName() {
        return songName;
    }
}
