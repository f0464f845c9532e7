// Stand-in for the Hyphenate (Easemob) chat SDK: a group read receipt (never produced here: no groups).
package com.hyphenate.chat;

public class EMGroupReadAck {
    private String msgId;

    public String getMsgId() {
        return msgId;
    }
}
