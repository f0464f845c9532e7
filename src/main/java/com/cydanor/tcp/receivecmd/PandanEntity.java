/*
 * Holds one pid string behind a getter; nothing here sets it.
 */
package com.cydanor.tcp.receivecmd;

public class PandanEntity {
    private String pid;

    public String getPid() {
        return pid;
    }
}
