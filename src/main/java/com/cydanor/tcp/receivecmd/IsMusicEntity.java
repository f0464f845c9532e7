/*
 * Holds one status string, as text, behind a getter with no setter.
 */
package com.cydanor.tcp.receivecmd;

public class IsMusicEntity {
    private String status;

    public String getStatus() {
        return status;
    }
}
