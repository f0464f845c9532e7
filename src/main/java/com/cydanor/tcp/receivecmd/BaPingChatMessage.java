/*
 * Carries a chat message's int type, time and uri, each with a getter and setter. It also holds a
 * sound effect, a music name and a voice progress that can be set but that no getter here returns.
 */
package com.cydanor.tcp.receivecmd;

public class BaPingChatMessage {
    private int type;
    private String time;
    private String uri;
    private int soundEffect;
    private String musicName;
    /**
     * An int, so an unset progress reads 0 rather than null.
     */
    private int voiceControlProgress;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setSoundEffect(int soundEffect) {
        this.soundEffect = soundEffect;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public void setVoiceControlProgress(int voiceControlProgress) {
        this.voiceControlProgress = voiceControlProgress;
    }
}
