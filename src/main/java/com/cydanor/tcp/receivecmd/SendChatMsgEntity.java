/*
 * Outgoing chat message. It extends SendMsgEntity with a command name, a numeric currency amount
 * and an int type, serialized under the keys currency and type. toString prints these together
 * with the inherited fields.
 */
package com.cydanor.tcp.receivecmd;

import com.google.gson.annotations.SerializedName;

public class SendChatMsgEntity extends SendMsgEntity{

    @SerializedName("currency")
    private double currency;
    @SerializedName("type")
    private int type;

    public SendChatMsgEntity(String cmd, String userId, String username, String avatar, String content, int type, double currency) {
        // The fifth SendMsgEntity argument is given as null. The inherited cmd field is assigned
        // directly afterwards, so this subclass depends on that field staying accessible.
        super(userId, username, avatar, content, null);
        this.cmd = cmd;
        this.currency = currency;
        this.type = type;
    }

    public double getCurrency() {
        return currency;
    }

    public void setCurrency(double currency) {
        this.currency = currency;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints is_manage even though this constructor never sets it, so it shows whatever the
        // superclass left there.
        return "SendChatMsgEntity{" +
                "type=" + type +
                ", currency=" + currency +
                ", cmd='" + cmd + '\'' +
                ", userId='" + userId + '\'' +
                ", username='" + username + '\'' +
                ", avatar='" + avatar + '\'' +
                ", content='" + content + '\'' +
                ", is_manage='" + is_manage + '\'' +
                '}';
    }
}
