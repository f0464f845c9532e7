package com.cydanor.entity;

import java.util.List;

public class SongSearchBean {
    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public static class ResultEntity {
        private String singername;
        private String songname;
        private String songcode;

        public String getSingername() {
            return singername;
        }

        public String getSongname() {
            return songname;
        }

        public String getSongcode() {
            return songcode;
        }
    }
}
