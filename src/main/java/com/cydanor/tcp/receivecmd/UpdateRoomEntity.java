/*
 * Read-only holder of title and cover strings; nothing here sets them.
 */
package com.cydanor.tcp.receivecmd;

public class UpdateRoomEntity {
    private String title;
    private String cover;

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }
}
