package com.cydanor.entity;

import java.io.Serializable;

public class OpenBox implements Serializable {
    private String id;
    private String total;
    private String status;
    private String name;
    private String create_time;

    public String getId() {
        return id;
    }

    public String getTotal() {
        return total;
    }

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getCreate_time() {
        return create_time;
    }
}
