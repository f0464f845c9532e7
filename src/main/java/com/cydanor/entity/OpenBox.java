/*
 * Holds five read-only strings and is Serializable, so an instance can be written whole with Java
 * serialization; total and status are Strings, so callers parse or compare them as text.
 */
package com.cydanor.entity;

import java.io.Serializable;

public class OpenBox implements Serializable {
    private String id;
    private String name;
    private String total;
    private String create_time;
    private String status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTotal() {
        return total;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getStatus() {
        return status;
    }
}
