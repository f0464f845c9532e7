/*
 * Read-only search reply: result is a list of entries, each with songcode, songname and
 * singername. There are no setters, so values come only from reflection. result is null, not
 * empty, when the source omits it.
 */
package com.cydanor.entity;

import java.util.List;

public class SongSearchBean {
    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public static class ResultEntity {
        private String songcode;
        private String songname;
        private String singername;

        public String getSongcode() {
            return songcode;
        }

        public String getSongname() {
            return songname;
        }

        public String getSingername() {
            return singername;
        }
    }
}
