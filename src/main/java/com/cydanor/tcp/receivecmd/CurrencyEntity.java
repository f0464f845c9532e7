/*
 * Holds one currency string, returned by a getter and never set here.
 */
package com.cydanor.tcp.receivecmd;

public class CurrencyEntity {
    private String currency;

    public String getCurrency() {
        return currency;
    }
}
