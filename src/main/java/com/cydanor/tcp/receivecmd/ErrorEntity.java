/*
 * Holds one content string with a getter; it stays null until filled.
 */
package com.cydanor.tcp.receivecmd;

public class ErrorEntity {
    private String content;

    public String getContent() {
        return content;
    }
}
