package com.cydanor.entity;

import com.cydanor.tcp.receivecmd.SendMsgEntity;

public class LiveChatMessage {
    public boolean scroll;
    public SendMsgEntity entity;

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    public SendMsgEntity getEntity() {
        return entity;
    }

    public void setEntity(SendMsgEntity entity) {
        this.entity = entity;
    }
}
