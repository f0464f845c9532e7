/*
 * Holds one candleId string behind a getter; nothing here sets it.
 */
package com.cydanor.tcp.receivecmd;

public class CandleEntity {
    private String candleId;

    public String getCandleId() {
        return candleId;
    }
}
