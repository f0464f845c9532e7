/*
 * Pairs a SendMsgEntity with a scroll flag; scroll has only a setter, is read as a public field,
 * and defaults to false.
 */
package com.cydanor.entity;

import com.cydanor.tcp.receivecmd.SendMsgEntity;

public class LiveChatMessage {
    public SendMsgEntity entity;
    public boolean scroll;

    public SendMsgEntity getEntity() {
        return entity;
    }

    public void setEntity(SendMsgEntity entity) {
        this.entity = entity;
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }
}
