/*
 * Read-only list of entries, each carrying one pickerViewText string exposed by a getter.
 */
package com.cydanor.entity;

import java.util.List;

public class TimeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String pickerViewText;

        public String getPickerViewText() {
            return pickerViewText;
        }
    }
}
