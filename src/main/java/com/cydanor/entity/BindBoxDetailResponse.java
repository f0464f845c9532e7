/*
 * Holds one page of detail records in data, with page and total kept as strings; neither is
 * checked against the size of the list.
 */
package com.cydanor.entity;

import java.util.List;

public class BindBoxDetailResponse {

    private List<BindBoxDetail> data;

    public List<BindBoxDetail> getData() {
        return data;
    }

    public void setData(List<BindBoxDetail> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BindBoxDetailResponse{" +
                "page='" + page + '\'' +
                ", total='" + total + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Declared after toString, which Java allows; the position of these fields has no effect on
     * what toString prints.
     */
    private String page;
    private String total;

    public String getPage() {
        return page;
    }

    public String getTotal() {
        return total;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
