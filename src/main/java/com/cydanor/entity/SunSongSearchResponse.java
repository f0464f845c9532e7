/*
 * Reply whose result splits SunSongResult entries into two lists, singer and song. Either list is
 * null when absent, and neither can be set by code.
 */
package com.cydanor.entity;

import java.util.List;

public class SunSongSearchResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<SunSongResult> singer;
        private List<SunSongResult> song;

        public List<SunSongResult> getSinger() {
            return singer;
        }

        public List<SunSongResult> getSong() {
            return song;
        }
    }
}
