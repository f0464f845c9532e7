package com.cydanor.entity;

import java.io.Serializable;

public class BoxDetail implements Serializable {
    private String id;
    private String status;
    private String content;
    private String remark;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }

    public String getRemark() {
        return remark;
    }
}
