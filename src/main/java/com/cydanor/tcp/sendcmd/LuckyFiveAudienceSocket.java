/*
 * Builds an outgoing frame whose final fields serialize under the annotated keys; the constructor
 * takes three identifier strings.
 */
package com.cydanor.tcp.sendcmd;

import com.google.gson.annotations.SerializedName;

/**
 * Tells the room which audience member the lucky draw picked.
 */
public class LuckyFiveAudienceSocket {

    @SerializedName("cmd")
    private final String cmd;
    @SerializedName("transaction_no")
    private final String transaction_no;
    @SerializedName("room_no")
    private final String room_no;
    @SerializedName("audience_no")
    private final String audience_no;

    public LuckyFiveAudienceSocket(String transaction_no, String room_no, String audience_no) {
        // Fixed here, so every instance carries the same cmd and no setter can change it.
        this.cmd = "luckyfive_audience";
        this.transaction_no = transaction_no;
        this.room_no = room_no;
        this.audience_no = audience_no;
    }
}
