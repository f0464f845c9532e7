package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the merchant/agent screens' responses: the fields that the callers read, named as the JSON names them.
 */
public class AgentConvertBean implements Serializable {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
