/*
 * Reply bean holding a list of SunSongResult entries under result.
 */
package com.cydanor.entity;

import java.util.List;

public class SunSongResponse {
    private List<SunSongResult> result;

    public List<SunSongResult> getResult() {
        return result;
    }
}
