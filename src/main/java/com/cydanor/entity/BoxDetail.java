package com.cydanor.entity;

import java.io.Serializable;

public class BoxDetail implements Serializable {
    private String id;
    private String content;
    private String status;
    private String remark;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }
}
