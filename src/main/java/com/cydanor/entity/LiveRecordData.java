/*
 * Holds a username and two time strings for one record, passed through the setters and getters
 * unchanged.
 */
package com.cydanor.entity;

public class LiveRecordData {
    /**
     * create_time : 2017-07-08 11:11:11
     * leave_time : 2017-07-08 11:11:11
     */

    private String username;
    /**
     * Kept as text in the sample's "yyyy-MM-dd HH:mm:ss" shape. No parsing or ordering happens
     * here, so comparing times is up to the caller.
     */
    private String create_time;
    private String leave_time;

    public String getCreate_time() {
        return create_time;
    }

    public String getLeave_time() {
        return leave_time;
    }

    public String getUsername() {
        return username;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setLeave_time(String leave_time) {
        this.leave_time = leave_time;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        return "LiveRecordData{" +
                "username='" + username + '\'' +
                ", create_time='" + create_time + '\'' +
                ", leave_time='" + leave_time + '\'' +
                '}';
    }
}
