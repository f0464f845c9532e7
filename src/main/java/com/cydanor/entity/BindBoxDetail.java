/*
 * One entry with username, name, gift_name, create_time, status and id. Only status is public and
 * settable, so a caller can update it in place while the rest stays as received.
 */
package com.cydanor.entity;

public class BindBoxDetail {
    private String username;
    private String name;
    private String gift_name;
    private String create_time;
    public String status;
    private String id;

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }
}
