package com.cydanor.entity;

import java.util.List;

public class SearchUserBean {
    private String avatar;
    private List<SearchVideoBean> video;
    private String id;
    private String username;

    public String getAvatar() {
        return avatar;
    }

    public List<SearchVideoBean> getVideo() {
        return video;
    }

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }
}
