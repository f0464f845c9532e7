/*
 * Reply holding a duration string, readable through its getter only.
 */
package com.cydanor.entity;

public class TripTimeBean {
    private String duration;

    public String getDuration() {
        return duration;
    }
}
