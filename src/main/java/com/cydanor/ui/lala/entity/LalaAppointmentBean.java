/*
 * Holds a list of entries under data. Each entry keeps a start time, an end time and a type as raw
 * strings, and nothing here parses or orders them.
 */
package com.cydanor.ui.lala.entity;

import java.util.List;

public class LalaAppointmentBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String time_start;
        private String time_end;
        private String type;

        public String getTime_start() {
            return time_start;
        }

        public String getTime_end() {
            return time_end;
        }

        public String getType() {
            return type;
        }
    }
}
