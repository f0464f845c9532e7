package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the merchant/agent screens' responses: the fields that the callers read, named as the JSON names them.
 */
public class FinanceTypeBean implements Serializable {
    private String id;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
