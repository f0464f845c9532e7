package com.cydanor.entity;

import java.io.Serializable;

public class BoxDetail implements Serializable {
    private String id;
    private String content;
    private String remark;
    private String status;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }
}
