/*
 * Reply wrapping one SunSongResult under result, exposed by a getter only.
 */
package com.cydanor.entity;

public class SunSongAddressResponse {
    private SunSongResult result;

    public SunSongResult getResult() {
        return result;
    }
}
