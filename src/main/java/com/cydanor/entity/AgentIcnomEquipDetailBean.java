/*
 * Wraps one reply whose data is a DataList carrying change, remark and time strings, plus a list
 * of further entries of the same shape, so the top object and each row share one type. Every
 * value, change and time included, is kept as a String, so any arithmetic or date parsing is left
 * to the caller.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the merchant/agent screens' responses: the fields that the callers read, named as the JSON names them.
 */
public class AgentIcnomEquipDetailBean implements Serializable {
    private DataList data;

    public DataList getData() {
        return data;
    }

    public void setData(DataList data) {
        this.data = data;
    }

    public static class DataList implements Serializable {
        private String change;
        /**
         * Rows of the same type as this entry; the list stays null until set.
         */
        private List<DataList> list;
        private String remark;
        private String time;

        public String getChange() {
            return change;
        }

        public void setChange(String change) {
            this.change = change;
        }

        public List<DataList> getList() {
            return list;
        }

        public void setList(List<DataList> list) {
            this.list = list;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
