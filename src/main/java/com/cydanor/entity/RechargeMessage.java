package com.cydanor.entity;

/**
 * EventBus notice that a recharge finished (code 200), which reloads the wallet.
 */
public class RechargeMessage {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
