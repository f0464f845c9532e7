package com.cydanor.entity;

import java.io.Serializable;

public class OpenBox implements Serializable {
    private String name;
    private String id;
    private String status;
    private String total;
    private String create_time;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getTotal() {
        return total;
    }

    public String getCreate_time() {
        return create_time;
    }
}
