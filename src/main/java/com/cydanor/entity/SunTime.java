/*
 * Reply holding a single result string, readable through its getter only.
 */
package com.cydanor.entity;

public class SunTime {
    private String result;

    public String getResult() {
        return result;
    }
}
