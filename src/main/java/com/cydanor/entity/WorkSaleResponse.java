package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean read from the server reply / passed on the EventBus: the fields the callers use, named as the JSON names them.
 */
public class WorkSaleResponse implements Serializable {
    private List<WorkSaleBean> data;

    public List<WorkSaleBean> getData() {
        return data;
    }

    public void setData(List<WorkSaleBean> data) {
        this.data = data;
    }

}
