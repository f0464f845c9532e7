/*
 * One user result with id, name, avatar and a list of SearchVideoBean items, all read-only.
 * getVideo returns the stored list, which may be null when absent.
 */
package com.cydanor.entity;

import java.util.List;

public class SearchUserBean {
    private String id;
    private String username;
    private String avatar;
    private List<SearchVideoBean> video;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<SearchVideoBean> getVideo() {
        return video;
    }
}
