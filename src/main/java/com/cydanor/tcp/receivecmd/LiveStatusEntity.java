/*
 * Holds one int status, which reads 0 until something sets it.
 */
package com.cydanor.tcp.receivecmd;

public class LiveStatusEntity {
    private int status;

    public int getStatus() {
        return status;
    }
}
