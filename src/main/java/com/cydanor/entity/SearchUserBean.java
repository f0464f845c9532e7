package com.cydanor.entity;

import java.util.List;

public class SearchUserBean {
    private String id;
    private String avatar;
    private String username;
    private List<SearchVideoBean> video;

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }

    public List<SearchVideoBean> getVideo() {
        return video;
    }
}
