/*
 * Holds one play_url string, read-only and null until something fills it.
 */
package com.cydanor.tcp.receivecmd;

public class StartLiveEntity {
    private String play_url;

    public String getPlay_url() {
        return play_url;
    }
}
