/*
 * Holds one content string behind a getter; it stays null until filled.
 */
package com.cydanor.tcp.receivecmd;

public class ShopblessEntity {
    private String content;

    public String getContent() {
        return content;
    }
}
