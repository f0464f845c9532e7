/*
 * Wraps a list of OpenBox entries. With no setter, data reads null until the field is filled.
 */
package com.cydanor.entity;

import java.util.List;

public class MyOpenBoxResponse {
    private List<OpenBox> data;

    public List<OpenBox> getData() {
        return data;
    }
}
