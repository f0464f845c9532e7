package com.cydanor.ui.mine.chat_entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class TVLianMaiIgnore {
    @Id(autoincrement = true)
    private Long id;
    private String sendId;
    private String username;
    private String streamID;
    private long lastShowTime;



    @Generated(hash = 103474504)
    public TVLianMaiIgnore(Long id, String sendId, String username,
            String streamID, long lastShowTime) {
        this.id = id;
        this.sendId = sendId;
        this.username = username;
        this.streamID = streamID;
        this.lastShowTime = lastShowTime;
    }

    @Generated(hash = 1797660585)
    public TVLianMaiIgnore() {
    }



    public Long getId() {
        return id;
    }

    public long getLastShowTime() {
        return lastShowTime;
    }

    public String getSendId() {
        return sendId;
    }

    public String getStreamID() {
        return streamID;
    }

    public String getUsername() {
        return username;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastShowTime(long lastShowTime) {
        this.lastShowTime = lastShowTime;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public void setStreamID(String streamID) {
        this.streamID = streamID;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        return "TVLianMaiIgnore{" +
                "id=" + id +
                ", sendId='" + sendId + '\'' +
                ", username='" + username + '\'' +
                ", streamID='" + streamID + '\'' +
                ", lastShowTime=" + lastShowTime +
                '}';
    }
}
